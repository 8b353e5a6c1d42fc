package app.image.state;

/**
 * The result an operation holds during a preview pass; it is also read as the next operation's
 * source. Cancelling, releasing or clearing it drops its bitmap.
 */
public class EmptyResult extends BitmapHolder {
  /**
   * The id is not stored.
   */
  public EmptyResult(String id) {
  }

  public void cancel() {
    setBitmap(null);
  }

  public void release() {
    setBitmap(null);
  }

  @Override
  public void clear() {
    setBitmap(null);
  }
}

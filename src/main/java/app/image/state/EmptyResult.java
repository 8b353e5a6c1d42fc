package app.image.state;

/**
 * The result an operation holds during a preview pass; it is also read as the next operation's
 * source. Cancelling, releasing or clearing it drops its bitmap.
 */
public class EmptyResult extends BitmapHolder {
  private final String id;

  public EmptyResult(String id) {
    this.id = id;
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

  @Override
  public String toString() {
    return "EmptyResult{id=" + id + '}';
  }
}

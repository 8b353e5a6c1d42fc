/*
 * Base for operations tied to an EditorPreview. It stores the preview, posts work to it, and uses
 * a helper subclass to reach EditorPreview's protected static helpers.
 */
package app.image.operation;

import ly.img.android.sdk.sticker.StickerHolderView;
import ly.img.android.sdk.views.EditorPreview;

public abstract class PreviewOperation extends Operation {

  /**
   * Fetches the preview when run, not when created, so it sees whichever preview is set at that
   * moment.
   */
  protected abstract class PreviewTask implements Runnable{

    @Override
    public final void run() {
      runOnPreview(getPreview());
    }
    protected abstract void runOnPreview(EditorPreview preview);
  }
  private EditorPreview preview;

  protected void postToPreview(Runnable task) {
    // With no preview set, the task is dropped without running.
    if(preview != null) {
      preview.post(task);
    }
  }

  public void setPreview(EditorPreview preview) {
    this.preview = preview;
  }

  protected EditorPreview getPreview() {
    return preview;
  }

  public StickerHolderView getStickerHolder() {
    return PreviewHelper.getStickerHolder(getPreview());
  }

  // Gives access to EditorPreview's protected static helpers.
  protected static class PreviewHelper extends EditorPreview {
    public static void setResult(EditorPreview preview, Operation.Result result) {
      Helper.setResult(preview, result);
    }

    public static StickerHolderView getStickerHolder(EditorPreview preview) {
      return Helper.getStickerHolder(preview);
    }

    protected PreviewHelper() {
      // Passes null to the EditorPreview constructor; the helpers are static, so no instance is
      // needed to call them.
      super(null);
    }
  }
}

package app.image.operation;

import android.graphics.Paint;

import ly.img.android.sdk.views.EditorPreview;

public abstract class PaintOperation extends PreviewOperation {

  private EditorPreview preview;
  private Paint previewPaint;

  // Keeps its own preview reference and hands it to the parent too.
  @Override
  public void setPreview(EditorPreview preview) {
    super.setPreview(preview);
    this.preview = preview;
  }

  /**
   * Requires setPreview first. Returns the live preview paint, which the caller mutates in place.
   */
  protected Paint savePaint() {
    previewPaint = preview.getPreviewPaint();
    return previewPaint;
  }
  protected void restorePaint() {
    preview.setPreviewPaint(previewPaint);
  }
}

/*
 * Cuts the full-resolution source down to a rectangle that the attached preview computes from the
 * source's width and height. Work happens only in background mode; in main-thread mode nothing is
 * rendered.
 */
package app.image.operation;

import android.graphics.Bitmap;
import android.graphics.Rect;

import app.image.operation.OperationQueue.OperationType;

public class CropOperation extends PreviewOperation {

  /**
   * Needs a preview to be set, since the rect comes entirely from it.
   */
  public Rect cropRect(int width, int height) {
    return getPreview().cropRect(width, height);
  }

  @Override
  protected boolean isReady() {
    if (!isMainThreadOnly()) {
      Result result = getResult();
      Source source = getSource();

      Rect rect = cropRect(source.getWidth(), source.getHeight());
      // Bitmap.createBitmap throws IllegalArgumentException if the rect reaches outside the source
      // bitmap, so the preview's rect must fit the given size.
      result.setBitmap(Bitmap.createBitmap(source.getBitmap(), rect.left, rect.top, rect.width(), rect.height()));
    }
    return true;
  }

  @Override
  protected String getId() {
    return CropOperation.class.getName();
  }

  @Override
  public ThreadMode getThreadMode() {
    return isMainThreadOnly() ? ThreadMode.INSTANT_MAIN_THREAD : ThreadMode.BACKGROUND_THREAD;
  }

  @Override
  protected OperationType getType() {
    return OperationType.Crop;
  }
}

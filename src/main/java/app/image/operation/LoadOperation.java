/*
 * Decodes the image at a path into the first bitmap of the queue. It keeps the rotation-corrected
 * size of the image, read without decoding pixels. In main-thread mode it decodes a copy bounded
 * by the larger configured maximum dimension, and only once both maxima and a path are set. In
 * background mode it decodes with an Integer.MAX_VALUE bound. Changing the path, size limits or
 * crop rect cancels or releases the results of this operation and all later ones.
 */
package app.image.operation;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Rect;

import app.image.operation.OperationQueue.OperationType;
import app.image.util.ImageDecoder;

public class LoadOperation extends PreviewOperation {

  /**
   * A value of -1 means unset; hasValidSize needs both maxima above zero.
   */
  private int maxWidth = -1;
  private int maxHeight = -1;
  private String path;

  private int imageWidth = -1;
  private int imageHeight = -1;
  private int rotation = 0;


  private Rect cropRect = null;

  /**
   * Always yields null, so a rect-bitmap request in main-thread mode gets a null bitmap together
   * with the crop rect.
   */
  private Bitmap loadPlaceholder() {
    return null;
  }


  public void setMaxSize(int maxWidth, int maxHeight) {
    this.maxWidth = maxWidth;
    this.maxHeight = maxHeight;
    invalidateFrom();
  }

  public void setCropRect(Rect newCropRect) {
    // Null always passes. Otherwise an equal rect, or one 10 px or smaller on either side, is
    // ignored. For example, 8x400 changes nothing.
    if(newCropRect != null && (newCropRect.equals(cropRect) || newCropRect.width() <= 10 || newCropRect
        .height() <= 10)) {
      return;
    }

    // Only the first non-null rect that differs from the full image size counts. That case
    // releases results through restartFrom instead of just cancelling them.
    boolean isPlaceholderLoad = cropRect == null && newCropRect != null && (newCropRect.width() != imageWidth ||  newCropRect.height() != imageHeight);
    cropRect = newCropRect;

    if(isPlaceholderLoad) {
      restartFrom();
    } else {
      invalidateFrom();
    }
  }

  public void setPath(String path) {
    this.path = path;

    BitmapFactory.Options options = new BitmapFactory.Options();
    // Only the image bounds are decoded into options, with no pixel data.
    options.inJustDecodeBounds = true;
    BitmapFactory.decodeFile(path, options);
    rotation = ImageDecoder.getRotation(path);
    // Swap the dimensions when the image is rotated by 90 or 270 degrees.
    boolean isSwapped = (rotation % 180 != 0);
    // Rotation 90 on a 4000x3000 file gives width 3000 and height 4000.
    imageWidth = isSwapped ? options.outHeight : options.outWidth;
    imageHeight = isSwapped ? options.outWidth : options.outHeight;

    if(hasValidSize()) {
      // Cancels this operation's own result before invalidateFrom walks the queue. Nothing happens
      // until the maxima have been set.
      cancelResult();
      invalidateFrom();
    }
  }

  @Override
  protected boolean isReady() {
    Result result = getResult();
    if(isMainThreadOnly() && hasValidSize()){
      // Maxima 1080x1920 give a size of 1920.
      int size = Math.max(maxWidth, maxHeight);
      if (result.wantsBitmap()) {
        result.setBitmap(ImageDecoder.decode(path, size, false, true));
      }

      if (result.wantsRectBitmap()) {
        result.setBitmap(loadPlaceholder(), cropRect);
      }
    } else if(!isMainThreadOnly()) {
      // Here the result's wants flags are not consulted and no size check is made.
      result.setBitmap(ImageDecoder.decode(path, Integer.MAX_VALUE, false, true));
    }
    return true;
  }

  @Override
  protected String getId() {
    return LoadOperation.class.getName();
  }

  @Override
  public ThreadMode getThreadMode() {
    return ThreadMode.BACKGROUND_THREAD;
  }

  protected boolean hasValidSize() {
    return maxHeight > 0
        && maxWidth > 0
        && path != null;
  }

  @Override
  protected OperationType getType() {
    return OperationType.Load;
  }

  public int getImageX() {
    return 0;
  }

  public int getImageHeight() {
    return imageHeight;
  }

  public int getImageWidth() {
    return imageWidth;
  }
}

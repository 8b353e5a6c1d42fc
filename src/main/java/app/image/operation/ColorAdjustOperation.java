/*
 * Builds one color matrix from saturation, brightness and contrast and applies it in one of two
 * ways, depending on the queue's update mode. In main-thread mode the filter is set on the
 * preview's own paint and written back, and no bitmap is produced. In background mode a fresh
 * paint renders the source bitmap, and the rect bitmap if present, into new bitmaps on the result.
 * Each setter invalidates this operation and every later one in the queue.
 */
package app.image.operation;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;

import app.image.operation.OperationQueue.OperationType;

public class ColorAdjustOperation extends PaintOperation {

  /**
   * The three defaults form an identity matrix: offset 0, saturation 1 and contrast scale 1 with
   * offset 0.
   */
  private float brightness = 0f;
  private float saturation = 1f;
  private float contrast = 0f;
  private Paint filterPaint;

  /**
   * Draws through the paint into a new blank ARGB_8888 bitmap of the same size, so the source
   * bitmap is never modified.
   */
  private Bitmap applyPaint(Bitmap source, Paint paint) {
    Bitmap result = Bitmap.createBitmap(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
    Canvas canvas = new Canvas(result);
    canvas.drawBitmap(source, 0f, 0f, paint);
    return result;
  }

  public float getSaturation() {
    return saturation;
  }

  ColorMatrix brightnessMatrix(float scale) {
    // Brightness is a fraction of full channel range. For example, 0.1 adds 25.5 to red, green and
    // blue and leaves alpha alone.
    scale *= 0xFF;

    float[] src = {
        1,      0,      0,      0,      scale,
        0,      1,      0,      0,      scale,
        0,      0,      1,      0,      scale,
        0,      0,      0,      1,      0,
    };
    return new ColorMatrix(src);
  }

  @Override
  protected boolean isReady() {

    // In main-thread mode the preview's paint is modified in place, and restorePaint later hands
    // that same paint back to the preview.
    filterPaint = isMainThreadOnly() ? savePaint() : new Paint();

    ColorMatrix colorMatrix = new ColorMatrix();
    // With postConcat each matrix applies after the ones before it, so saturation runs first, then
    // the brightness offset, then contrast.
    colorMatrix.postConcat(saturationMatrix(saturation));
    colorMatrix.postConcat(brightnessMatrix(brightness));
    colorMatrix.postConcat(contrastMatrix(contrast));

    ColorMatrixColorFilter filter = new ColorMatrixColorFilter(colorMatrix);
    filterPaint.setColorFilter(filter);

    if(isMainThreadOnly()) {
      restorePaint();
    } else {
      Result result = getResult();
      Source source = getSource();

      // The rect branch is checked separately from the full bitmap, so a result can receive both.
      if (result.wantsBitmap()) {
        result.setBitmap(applyPaint(source.getBitmap(), filterPaint));
      }

      if (result.wantsRectBitmap() && source.hasRectBitmap()) {
        result.setBitmap(applyPaint(source.getRectBitmap(), filterPaint), source.getRect());
      }
    }
    return true;
  }

  ColorMatrix contrastMatrix(float scale) {
    // Contrast 0 gives scale 1 and offset 0, which is identity. Contrast 1 gives scale 2 and
    // offset -127.5, so 127.5 stays 127.5 while 200 becomes 272.5, spreading values around
    // mid-grey.
    scale = (scale + 1f);
    float t = (-.5f * scale + .5f) * (255);
    float[] src = {
        scale,  0,      0,      0,      t,
        0,      scale,  0,      0,      t,
        0,      0,      scale,  0,      t,
        0,      0,      0,      1,      0,
    };
    return new ColorMatrix(src);
  }

  ColorMatrix saturationMatrix(float saturation) {
    ColorMatrix colorMatrix = new ColorMatrix();
    colorMatrix.setSaturation(saturation);
    return colorMatrix;
  }

  @Override
  protected String getId() {
    return ColorAdjustOperation.class.getName();
  }

  @Override
  public ThreadMode getThreadMode() {
    // The mode follows the queue's update flag each time it is asked, so it can change between
    // runs.
    return isMainThreadOnly() ? ThreadMode.INSTANT_MAIN_THREAD : ThreadMode.BACKGROUND_THREAD;
  }

  public void setBrightness(float brightness) {
    this.brightness = brightness;
    invalidateFrom();
  }

  public void setContrast(float contrast) {
    this.contrast = contrast;
    invalidateFrom();
  }

  public void setSaturation(float saturation) {
    this.saturation = saturation;
    invalidateFrom();
  }

  @Override
  protected OperationType getType() {
    return OperationType.ColorMatrix;
  }

  public float getBrightness() {
    return brightness;
  }

  public float getContrast() {
    return contrast;
  }
}

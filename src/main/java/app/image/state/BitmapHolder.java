/*
 * Holds one bitmap and acts as both source and result, so consecutive operations can pass it along
 * and overwrite it in place. It takes only full bitmaps; rect bitmaps are refused, reported as
 * absent, and ignored when set.
 */
package app.image.state;

import android.graphics.Bitmap;
import android.graphics.Rect;

import app.image.operation.Operation;

public class BitmapHolder implements Operation.Result, Operation.Source {

  private Bitmap bitmap;
  private int width;
  private int height;

  @Override
  public int getWidth() {
    return width;
  }

  @Override
  public int getHeight() {
    return height;
  }


  @Override
  public boolean wantsBitmap() {
    return true;
  }

  @Override
  public boolean hasBitmap() {
    return bitmap != null;
  }

  @Override
  public Bitmap getBitmap() {
    return bitmap;
  }

  @Override
  public void setBitmap(Bitmap bitmap) {
    // A null bitmap clears the bitmap but keeps the previous width and height.
    this.bitmap = bitmap;
    if (bitmap != null) {
      width = bitmap.getWidth();
      height = bitmap.getHeight();
    }
  }

  @Override
  public boolean wantsRectBitmap() {
    // Returning false makes operations skip their rect branch when writing to this holder.
    return false;
  }

  @Override
  public boolean hasRectBitmap() {
    return false;
  }

  @Override
  public Bitmap getRectBitmap() {
    return null;
  }

  @Override
  public Rect getRect() {
    return null;
  }

  @Override
  public void setBitmap(Bitmap bitmap, Rect rect) {

  }

  @Override
  public void clear() {

  }

}

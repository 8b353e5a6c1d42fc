/*
 * Mixes two bitmaps by taking a mutable ARGB_8888 copy of the target and drawing the source over
 * it at an opacity that falls as progress rises.
 */
package app.image.operation;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

public abstract class BlendOperation extends Operation {
  private final Paint paint = new Paint();

  protected Bitmap blend(Bitmap source, Bitmap target, float progress) {

    Bitmap result = target.copy(Bitmap.Config.ARGB_8888, true);
    if(progress != 1f) {
      Canvas canvas = new Canvas(result);
      // Progress 0.25 gives alpha 255 - 64 = 191, so the source still mostly covers the target. At
      // exactly 1 the draw is skipped and the plain target copy is returned.
      paint.setAlpha(0xFF - Math.round(progress * 0xFF));
      canvas.drawBitmap(source, 0f, 0f, paint);
    }

    return result;
  }
}

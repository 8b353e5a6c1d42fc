package app.image.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;

import java.io.IOException;

/**
 * Reads photos from files: their EXIF rotation, and the photo itself at a bounded size.
 */
public final class ImageDecoder {

  /**
   * The rotation in degrees that the photo's EXIF orientation asks for; 0 when it has none.
   */
  public static int getRotation(String path) {
    // A file that can't be read counts as unrotated.
    try {
      switch (new ExifInterface(path).getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)) {
        case ExifInterface.ORIENTATION_ROTATE_90:
          return 90;
        case ExifInterface.ORIENTATION_ROTATE_180:
          return 180;
        case ExifInterface.ORIENTATION_ROTATE_270:
          return 270;
        // Normal, mirrored and transposed orientations all give 0.
        default:
          return 0;
      }
    } catch (IOException e) {
      return 0;
    }
  }

  /**
   * Decodes the photo at most maxSize pixels on its longer side, turned upright by its EXIF
   * rotation when upright is set; null when the file can't be decoded.
   */
  public static Bitmap decode(String path, int maxSize, boolean mutable, boolean upright) {
    BitmapFactory.Options options = new BitmapFactory.Options();
    options.inJustDecodeBounds = true;
    // This pass reads only outWidth and outHeight and decodes no pixels.
    BitmapFactory.decodeFile(path, options);
    int longerSide = Math.max(options.outWidth, options.outHeight);

    options.inJustDecodeBounds = false;
    options.inMutable = mutable;
    // Subsampling by powers of two is cheap; the rest of the way is scaled below.
    options.inSampleSize = 1;
    // Doubles the sample size while the next halving still reaches maxSize. Example: 4000 px with
    // maxSize 1000 gives 2000 and then 1000, so it stops at 4 because 500 is too small, and
    // decodes 1000 px.
    while (longerSide / (options.inSampleSize * 2) >= maxSize) {
      options.inSampleSize *= 2;
    }
    Bitmap bitmap = BitmapFactory.decodeFile(path, options);
    if (bitmap == null) {
      return null;
    }

    Matrix matrix = new Matrix();
    // Never scales up. After subsampling the longer side is below 2 * maxSize: 1500 px with
    // maxSize 1000 gives 0.667.
    float scale = Math.min(1f, (float) maxSize / Math.max(bitmap.getWidth(), bitmap.getHeight()));
    matrix.postScale(scale, scale);
    if (upright) {
      matrix.postRotate(getRotation(path));
    }
    // With no scaling and no rotation, the decoded bitmap is returned without a copy.
    if (matrix.isIdentity()) {
      return bitmap;
    }
    // Filtering smooths the downscale. A 90 or 270 rotation swaps the width and height.
    return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
  }
}

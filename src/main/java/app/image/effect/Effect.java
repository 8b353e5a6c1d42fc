package app.image.effect;

import android.graphics.Bitmap;

/**
 * An image effect: gives the effect's version of a bitmap.
 */
public interface Effect {
    /**
     * Can return the same bitmap when nothing changes, as EffectDrawer does.
     */
    Bitmap apply(Bitmap bitmap);
}

/*
 * Runs an effect on the source bitmap, and on the rect bitmap when both sides have one, then
 * blends the output back over the original by a strength factor. A SpecialEffect is never applied
 * here; the source bitmaps are passed through to the result unchanged. It always runs on a
 * background thread.
 */
package app.image.operation;

import android.graphics.Bitmap;

import app.image.effect.Effect;
import app.image.effect.special.SpecialEffect;
import app.image.operation.OperationQueue.OperationType;

public class EffectOperation extends BlendOperation {

  /**
   * Default 1 makes blend return the effect output with nothing drawn over it.
   */
  private float strength = 1f;

  private Effect effect;

  public EffectOperation(Effect effect) {
    // While no queue is attached, invalidateFrom only reaches notifyQueue, which also checks for a
    // queue, so construction triggers no refresh.
    setEffect(effect);
  }

  public void setStrength(float strength) {
    this.strength = strength;
    invalidateFrom();
  }

  public void setEffect(Effect effect) {
    this.effect = effect;
    invalidateFrom();
  }

  @Override
  protected boolean isReady() {
    Effect effect = getEffect();
    if (!(effect instanceof SpecialEffect)) {
      Result result = getResult();
      Source source = getSource();

      if (result.wantsBitmap()) {
        Bitmap bitmap = source.getBitmap();
        // Strength 0 draws the original fully opaque over the effect output, giving the original
        // back. Strength 0.5 draws it at alpha 127.
        result.setBitmap(blend(bitmap, effect.apply(bitmap), strength));
      }

      if (result.wantsRectBitmap() && source.hasRectBitmap()) {
        Bitmap bitmap = source.getRectBitmap();
        result.setBitmap(blend(bitmap, effect.apply(bitmap), strength), source.getRect());
      }
    } else {
      Result result = getResult();
      Source source = getSource();

      if (result.wantsBitmap()) {
        // The same source bitmap object is handed on, not a copy.
        result.setBitmap(source.getBitmap());
      }

      if (result.wantsRectBitmap() && source.hasRectBitmap()) {
        result.setBitmap(source.getRectBitmap(), source.getRect());
      }
    }
    return true;
  }

  @Override
  protected String getId() {
    return EffectOperation.class.getName();
  }

  @Override
  public ThreadMode getThreadMode() {
    return ThreadMode.BACKGROUND_THREAD;
  }

  @Override
  protected OperationType getType() {
    return OperationType.Effect;
  }

  public Effect getEffect() {
    return effect;
  }

}

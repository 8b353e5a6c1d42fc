package app.image.effect.special;

import app.image.effect.Effect;

/**
 * An effect that EffectOperation passes through instead of applying.
 */
public interface SpecialEffect extends Effect {
}

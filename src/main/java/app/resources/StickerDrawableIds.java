/*
 * Gives sticker image names fixed int values with no behavior, only 17 compile-time constants that
 * the compiler inlines into each class reading them. The values fill 2131689472 to 2131689488
 * without repeats, ordered by name from glasses_nerd up to star.
 */
package app.resources;

/**
 * This class contains static sticker resource identifiers.
 */

public final class StickerDrawableIds {

  public static final int imgly_sticker_hat_cap =
      2131689477;
  public static final int imgly_sticker_mustache3 =
      2131689484;
  public static final int imgly_sticker_glasses_normal =
      2131689473;
  public static final int imgly_sticker_hat_zylinder =
      2131689480;
  public static final int imgly_sticker_glasses_shutter_green =
      2131689474;
  public static final int imgly_sticker_star =
      2131689488;
  public static final int imgly_sticker_pipe =
      2131689486;
  public static final int imgly_sticker_mustache_long =
      2131689485;
  public static final int imgly_sticker_hat_party =
      2131689478;
  public static final int imgly_sticker_heart =
      2131689481;
  public static final int imgly_sticker_snowflake =
      2131689487;
  public static final int imgly_sticker_hat_sherrif =
      2131689479;
  public static final int imgly_sticker_mustache2 =
      2131689483;
  public static final int imgly_sticker_glasses_sun =
      2131689476;
  public static final int imgly_sticker_mustache1 =
      2131689482;
  public static final int imgly_sticker_glasses_shutter_yellow =
      2131689475;
  /**
   * A drawable's offset from this lowest value equals the offset of the string of the same suffix
   * in StringIds from 2131755225: star is 16 in both and hat_cap is 5.
   */
  public static final int imgly_sticker_glasses_nerd =
      2131689472;
}

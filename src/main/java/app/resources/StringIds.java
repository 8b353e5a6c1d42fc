/*
 * Assigns fixed int values to named strings for the camera preview, photo editor, color filters,
 * crops, rotations, stickers, text panel and tools, with no logic, only 126 compile-time constants
 * that the compiler copies into each class reading them. Apart from app_name, the values fill
 * 2131755138 through 2131755262 with none repeated. Values are grouped by name and rise
 * alphabetically, so a name's neighbours can be found by value even though the declarations follow
 * no order.
 */
package app.resources;

/**
 * This class contains static string identifiers.
 */

public final class StringIds {

  /**
   * Color filter names hold the 63 values from 2131755143 (ad1920) to 2131755205 (x400) in
   * alphabetical order of their suffix, which puts pola669 at 2131755189 between plate and polasx.
   */
  public static final int imgly_color_filter_name_pola669 =
      2131755189;
  public static final int imgly_color_filter_name_gobblin =
      2131755168;
  public static final int imgly_color_filter_name_k2 =
      2131755173;
  public static final int imgly_color_filter_name_texas =
      2131755202;
  /**
   * The five camera preview strings take 2131755138 to 2131755142, the lowest values of the main
   * run, in the order flash_auto, flash_off, flash_on, hdr_off, hdr_on.
   */
  public static final int imgly_camera_preview_hdr_off =
      2131755141;
  /**
   * Photo editor strings run from accept at 2131755213 to title at 2131755220; cancel at
   * 2131755214 is followed by cancel_image_content, _no, _title and _yes at 2131755215 to
   * 2131755218, then save.
   */
  public static final int imgly_photo_editor_accept =
      2131755213;
  public static final int imgly_color_filter_name_quozi =
      2131755192;
  public static final int imgly_color_filter_name_lucid =
      2131755181;
  public static final int imgly_color_filter_name_breeze =
      2131755149;
  public static final int imgly_camera_preview_flash_auto =
      2131755138;
  /**
   * Crop names take 2131755207 to 2131755212 as 16_9, 3_4, 4_3, 9_16, custom, square; ordering
   * goes by character, so 16_9 comes before 3_4 because '1' sorts before '3', and the ratios
   * precede the word names.
   */
  public static final int imgly_crop_name_custom =
      2131755211;
  public static final int imgly_color_filter_name_lomo100 =
      2131755180;
  public static final int imgly_color_filter_name_bleachedblue =
      2131755146;
  /**
   * Rotation names sit between the photo editor and sticker groups at 2131755221 to 2131755224, in
   * the order ccw, cw, flip_h, flip_v.
   */
  public static final int imgly_rotation_name_flip_h =
      2131755223;
  public static final int imgly_photo_editor_cancel_image_content =
      2131755215;
  public static final int imgly_color_filter_name_glam =
      2131755167;
  public static final int imgly_color_filter_name_default =
      2131755158;
  public static final int imgly_photo_editor_save =
      2131755219;
  public static final int imgly_color_filter_name_creamy =
      2131755157;
  public static final int imgly_color_filter_name_sin =
      2131755196;
  /**
   * Sticker names span 2131755225 to 2131755242 in the same order as StickerDrawableIds, so a
   * sticker_name value minus 2131755225 equals the matching drawable minus 2131689472;
   * glasses_shutter_green gives 2 in both.
   */
  public static final int imgly_sticker_name_glasses_shutter_green =
      2131755227;
  public static final int imgly_color_filter_name_winter =
      2131755204;
  public static final int imgly_color_filter_name_eighties =
      2131755159;
  public static final int imgly_photo_editor_title =
      2131755220;
  public static final int imgly_color_filter_name_colorful =
      2131755154;
  public static final int imgly_sticker_name_star =
      2131755241;
  public static final int imgly_color_filter_name_elder =
      2131755160;
  public static final int imgly_color_filter_name_ancient =
      2131755144;
  public static final int imgly_photo_editor_cancel_image_no =
      2131755216;
  public static final int imgly_color_filter_name_tender =
      2131755201;
  public static final int imgly_color_filter_name_litho =
      2131755178;
  public static final int imgly_sticker_name_hat_sherrif =
      2131755232;
  public static final int imgly_sticker_name_hat_zylinder =
      2131755233;
  /**
   * color_picker_hint at 2131755206 stands alone between the last filter name (x400, 2131755205)
   * and the first crop name (16_9, 2131755207).
   */
  public static final int imgly_color_picker_hint =
      2131755206;
  public static final int imgly_sticker_name_hat_cap =
      2131755230;
  public static final int imgly_color_filter_name_cool =
      2131755155;
  public static final int imgly_photo_editor_cancel =
      2131755214;
  public static final int imgly_color_filter_name_mellow =
      2131755182;
  public static final int imgly_color_filter_name_nogreen =
      2131755184;
  public static final int imgly_color_filter_name_bleached =
      2131755145;
  public static final int imgly_color_filter_name_highcarb =
      2131755169;
  public static final int imgly_sticker_name_mustache1 =
      2131755235;
  /**
   * Text edit and text panel strings fill 2131755243 to 2131755252, with text_edit_ok_button first
   * and the panel's buttons and dialogs interleaved alphabetically, for example add_button at
   * 2131755244 just before add_text_dialog at 2131755245.
   */
  public static final int imgly_text_panel_change_color_dialog =
      2131755247;
  /**
   * Tool names close the run, from brightness at 2131755253 to text at 2131755262, which makes
   * sticker at 2131755261 the second highest value in the class.
   */
  public static final int imgly_tool_name_sticker =
      2131755261;
  public static final int imgly_color_filter_name_blues =
      2131755147;
  public static final int imgly_sticker_name_glasses_normal =
      2131755226;
  public static final int imgly_color_filter_name_orchid =
      2131755185;
  public static final int imgly_color_filter_name_summer =
      2131755199;
  public static final int imgly_color_filter_name_keen =
      2131755176;
  public static final int imgly_color_filter_name_k6 =
      2131755174;
  public static final int imgly_tool_name_filter =
      2131755256;
  public static final int imgly_text_panel_update_text_dialog =
      2131755252;
  public static final int imgly_rotation_name_ccw =
      2131755221;
  public static final int imgly_color_filter_name_blueshadows =
      2131755148;
  public static final int imgly_color_filter_name_celsius =
      2131755151;
  public static final int imgly_color_filter_name_highcontrast =
      2131755170;
  public static final int imgly_camera_preview_flash_on =
      2131755140;
  /**
   * app_name is the one value outside the main run: at 2131755059 it lies 79 below flash_auto at
   * 2131755138, so a range check over 2131755138 to 2131755262 leaves it out.
   */
  public static final int app_name =
      2131755059;
  public static final int imgly_tool_name_magic =
      2131755258;
  public static final int imgly_tool_name_crop =
      2131755255;
  public static final int imgly_crop_name_4_3 =
      2131755209;
  public static final int imgly_photo_editor_cancel_image_title =
      2131755217;
  public static final int imgly_color_filter_name_sepiahigh =
      2131755193;
  public static final int imgly_camera_preview_hdr_on =
      2131755142;
  public static final int imgly_tool_name_text =
      2131755262;
  public static final int imgly_color_filter_name_x400 =
      2131755205;
  public static final int imgly_text_panel_background_color_button =
      2131755246;
  public static final int imgly_sticker_name_glasses_sun =
      2131755229;
  public static final int imgly_tool_name_saturation =
      2131755260;
  public static final int imgly_sticker_name_snowflake =
      2131755240;
  public static final int imgly_sticker_name_mustache_long =
      2131755238;
  public static final int imgly_crop_name_16_9 =
      2131755207;
  public static final int imgly_text_edit_ok_button =
      2131755243;
  public static final int imgly_tool_name_orientation =
      2131755259;
  public static final int imgly_tool_name_focus =
      2131755257;
  public static final int imgly_color_filter_name_pro400 =
      2131755191;
  public static final int imgly_photo_editor_cancel_image_yes =
      2131755218;
  public static final int imgly_text_panel_add_text_dialog =
      2131755245;
  public static final int imgly_crop_name_9_16 =
      2131755210;
  public static final int imgly_sticker_name_heart =
      2131755234;
  public static final int imgly_color_filter_name_ad1920 =
      2131755143;
  /**
   * sticker_name_sticker, at 2131755242 right after star, is the one sticker_name entry with no
   * drawable of the same suffix in StickerDrawableIds, so the offset match with drawables holds
   * only for offsets 0 to 16.
   */
  public static final int imgly_sticker_name_sticker =
      2131755242;
  public static final int imgly_tool_name_contrast =
      2131755254;
  public static final int imgly_color_filter_name_classic =
      2131755153;
  public static final int imgly_color_filter_name_food =
      2131755164;
  public static final int imgly_color_filter_name_settled =
      2131755194;
  public static final int imgly_text_panel_update_button =
      2131755251;
  public static final int imgly_text_panel_change_font_dialog =
      2131755248;
  public static final int imgly_color_filter_name_polasx =
      2131755190;
  public static final int imgly_sticker_name_hat_party =
      2131755231;
  public static final int imgly_sticker_name_mustache2 =
      2131755236;
  public static final int imgly_color_filter_name_plate =
      2131755188;
  public static final int imgly_color_filter_name_sunset =
      2131755200;
  public static final int imgly_color_filter_name_k1 =
      2131755172;
  public static final int imgly_text_panel_color_button =
      2131755249;
  public static final int imgly_color_filter_name_twilight =
      2131755203;
  public static final int imgly_color_filter_name_seventies =
      2131755195;
  public static final int imgly_color_filter_name_cottoncandy =
      2131755156;
  public static final int imgly_sticker_name_pipe =
      2131755239;
  public static final int imgly_sticker_name_glasses_shutter_yellow =
      2131755228;
  public static final int imgly_tool_name_brightness =
      2131755253;
  public static final int imgly_crop_name_3_4 =
      2131755208;
  public static final int imgly_sticker_name_mustache3 =
      2131755237;
  public static final int imgly_color_filter_name_lenin =
      2131755177;
  public static final int imgly_color_filter_name_front =
      2131755166;
  public static final int imgly_crop_name_square =
      2131755212;
  public static final int imgly_color_filter_name_fall =
      2131755162;
  public static final int imgly_color_filter_name_kdynamic =
      2131755175;
  public static final int imgly_color_filter_name_bw =
      2131755150;
  public static final int imgly_color_filter_name_steel =
      2131755198;
  public static final int imgly_color_filter_name_evening =
      2131755161;
  public static final int imgly_color_filter_name_neat =
      2131755183;
  public static final int imgly_color_filter_name_lomo =
      2131755179;
  public static final int imgly_color_filter_name_soft =
      2131755197;
  public static final int imgly_color_filter_name_fixie =
      2131755163;
  public static final int imgly_color_filter_name_identity =
      2131755171;
  public static final int imgly_sticker_name_glasses_nerd =
      2131755225;
  public static final int imgly_color_filter_name_fridge =
      2131755165;
  public static final int imgly_color_filter_name_pale =
      2131755186;
  public static final int imgly_camera_preview_flash_off =
      2131755139;
  public static final int imgly_color_filter_name_chest =
      2131755152;
  public static final int imgly_color_filter_name_pitched =
      2131755187;
  public static final int imgly_rotation_name_cw =
      2131755222;
  public static final int imgly_rotation_name_flip_v =
      2131755224;
  public static final int imgly_text_panel_add_button =
      2131755244;
  /**
   * font_button at 2131755250 falls between color_button at 2131755249 and update_button at
   * 2131755251, as the alphabetical order of the text panel group requires.
   */
  public static final int imgly_text_panel_font_button =
      2131755250;
}

/*
 * Gives view names fixed int values with no methods or state; the one rule is that these 55
 * compile-time constants are inlined by the compiler into every class that reads them. Values rise
 * in the character order of the names, but unlike LayoutIds and StickerDrawableIds they leave gaps
 * between neighbours.
 */
package app.resources;

/**
 * This class contains static view identifiers.
 */

public final class ViewIds {

  public static final int rootView =
      2131296598;
  public static final int editorTitle =
      2131296431;
  public static final int flipHorizontalButton =
      2131296479;
  public static final int flipVerticalButton =
      2131296480;
  public static final int rotateCCWButton =
      2131296599;
  public static final int rotateCWButton =
      2131296600;
  public static final int cancelButton =
      2131296372;
  public static final int saveButton =
      2131296601;
  public static final int changeTextButton =
      2131296380;
  public static final int addButton =
      2131296328;
  public static final int acceptButton =
      2131296267;
  public static final int contentHolder =
      2131296398;
  public static final int textEdit =
      2131296673;
  public static final int colorButton =
      2131296394;
  public static final int fontButton =
      2131296481;
  public static final int backgroundColor =
      2131296348;
  public static final int seekBar =
      2131296623;
  public static final int valueText =
      2131296722;
  public static final int cameraView =
      2131296371;
  /**
   * CIRCLE at 2131296257 is the lowest value and valueText at 2131296722 the highest; CIRCLE,
   * FLOWER and FocusView take the three lowest values because capital letters sort before
   * lowercase ones.
   */
  public static final int CIRCLE =
      2131296257;
  public static final int cropOverlayView =
      2131296402;
  public static final int FLOWER =
      2131296259;
  public static final int flashButton =
      2131296478;
  public static final int galleryButton =
      2131296489;
  public static final int switchCameraButton =
      2131296661;
  /**
   * image_preview at 2131296512 comes after imageResultView at 2131296509 because '_' sorts after
   * 'R', and color_indicator follows colorButton by one for the same reason.
   */
  public static final int image_preview =
      2131296512;
  public static final int shutterButton =
      2131296632;
  public static final int show_filter_button =
      2131296631;
  public static final int hdrButton =
      2131296496;
  public static final int actionBar =
      2131296302;
  public static final int backgroundColorButton =
      2131296349;
  public static final int imageResultContainer =
      2131296508;
  public static final int item_touch_helper_previous_elevation =
      2131296522;
  public static final int color_indicator =
      2131296395;
  public static final int clickVisualization =
      2131296388;
  public static final int fpsTv =
      2131296486;
  public static final int pictureView =
      2131296575;
  public static final int toolConfigView =
      2131296704;
  public static final int toolList =
      2131296705;
  public static final int fontFaceView =
      2131296483;
  public static final int FocusView =
      2131296261;
  public static final int image =
      2131296507;
  public static final int editorImageView =
      2131296430;
  public static final int stickerHolderView =
      2131296650;
  public static final int stickerList =
      2131296651;
  public static final int fontList =
      2131296484;
  public static final int fontColor =
      2131296482;
  public static final int cropList =
      2131296401;
  public static final int imageResultView =
      2131296509;
  public static final int intensitySeekBar =
      2131296515;
  public static final int filterList =
      2131296473;
  public static final int addStickerButton =
      2131296329;
  public static final int expandableView =
      2131296463;
  /**
   * filterBar at 2131296472 and filterList at 2131296473 are adjacent, while expandableView, the
   * name just before them, is 9 lower at 2131296463, so neighbouring names need not have
   * neighbouring values.
   */
  public static final int filterBar =
      2131296472;
  public static final int label =
      2131296523;
}

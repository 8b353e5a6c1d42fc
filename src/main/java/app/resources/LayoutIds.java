/*
 * Gives layout names fixed int values and declares no methods, so nothing is computed and no call
 * order applies. Each field is a compile-time constant, so the Java compiler copies its literal
 * into every class that reads it, and a changed value reaches those classes only once they are
 * recompiled.
 */
package app.resources;

/**
 * This class contains static layout identifiers.
 */

public final class LayoutIds {

  public static final int imgly_dialog_text_config =
      2131492950;
  public static final int imgly_list_item_font =
      2131492954;
  public static final int imgly_tool_view_sticker_config =
      2131492962;
  public static final int imgly_tool_view_slider_config =
      2131492961;
  public static final int imgly_tool_view_rotate_config =
      2131492960;
  public static final int imgly_list_item_tool =
      2131492956;
  public static final int imgly_list_item_crop =
      2131492952;
  public static final int imgly_list_item_sticker =
      2131492955;
  public static final int imgly_activity_camera_preview =
      2131492944;
  public static final int imgly_widget_gallery_button =
      2131492964;
  public static final int imgly_color_selector =
      2131492947;
  public static final int imgly_list_item_filter =
      2131492953;
  public static final int imgly_color_preview =
      2131492946;
  public static final int imgly_color_widget =
      2131492948;
  public static final int imgly_dialog_font_config =
      2131492949;
  public static final int imgly_editor_preview_view =
      2131492951;
  public static final int imgly_picker_edit =
      2131492957;
  public static final int imgly_tool_view_crop_config =
      2131492958;
  public static final int imgly_tool_view_filter_config =
      2131492959;
  public static final int imgly_activity_photo_editor =
      2131492945;
  /**
   * The 21 values fill 2131492944 to 2131492964 with none repeated and rise in alphabetical order
   * of the names, whatever the declaration order: activity_camera_preview is lowest, and
   * tool_view_text_config at 2131492963 sits just below widget_gallery_button.
   */
  public static final int imgly_tool_view_text_config =
      2131492963;
}

/*
 * Holds a flat table of named int constants, each a public static final field, with no methods;
 * callers just read a field by name. Most fields get their value from an inline constant
 * expression. Twelve are declared blank and assigned in the static initializer at the end. Across
 * both groups the values rise in the alphabetical order of the names, and no two fields share a
 * value, so the blank group fills holes in the inline sequence.
 */
package app.res;

/**
 * Only static fields are declared, so an instance would carry no state, and final blocks
 * subclassing.
 */
public final class Dimens {
    /**
     * An inline initializer makes each of these a compile-time constant. A class that reads one,
     * such as Dimens.abc_switch_padding, gets the literal 0x7f070041 copied into its own compiled
     * code, so a changed value here reaches that reader only after the reader is recompiled.
     */
    public static final int abc_action_bar_content_inset_material = 0x7f070006;
    public static final int abc_action_bar_content_inset_with_nav = 0x7f070007;
    public static final int abc_action_bar_default_height_material = 0x7f070008;
    public static final int abc_action_bar_default_padding_end_material = 0x7f070009;
    public static final int abc_action_bar_default_padding_start_material = 0x7f07000a;
    public static final int abc_action_bar_elevation_material = 0x7f07000b;
    public static final int abc_action_bar_icon_vertical_padding_material = 0x7f07000c;
    public static final int abc_action_bar_overflow_padding_end_material = 0x7f07000d;
    public static final int abc_action_bar_overflow_padding_start_material = 0x7f07000e;
    /**
     * The value jumps from 0x7f07000e to 0x7f070011 here. The two values between, 0x7f07000f and
     * 0x7f070010, go to the two stacked fields assigned in the static initializer, whose names
     * sort between these.
     */
    public static final int abc_action_bar_subtitle_bottom_margin_material = 0x7f070011;
    public static final int abc_action_bar_subtitle_top_margin_material = 0x7f070012;
    public static final int abc_action_button_min_height_material = 0x7f070013;
    public static final int abc_action_button_min_width_material = 0x7f070014;
    public static final int abc_action_button_min_width_overflow_material = 0x7f070015;
    public static final int abc_alert_dialog_button_bar_height = 0x7f070016;
    public static final int abc_alert_dialog_button_dimen = 0x7f070017;
    public static final int abc_button_inset_horizontal_material = 0x7f070018;
    public static final int abc_button_inset_vertical_material = 0x7f070019;
    public static final int abc_button_padding_horizontal_material = 0x7f07001a;
    public static final int abc_button_padding_vertical_material = 0x7f07001b;
    /**
     * Another jump, from 0x7f07001b to 0x7f07001e. The values 0x7f07001c and 0x7f07001d belong to
     * abc_cascading_menus_min_smallest_width and abc_config_prefDialogWidth below.
     */
    public static final int abc_control_corner_material = 0x7f07001e;
    public static final int abc_control_inset_material = 0x7f07001f;
    public static final int abc_control_padding_material = 0x7f070020;
    public static final int abc_dialog_corner_radius_material = 0x7f070021;
    public static final int abc_dialog_fixed_height_major = 0x7f070022;
    public static final int abc_dialog_fixed_height_minor = 0x7f070023;
    public static final int abc_dialog_fixed_width_major = 0x7f070024;
    public static final int abc_dialog_fixed_width_minor = 0x7f070025;
    public static final int abc_dialog_list_padding_bottom_no_buttons = 0x7f070026;
    public static final int abc_dialog_list_padding_top_no_title = 0x7f070027;
    public static final int abc_dialog_min_width_major = 0x7f070028;
    public static final int abc_dialog_min_width_minor = 0x7f070029;
    public static final int abc_dialog_padding_material = 0x7f07002a;
    public static final int abc_dialog_padding_top_material = 0x7f07002b;
    public static final int abc_dialog_title_divider_material = 0x7f07002c;
    /**
     * This pair, 0x7f07002d and 0x7f07002e, is separate from the unprefixed disabled_alpha pair
     * further down at 0x7f070095 and 0x7f070096, so swapping one name for the other yields a
     * different int.
     */
    public static final int abc_disabled_alpha_material_dark = 0x7f07002d;
    public static final int abc_disabled_alpha_material_light = 0x7f07002e;
    /**
     * abc_dropdownitem_text_padding_right is inline, while its left counterpart (0x7f070030) and
     * abc_dropdownitem_icon_width (0x7f07002f) are assigned in the static initializer, just below
     * this value.
     */
    public static final int abc_dropdownitem_text_padding_right = 0x7f070031;
    public static final int abc_edit_text_inset_bottom_material = 0x7f070032;
    public static final int abc_edit_text_inset_horizontal_material = 0x7f070033;
    public static final int abc_edit_text_inset_top_material = 0x7f070034;
    public static final int abc_floating_window_z = 0x7f070035;
    public static final int abc_list_item_height_large_material = 0x7f070036;
    public static final int abc_list_item_height_material = 0x7f070037;
    public static final int abc_list_item_height_small_material = 0x7f070038;
    public static final int abc_list_item_padding_horizontal_material = 0x7f070039;
    public static final int abc_panel_menu_list_width = 0x7f07003a;
    public static final int abc_progress_bar_height_material = 0x7f07003b;
    /**
     * The run skips 0x7f07003c and 0x7f07003d, which the two abc_search_view_preferred fields take
     * in the static initializer.
     */
    public static final int abc_seekbar_track_background_height_material = 0x7f07003e;
    public static final int abc_seekbar_track_progress_height_material = 0x7f07003f;
    public static final int abc_select_dialog_padding_start_material = 0x7f070040;
    public static final int abc_switch_padding = 0x7f070041;
    public static final int abc_text_size_body_1_material = 0x7f070042;
    public static final int abc_text_size_body_2_material = 0x7f070043;
    public static final int abc_text_size_button_material = 0x7f070044;
    public static final int abc_text_size_caption_material = 0x7f070045;
    public static final int abc_text_size_display_1_material = 0x7f070046;
    public static final int abc_text_size_display_2_material = 0x7f070047;
    public static final int abc_text_size_display_3_material = 0x7f070048;
    public static final int abc_text_size_display_4_material = 0x7f070049;
    public static final int abc_text_size_headline_material = 0x7f07004a;
    public static final int abc_text_size_large_material = 0x7f07004b;
    public static final int abc_text_size_medium_material = 0x7f07004c;
    public static final int abc_text_size_menu_header_material = 0x7f07004d;
    public static final int abc_text_size_menu_material = 0x7f07004e;
    public static final int abc_text_size_small_material = 0x7f07004f;
    public static final int abc_text_size_subhead_material = 0x7f070050;
    public static final int abc_text_size_subtitle_material_toolbar = 0x7f070051;
    public static final int abc_text_size_title_material = 0x7f070052;
    public static final int abc_text_size_title_material_toolbar = 0x7f070053;
    /**
     * After 0x7f070053 the values skip to 0x7f070059. No field in this class holds 0x7f070054
     * through 0x7f070058, and later groups leave wider holes, e.g. nothing from 0x7f070060 up to
     * 0x7f070094.
     */
    public static final int compat_button_inset_horizontal_material = 0x7f070059;
    public static final int compat_button_inset_vertical_material = 0x7f07005a;
    public static final int compat_button_padding_horizontal_material = 0x7f07005b;
    public static final int compat_button_padding_vertical_material = 0x7f07005c;
    public static final int compat_control_corner_material = 0x7f07005d;
    public static final int compat_notification_large_icon_max_height = 0x7f07005e;
    public static final int compat_notification_large_icon_max_width = 0x7f07005f;
    public static final int disabled_alpha_material_dark = 0x7f070095;
    public static final int disabled_alpha_material_light = 0x7f070096;
    public static final int highlight_alpha_material_colored = 0x7f07009d;
    public static final int highlight_alpha_material_dark = 0x7f07009e;
    public static final int highlight_alpha_material_light = 0x7f07009f;
    public static final int hint_alpha_material_dark = 0x7f0700a0;
    public static final int hint_alpha_material_light = 0x7f0700a1;
    public static final int hint_pressed_alpha_material_dark = 0x7f0700a2;
    public static final int hint_pressed_alpha_material_light = 0x7f0700a3;
    /**
     * The notification fields form an unbroken run from 0x7f0700ea to 0x7f0700f8, one step per
     * name in alphabetical order.
     */
    public static final int notification_action_icon_size = 0x7f0700ea;
    public static final int notification_action_text_size = 0x7f0700eb;
    public static final int notification_big_circle_margin = 0x7f0700ec;
    public static final int notification_content_margin_start = 0x7f0700ed;
    public static final int notification_large_icon_height = 0x7f0700ee;
    public static final int notification_large_icon_width = 0x7f0700ef;
    public static final int notification_main_column_padding_top = 0x7f0700f0;
    public static final int notification_media_narrow_margin = 0x7f0700f1;
    public static final int notification_right_icon_size = 0x7f0700f2;
    public static final int notification_right_side_padding_top = 0x7f0700f3;
    public static final int notification_small_icon_background_padding = 0x7f0700f4;
    public static final int notification_small_icon_size_as_large = 0x7f0700f5;
    public static final int notification_subtext_size = 0x7f0700f6;
    public static final int notification_top_pad = 0x7f0700f7;
    public static final int notification_top_pad_large_text = 0x7f0700f8;
    /**
     * Of the tooltip values 0x7f070101 to 0x7f070108, only corner radius, horizontal padding,
     * margin and vertical padding are inline here. The other four are assigned in the static
     * initializer.
     */
    public static final int tooltip_corner_radius = 0x7f070101;
    public static final int tooltip_horizontal_padding = 0x7f070102;
    public static final int tooltip_margin = 0x7f070103;
    public static final int tooltip_vertical_padding = 0x7f070106;
    // Assigned in the static initializer, so these are not compile-time constants.
    public static final int abc_action_bar_stacked_max_height;
    public static final int abc_action_bar_stacked_tab_max_width;
    /**
     * These are not constant variables, so none of them can be a switch case label or an
     * annotation element value. Another class reading one gets it at run time, and the read first
     * triggers initialization of Dimens if that has not yet happened.
     */
    public static final int abc_cascading_menus_min_smallest_width;
    public static final int abc_config_prefDialogWidth;
    public static final int abc_dropdownitem_icon_width;
    public static final int abc_dropdownitem_text_padding_left;
    public static final int abc_search_view_preferred_height;
    public static final int abc_search_view_preferred_width;
    public static final int tooltip_precise_anchor_extra_offset;
    public static final int tooltip_precise_anchor_threshold;
    public static final int tooltip_y_offset_non_touch;
    public static final int tooltip_y_offset_touch;

    static {
        // Every literal in this class is below 0x7fffffff, so all values are positive ints. Order
        // inside this block does not matter, because no assignment reads another field.
        abc_action_bar_stacked_max_height = 0x7f07000f;
        abc_action_bar_stacked_tab_max_width = 0x7f070010;
        abc_cascading_menus_min_smallest_width = 0x7f07001c;
        abc_config_prefDialogWidth = 0x7f07001d;
        abc_dropdownitem_icon_width = 0x7f07002f;
        abc_dropdownitem_text_padding_left = 0x7f070030;
        abc_search_view_preferred_height = 0x7f07003c;
        abc_search_view_preferred_width = 0x7f07003d;
        // These four fill 0x7f070104, 0x7f070105, 0x7f070107 and 0x7f070108, completing the
        // tooltip run whose other values are inline above. tooltip_y_offset_touch at 0x7f070108 is
        // the largest value in the class.
        tooltip_precise_anchor_extra_offset = 0x7f070104;
        tooltip_precise_anchor_threshold = 0x7f070105;
        tooltip_y_offset_non_touch = 0x7f070107;
        tooltip_y_offset_touch = 0x7f070108;
    }
}

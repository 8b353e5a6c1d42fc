/*
 * Holds named int constants, one public static final field per name, declared in alphabetical
 * order with values rising in that same order. Fields with an initializer are compile-time
 * constants; the rest are blank finals assigned once in the static initializer at the end.
 * Together the two kinds cover every value from 0x7f080007 to 0x7f08005c with no hole, then jump
 * to 0x7f080080 and later runs. No two fields share a value, and no method touches them.
 */
package app.res;

/**
 * Only static members exist, so instances would hold nothing, and final prevents subclassing.
 */
public final class Drawables {
    // Fields without an initializer here are assigned in the static initializer.
    public static final int abc_ab_share_pack_mtrl_alpha;
    /**
     * 0x7f080008 is inline while its neighbours 0x7f080007 and 0x7f080009 are blank. The kind of
     * each field, not where it sits in the sequence, decides whether a reader gets the literal
     * copied into its own compiled code or reads it at run time after Drawables is initialized.
     */
    public static final int abc_action_bar_item_background_material = 0x7f080008;
    /**
     * A blank field like this one is not a constant variable, so it cannot serve as a switch case
     * label or an annotation element value, unlike the inline ones.
     */
    public static final int abc_btn_borderless_material;
    /**
     * The check and radio series alternate kinds. The _material and _material_anim fields are
     * blank (0x7f08000a, 0x7f08000b, 0x7f080010, 0x7f080011), while the _to_on_mtrl_ fields are
     * inline (0x7f08000c, 0x7f08000d, 0x7f080012, 0x7f080013).
     */
    public static final int abc_btn_check_material;
    public static final int abc_btn_check_material_anim;
    public static final int abc_btn_check_to_on_mtrl_000 = 0x7f08000c;
    public static final int abc_btn_check_to_on_mtrl_015 = 0x7f08000d;
    public static final int abc_btn_colored_material;
    public static final int abc_btn_default_mtrl_shape;
    public static final int abc_btn_radio_material;
    public static final int abc_btn_radio_material_anim;
    public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f080012;
    public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f080013;
    public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7f080014;
    public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7f080015;
    /**
     * Three blank cab fields in a row take 0x7f080016 through 0x7f080018, just before the inline
     * abc_control_background_material at 0x7f080019.
     */
    public static final int abc_cab_background_internal_bg;
    public static final int abc_cab_background_top_material;
    public static final int abc_cab_background_top_mtrl_alpha;
    public static final int abc_control_background_material = 0x7f080019;
    public static final int abc_dialog_material_background;
    public static final int abc_edit_text_material;
    public static final int abc_ic_ab_back_material;
    public static final int abc_ic_arrow_drop_right_black_24dp = 0x7f08001d;
    public static final int abc_ic_clear_material = 0x7f08001e;
    /**
     * A lone blank field: 0x7f08001f sits between the inline abc_ic_clear_material at 0x7f08001e
     * and abc_ic_go_search_api_material at 0x7f080020.
     */
    public static final int abc_ic_commit_search_api_mtrl_alpha;
    public static final int abc_ic_go_search_api_material = 0x7f080020;
    /**
     * The menu copy, cut, paste, selectall and share fields are blank (0x7f080021, 0x7f080022,
     * 0x7f080024 to 0x7f080026), around the inline overflow field at 0x7f080023.
     */
    public static final int abc_ic_menu_copy_mtrl_am_alpha;
    public static final int abc_ic_menu_cut_mtrl_alpha;
    public static final int abc_ic_menu_overflow_material = 0x7f080023;
    public static final int abc_ic_menu_paste_mtrl_am_alpha;
    public static final int abc_ic_menu_selectall_mtrl_alpha;
    public static final int abc_ic_menu_share_mtrl_alpha;
    public static final int abc_ic_search_api_material = 0x7f080027;
    public static final int abc_ic_star_black_16dp = 0x7f080028;
    public static final int abc_ic_star_black_36dp = 0x7f080029;
    public static final int abc_ic_star_black_48dp = 0x7f08002a;
    public static final int abc_ic_star_half_black_16dp = 0x7f08002b;
    public static final int abc_ic_star_half_black_36dp = 0x7f08002c;
    public static final int abc_ic_star_half_black_48dp = 0x7f08002d;
    public static final int abc_ic_voice_search_api_material = 0x7f08002e;
    public static final int abc_item_background_holo_dark = 0x7f08002f;
    public static final int abc_item_background_holo_light = 0x7f080030;
    public static final int abc_list_divider_material = 0x7f080031;
    /**
     * 0x7f080032 is the only blank value inside the otherwise inline list run from 0x7f080031 to
     * 0x7f08003c.
     */
    public static final int abc_list_divider_mtrl_alpha;
    public static final int abc_list_focused_holo = 0x7f080033;
    public static final int abc_list_longpressed_holo = 0x7f080034;
    public static final int abc_list_pressed_holo_dark = 0x7f080035;
    public static final int abc_list_pressed_holo_light = 0x7f080036;
    public static final int abc_list_selector_background_transition_holo_dark = 0x7f080037;
    public static final int abc_list_selector_background_transition_holo_light = 0x7f080038;
    public static final int abc_list_selector_disabled_holo_dark = 0x7f080039;
    public static final int abc_list_selector_disabled_holo_light = 0x7f08003a;
    public static final int abc_list_selector_holo_dark = 0x7f08003b;
    public static final int abc_list_selector_holo_light = 0x7f08003c;
    /**
     * Five blank fields take 0x7f08003d through 0x7f080041, followed by the inline scrubber run
     * 0x7f080042 to 0x7f080046.
     */
    public static final int abc_menu_hardkey_panel_mtrl_mult;
    public static final int abc_popup_background_mtrl_mult;
    public static final int abc_ratingbar_indicator_material;
    public static final int abc_ratingbar_material;
    public static final int abc_ratingbar_small_material;
    public static final int abc_scrubber_control_off_mtrl_alpha = 0x7f080042;
    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f080043;
    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f080044;
    public static final int abc_scrubber_primary_mtrl_alpha = 0x7f080045;
    public static final int abc_scrubber_track_mtrl_alpha = 0x7f080046;
    /**
     * The blank run 0x7f080047 to 0x7f08005b is broken only by abc_tab_indicator_mtrl_alpha,
     * inline at 0x7f08004f, between abc_tab_indicator_material at 0x7f08004e and
     * abc_text_cursor_material at 0x7f080050.
     */
    public static final int abc_seekbar_thumb_material;
    public static final int abc_seekbar_tick_mark_material;
    public static final int abc_seekbar_track_material;
    public static final int abc_spinner_mtrl_am_alpha;
    public static final int abc_spinner_textfield_background_material;
    public static final int abc_switch_thumb_material;
    public static final int abc_switch_track_mtrl_alpha;
    public static final int abc_tab_indicator_material;
    public static final int abc_tab_indicator_mtrl_alpha = 0x7f08004f;
    public static final int abc_text_cursor_material;
    public static final int abc_text_select_handle_left_mtrl_dark;
    public static final int abc_text_select_handle_left_mtrl_light;
    public static final int abc_text_select_handle_middle_mtrl_dark;
    public static final int abc_text_select_handle_middle_mtrl_light;
    public static final int abc_text_select_handle_right_mtrl_dark;
    public static final int abc_text_select_handle_right_mtrl_light;
    public static final int abc_textfield_activated_mtrl_alpha;
    public static final int abc_textfield_default_mtrl_alpha;
    public static final int abc_textfield_search_activated_mtrl_alpha;
    public static final int abc_textfield_search_default_mtrl_alpha;
    public static final int abc_textfield_search_material;
    /**
     * abc_vector_test at 0x7f08005c closes the contiguous run. The next field jumps to 0x7f080080,
     * so no field here holds 0x7f08005d through 0x7f08007f.
     */
    public static final int abc_vector_test = 0x7f08005c;
    /**
     * The eight btn_ fields are all inline and take 0x7f080080 through 0x7f080087, one step per
     * name.
     */
    public static final int btn_checkbox_checked_mtrl = 0x7f080080;
    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f080081;
    public static final int btn_checkbox_unchecked_mtrl = 0x7f080082;
    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f080083;
    public static final int btn_radio_off_mtrl = 0x7f080084;
    public static final int btn_radio_off_to_on_mtrl_animation = 0x7f080085;
    public static final int btn_radio_on_mtrl = 0x7f080086;
    public static final int btn_radio_on_to_off_mtrl_animation = 0x7f080087;
    /**
     * The twelve notification fields are all inline and form the unbroken run 0x7f08019c to
     * 0x7f0801a7.
     */
    public static final int notification_action_background = 0x7f08019c;
    public static final int notification_bg = 0x7f08019d;
    public static final int notification_bg_low = 0x7f08019e;
    public static final int notification_bg_low_normal = 0x7f08019f;
    public static final int notification_bg_low_pressed = 0x7f0801a0;
    public static final int notification_bg_normal = 0x7f0801a1;
    public static final int notification_bg_normal_pressed = 0x7f0801a2;
    public static final int notification_icon_background = 0x7f0801a3;
    public static final int notification_template_icon_bg = 0x7f0801a4;
    public static final int notification_template_icon_low_bg = 0x7f0801a5;
    public static final int notification_tile_bg = 0x7f0801a6;
    public static final int notify_panel_notification_icon_bg = 0x7f0801a7;
    /**
     * The two tooltip frames hold the largest values in the class, and no field holds 0x7f0801a8
     * through 0x7f0801ad.
     */
    public static final int tooltip_frame_dark = 0x7f0801ae;
    public static final int tooltip_frame_light = 0x7f0801af;

    static {
        // Each blank final declared above must get exactly one assignment in this block; a missing
        // or repeated assignment fails to compile. Order here does not matter, because no
        // assignment reads another field.
        abc_ab_share_pack_mtrl_alpha = 0x7f080007;
        abc_btn_borderless_material = 0x7f080009;
        abc_btn_check_material = 0x7f08000a;
        abc_btn_check_material_anim = 0x7f08000b;
        abc_btn_colored_material = 0x7f08000e;
        abc_btn_default_mtrl_shape = 0x7f08000f;
        abc_btn_radio_material = 0x7f080010;
        abc_btn_radio_material_anim = 0x7f080011;
        abc_cab_background_internal_bg = 0x7f080016;
        abc_cab_background_top_material = 0x7f080017;
        abc_cab_background_top_mtrl_alpha = 0x7f080018;
        abc_dialog_material_background = 0x7f08001a;
        abc_edit_text_material = 0x7f08001b;
        abc_ic_ab_back_material = 0x7f08001c;
        abc_ic_commit_search_api_mtrl_alpha = 0x7f08001f;
        abc_ic_menu_copy_mtrl_am_alpha = 0x7f080021;
        abc_ic_menu_cut_mtrl_alpha = 0x7f080022;
        abc_ic_menu_paste_mtrl_am_alpha = 0x7f080024;
        abc_ic_menu_selectall_mtrl_alpha = 0x7f080025;
        abc_ic_menu_share_mtrl_alpha = 0x7f080026;
        abc_list_divider_mtrl_alpha = 0x7f080032;
        abc_menu_hardkey_panel_mtrl_mult = 0x7f08003d;
        abc_popup_background_mtrl_mult = 0x7f08003e;
        abc_ratingbar_indicator_material = 0x7f08003f;
        abc_ratingbar_material = 0x7f080040;
        abc_ratingbar_small_material = 0x7f080041;
        abc_seekbar_thumb_material = 0x7f080047;
        abc_seekbar_tick_mark_material = 0x7f080048;
        abc_seekbar_track_material = 0x7f080049;
        abc_spinner_mtrl_am_alpha = 0x7f08004a;
        abc_spinner_textfield_background_material = 0x7f08004b;
        abc_switch_thumb_material = 0x7f08004c;
        abc_switch_track_mtrl_alpha = 0x7f08004d;
        abc_tab_indicator_material = 0x7f08004e;
        abc_text_cursor_material = 0x7f080050;
        abc_text_select_handle_left_mtrl_dark = 0x7f080051;
        abc_text_select_handle_left_mtrl_light = 0x7f080052;
        abc_text_select_handle_middle_mtrl_dark = 0x7f080053;
        abc_text_select_handle_middle_mtrl_light = 0x7f080054;
        abc_text_select_handle_right_mtrl_dark = 0x7f080055;
        abc_text_select_handle_right_mtrl_light = 0x7f080056;
        abc_textfield_activated_mtrl_alpha = 0x7f080057;
        abc_textfield_default_mtrl_alpha = 0x7f080058;
        abc_textfield_search_activated_mtrl_alpha = 0x7f080059;
        abc_textfield_search_default_mtrl_alpha = 0x7f08005a;
        // 0x7f08005b sits just below the inline abc_vector_test value 0x7f08005c. Nothing in the
        // class checks values, so their uniqueness rests only on the literals as written.
        abc_textfield_search_material = 0x7f08005b;
    }
}

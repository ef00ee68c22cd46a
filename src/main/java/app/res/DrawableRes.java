/*
 * Holds named int identifiers for drawable entries as public static final fields, each distinct
 * and all sharing the high half 0x7f07. Sixty-three fields are initialized in their declarations
 * and are compile-time constants that javac inlines into the classes that read them. The other
 * forty-five are blank finals assigned by the static block, so they are read from this class at
 * run time, after its initializer has run. There are no methods, and nothing changes once
 * initialization is complete.
 */
package app.res;

/**
 * Final and with no instance members, so it only groups constants; the implicit public constructor
 * produces an object that holds nothing.
 */
public final class DrawableRes {
    /**
     * The lowest value in the class, 0x7f070001, is assigned in the static block, so the very
     * first field is not a compile-time constant and cannot be used as a switch case label.
     */
    public static final int abc_ab_share_pack_mtrl_alpha;
    /**
     * Initialized inline with 0x7f070002, so readers compile the literal into their own code; a
     * change to this number only reaches callers that are recompiled, while changes to values set
     * in the static block are seen at run time.
     */
    public static final int abc_action_bar_item_background_material = 0x7f070002;
    /**
     * Three blank finals in a row that get 0x7f070003, 0x7f070004 and 0x7f070005; the next two
     * declarations, 0x7f070006 and 0x7f070007, carry their values inline.
     */
    public static final int abc_btn_borderless_material;
    public static final int abc_btn_check_material;
    public static final int abc_btn_check_material_anim;
    public static final int abc_btn_check_to_on_mtrl_000 = 0x7f070006;
    public static final int abc_btn_check_to_on_mtrl_015 = 0x7f070007;
    /**
     * Blank finals set to 0x7f070008 through 0x7f07000b, after which inline values resume at
     * 0x7f07000c.
     */
    public static final int abc_btn_colored_material;
    public static final int abc_btn_default_mtrl_shape;
    public static final int abc_btn_radio_material;
    public static final int abc_btn_radio_material_anim;
    public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f07000c;
    public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f07000d;
    public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7f07000e;
    public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7f07000f;
    /**
     * Three blank finals for 0x7f070010, 0x7f070011 and 0x7f070012, which close the gap before the
     * inline 0x7f070013.
     */
    public static final int abc_cab_background_internal_bg;
    public static final int abc_cab_background_top_material;
    public static final int abc_cab_background_top_mtrl_alpha;
    public static final int abc_control_background_material = 0x7f070013;
    public static final int abc_dialog_material_background;
    public static final int abc_edit_text_material;
    public static final int abc_ic_ab_back_material = 0x7f070016;
    public static final int abc_ic_arrow_drop_right_black_24dp = 0x7f070017;
    public static final int abc_ic_clear_material = 0x7f070018;
    /**
     * Set in the static block to 0x7f070019, sitting between 0x7f070018 above and the inline
     * 0x7f07001a below.
     */
    public static final int abc_ic_commit_search_api_mtrl_alpha;
    public static final int abc_ic_go_search_api_material = 0x7f07001a;
    public static final int abc_ic_menu_copy_mtrl_am_alpha;
    public static final int abc_ic_menu_cut_mtrl_alpha;
    public static final int abc_ic_menu_overflow_material = 0x7f07001d;
    public static final int abc_ic_menu_paste_mtrl_am_alpha;
    public static final int abc_ic_menu_selectall_mtrl_alpha;
    public static final int abc_ic_menu_share_mtrl_alpha;
    public static final int abc_ic_search_api_material = 0x7f070021;
    public static final int abc_ic_star_black_16dp = 0x7f070022;
    public static final int abc_ic_star_black_36dp = 0x7f070023;
    public static final int abc_ic_star_black_48dp = 0x7f070024;
    public static final int abc_ic_star_half_black_16dp = 0x7f070025;
    public static final int abc_ic_star_half_black_36dp = 0x7f070026;
    public static final int abc_ic_star_half_black_48dp = 0x7f070027;
    public static final int abc_ic_voice_search_api_material = 0x7f070028;
    public static final int abc_item_background_holo_dark = 0x7f070029;
    public static final int abc_item_background_holo_light = 0x7f07002a;
    public static final int abc_list_divider_material = 0x7f07002b;
    public static final int abc_list_divider_mtrl_alpha;
    public static final int abc_list_focused_holo = 0x7f07002d;
    public static final int abc_list_longpressed_holo = 0x7f07002e;
    public static final int abc_list_pressed_holo_dark = 0x7f07002f;
    public static final int abc_list_pressed_holo_light = 0x7f070030;
    public static final int abc_list_selector_background_transition_holo_dark = 0x7f070031;
    public static final int abc_list_selector_background_transition_holo_light = 0x7f070032;
    public static final int abc_list_selector_disabled_holo_dark = 0x7f070033;
    public static final int abc_list_selector_disabled_holo_light = 0x7f070034;
    public static final int abc_list_selector_holo_dark = 0x7f070035;
    public static final int abc_list_selector_holo_light = 0x7f070036;
    /**
     * Five blank finals covering 0x7f070037 through 0x7f07003b; the inline 0x7f07003c follows.
     */
    public static final int abc_menu_hardkey_panel_mtrl_mult;
    public static final int abc_popup_background_mtrl_mult;
    public static final int abc_ratingbar_indicator_material;
    public static final int abc_ratingbar_material;
    public static final int abc_ratingbar_small_material;
    public static final int abc_scrubber_control_off_mtrl_alpha = 0x7f07003c;
    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f07003d;
    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f07003e;
    public static final int abc_scrubber_primary_mtrl_alpha = 0x7f07003f;
    public static final int abc_scrubber_track_mtrl_alpha = 0x7f070040;
    /**
     * Eight consecutive blank finals for 0x7f070041 through 0x7f070048; the inline 0x7f070049
     * below breaks the run for a single field.
     */
    public static final int abc_seekbar_thumb_material;
    public static final int abc_seekbar_tick_mark_material;
    public static final int abc_seekbar_track_material;
    public static final int abc_spinner_mtrl_am_alpha;
    public static final int abc_spinner_textfield_background_material;
    public static final int abc_switch_thumb_material;
    public static final int abc_switch_track_mtrl_alpha;
    public static final int abc_tab_indicator_material;
    public static final int abc_tab_indicator_mtrl_alpha = 0x7f070049;
    /**
     * Twelve blank finals for 0x7f07004a through 0x7f070055, the longest run that depends on the
     * static block.
     */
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
     * 0x7f070056 closes an unbroken sequence that starts at 0x7f070001, so every value in that
     * span belongs to exactly one field, whether it is set inline or in the static block.
     */
    public static final int abc_vector_test = 0x7f070056;
    /**
     * The numbering jumps from 0x7f070056 to 0x7f07005b, so no field holds 0x7f070057 through
     * 0x7f07005a; code must not treat the range as complete.
     */
    public static final int btn_checkbox_checked_mtrl = 0x7f07005b;
    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f07005c;
    public static final int btn_checkbox_unchecked_mtrl = 0x7f07005d;
    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f07005e;
    /**
     * Skips 0x7f07005f and 0x7f070060, then resumes with four consecutive values up to 0x7f070064.
     */
    public static final int btn_radio_off_mtrl = 0x7f070061;
    public static final int btn_radio_off_to_on_mtrl_animation = 0x7f070062;
    public static final int btn_radio_on_mtrl = 0x7f070063;
    public static final int btn_radio_on_to_off_mtrl_animation = 0x7f070064;
    /**
     * A large jump from 0x7f070064 to 0x7f0700cb; the twelve fields from here to 0x7f0700d6 are
     * again consecutive.
     */
    public static final int notification_action_background = 0x7f0700cb;
    public static final int notification_bg = 0x7f0700cc;
    public static final int notification_bg_low = 0x7f0700cd;
    public static final int notification_bg_low_normal = 0x7f0700ce;
    public static final int notification_bg_low_pressed = 0x7f0700cf;
    public static final int notification_bg_normal = 0x7f0700d0;
    public static final int notification_bg_normal_pressed = 0x7f0700d1;
    public static final int notification_icon_background = 0x7f0700d2;
    public static final int notification_template_icon_bg = 0x7f0700d3;
    public static final int notification_template_icon_low_bg = 0x7f0700d4;
    public static final int notification_tile_bg = 0x7f0700d5;
    public static final int notify_panel_notification_icon_bg = 0x7f0700d6;
    /**
     * After another gap these two take 0x7f0700fd and 0x7f0700fe, the highest values in the class.
     */
    public static final int tooltip_frame_dark = 0x7f0700fd;
    public static final int tooltip_frame_light = 0x7f0700fe;

    static {
        // Runs once at class initialization, before any other class can read these fields; Java
        // requires each blank final to be assigned exactly once, so dropping or duplicating a line
        // stops compilation. Entries follow the declaration order, which is also ascending by
        // value.
        abc_ab_share_pack_mtrl_alpha = 0x7f070001;
        abc_btn_borderless_material = 0x7f070003;
        abc_btn_check_material = 0x7f070004;
        abc_btn_check_material_anim = 0x7f070005;
        abc_btn_colored_material = 0x7f070008;
        abc_btn_default_mtrl_shape = 0x7f070009;
        abc_btn_radio_material = 0x7f07000a;
        abc_btn_radio_material_anim = 0x7f07000b;
        abc_cab_background_internal_bg = 0x7f070010;
        abc_cab_background_top_material = 0x7f070011;
        abc_cab_background_top_mtrl_alpha = 0x7f070012;
        abc_dialog_material_background = 0x7f070014;
        abc_edit_text_material = 0x7f070015;
        abc_ic_commit_search_api_mtrl_alpha = 0x7f070019;
        abc_ic_menu_copy_mtrl_am_alpha = 0x7f07001b;
        abc_ic_menu_cut_mtrl_alpha = 0x7f07001c;
        abc_ic_menu_paste_mtrl_am_alpha = 0x7f07001e;
        abc_ic_menu_selectall_mtrl_alpha = 0x7f07001f;
        abc_ic_menu_share_mtrl_alpha = 0x7f070020;
        abc_list_divider_mtrl_alpha = 0x7f07002c;
        abc_menu_hardkey_panel_mtrl_mult = 0x7f070037;
        abc_popup_background_mtrl_mult = 0x7f070038;
        abc_ratingbar_indicator_material = 0x7f070039;
        abc_ratingbar_material = 0x7f07003a;
        abc_ratingbar_small_material = 0x7f07003b;
        abc_seekbar_thumb_material = 0x7f070041;
        abc_seekbar_tick_mark_material = 0x7f070042;
        abc_seekbar_track_material = 0x7f070043;
        abc_spinner_mtrl_am_alpha = 0x7f070044;
        abc_spinner_textfield_background_material = 0x7f070045;
        abc_switch_thumb_material = 0x7f070046;
        abc_switch_track_mtrl_alpha = 0x7f070047;
        abc_tab_indicator_material = 0x7f070048;
        abc_text_cursor_material = 0x7f07004a;
        abc_text_select_handle_left_mtrl_dark = 0x7f07004b;
        abc_text_select_handle_left_mtrl_light = 0x7f07004c;
        abc_text_select_handle_middle_mtrl_dark = 0x7f07004d;
        abc_text_select_handle_middle_mtrl_light = 0x7f07004e;
        abc_text_select_handle_right_mtrl_dark = 0x7f07004f;
        abc_text_select_handle_right_mtrl_light = 0x7f070050;
        abc_textfield_activated_mtrl_alpha = 0x7f070051;
        abc_textfield_default_mtrl_alpha = 0x7f070052;
        abc_textfield_search_activated_mtrl_alpha = 0x7f070053;
        abc_textfield_search_default_mtrl_alpha = 0x7f070054;
        // Last assignment, 0x7f070055, directly below the inline 0x7f070056 of abc_vector_test; it
        // ends the static block's share of the contiguous run.
        abc_textfield_search_material = 0x7f070055;
    }
}

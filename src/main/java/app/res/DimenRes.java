/*
 * Holds named int identifiers for dimension entries, one public static final field per name, so
 * other code can refer to an entry by name instead of by a raw number. Most fields are set in
 * their declaration and are compile-time constants that javac copies into every class that reads
 * them. Twelve are blank finals assigned by the static block at the end, so reads of those go
 * through the field and first run this class's initializer. There are no methods and no mutable
 * state: every field is final once initialization finishes.
 */
package app.res;

/**
 * Final and with no instance members, so it only groups constants; the implicit public constructor
 * still exists, but an instance carries nothing.
 */
public final class DimenRes {
    /**
     * Values rise in declaration order and all share the high half 0x7f06, which keeps them apart
     * from the 0x7f07 values in DrawableRes; for example this entry is 0x7f060004 and the next is
     * 0x7f060005. Because the value is a constant expression, a reader's class file keeps the
     * literal itself, so changing a number here only reaches code that is recompiled.
     */
    public static final int abc_action_bar_content_inset_material = 0x7f060004;
    public static final int abc_action_bar_content_inset_with_nav = 0x7f060005;
    public static final int abc_action_bar_default_height_material = 0x7f060006;
    public static final int abc_action_bar_default_padding_end_material = 0x7f060007;
    public static final int abc_action_bar_default_padding_start_material = 0x7f060008;
    public static final int abc_action_bar_elevation_material = 0x7f060009;
    public static final int abc_action_bar_icon_vertical_padding_material = 0x7f06000a;
    public static final int abc_action_bar_overflow_padding_end_material = 0x7f06000b;
    public static final int abc_action_bar_overflow_padding_start_material = 0x7f06000c;
    /**
     * Blank final with no initializer, so it is not a constant expression; the static block
     * assigns 0x7f06000d, filling the gap between 0x7f06000c above and 0x7f06000f below. Unlike
     * the initialized fields it cannot be a case label in a switch, and callers read the value
     * stored in this class at run time rather than an inlined copy.
     */
    public static final int abc_action_bar_stacked_max_height;
    public static final int abc_action_bar_stacked_tab_max_width;
    public static final int abc_action_bar_subtitle_bottom_margin_material = 0x7f06000f;
    public static final int abc_action_bar_subtitle_top_margin_material = 0x7f060010;
    public static final int abc_action_button_min_height_material = 0x7f060011;
    public static final int abc_action_button_min_width_material = 0x7f060012;
    public static final int abc_action_button_min_width_overflow_material = 0x7f060013;
    public static final int abc_alert_dialog_button_bar_height = 0x7f060014;
    public static final int abc_alert_dialog_button_dimen = 0x7f060015;
    public static final int abc_button_inset_horizontal_material = 0x7f060016;
    public static final int abc_button_inset_vertical_material = 0x7f060017;
    public static final int abc_button_padding_horizontal_material = 0x7f060018;
    public static final int abc_button_padding_vertical_material = 0x7f060019;
    /**
     * Another blank-final pair, set in the static block to 0x7f06001a and 0x7f06001b, so the
     * sequence stays continuous from 0x7f060019 to 0x7f06001c.
     */
    public static final int abc_cascading_menus_min_smallest_width;
    public static final int abc_config_prefDialogWidth;
    public static final int abc_control_corner_material = 0x7f06001c;
    public static final int abc_control_inset_material = 0x7f06001d;
    public static final int abc_control_padding_material = 0x7f06001e;
    public static final int abc_dialog_corner_radius_material = 0x7f06001f;
    public static final int abc_dialog_fixed_height_major = 0x7f060020;
    public static final int abc_dialog_fixed_height_minor = 0x7f060021;
    public static final int abc_dialog_fixed_width_major = 0x7f060022;
    public static final int abc_dialog_fixed_width_minor = 0x7f060023;
    public static final int abc_dialog_list_padding_bottom_no_buttons = 0x7f060024;
    public static final int abc_dialog_list_padding_top_no_title = 0x7f060025;
    public static final int abc_dialog_min_width_major = 0x7f060026;
    public static final int abc_dialog_min_width_minor = 0x7f060027;
    public static final int abc_dialog_padding_material = 0x7f060028;
    public static final int abc_dialog_padding_top_material = 0x7f060029;
    public static final int abc_dialog_title_divider_material = 0x7f06002a;
    public static final int abc_disabled_alpha_material_dark = 0x7f06002b;
    public static final int abc_disabled_alpha_material_light = 0x7f06002c;
    /**
     * Blank finals set to 0x7f06002d and 0x7f06002e in the static block; the next field,
     * 0x7f06002f, is initialized inline, so fields with neighbouring values can still differ in
     * whether they are compile-time constants.
     */
    public static final int abc_dropdownitem_icon_width;
    public static final int abc_dropdownitem_text_padding_left;
    public static final int abc_dropdownitem_text_padding_right = 0x7f06002f;
    public static final int abc_edit_text_inset_bottom_material = 0x7f060030;
    public static final int abc_edit_text_inset_horizontal_material = 0x7f060031;
    public static final int abc_edit_text_inset_top_material = 0x7f060032;
    public static final int abc_floating_window_z = 0x7f060033;
    public static final int abc_list_item_height_large_material = 0x7f060034;
    public static final int abc_list_item_height_material = 0x7f060035;
    public static final int abc_list_item_height_small_material = 0x7f060036;
    public static final int abc_list_item_padding_horizontal_material = 0x7f060037;
    public static final int abc_panel_menu_list_width = 0x7f060038;
    public static final int abc_progress_bar_height_material = 0x7f060039;
    /**
     * Blank finals that take 0x7f06003a and 0x7f06003b, between 0x7f060039 above and 0x7f06003c
     * below.
     */
    public static final int abc_search_view_preferred_height;
    public static final int abc_search_view_preferred_width;
    public static final int abc_seekbar_track_background_height_material = 0x7f06003c;
    public static final int abc_seekbar_track_progress_height_material = 0x7f06003d;
    public static final int abc_select_dialog_padding_start_material = 0x7f06003e;
    public static final int abc_switch_padding = 0x7f06003f;
    public static final int abc_text_size_body_1_material = 0x7f060040;
    public static final int abc_text_size_body_2_material = 0x7f060041;
    public static final int abc_text_size_button_material = 0x7f060042;
    public static final int abc_text_size_caption_material = 0x7f060043;
    public static final int abc_text_size_display_1_material = 0x7f060044;
    public static final int abc_text_size_display_2_material = 0x7f060045;
    public static final int abc_text_size_display_3_material = 0x7f060046;
    public static final int abc_text_size_display_4_material = 0x7f060047;
    public static final int abc_text_size_headline_material = 0x7f060048;
    public static final int abc_text_size_large_material = 0x7f060049;
    public static final int abc_text_size_medium_material = 0x7f06004a;
    public static final int abc_text_size_menu_header_material = 0x7f06004b;
    public static final int abc_text_size_menu_material = 0x7f06004c;
    public static final int abc_text_size_small_material = 0x7f06004d;
    public static final int abc_text_size_subhead_material = 0x7f06004e;
    public static final int abc_text_size_subtitle_material_toolbar = 0x7f06004f;
    public static final int abc_text_size_title_material = 0x7f060050;
    public static final int abc_text_size_title_material_toolbar = 0x7f060051;
    /**
     * Numbering jumps from 0x7f060051 to 0x7f060055 here, so no field in this class holds
     * 0x7f060052 through 0x7f060054; code must not assume that every value in the range has a
     * name.
     */
    public static final int compat_button_inset_horizontal_material = 0x7f060055;
    public static final int compat_button_inset_vertical_material = 0x7f060056;
    public static final int compat_button_padding_horizontal_material = 0x7f060057;
    public static final int compat_button_padding_vertical_material = 0x7f060058;
    public static final int compat_control_corner_material = 0x7f060059;
    public static final int compat_notification_large_icon_max_height = 0x7f06005a;
    public static final int compat_notification_large_icon_max_width = 0x7f06005b;
    public static final int disabled_alpha_material_dark = 0x7f06005c;
    public static final int disabled_alpha_material_light = 0x7f06005d;
    /**
     * Another jump, from 0x7f06005d to 0x7f06006e, leaving 0x7f06005e through 0x7f06006d without a
     * field.
     */
    public static final int highlight_alpha_material_colored = 0x7f06006e;
    public static final int highlight_alpha_material_dark = 0x7f06006f;
    public static final int highlight_alpha_material_light = 0x7f060070;
    public static final int hint_alpha_material_dark = 0x7f060071;
    public static final int hint_alpha_material_light = 0x7f060072;
    public static final int hint_pressed_alpha_material_dark = 0x7f060073;
    public static final int hint_pressed_alpha_material_light = 0x7f060074;
    /**
     * The values skip from 0x7f060074 to 0x7f06007d, and from here on they again rise by one per
     * declaration.
     */
    public static final int notification_action_icon_size = 0x7f06007d;
    public static final int notification_action_text_size = 0x7f06007e;
    public static final int notification_big_circle_margin = 0x7f06007f;
    public static final int notification_content_margin_start = 0x7f060080;
    public static final int notification_large_icon_height = 0x7f060081;
    public static final int notification_large_icon_width = 0x7f060082;
    public static final int notification_main_column_padding_top = 0x7f060083;
    public static final int notification_media_narrow_margin = 0x7f060084;
    public static final int notification_right_icon_size = 0x7f060085;
    public static final int notification_right_side_padding_top = 0x7f060086;
    public static final int notification_small_icon_background_padding = 0x7f060087;
    public static final int notification_small_icon_size_as_large = 0x7f060088;
    public static final int notification_subtext_size = 0x7f060089;
    public static final int notification_top_pad = 0x7f06008a;
    public static final int notification_top_pad_large_text = 0x7f06008b;
    public static final int tooltip_corner_radius = 0x7f06008c;
    public static final int tooltip_horizontal_padding = 0x7f06008d;
    public static final int tooltip_margin = 0x7f06008e;
    /**
     * Blank finals that receive 0x7f06008f and 0x7f060090, between 0x7f06008e above and 0x7f060091
     * below.
     */
    public static final int tooltip_precise_anchor_extra_offset;
    public static final int tooltip_precise_anchor_threshold;
    public static final int tooltip_vertical_padding = 0x7f060091;
    /**
     * The last two fields, assigned 0x7f060092 and 0x7f060093 in the static block; these are the
     * highest values in the class.
     */
    public static final int tooltip_y_offset_non_touch;
    public static final int tooltip_y_offset_touch;

    static {
        // Runs once, when the class is initialized and before any other class can read these
        // twelve fields. Java requires each blank final to be assigned exactly once here, so
        // removing a line or adding a second assignment makes the class fail to compile. The
        // assignments follow the same ascending order as the declarations above.
        abc_action_bar_stacked_max_height = 0x7f06000d;
        abc_action_bar_stacked_tab_max_width = 0x7f06000e;
        abc_cascading_menus_min_smallest_width = 0x7f06001a;
        abc_config_prefDialogWidth = 0x7f06001b;
        abc_dropdownitem_icon_width = 0x7f06002d;
        abc_dropdownitem_text_padding_left = 0x7f06002e;
        abc_search_view_preferred_height = 0x7f06003a;
        abc_search_view_preferred_width = 0x7f06003b;
        tooltip_precise_anchor_extra_offset = 0x7f06008f;
        tooltip_precise_anchor_threshold = 0x7f060090;
        tooltip_y_offset_non_touch = 0x7f060092;
        tooltip_y_offset_touch = 0x7f060093;
    }
}

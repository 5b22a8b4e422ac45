/*
 * Groups the integer identifiers of drawable resources as static final int fields, so other code
 * can name a drawable by field instead of a bare number. Two styles of field live side by side.
 * Some are set inline with a literal and become compile-time constants. The rest are declared
 * blank and assigned once in the static block at the end, so their values are read from this class
 * at run time. Every value shares the upper bits 0x7f07 and differs only in the low 16 bits.
 */
package app.resources;

/**
 * Holds only static int fields and no methods. Nothing is computed: each value is a literal,
 * either in a declaration or in the static block.
 */
public final class DrawableIds {
    /**
     * Declared without an initializer, so this is a blank static final. The static block must
     * assign it exactly once. The compiler rejects the class if any blank final here is left
     * unassigned or assigned twice.
     */
    public static final int abc_btn_default_mtrl_shape;
    public static final int abc_btn_colored_material;
    public static final int abc_switch_thumb_material;
    public static final int abc_ic_menu_selectall_mtrl_alpha;
    public static final int abc_textfield_default_mtrl_alpha;
    public static final int abc_list_divider_mtrl_alpha;
    public static final int abc_text_select_handle_left_mtrl_dark;
    public static final int abc_ratingbar_small_material;
    /**
     * Initialized inline, so this is a compile-time constant. Code in other classes that reads it
     * gets 0x7f07001b copied in when that code is compiled. Changing the value therefore needs
     * those readers recompiled, unlike the blank finals.
     */
    public static final int abc_control_background_material = 0x7f07001b;
    public static final int abc_cab_background_top_mtrl_alpha;
    /**
     * Inline literals and static-block assignments draw from one numeric sequence. Here 0x7f070020
     * sits between abc_ic_ab_back_material (0x7f07001e) and abc_ic_commit_search_api_mtrl_alpha
     * (0x7f070021), both set in the static block.
     */
    public static final int abc_ic_clear_material = 0x7f070020;
    public static final int abc_tab_indicator_mtrl_alpha = 0x7f070051;
    public static final int abc_text_cursor_material;
    public static final int abc_ic_menu_share_mtrl_alpha;
    public static final int abc_popup_background_mtrl_mult;
    public static final int abc_edit_text_material;
    public static final int abc_btn_radio_material;
    public static final int abc_btn_radio_material_anim;
    public static final int btn_radio_off_to_on_mtrl_animation = 0x7f070067;
    public static final int abc_text_select_handle_left_mtrl_light;
    public static final int abc_text_select_handle_middle_mtrl_light;
    public static final int abc_list_selector_background_transition_holo_light = 0x7f07003a;
    public static final int abc_ic_commit_search_api_mtrl_alpha;
    public static final int abc_text_select_handle_middle_mtrl_dark;
    public static final int abc_ic_search_api_material = 0x7f070029;
    public static final int abc_ic_voice_search_api_material = 0x7f070030;
    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f070063;
    public static final int abc_spinner_mtrl_am_alpha;
    public static final int abc_ic_ab_back_material;
    public static final int abc_text_select_handle_right_mtrl_dark;
    public static final int abc_item_background_holo_dark = 0x7f070031;
    public static final int abc_list_selector_holo_light = 0x7f07003e;
    public static final int abc_list_selector_disabled_holo_light = 0x7f07003c;
    public static final int abc_tab_indicator_material;
    public static final int abc_list_selector_background_transition_holo_dark = 0x7f070039;
    public static final int abc_cab_background_top_material;
    public static final int abc_seekbar_track_material;
    public static final int abc_list_focused_holo = 0x7f070035;
    public static final int abc_btn_check_material;
    public static final int abc_text_select_handle_right_mtrl_light;
    /**
     * 0x7f070014 fills the slot between abc_btn_radio_material_anim (0x7f070013, static block) and
     * abc_btn_radio_to_on_mtrl_015 (0x7f070015, inline). Renumbering an entry means checking both
     * the declarations and the static block for the neighbouring values.
     */
    public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f070014;
    public static final int abc_ic_menu_paste_mtrl_am_alpha;
    public static final int abc_ratingbar_material;
    /**
     * The notification_ entries are all inline and span 0x7f070099 to 0x7f0700a3. That range lies
     * above every value assigned in the static block, whose highest is 0x7f07005d.
     */
    public static final int notification_template_icon_low_bg = 0x7f0700a2;
    public static final int abc_dialog_material_background;
    public static final int abc_btn_borderless_material;
    public static final int abc_cab_background_internal_bg;
    /**
     * Together with tooltip_frame_light (0x7f0700b0), this holds the highest values in the class.
     */
    public static final int tooltip_frame_dark = 0x7f0700af;
    public static final int btn_checkbox_unchecked_mtrl = 0x7f070064;
    public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f070015;
    public static final int abc_btn_check_to_on_mtrl_000 = 0x7f07000e;
    public static final int abc_list_divider_material = 0x7f070033;
    /**
     * The btn_ radio and checkbox entries are all inline and take the consecutive values
     * 0x7f070062 through 0x7f070069.
     */
    public static final int btn_radio_on_mtrl = 0x7f070068;
    public static final int btn_radio_on_to_off_mtrl_animation = 0x7f070069;
    public static final int abc_ic_menu_overflow_material = 0x7f070025;
    /**
     * Its neighbour abc_btn_switch_to_on_mtrl_00012 takes the next value, 0x7f070017. The suffixes
     * in these names do not match the step between the values.
     */
    public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7f070016;
    public static final int abc_ic_go_search_api_material = 0x7f070022;
    public static final int abc_scrubber_control_off_mtrl_alpha = 0x7f070044;
    public static final int notification_icon_background = 0x7f0700a0;
    public static final int notification_bg_low = 0x7f07009b;
    public static final int notification_bg_low_normal = 0x7f07009c;
    public static final int abc_seekbar_tick_mark_material;
    public static final int notification_bg = 0x7f07009a;
    public static final int abc_scrubber_primary_mtrl_alpha = 0x7f070047;
    public static final int abc_list_pressed_holo_dark = 0x7f070037;
    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f070045;
    public static final int abc_ic_menu_cut_mtrl_alpha;
    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f070046;
    public static final int notification_bg_normal_pressed = 0x7f07009f;
    public static final int btn_checkbox_checked_mtrl = 0x7f070062;
    public static final int abc_list_longpressed_holo = 0x7f070036;
    public static final int abc_list_pressed_holo_light = 0x7f070038;
    public static final int abc_switch_track_mtrl_alpha;
    public static final int abc_btn_check_to_on_mtrl_015 = 0x7f07000f;
    public static final int abc_spinner_textfield_background_material;
    public static final int abc_btn_check_material_anim;
    public static final int notify_panel_notification_icon_bg = 0x7f0700a4;
    public static final int notification_bg_low_pressed = 0x7f07009d;
    public static final int abc_list_selector_disabled_holo_dark = 0x7f07003b;
    public static final int abc_list_selector_holo_dark = 0x7f07003d;
    public static final int notification_template_icon_bg = 0x7f0700a1;
    public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7f070017;
    public static final int abc_ic_menu_copy_mtrl_am_alpha;
    public static final int abc_textfield_activated_mtrl_alpha;
    public static final int abc_action_bar_item_background_material = 0x7f07000a;
    public static final int abc_ratingbar_indicator_material;
    public static final int abc_menu_hardkey_panel_mtrl_mult;
    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f070065;
    public static final int abc_ic_arrow_drop_right_black_24dp = 0x7f07001f;
    public static final int abc_seekbar_thumb_material;
    public static final int abc_ic_star_half_black_16dp = 0x7f07002d;
    public static final int abc_textfield_search_material;
    public static final int abc_ic_star_half_black_36dp = 0x7f07002e;
    public static final int notification_tile_bg = 0x7f0700a3;
    public static final int abc_ab_share_pack_mtrl_alpha;
    public static final int notification_bg_normal = 0x7f07009e;
    public static final int abc_ic_star_half_black_48dp = 0x7f07002f;
    public static final int notification_action_background = 0x7f070099;
    public static final int tooltip_frame_light = 0x7f0700b0;
    /**
     * 0x7f07005e directly follows 0x7f07005d, the last value assigned in the static block. It is
     * the lowest of the values above that block's range.
     */
    public static final int abc_vector_test = 0x7f07005e;
    public static final int btn_radio_off_mtrl = 0x7f070066;
    public static final int abc_textfield_search_default_mtrl_alpha;
    public static final int abc_textfield_search_activated_mtrl_alpha;
    public static final int abc_item_background_holo_light = 0x7f070032;
    public static final int abc_ic_star_black_36dp = 0x7f07002b;
    public static final int abc_ic_star_black_16dp = 0x7f07002a;
    public static final int abc_scrubber_track_mtrl_alpha = 0x7f070048;
    public static final int abc_ic_star_black_48dp = 0x7f07002c;

    // Assigned here rather than inline, so these are not compile-time constants.
    static {
        // Runs once, during class initialization. The JVM finishes this block before a read of one
        // of these fields from another class returns, so such a read gets the assigned value.
        // Assignments are in ascending value order, starting at 0x7f070009. The gaps, such as
        // 0x7f07000a and 0x7f07000e, belong to inline fields above.
        abc_ab_share_pack_mtrl_alpha = 0x7f070009;
        abc_btn_borderless_material = 0x7f07000b;
        abc_btn_check_material = 0x7f07000c;
        abc_btn_check_material_anim = 0x7f07000d;
        abc_btn_colored_material = 0x7f070010;
        abc_btn_default_mtrl_shape = 0x7f070011;
        abc_btn_radio_material = 0x7f070012;
        abc_btn_radio_material_anim = 0x7f070013;
        abc_cab_background_internal_bg = 0x7f070018;
        abc_cab_background_top_material = 0x7f070019;
        abc_cab_background_top_mtrl_alpha = 0x7f07001a;
        abc_dialog_material_background = 0x7f07001c;
        abc_edit_text_material = 0x7f07001d;
        abc_ic_ab_back_material = 0x7f07001e;
        abc_ic_commit_search_api_mtrl_alpha = 0x7f070021;
        abc_ic_menu_copy_mtrl_am_alpha = 0x7f070023;
        abc_ic_menu_cut_mtrl_alpha = 0x7f070024;
        abc_ic_menu_paste_mtrl_am_alpha = 0x7f070026;
        abc_ic_menu_selectall_mtrl_alpha = 0x7f070027;
        abc_ic_menu_share_mtrl_alpha = 0x7f070028;
        abc_list_divider_mtrl_alpha = 0x7f070034;
        abc_menu_hardkey_panel_mtrl_mult = 0x7f07003f;
        abc_popup_background_mtrl_mult = 0x7f070040;
        abc_ratingbar_indicator_material = 0x7f070041;
        abc_ratingbar_material = 0x7f070042;
        abc_ratingbar_small_material = 0x7f070043;
        abc_seekbar_thumb_material = 0x7f070049;
        abc_seekbar_tick_mark_material = 0x7f07004a;
        abc_seekbar_track_material = 0x7f07004b;
        abc_spinner_mtrl_am_alpha = 0x7f07004c;
        abc_spinner_textfield_background_material = 0x7f07004d;
        abc_switch_thumb_material = 0x7f07004e;
        abc_switch_track_mtrl_alpha = 0x7f07004f;
        abc_tab_indicator_material = 0x7f070050;
        abc_text_cursor_material = 0x7f070052;
        abc_text_select_handle_left_mtrl_dark = 0x7f070053;
        abc_text_select_handle_left_mtrl_light = 0x7f070054;
        abc_text_select_handle_middle_mtrl_dark = 0x7f070055;
        abc_text_select_handle_middle_mtrl_light = 0x7f070056;
        abc_text_select_handle_right_mtrl_dark = 0x7f070057;
        abc_text_select_handle_right_mtrl_light = 0x7f070058;
        abc_textfield_activated_mtrl_alpha = 0x7f070059;
        abc_textfield_default_mtrl_alpha = 0x7f07005a;
        abc_textfield_search_activated_mtrl_alpha = 0x7f07005b;
        abc_textfield_search_default_mtrl_alpha = 0x7f07005c;
        // This is the highest value assigned here. A new blank final declared above without a
        // matching line in this block stops the class from compiling.
        abc_textfield_search_material = 0x7f07005d;
    }
}

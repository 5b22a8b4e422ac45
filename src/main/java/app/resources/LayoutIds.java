/*
 * Maps layout resources to integer identifiers held in static final int fields, with every value
 * sharing the upper bits 0x7f0c. As with the drawable table, some fields are compile-time
 * constants set inline and copied into readers when they compile. The others are blank finals
 * assigned once in the trailing static block and read from this class at run time.
 */
package app.resources;

/**
 * Fields are declared in descending value order, from 0x7f0c0045 down to 0x7f0c0000. The static
 * block assigns in ascending order.
 */
public final class LayoutIds {
    /**
     * This blank final gets 0x7f0c0045, the highest value in the class. Its assignment is the last
     * line of the static block.
     */
    public static final int support_simple_spinner_dropdown_item;
    public static final int select_dialog_singlechoice_material = 0x7f0c0044;
    public static final int select_dialog_multichoice_material = 0x7f0c0043;
    public static final int select_dialog_item_material = 0x7f0c0042;
    public static final int notification_template_part_time = 0x7f0c0040;
    public static final int notification_template_part_chronometer = 0x7f0c003f;
    public static final int notification_template_icon_group = 0x7f0c003b;
    public static final int notification_template_custom_big = 0x7f0c003a;
    public static final int notification_action_tombstone = 0x7f0c0033;
    public static final int notification_action = 0x7f0c0032;
    /**
     * 0x7f0c0020 stands apart from the abc_ group, which ends at 0x7f0c001b, and from the
     * notification_ group, which starts at 0x7f0c0032.
     */
    public static final int custom_dialog = 0x7f0c0020;
    public static final int abc_tooltip;
    public static final int abc_select_dialog_material = 0x7f0c001a;
    public static final int abc_search_view;
    public static final int abc_search_dropdown_item_icons_2line;
    public static final int abc_screen_toolbar;
    public static final int abc_screen_simple_overlay_action_mode;
    public static final int abc_screen_simple;
    public static final int abc_screen_content_include = 0x7f0c0014;
    public static final int abc_popup_menu_item_layout;
    public static final int abc_popup_menu_header_item_layout;
    public static final int abc_list_menu_item_radio;
    public static final int abc_list_menu_item_layout;
    public static final int abc_list_menu_item_icon;
    public static final int abc_list_menu_item_checkbox;
    public static final int abc_expanded_menu_layout;
    public static final int abc_dialog_title_material;
    public static final int abc_cascading_menu_item_layout;
    public static final int abc_alert_dialog_title_material = 0x7f0c000a;
    public static final int abc_alert_dialog_material = 0x7f0c0009;
    public static final int abc_alert_dialog_button_bar_material = 0x7f0c0008;
    public static final int abc_activity_chooser_view_list_item = 0x7f0c0007;
    public static final int abc_activity_chooser_view = 0x7f0c0006;
    public static final int abc_action_mode_close_item_material;
    public static final int abc_action_mode_bar = 0x7f0c0004;
    public static final int abc_action_menu_layout;
    public static final int abc_action_menu_item_layout;
    public static final int abc_action_bar_up_container = 0x7f0c0001;
    /**
     * This gets the lowest value, 0x7f0c0000, and is the first assignment in the static block.
     */
    public static final int abc_action_bar_title_item;

    // Assigned here rather than inline, so these are not compile-time constants.
    static {
        // Runs once at class initialization, before another class's read of these fields returns.
        // Every blank final declared above needs exactly one line here, or compilation fails.
        abc_action_bar_title_item = 0x7f0c0000;
        abc_action_menu_item_layout = 0x7f0c0002;
        abc_action_menu_layout = 0x7f0c0003;
        abc_action_mode_close_item_material = 0x7f0c0005;
        abc_cascading_menu_item_layout = 0x7f0c000b;
        abc_dialog_title_material = 0x7f0c000c;
        abc_expanded_menu_layout = 0x7f0c000d;
        abc_list_menu_item_checkbox = 0x7f0c000e;
        abc_list_menu_item_icon = 0x7f0c000f;
        abc_list_menu_item_layout = 0x7f0c0010;
        abc_list_menu_item_radio = 0x7f0c0011;
        abc_popup_menu_header_item_layout = 0x7f0c0012;
        abc_popup_menu_item_layout = 0x7f0c0013;
        abc_screen_simple = 0x7f0c0015;
        abc_screen_simple_overlay_action_mode = 0x7f0c0016;
        abc_screen_toolbar = 0x7f0c0017;
        abc_search_dropdown_item_icons_2line = 0x7f0c0018;
        abc_search_view = 0x7f0c0019;
        abc_tooltip = 0x7f0c001b;
        // At 0x7f0c0045, this lands just above the inline select_dialog_ entries (0x7f0c0042 to
        // 0x7f0c0044).
        support_simple_spinner_dropdown_item = 0x7f0c0045;
    }
}

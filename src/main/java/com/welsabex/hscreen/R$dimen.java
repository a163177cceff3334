/*
 * Maps each dimension resource name to the fixed int ID that Android resource lookups such as
 * Resources.getDimensionPixelSize take, so code and layouts can refer to sizes by name while the
 * value stays a plain constant. The class holds only public static final int fields and a private
 * constructor, so it has no state and no call order to keep. Each value has 0x7f05 in its top 16
 * bits and a running entry index below. The index counts up by one per field, in name order, from
 * 0x0000 to 0x0086, which gives 135 entries.
 */
package com.welsabex.hscreen;

/**
 * Every field is a compile-time constant, so its value is copied into each class that reads it
 * when that class is compiled. Changing a value here does not reach callers that are already built
 * until they are rebuilt as well.
 */
public final class R$dimen {
  /**
   * Entry index 0: the low 16 bits start at zero and the next field is 0x7f050001. Subtracting
   * 0x7f050000 from a value gives that field's position in this list, for example 0x7f05004b minus
   * 0x7f050000 is 75.
   */
  public static final int abc_action_bar_content_inset_material = 0x7f050000;
  public static final int abc_action_bar_content_inset_with_nav = 0x7f050001;
  public static final int abc_action_bar_default_height_material = 0x7f050002;
  public static final int abc_action_bar_default_padding_end_material = 0x7f050003;
  public static final int abc_action_bar_default_padding_start_material = 0x7f050004;
  public static final int abc_action_bar_elevation_material = 0x7f050005;
  public static final int abc_action_bar_icon_vertical_padding_material = 0x7f050006;
  public static final int abc_action_bar_overflow_padding_end_material = 0x7f050007;
  public static final int abc_action_bar_overflow_padding_start_material = 0x7f050008;
  public static final int abc_action_bar_progress_bar_size = 0x7f050009;
  public static final int abc_action_bar_stacked_max_height = 0x7f05000a;
  public static final int abc_action_bar_stacked_tab_max_width = 0x7f05000b;
  public static final int abc_action_bar_subtitle_bottom_margin_material = 0x7f05000c;
  public static final int abc_action_bar_subtitle_top_margin_material = 0x7f05000d;
  public static final int abc_action_button_min_height_material = 0x7f05000e;
  public static final int abc_action_button_min_width_material = 0x7f05000f;
  public static final int abc_action_button_min_width_overflow_material = 0x7f050010;
  public static final int abc_alert_dialog_button_bar_height = 0x7f050011;
  public static final int abc_alert_dialog_button_dimen = 0x7f050012;
  public static final int abc_button_inset_horizontal_material = 0x7f050013;
  public static final int abc_button_inset_vertical_material = 0x7f050014;
  public static final int abc_button_padding_horizontal_material = 0x7f050015;
  public static final int abc_button_padding_vertical_material = 0x7f050016;
  public static final int abc_cascading_menus_min_smallest_width = 0x7f050017;
  public static final int abc_config_prefDialogWidth = 0x7f050018;
  public static final int abc_control_corner_material = 0x7f050019;
  public static final int abc_control_inset_material = 0x7f05001a;
  public static final int abc_control_padding_material = 0x7f05001b;
  public static final int abc_dialog_fixed_height_major = 0x7f05001c;
  public static final int abc_dialog_fixed_height_minor = 0x7f05001d;
  public static final int abc_dialog_fixed_width_major = 0x7f05001e;
  public static final int abc_dialog_fixed_width_minor = 0x7f05001f;
  public static final int abc_dialog_list_padding_bottom_no_buttons = 0x7f050020;
  public static final int abc_dialog_list_padding_top_no_title = 0x7f050021;
  public static final int abc_dialog_min_width_major = 0x7f050022;
  public static final int abc_dialog_min_width_minor = 0x7f050023;
  public static final int abc_dialog_padding_material = 0x7f050024;
  public static final int abc_dialog_padding_top_material = 0x7f050025;
  public static final int abc_dialog_title_divider_material = 0x7f050026;
  /**
   * These alpha names share the same 0x7f05 block as the pixel sizes. The number only locates the
   * entry, so the unit or kind of value is set by the resource it points to, not by this constant.
   */
  public static final int abc_disabled_alpha_material_dark = 0x7f050027;
  public static final int abc_disabled_alpha_material_light = 0x7f050028;
  public static final int abc_dropdownitem_icon_width = 0x7f050029;
  public static final int abc_dropdownitem_text_padding_left = 0x7f05002a;
  public static final int abc_dropdownitem_text_padding_right = 0x7f05002b;
  public static final int abc_edit_text_inset_bottom_material = 0x7f05002c;
  public static final int abc_edit_text_inset_horizontal_material = 0x7f05002d;
  public static final int abc_edit_text_inset_top_material = 0x7f05002e;
  public static final int abc_floating_window_z = 0x7f05002f;
  public static final int abc_list_item_padding_horizontal_material = 0x7f050030;
  public static final int abc_panel_menu_list_width = 0x7f050031;
  public static final int abc_progress_bar_height_material = 0x7f050032;
  public static final int abc_search_view_preferred_height = 0x7f050033;
  public static final int abc_search_view_preferred_width = 0x7f050034;
  public static final int abc_seekbar_track_background_height_material = 0x7f050035;
  public static final int abc_seekbar_track_progress_height_material = 0x7f050036;
  public static final int abc_select_dialog_padding_start_material = 0x7f050037;
  public static final int abc_switch_padding = 0x7f050038;
  public static final int abc_text_size_body_1_material = 0x7f050039;
  public static final int abc_text_size_body_2_material = 0x7f05003a;
  public static final int abc_text_size_button_material = 0x7f05003b;
  public static final int abc_text_size_caption_material = 0x7f05003c;
  public static final int abc_text_size_display_1_material = 0x7f05003d;
  public static final int abc_text_size_display_2_material = 0x7f05003e;
  public static final int abc_text_size_display_3_material = 0x7f05003f;
  public static final int abc_text_size_display_4_material = 0x7f050040;
  public static final int abc_text_size_headline_material = 0x7f050041;
  public static final int abc_text_size_large_material = 0x7f050042;
  public static final int abc_text_size_medium_material = 0x7f050043;
  public static final int abc_text_size_menu_header_material = 0x7f050044;
  public static final int abc_text_size_menu_material = 0x7f050045;
  public static final int abc_text_size_small_material = 0x7f050046;
  public static final int abc_text_size_subhead_material = 0x7f050047;
  public static final int abc_text_size_subtitle_material_toolbar = 0x7f050048;
  public static final int abc_text_size_title_material = 0x7f050049;
  public static final int abc_text_size_title_material_toolbar = 0x7f05004a;
  /**
   * Index 0x4b, which is 75. The baseui entries follow straight after the last abc entry at 0x4a
   * with no gap, so numbering runs on across name prefixes instead of restarting for each group.
   */
  public static final int baseui_activity_padding_horizontal = 0x7f05004b;
  public static final int baseui_activity_padding_vertical = 0x7f05004c;
  public static final int baseui_float_ball_size = 0x7f05004d;
  public static final int baseui_item_view_height = 0x7f05004e;
  public static final int baseui_item_view_height_small = 0x7f05004f;
  public static final int baseui_item_view_padding = 0x7f050050;
  public static final int baseui_text_content = 0x7f050051;
  public static final int baseui_text_item_des = 0x7f050052;
  public static final int baseui_text_item_des_big = 0x7f050053;
  public static final int baseui_text_item_title = 0x7f050054;
  public static final int baseui_text_item_title_big = 0x7f050055;
  public static final int baseui_text_title = 0x7f050056;
  /**
   * bg_item_radius takes 0x57 (87) and sits between the baseui and cardview names, which shows
   * that its position comes from where the full name sorts. A new name inserted earlier in that
   * order would shift every later value up by one.
   */
  public static final int bg_item_radius = 0x7f050057;
  public static final int cardview_compat_inset_shadow = 0x7f050058;
  public static final int cardview_default_elevation = 0x7f050059;
  public static final int cardview_default_radius = 0x7f05005a;
  public static final int compat_button_inset_horizontal_material = 0x7f05005b;
  public static final int compat_button_inset_vertical_material = 0x7f05005c;
  public static final int compat_button_padding_horizontal_material = 0x7f05005d;
  public static final int compat_button_padding_vertical_material = 0x7f05005e;
  public static final int compat_control_corner_material = 0x7f05005f;
  /**
   * This name differs from abc_disabled_alpha_material_dark only by its prefix, yet it is a
   * separate entry with its own index 0x60 (96). The two constants cannot be swapped for each
   * other, even if their resources hold equal values.
   */
  public static final int disabled_alpha_material_dark = 0x7f050060;
  public static final int disabled_alpha_material_light = 0x7f050061;
  public static final int fastscroll_default_thickness = 0x7f050062;
  public static final int fastscroll_margin = 0x7f050063;
  public static final int fastscroll_minimum_range = 0x7f050064;
  public static final int highlight_alpha_material_colored = 0x7f050065;
  public static final int highlight_alpha_material_dark = 0x7f050066;
  public static final int highlight_alpha_material_light = 0x7f050067;
  public static final int hint_alpha_material_dark = 0x7f050068;
  public static final int hint_alpha_material_light = 0x7f050069;
  public static final int hint_pressed_alpha_material_dark = 0x7f05006a;
  public static final int hint_pressed_alpha_material_light = 0x7f05006b;
  /**
   * Indices 0x6c to 0x6e run here. Every field in this list has a distinct index; two fields
   * sharing one would make both names resolve to the same resource.
   */
  public static final int item_touch_helper_max_drag_scroll_per_frame = 0x7f05006c;
  public static final int item_touch_helper_swipe_escape_max_velocity = 0x7f05006d;
  public static final int item_touch_helper_swipe_escape_velocity = 0x7f05006e;
  /**
   * The notification entries take 0x6f (111) to 0x7d (125): fifteen consecutive values, one for
   * each name from here through notification_top_pad_large_text.
   */
  public static final int notification_action_icon_size = 0x7f05006f;
  public static final int notification_action_text_size = 0x7f050070;
  public static final int notification_big_circle_margin = 0x7f050071;
  public static final int notification_content_margin_start = 0x7f050072;
  public static final int notification_large_icon_height = 0x7f050073;
  public static final int notification_large_icon_width = 0x7f050074;
  public static final int notification_main_column_padding_top = 0x7f050075;
  public static final int notification_media_narrow_margin = 0x7f050076;
  public static final int notification_right_icon_size = 0x7f050077;
  public static final int notification_right_side_padding_top = 0x7f050078;
  public static final int notification_small_icon_background_padding = 0x7f050079;
  public static final int notification_small_icon_size_as_large = 0x7f05007a;
  public static final int notification_subtext_size = 0x7f05007b;
  public static final int notification_top_pad = 0x7f05007c;
  public static final int notification_top_pad_large_text = 0x7f05007d;
  /**
   * From toolbar_height at 0x7e (126), the remaining tooltip names keep ascending by one up to the
   * last field.
   */
  public static final int toolbar_height = 0x7f05007e;
  public static final int tooltip_corner_radius = 0x7f05007f;
  public static final int tooltip_horizontal_padding = 0x7f050080;
  public static final int tooltip_margin = 0x7f050081;
  public static final int tooltip_precise_anchor_extra_offset = 0x7f050082;
  public static final int tooltip_precise_anchor_threshold = 0x7f050083;
  public static final int tooltip_vertical_padding = 0x7f050084;
  public static final int tooltip_y_offset_non_touch = 0x7f050085;
  /**
   * The highest index is 0x86, which is 134. Counting from zero, that makes 135 fields, so a value
   * above 0x7f050086 in this block matches no field of this list.
   */
  public static final int tooltip_y_offset_touch = 0x7f050086;

  /**
   * The constructor is private, so no instance can be made, and the fields are read through the
   * class name, for example R$dimen.toolbar_height.
   */
  private R$dimen() {}
}

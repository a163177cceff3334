/*
 * Holds 134 named int constants and nothing else, listed in name order with values that rise by
 * one per line, except for one skipped value. Callers only read the static fields, so there is no
 * state to set up and no call order to keep. Each field is a compile-time constant, so the Java
 * compiler copies its value into every class that reads it. An edited value here therefore reaches
 * those classes only after they are recompiled as well.
 */
package com.welsabex.support;

/**
 * Being final together with the private constructor below, the type cannot be subclassed or
 * created from outside, so it acts only as a namespace for its constants.
 */
public final class R$dimen {
   /**
    * The abc_ block runs from here to abc_text_size_title_material_toolbar. It holds 75 constants
    * from 2131034112 to 2131034186, so the last one is 2131034112 plus 74.
    */
   public static final int abc_action_bar_content_inset_material = 2131034112;
   public static final int abc_action_bar_content_inset_with_nav = 2131034113;
   public static final int abc_action_bar_default_height_material = 2131034114;
   public static final int abc_action_bar_default_padding_end_material = 2131034115;
   public static final int abc_action_bar_default_padding_start_material = 2131034116;
   public static final int abc_action_bar_elevation_material = 2131034117;
   public static final int abc_action_bar_icon_vertical_padding_material = 2131034118;
   public static final int abc_action_bar_overflow_padding_end_material = 2131034119;
   public static final int abc_action_bar_overflow_padding_start_material = 2131034120;
   public static final int abc_action_bar_progress_bar_size = 2131034121;
   public static final int abc_action_bar_stacked_max_height = 2131034122;
   public static final int abc_action_bar_stacked_tab_max_width = 2131034123;
   public static final int abc_action_bar_subtitle_bottom_margin_material = 2131034124;
   public static final int abc_action_bar_subtitle_top_margin_material = 2131034125;
   public static final int abc_action_button_min_height_material = 2131034126;
   public static final int abc_action_button_min_width_material = 2131034127;
   public static final int abc_action_button_min_width_overflow_material = 2131034128;
   public static final int abc_alert_dialog_button_bar_height = 2131034129;
   public static final int abc_alert_dialog_button_dimen = 2131034130;
   public static final int abc_button_inset_horizontal_material = 2131034131;
   public static final int abc_button_inset_vertical_material = 2131034132;
   public static final int abc_button_padding_horizontal_material = 2131034133;
   public static final int abc_button_padding_vertical_material = 2131034134;
   /**
    * Values stay unique because each line is one above the previous one. Inserting an entry in
    * name order shifts every later value by one, and classes compiled against the old numbers
    * would keep the stale values until rebuilt.
    */
   public static final int abc_cascading_menus_min_smallest_width = 2131034135;
   public static final int abc_config_prefDialogWidth = 2131034136;
   public static final int abc_control_corner_material = 2131034137;
   public static final int abc_control_inset_material = 2131034138;
   public static final int abc_control_padding_material = 2131034139;
   /**
    * The abc_dialog_ entries take 2131034140 through 2131034150. Their fixed_ names come before
    * the list_, min_ and padding_ names in name order, and the values follow that order.
    */
   public static final int abc_dialog_fixed_height_major = 2131034140;
   public static final int abc_dialog_fixed_height_minor = 2131034141;
   public static final int abc_dialog_fixed_width_major = 2131034142;
   public static final int abc_dialog_fixed_width_minor = 2131034143;
   public static final int abc_dialog_list_padding_bottom_no_buttons = 2131034144;
   public static final int abc_dialog_list_padding_top_no_title = 2131034145;
   public static final int abc_dialog_min_width_major = 2131034146;
   public static final int abc_dialog_min_width_minor = 2131034147;
   public static final int abc_dialog_padding_material = 2131034148;
   public static final int abc_dialog_padding_top_material = 2131034149;
   public static final int abc_dialog_title_divider_material = 2131034150;
   public static final int abc_disabled_alpha_material_dark = 2131034151;
   public static final int abc_disabled_alpha_material_light = 2131034152;
   public static final int abc_dropdownitem_icon_width = 2131034153;
   public static final int abc_dropdownitem_text_padding_left = 2131034154;
   public static final int abc_dropdownitem_text_padding_right = 2131034155;
   public static final int abc_edit_text_inset_bottom_material = 2131034156;
   public static final int abc_edit_text_inset_horizontal_material = 2131034157;
   public static final int abc_edit_text_inset_top_material = 2131034158;
   public static final int abc_floating_window_z = 2131034159;
   public static final int abc_list_item_padding_horizontal_material = 2131034160;
   public static final int abc_panel_menu_list_width = 2131034161;
   public static final int abc_progress_bar_height_material = 2131034162;
   public static final int abc_search_view_preferred_height = 2131034163;
   public static final int abc_search_view_preferred_width = 2131034164;
   public static final int abc_seekbar_track_background_height_material = 2131034165;
   public static final int abc_seekbar_track_progress_height_material = 2131034166;
   public static final int abc_select_dialog_padding_start_material = 2131034167;
   public static final int abc_switch_padding = 2131034168;
   /**
    * The abc_text_size_ run covers 18 entries, from 2131034169 to 2131034186. Names such as body_1
    * and body_2 sort by their final digit, so their values differ by exactly one.
    */
   public static final int abc_text_size_body_1_material = 2131034169;
   public static final int abc_text_size_body_2_material = 2131034170;
   public static final int abc_text_size_button_material = 2131034171;
   public static final int abc_text_size_caption_material = 2131034172;
   public static final int abc_text_size_display_1_material = 2131034173;
   public static final int abc_text_size_display_2_material = 2131034174;
   public static final int abc_text_size_display_3_material = 2131034175;
   public static final int abc_text_size_display_4_material = 2131034176;
   public static final int abc_text_size_headline_material = 2131034177;
   public static final int abc_text_size_large_material = 2131034178;
   public static final int abc_text_size_medium_material = 2131034179;
   public static final int abc_text_size_menu_header_material = 2131034180;
   public static final int abc_text_size_menu_material = 2131034181;
   public static final int abc_text_size_small_material = 2131034182;
   public static final int abc_text_size_subhead_material = 2131034183;
   public static final int abc_text_size_subtitle_material_toolbar = 2131034184;
   public static final int abc_text_size_title_material = 2131034185;
   public static final int abc_text_size_title_material_toolbar = 2131034186;
   /**
    * Twelve baseui_ constants continue straight on from the abc_ block, from 2131034187 to
    * 2131034198.
    */
   public static final int baseui_activity_padding_horizontal = 2131034187;
   public static final int baseui_activity_padding_vertical = 2131034188;
   public static final int baseui_float_ball_size = 2131034189;
   public static final int baseui_item_view_height = 2131034190;
   public static final int baseui_item_view_height_small = 2131034191;
   public static final int baseui_item_view_padding = 2131034192;
   public static final int baseui_text_content = 2131034193;
   public static final int baseui_text_item_des = 2131034194;
   public static final int baseui_text_item_des_big = 2131034195;
   public static final int baseui_text_item_title = 2131034196;
   public static final int baseui_text_item_title_big = 2131034197;
   public static final int baseui_text_title = 2131034198;
   /**
    * Numbering resumes at 2131034200, leaving 2131034199 without a field. Code that steps through
    * the range one integer at a time, or expects a field for each integer, must allow for that
    * hole.
    */
   public static final int cardview_compat_inset_shadow = 2131034200;
   public static final int cardview_default_elevation = 2131034201;
   public static final int cardview_default_radius = 2131034202;
   public static final int compat_button_inset_horizontal_material = 2131034203;
   public static final int compat_button_inset_vertical_material = 2131034204;
   public static final int compat_button_padding_horizontal_material = 2131034205;
   public static final int compat_button_padding_vertical_material = 2131034206;
   public static final int compat_control_corner_material = 2131034207;
   public static final int disabled_alpha_material_dark = 2131034208;
   public static final int disabled_alpha_material_light = 2131034209;
   public static final int fastscroll_default_thickness = 2131034210;
   public static final int fastscroll_margin = 2131034211;
   public static final int fastscroll_minimum_range = 2131034212;
   public static final int highlight_alpha_material_colored = 2131034213;
   public static final int highlight_alpha_material_dark = 2131034214;
   public static final int highlight_alpha_material_light = 2131034215;
   /**
    * hint_alpha_ names sort before hint_pressed_ names because a comes before p. The first pair
    * therefore takes 2131034216 and 2131034217, and the pressed pair takes 2131034218 and
    * 2131034219.
    */
   public static final int hint_alpha_material_dark = 2131034216;
   public static final int hint_alpha_material_light = 2131034217;
   public static final int hint_pressed_alpha_material_dark = 2131034218;
   public static final int hint_pressed_alpha_material_light = 2131034219;
   public static final int item_touch_helper_max_drag_scroll_per_frame = 2131034220;
   public static final int item_touch_helper_swipe_escape_max_velocity = 2131034221;
   public static final int item_touch_helper_swipe_escape_velocity = 2131034222;
   /**
    * The notification_ constants take 2131034223 through 2131034237, which gives fifteen values
    * for fifteen lines.
    */
   public static final int notification_action_icon_size = 2131034223;
   public static final int notification_action_text_size = 2131034224;
   public static final int notification_big_circle_margin = 2131034225;
   public static final int notification_content_margin_start = 2131034226;
   public static final int notification_large_icon_height = 2131034227;
   public static final int notification_large_icon_width = 2131034228;
   public static final int notification_main_column_padding_top = 2131034229;
   public static final int notification_media_narrow_margin = 2131034230;
   public static final int notification_right_icon_size = 2131034231;
   public static final int notification_right_side_padding_top = 2131034232;
   public static final int notification_small_icon_background_padding = 2131034233;
   public static final int notification_small_icon_size_as_large = 2131034234;
   public static final int notification_subtext_size = 2131034235;
   public static final int notification_top_pad = 2131034236;
   public static final int notification_top_pad_large_text = 2131034237;
   /**
    * toolbar_height sorts before the tooltip_ entries because b comes before t at the fifth
    * letter. Its value, 2131034238, sits just below theirs for the same reason.
    */
   public static final int toolbar_height = 2131034238;
   public static final int tooltip_corner_radius = 2131034239;
   public static final int tooltip_horizontal_padding = 2131034240;
   public static final int tooltip_margin = 2131034241;
   public static final int tooltip_precise_anchor_extra_offset = 2131034242;
   public static final int tooltip_precise_anchor_threshold = 2131034243;
   public static final int tooltip_vertical_padding = 2131034244;
   public static final int tooltip_y_offset_non_touch = 2131034245;
   /**
    * This is the highest value in the class, 2131034246. It is still below the lowest value in
    * R$drawable, so no int is shared between the two classes.
    */
   public static final int tooltip_y_offset_touch = 2131034246;

   /**
    * Declaring this private constructor stops Java from adding a public default one, so only code
    * inside this class could create an instance. No code in this class does so.
    */
   private R$dimen() {
   }
}

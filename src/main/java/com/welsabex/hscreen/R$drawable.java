/*
 * Gives every drawable resource name a fixed int ID for Android calls such as
 * Resources.getDrawable or ImageView.setImageResource, so code can pick an image or shape by name.
 * The class has only public static final int constants and a private constructor, so there is no
 * shared state and no call order to keep. Values have 0x7f06 in the top 16 bits, one above the
 * 0x7f05 used for dimensions. The low 16 bits count up by one in name order from 0x0000 to 0x00a2,
 * 163 entries in all.
 */
package com.welsabex.hscreen;

/**
 * The high half 0x7f06 keeps these IDs apart from the dimension IDs. A drawable ID passed to a
 * dimension getter therefore refers to an entry of the wrong type rather than to some dimension.
 */
public final class R$drawable {
  /**
   * Entry index 0. Subtracting 0x7f060000 from any value here gives its position in the list, for
   * example 0x7f06006e minus 0x7f060000 is 110, the index of ic_about.
   */
  public static final int abc_ab_share_pack_mtrl_alpha = 0x7f060000;
  public static final int abc_action_bar_item_background_material = 0x7f060001;
  public static final int abc_btn_borderless_material = 0x7f060002;
  public static final int abc_btn_check_material = 0x7f060003;
  /**
   * Numbered suffixes sort as text, so _000 gets 0x04 and _015 gets 0x05. Under this ordering, a
   * name ending _100 would land after _015 rather than at its numeric place.
   */
  public static final int abc_btn_check_to_on_mtrl_000 = 0x7f060004;
  public static final int abc_btn_check_to_on_mtrl_015 = 0x7f060005;
  public static final int abc_btn_colored_material = 0x7f060006;
  public static final int abc_btn_default_mtrl_shape = 0x7f060007;
  public static final int abc_btn_radio_material = 0x7f060008;
  public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f060009;
  public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f06000a;
  public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7f06000b;
  public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7f06000c;
  public static final int abc_cab_background_internal_bg = 0x7f06000d;
  public static final int abc_cab_background_top_material = 0x7f06000e;
  public static final int abc_cab_background_top_mtrl_alpha = 0x7f06000f;
  public static final int abc_control_background_material = 0x7f060010;
  public static final int abc_dialog_material_background = 0x7f060011;
  public static final int abc_edit_text_material = 0x7f060012;
  /**
   * abc_ic_ab_back_material is 0x13 (19). These constants hold only positions, so two drawables
   * with identical images still each need their own field and value.
   */
  public static final int abc_ic_ab_back_material = 0x7f060013;
  public static final int abc_ic_arrow_drop_right_black_24dp = 0x7f060014;
  public static final int abc_ic_clear_material = 0x7f060015;
  public static final int abc_ic_commit_search_api_mtrl_alpha = 0x7f060016;
  public static final int abc_ic_go_search_api_material = 0x7f060017;
  public static final int abc_ic_menu_copy_mtrl_am_alpha = 0x7f060018;
  public static final int abc_ic_menu_cut_mtrl_alpha = 0x7f060019;
  public static final int abc_ic_menu_overflow_material = 0x7f06001a;
  public static final int abc_ic_menu_paste_mtrl_am_alpha = 0x7f06001b;
  public static final int abc_ic_menu_selectall_mtrl_alpha = 0x7f06001c;
  public static final int abc_ic_menu_share_mtrl_alpha = 0x7f06001d;
  public static final int abc_ic_search_api_material = 0x7f06001e;
  public static final int abc_ic_star_black_16dp = 0x7f06001f;
  public static final int abc_ic_star_black_36dp = 0x7f060020;
  public static final int abc_ic_star_black_48dp = 0x7f060021;
  public static final int abc_ic_star_half_black_16dp = 0x7f060022;
  public static final int abc_ic_star_half_black_36dp = 0x7f060023;
  public static final int abc_ic_star_half_black_48dp = 0x7f060024;
  public static final int abc_ic_voice_search_api_material = 0x7f060025;
  public static final int abc_item_background_holo_dark = 0x7f060026;
  public static final int abc_item_background_holo_light = 0x7f060027;
  public static final int abc_list_divider_mtrl_alpha = 0x7f060028;
  public static final int abc_list_focused_holo = 0x7f060029;
  public static final int abc_list_longpressed_holo = 0x7f06002a;
  public static final int abc_list_pressed_holo_dark = 0x7f06002b;
  public static final int abc_list_pressed_holo_light = 0x7f06002c;
  public static final int abc_list_selector_background_transition_holo_dark = 0x7f06002d;
  public static final int abc_list_selector_background_transition_holo_light = 0x7f06002e;
  public static final int abc_list_selector_disabled_holo_dark = 0x7f06002f;
  public static final int abc_list_selector_disabled_holo_light = 0x7f060030;
  public static final int abc_list_selector_holo_dark = 0x7f060031;
  public static final int abc_list_selector_holo_light = 0x7f060032;
  public static final int abc_menu_hardkey_panel_mtrl_mult = 0x7f060033;
  public static final int abc_popup_background_mtrl_mult = 0x7f060034;
  public static final int abc_ratingbar_indicator_material = 0x7f060035;
  public static final int abc_ratingbar_material = 0x7f060036;
  public static final int abc_ratingbar_small_material = 0x7f060037;
  public static final int abc_scrubber_control_off_mtrl_alpha = 0x7f060038;
  public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f060039;
  public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f06003a;
  public static final int abc_scrubber_primary_mtrl_alpha = 0x7f06003b;
  public static final int abc_scrubber_track_mtrl_alpha = 0x7f06003c;
  public static final int abc_seekbar_thumb_material = 0x7f06003d;
  public static final int abc_seekbar_tick_mark_material = 0x7f06003e;
  public static final int abc_seekbar_track_material = 0x7f06003f;
  public static final int abc_spinner_mtrl_am_alpha = 0x7f060040;
  public static final int abc_spinner_textfield_background_material = 0x7f060041;
  public static final int abc_switch_thumb_material = 0x7f060042;
  public static final int abc_switch_track_mtrl_alpha = 0x7f060043;
  public static final int abc_tab_indicator_material = 0x7f060044;
  public static final int abc_tab_indicator_mtrl_alpha = 0x7f060045;
  public static final int abc_text_cursor_material = 0x7f060046;
  public static final int abc_text_select_handle_left_mtrl_dark = 0x7f060047;
  public static final int abc_text_select_handle_left_mtrl_light = 0x7f060048;
  public static final int abc_text_select_handle_middle_mtrl_dark = 0x7f060049;
  public static final int abc_text_select_handle_middle_mtrl_light = 0x7f06004a;
  public static final int abc_text_select_handle_right_mtrl_dark = 0x7f06004b;
  public static final int abc_text_select_handle_right_mtrl_light = 0x7f06004c;
  public static final int abc_textfield_activated_mtrl_alpha = 0x7f06004d;
  public static final int abc_textfield_default_mtrl_alpha = 0x7f06004e;
  public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f06004f;
  public static final int abc_textfield_search_default_mtrl_alpha = 0x7f060050;
  public static final int abc_textfield_search_material = 0x7f060051;
  public static final int abc_vector_test = 0x7f060052;
  /**
   * baseui_default_app_icon at 0x53 (83) directly follows abc_vector_test at 0x52, so the prefix
   * groups share one continuous run of indices.
   */
  public static final int baseui_default_app_icon = 0x7f060053;
  public static final int baseui_dialog_background = 0x7f060054;
  public static final int baseui_dialog_bottom_shadow = 0x7f060055;
  public static final int baseui_file = 0x7f060056;
  public static final int baseui_float_ball_skin_01_back = 0x7f060057;
  public static final int baseui_float_ball_skin_01_fore = 0x7f060058;
  public static final int baseui_folder = 0x7f060059;
  public static final int baseui_ic_clear = 0x7f06005a;
  public static final int baseui_ic_toolbar_close = 0x7f06005b;
  public static final int baseui_ic_toolbar_close_dark = 0x7f06005c;
  public static final int baseui_ic_toolbar_upper_dark = 0x7f06005d;
  public static final int baseui_icon_arrow_next_right = 0x7f06005e;
  public static final int baseui_icon_arrow_next_right_white = 0x7f06005f;
  public static final int baseui_icon_toolbar_back = 0x7f060060;
  public static final int baseui_icon_toolbar_back_dark = 0x7f060061;
  public static final int baseui_icon_toolbar_overflow = 0x7f060062;
  public static final int baseui_icon_toolbar_overflow_dark = 0x7f060063;
  public static final int baseui_next = 0x7f060064;
  public static final int baseui_ripple = 0x7f060065;
  public static final int baseui_selector_checkbox_button = 0x7f060066;
  public static final int baseui_selector_press_effect = 0x7f060067;
  public static final int baseui_shape_checkbox_button = 0x7f060068;
  public static final int baseui_shape_checkbox_button_checked = 0x7f060069;
  /**
   * bg_et_input is 0x6a (106). The four bg entries take 0x6a to 0x6d, and the ic entries begin
   * right after them at 0x6e.
   */
  public static final int bg_et_input = 0x7f06006a;
  public static final int bg_full_tag = 0x7f06006b;
  public static final int bg_start_service = 0x7f06006c;
  public static final int bg_stop_service = 0x7f06006d;
  /**
   * ic_about is 0x6e (110) while ic_main_about is 0x72 (114). Names that look alike are still
   * unrelated IDs, and each must be used only for its own image.
   */
  public static final int ic_about = 0x7f06006e;
  public static final int ic_app = 0x7f06006f;
  public static final int ic_dev = 0x7f060070;
  public static final int ic_help = 0x7f060071;
  public static final int ic_main_about = 0x7f060072;
  public static final int ic_main_app = 0x7f060073;
  public static final int ic_main_help = 0x7f060074;
  public static final int ic_main_other_apps = 0x7f060075;
  public static final int ic_main_other_setup = 0x7f060076;
  public static final int ic_mini_phone = 0x7f060077;
  public static final int ic_noti = 0x7f060078;
  public static final int ic_other_setup = 0x7f060079;
  public static final int ic_search = 0x7f06007a;
  public static final int ic_tile = 0x7f06007b;
  /**
   * The notification entries span 0x7c (124) to 0x86 (134). notify_panel_notification_icon_bg
   * follows at 0x87 because notify sorts after notification at the sixth letter, where y comes
   * after i.
   */
  public static final int notification_action_background = 0x7f06007c;
  public static final int notification_bg = 0x7f06007d;
  public static final int notification_bg_low = 0x7f06007e;
  public static final int notification_bg_low_normal = 0x7f06007f;
  public static final int notification_bg_low_pressed = 0x7f060080;
  public static final int notification_bg_normal = 0x7f060081;
  public static final int notification_bg_normal_pressed = 0x7f060082;
  public static final int notification_icon_background = 0x7f060083;
  public static final int notification_template_icon_bg = 0x7f060084;
  public static final int notification_template_icon_low_bg = 0x7f060085;
  public static final int notification_tile_bg = 0x7f060086;
  public static final int notify_panel_notification_icon_bg = 0x7f060087;
  /**
   * The pw entries run from 0x88 (136) to 0xa0 (160), 25 values in all. pw_icon_new at 0x8f sorts
   * after the pw_ic_ names because the underscore in ic_ comes before the letter o in ico.
   */
  public static final int pw_bg_feedback_edit = 0x7f060088;
  public static final int pw_dialog_close = 0x7f060089;
  public static final int pw_ic_alipay = 0x7f06008a;
  public static final int pw_ic_qq = 0x7f06008b;
  public static final int pw_ic_timeline = 0x7f06008c;
  public static final int pw_ic_tips = 0x7f06008d;
  public static final int pw_ic_wechat = 0x7f06008e;
  public static final int pw_icon_new = 0x7f06008f;
  public static final int pw_icon_notify_download = 0x7f060090;
  public static final int pw_icon_toolbar_app_center = 0x7f060091;
  public static final int pw_icon_toolbar_app_center_new = 0x7f060092;
  public static final int pw_icon_toolbar_gzh = 0x7f060093;
  public static final int pw_icon_toolbar_gzh_dark = 0x7f060094;
  public static final int pw_icon_toolbar_share = 0x7f060095;
  public static final int pw_icon_toolbar_share_drak = 0x7f060096;
  public static final int pw_more = 0x7f060097;
  /**
   * pw_pixel is 0x98 (152). It sits between pw_more and the pw_s names purely by spelling, so its
   * index says nothing about what it draws.
   */
  public static final int pw_pixel = 0x7f060098;
  public static final int pw_selector_radio = 0x7f060099;
  public static final int pw_shape_radio = 0x7f06009a;
  public static final int pw_shape_radio_checked = 0x7f06009b;
  public static final int pw_shape_red_dot = 0x7f06009c;
  public static final int pw_shape_share_more = 0x7f06009d;
  public static final int pw_wechat_read_qr_1 = 0x7f06009e;
  public static final int pw_wechat_read_qr_2 = 0x7f06009f;
  public static final int pw_wechat_read_qr_3 = 0x7f0600a0;
  /**
   * tooltip_frame_dark at 0xa1 (161) and tooltip_frame_light at 0xa2 (162) close the list, so the
   * next unused index in this block is 0xa3.
   */
  public static final int tooltip_frame_dark = 0x7f0600a1;
  public static final int tooltip_frame_light = 0x7f0600a2;

  /**
   * The private constructor and the final class keep this a holder of constants only. As with the
   * dimension table, callers compile these values into their own code, so they must be rebuilt
   * along with any change here.
   */
  private R$drawable() {}
}

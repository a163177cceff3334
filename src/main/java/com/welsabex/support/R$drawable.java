/*
 * Holds 145 named int constants and nothing else, listed in name order with values that rise by
 * one per line, apart from one run of 18 unused values after the baseui_ block. As with R$dimen,
 * callers only read the static fields, and each value is a compile-time constant that the Java
 * compiler copies into the classes that read it. A change here therefore needs those classes
 * recompiled. Every value here lies above every value in R$dimen, so an int taken from either
 * class maps back to exactly one field.
 */
package com.welsabex.support;

/**
 * Declared final so that no subclass can declare fields that hide these constants.
 */
public final class R$drawable {
   /**
    * The abc_ block holds 83 constants, from 2131099648 to 2131099730. Its first name sorts ahead
    * of abc_action_ because an underscore ranks below the letter c in character order.
    */
   public static final int abc_ab_share_pack_mtrl_alpha = 2131099648;
   public static final int abc_action_bar_item_background_material = 2131099649;
   public static final int abc_btn_borderless_material = 2131099650;
   public static final int abc_btn_check_material = 2131099651;
   /**
    * Frame-numbered names sort by their digits. So abc_btn_check_to_on_mtrl_000 takes 2131099652
    * and the _015 entry takes the next value, 2131099653.
    */
   public static final int abc_btn_check_to_on_mtrl_000 = 2131099652;
   public static final int abc_btn_check_to_on_mtrl_015 = 2131099653;
   public static final int abc_btn_colored_material = 2131099654;
   public static final int abc_btn_default_mtrl_shape = 2131099655;
   public static final int abc_btn_radio_material = 2131099656;
   public static final int abc_btn_radio_to_on_mtrl_000 = 2131099657;
   public static final int abc_btn_radio_to_on_mtrl_015 = 2131099658;
   public static final int abc_btn_switch_to_on_mtrl_00001 = 2131099659;
   public static final int abc_btn_switch_to_on_mtrl_00012 = 2131099660;
   public static final int abc_cab_background_internal_bg = 2131099661;
   public static final int abc_cab_background_top_material = 2131099662;
   public static final int abc_cab_background_top_mtrl_alpha = 2131099663;
   public static final int abc_control_background_material = 2131099664;
   public static final int abc_dialog_material_background = 2131099665;
   public static final int abc_edit_text_material = 2131099666;
   public static final int abc_ic_ab_back_material = 2131099667;
   public static final int abc_ic_arrow_drop_right_black_24dp = 2131099668;
   public static final int abc_ic_clear_material = 2131099669;
   public static final int abc_ic_commit_search_api_mtrl_alpha = 2131099670;
   public static final int abc_ic_go_search_api_material = 2131099671;
   public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131099672;
   public static final int abc_ic_menu_cut_mtrl_alpha = 2131099673;
   public static final int abc_ic_menu_overflow_material = 2131099674;
   public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131099675;
   public static final int abc_ic_menu_selectall_mtrl_alpha = 2131099676;
   public static final int abc_ic_menu_share_mtrl_alpha = 2131099677;
   /**
    * abc_ic_search_api_material follows the abc_ic_menu_ run because s ranks after m. That puts it
    * at 2131099678, right after that run ends at 2131099677.
    */
   public static final int abc_ic_search_api_material = 2131099678;
   public static final int abc_ic_star_black_16dp = 2131099679;
   public static final int abc_ic_star_black_36dp = 2131099680;
   public static final int abc_ic_star_black_48dp = 2131099681;
   public static final int abc_ic_star_half_black_16dp = 2131099682;
   public static final int abc_ic_star_half_black_36dp = 2131099683;
   public static final int abc_ic_star_half_black_48dp = 2131099684;
   public static final int abc_ic_voice_search_api_material = 2131099685;
   public static final int abc_item_background_holo_dark = 2131099686;
   public static final int abc_item_background_holo_light = 2131099687;
   public static final int abc_list_divider_mtrl_alpha = 2131099688;
   public static final int abc_list_focused_holo = 2131099689;
   public static final int abc_list_longpressed_holo = 2131099690;
   public static final int abc_list_pressed_holo_dark = 2131099691;
   public static final int abc_list_pressed_holo_light = 2131099692;
   public static final int abc_list_selector_background_transition_holo_dark = 2131099693;
   public static final int abc_list_selector_background_transition_holo_light = 2131099694;
   public static final int abc_list_selector_disabled_holo_dark = 2131099695;
   public static final int abc_list_selector_disabled_holo_light = 2131099696;
   public static final int abc_list_selector_holo_dark = 2131099697;
   public static final int abc_list_selector_holo_light = 2131099698;
   public static final int abc_menu_hardkey_panel_mtrl_mult = 2131099699;
   public static final int abc_popup_background_mtrl_mult = 2131099700;
   public static final int abc_ratingbar_indicator_material = 2131099701;
   public static final int abc_ratingbar_material = 2131099702;
   public static final int abc_ratingbar_small_material = 2131099703;
   public static final int abc_scrubber_control_off_mtrl_alpha = 2131099704;
   public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131099705;
   public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131099706;
   public static final int abc_scrubber_primary_mtrl_alpha = 2131099707;
   public static final int abc_scrubber_track_mtrl_alpha = 2131099708;
   public static final int abc_seekbar_thumb_material = 2131099709;
   public static final int abc_seekbar_tick_mark_material = 2131099710;
   public static final int abc_seekbar_track_material = 2131099711;
   public static final int abc_spinner_mtrl_am_alpha = 2131099712;
   public static final int abc_spinner_textfield_background_material = 2131099713;
   public static final int abc_switch_thumb_material = 2131099714;
   public static final int abc_switch_track_mtrl_alpha = 2131099715;
   public static final int abc_tab_indicator_material = 2131099716;
   public static final int abc_tab_indicator_mtrl_alpha = 2131099717;
   public static final int abc_text_cursor_material = 2131099718;
   public static final int abc_text_select_handle_left_mtrl_dark = 2131099719;
   public static final int abc_text_select_handle_left_mtrl_light = 2131099720;
   public static final int abc_text_select_handle_middle_mtrl_dark = 2131099721;
   public static final int abc_text_select_handle_middle_mtrl_light = 2131099722;
   public static final int abc_text_select_handle_right_mtrl_dark = 2131099723;
   public static final int abc_text_select_handle_right_mtrl_light = 2131099724;
   /**
    * The abc_textfield_ entries come after every abc_text_ entry because an underscore sorts
    * before f. They take 2131099725 through 2131099729.
    */
   public static final int abc_textfield_activated_mtrl_alpha = 2131099725;
   public static final int abc_textfield_default_mtrl_alpha = 2131099726;
   public static final int abc_textfield_search_activated_mtrl_alpha = 2131099727;
   public static final int abc_textfield_search_default_mtrl_alpha = 2131099728;
   public static final int abc_textfield_search_material = 2131099729;
   public static final int abc_vector_test = 2131099730;
   /**
    * Twenty-three baseui_ constants follow the abc_ block with no gap, from 2131099731 to
    * 2131099753.
    */
   public static final int baseui_default_app_icon = 2131099731;
   public static final int baseui_dialog_background = 2131099732;
   public static final int baseui_dialog_bottom_shadow = 2131099733;
   public static final int baseui_file = 2131099734;
   public static final int baseui_float_ball_skin_01_back = 2131099735;
   public static final int baseui_float_ball_skin_01_fore = 2131099736;
   /**
    * baseui_folder lands after the float_ball entries because, comparing float with folder, l
    * ranks below o at the second letter.
    */
   public static final int baseui_folder = 2131099737;
   public static final int baseui_ic_clear = 2131099738;
   public static final int baseui_ic_toolbar_close = 2131099739;
   public static final int baseui_ic_toolbar_close_dark = 2131099740;
   public static final int baseui_ic_toolbar_upper_dark = 2131099741;
   public static final int baseui_icon_arrow_next_right = 2131099742;
   public static final int baseui_icon_arrow_next_right_white = 2131099743;
   public static final int baseui_icon_toolbar_back = 2131099744;
   public static final int baseui_icon_toolbar_back_dark = 2131099745;
   public static final int baseui_icon_toolbar_overflow = 2131099746;
   public static final int baseui_icon_toolbar_overflow_dark = 2131099747;
   public static final int baseui_next = 2131099748;
   public static final int baseui_ripple = 2131099749;
   public static final int baseui_selector_checkbox_button = 2131099750;
   public static final int baseui_selector_press_effect = 2131099751;
   public static final int baseui_shape_checkbox_button = 2131099752;
   public static final int baseui_shape_checkbox_button_checked = 2131099753;
   /**
    * Numbering jumps from 2131099753 to 2131099772 here, so the 18 integers from 2131099754 to
    * 2131099771 belong to no field of this class. Loops or lookup tables that assume one field per
    * consecutive value must handle that hole.
    */
   public static final int notification_action_background = 2131099772;
   public static final int notification_bg = 2131099773;
   public static final int notification_bg_low = 2131099774;
   public static final int notification_bg_low_normal = 2131099775;
   public static final int notification_bg_low_pressed = 2131099776;
   public static final int notification_bg_normal = 2131099777;
   public static final int notification_bg_normal_pressed = 2131099778;
   public static final int notification_icon_background = 2131099779;
   public static final int notification_template_icon_bg = 2131099780;
   public static final int notification_template_icon_low_bg = 2131099781;
   public static final int notification_tile_bg = 2131099782;
   /**
    * notify_panel_ sorts after every notification_ name because y follows i at the sixth letter.
    * That gives it 2131099783, right after notification_tile_bg at 2131099782.
    */
   public static final int notify_panel_notification_icon_bg = 2131099783;
   /**
    * The 25 pw_ constants take 2131099784 to 2131099808. Within them, the pw_ic_ names come before
    * the pw_icon_ names because an underscore ranks below o.
    */
   public static final int pw_bg_feedback_edit = 2131099784;
   public static final int pw_dialog_close = 2131099785;
   public static final int pw_ic_alipay = 2131099786;
   public static final int pw_ic_qq = 2131099787;
   public static final int pw_ic_timeline = 2131099788;
   public static final int pw_ic_tips = 2131099789;
   public static final int pw_ic_wechat = 2131099790;
   public static final int pw_icon_new = 2131099791;
   public static final int pw_icon_notify_download = 2131099792;
   public static final int pw_icon_toolbar_app_center = 2131099793;
   public static final int pw_icon_toolbar_app_center_new = 2131099794;
   public static final int pw_icon_toolbar_gzh = 2131099795;
   public static final int pw_icon_toolbar_gzh_dark = 2131099796;
   public static final int pw_icon_toolbar_share = 2131099797;
   public static final int pw_icon_toolbar_share_drak = 2131099798;
   public static final int pw_more = 2131099799;
   public static final int pw_pixel = 2131099800;
   public static final int pw_selector_radio = 2131099801;
   public static final int pw_shape_radio = 2131099802;
   public static final int pw_shape_radio_checked = 2131099803;
   public static final int pw_shape_red_dot = 2131099804;
   public static final int pw_shape_share_more = 2131099805;
   /**
    * The three entries ending in _qr_1 to _qr_3 differ only in their final digit. That digit fixes
    * their order and their values, 2131099806 to 2131099808.
    */
   public static final int pw_wechat_read_qr_1 = 2131099806;
   public static final int pw_wechat_read_qr_2 = 2131099807;
   public static final int pw_wechat_read_qr_3 = 2131099808;
   public static final int tooltip_frame_dark = 2131099809;
   /**
    * This is the highest value in either class, 2131099810. A new entry added after it would take
    * 2131099811 if the one-per-line pattern is kept.
    */
   public static final int tooltip_frame_light = 2131099810;

   /**
    * No code in this class calls this constructor. Because a constructor is declared, Java adds no
    * public default one, so outside code cannot create an instance.
    */
   private R$drawable() {
   }
}

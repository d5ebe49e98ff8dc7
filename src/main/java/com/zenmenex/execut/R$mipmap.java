/*
 * Maps each mipmap image name to the integer ID that Android resource lookups such as getDrawable
 * take. Most fields have a constant initializer. Java copies constant values into each class that
 * reads them, so a changed value here only reaches callers once they are recompiled too. Six icon
 * IDs are filled in by the static block when the class first initializes, and callers read those
 * from the field at run time instead. The class holds no other state and is never instantiated.
 */
package com.zenmenex.execut;

/** @noinspection ALL */
public final class R$mipmap {
  /**
   * Every ID is a positive int handed straight to resource lookups. An ID that the packaged
   * resources do not contain makes the lookup throw a not-found exception at run time, so each
   * value must match the resources built with the app.
   */
  public static final int ic_launcher = 2131623979;

  /**
   * This ID and the next are consecutive, 2131624039 and 2131624040, as are the two live_loading
   * IDs below. Callers should still refer to each one by name rather than by offsetting from a
   * neighbour.
   */
  public static final int icon_huyi_lottery_video_tip = 2131624039;

  public static final int icon_huyi_video_tip_redpacket = 2131624040;

  public static final int live_loading = 2131624080;

  public static final int live_loading_cancel = 2131624081;

  /**
   * Declared final with no initializer, so the language requires each of these six to be assigned
   * exactly once in the static block below. Leaving an assignment out or repeating one there stops
   * the class from compiling.
   */
  public static final int ic_1_sel;

  public static final int ic_1_unsel;

  public static final int ic_2_sel;

  public static final int ic_2_unsel;

  public static final int ic_3_sel;

  public static final int ic_3_unsel;

  /**
   * From here to xysdk_zhike_reward_video_close_icon, the 85 IDs run without gaps from 2131624093
   * up to 2131624177, one per field in declaration order.
   */
  public static final int xysdk__general_winning_arrow = 2131624093;

  public static final int xysdk__general_winning_bg = 2131624094;

  public static final int xysdk__general_winning_coin = 2131624095;

  public static final int xysdk__general_winning_new_tag = 2131624096;

  public static final int xysdk_background = 2131624097;

  public static final int xysdk_banner_ad_style_1_close = 2131624098;

  public static final int xysdk_bg_button_style28 = 2131624099;

  public static final int xysdk_common_dialog2_top_coin = 2131624100;

  public static final int xysdk_common_dialog_little_coin_btn = 2131624101;

  public static final int xysdk_common_dialog_middle_close_btn = 2131624102;

  public static final int xysdk_common_dialog_top_close_btn_2 = 2131624103;

  public static final int xysdk_common_network_error_pic = 2131624104;

  public static final int xysdk_common_network_reload_pic = 2131624105;

  public static final int xysdk_csj_ad_tag = 2131624106;

  public static final int xysdk_default_scene_tag_icon = 2131624107;

  public static final int xysdk_dialog_privacy_agreement_again_close = 2131624108;

  public static final int xysdk_dialog_privacy_agreement_again_close2 = 2131624109;

  public static final int xysdk_download_ad_close = 2131624110;

  public static final int xysdk_energy_bottle = 2131624111;

  public static final int xysdk_energy_close_hand = 2131624112;

  public static final int xysdk_energy_close_icon = 2131624113;

  public static final int xysdk_energy_close_tip = 2131624114;

  public static final int xysdk_feed_ad_close_btn = 2131624115;

  public static final int xysdk_gdt_ic_express_close = 2131624116;

  public static final int xysdk_general_winning_close = 2131624117;

  public static final int xysdk_gift = 2131624118;

  public static final int xysdk_ic_right = 2131624119;

  public static final int xysdk_icon_close_gray = 2131624120;

  public static final int xysdk_icon_common_back_black = 2131624121;

  public static final int xysdk_icon_common_back_white = 2131624122;

  public static final int xysdk_icon_jindou = 2131624123;

  public static final int xysdk_icon_right_red = 2131624124;

  public static final int xysdk_icon_small_right = 2131624125;

  public static final int xysdk_icon_video = 2131624126;

  public static final int xysdk_interaction_style_11_close_btn = 2131624127;

  public static final int xysdk_interaction_style_12_bg = 2131624128;

  public static final int xysdk_interaction_style_12_button = 2131624129;

  public static final int xysdk_interaction_style_12_close = 2131624130;

  public static final int xysdk_interaction_style_12_title = 2131624131;

  public static final int xysdk_interction_style_2_img_bg = 2131624132;

  public static final int xysdk_interction_style_3_img_bg = 2131624133;

  public static final int xysdk_interction_style_5_bg = 2131624134;

  public static final int xysdk_interction_style_5_bg_light = 2131624135;

  public static final int xysdk_interction_style_5_btn = 2131624136;

  public static final int xysdk_interction_style_5_close_btn = 2131624137;

  public static final int xysdk_interction_style_7_bg = 2131624138;

  public static final int xysdk_interction_style_7_btn_bg = 2131624139;

  public static final int xysdk_interction_style_7_close_btn = 2131624140;

  public static final int xysdk_interction_style_8_bg = 2131624141;

  public static final int xysdk_interction_style_8_close_btn = 2131624142;

  public static final int xysdk_interction_style_9_bg = 2131624143;

  public static final int xysdk_interction_style_9_btn_bg = 2131624144;

  public static final int xysdk_interction_style_9_close_btn = 2131624145;

  public static final int xysdk_interction_style_9_light = 2131624146;

  public static final int xysdk_jindou_float_img = 2131624147;

  public static final int xysdk_jindou_reward_delegate_coin = 2131624148;

  public static final int xysdk_jindou_reward_delegate_fo_light = 2131624149;

  public static final int xysdk_left_big_coin = 2131624150;

  public static final int xysdk_left_top_coin = 2131624151;

  public static final int xysdk_module_baidu_ad_logo = 2131624152;

  public static final int xysdk_native_interction_bg = 2131624153;

  public static final int xysdk_native_interction_close_img = 2131624154;

  public static final int xysdk_native_interction_close_img_2 = 2131624155;

  public static final int xysdk_native_interction_title_img = 2131624156;

  public static final int xysdk_privacy_blue_style_icon = 2131624157;

  public static final int xysdk_right_top_coin = 2131624158;

  public static final int xysdk_sdk_loading = 2131624159;

  public static final int xysdk_set_up_back = 2131624160;

  public static final int xysdk_setting_arow = 2131624161;

  public static final int xysdk_setting_pop_window_bg = 2131624162;

  public static final int xysdk_splash_style_default_icon = 2131624163;

  public static final int xysdk_title_image = 2131624164;

  public static final int xysdk_video_home_list_item_ad_tag = 2131624165;

  public static final int xysdk_web_task_progress_bg = 2131624166;

  public static final int xysdk_web_task_progress_end = 2131624167;

  public static final int xysdk_webview_action_bar_back = 2131624168;

  public static final int xysdk_webview_action_bar_cancel = 2131624169;

  public static final int xysdk_webview_action_bar_more = 2131624170;

  public static final int xysdk_webview_button_more = 2131624171;

  public static final int xysdk_webview_button_redpoint = 2131624172;

  public static final int xysdk_webview_task_red_envelope_big = 2131624173;

  public static final int xysdk_webview_task_red_envelope_small = 2131624174;

  public static final int xysdk_webview_task_view_star = 2131624175;

  public static final int xysdk_winning_dialog_anim_img = 2131624176;

  public static final int xysdk_zhike_reward_video_close_icon = 2131624177;

  // Assigned at class init, so these are not compile-time constants
  static {
    // Because these six are not constant variables, other classes cannot use ic_1_sel through
    // ic_3_unsel as switch case labels or annotation values, while the initialized fields above
    // can. Their values run consecutively from 2131623956 to 2131623961, with the sel ID before
    // the unsel ID for each number.
    ic_1_sel = 2131623956;
    ic_1_unsel = 2131623957;
    ic_2_sel = 2131623958;
    ic_2_unsel = 2131623959;
    ic_3_sel = 2131623960;
    ic_3_unsel = 2131623961;
  }

  /**
   * Private and empty, so no instance is ever made; every member is static and read through the
   * class name.
   */
  private R$mipmap() {
  }
}

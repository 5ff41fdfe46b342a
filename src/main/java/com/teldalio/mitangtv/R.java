package com.teldalio.mitangtv;

public final class R {
    private R() {
    }

    /**
     * Attribute IDs sit in type 0x04 of package 0x7f. For example, 0x7f040028 is entry 0x0028, which
     * is decimal 40. Each value must match the packaged resource table, or lookups resolve to a
     * different attribute.
     */
    public static final class attr {
      public static final int ad_marker_color = 0x7f040028;

      public static final int ad_marker_width = 0x7f040029;

      public static final int bar_gravity = 0x7f04006e;

      public static final int bar_height = 0x7f04006f;

      public static final int buffered_color = 0x7f040094;

      public static final int controller_layout_id = 0x7f040155;

      public static final int default_artwork = 0x7f04018a;

      public static final int hide_during_ads = 0x7f04024e;

      public static final int hide_on_touch = 0x7f04024f;

      public static final int keep_content_on_player_reset = 0x7f04028e;

      public static final int played_ad_marker_color = 0x7f0403e8;

      public static final int played_color = 0x7f0403e9;

      public static final int player_layout_id = 0x7f0403ea;

      public static final int repeat_toggle_modes = 0x7f040412;

      public static final int scrubber_color = 0x7f040444;

      public static final int scrubber_disabled_size = 0x7f040445;

      public static final int scrubber_dragged_size = 0x7f040446;

      public static final int scrubber_drawable = 0x7f040447;

      public static final int scrubber_enabled_size = 0x7f040448;

      public static final int show_buffering = 0x7f04046c;

      public static final int startText = 0x7f0404a0;

      public static final int touch_target_height = 0x7f04056f;

      public static final int unplayed_color = 0x7f040595;

      public static final int groupName = 0x7f040000;
    }

    /**
     * Color resource IDs sit in type 0x06 of package 0x7f. These are compile-time constants, so Java
     * copies each value into every class that reads it. Changing one here without rebuilding those
     * classes leaves them holding the old ID.
     */
    public static final class color {
      public static final int black = 0x7f060021;

      public static final int black_10 = 0x7f060022;

      public static final int btn_add_watch_text_color = 0x7f060036;

      public static final int btn_get_mobile_code_text_color = 0x7f060037;

      public static final int button_login_text_color = 0x7f060039;

      public static final int button_stroke_text_color = 0x7f06003c;

      public static final int button_text_color = 0x7f06003d;

      /**
       * The int is an index into the resource table, not the color itself. So color0C111B and
       * color0C111B_15 are separate entries, 0x0044 and 0x0047, and the name suffix has no effect on
       * either value.
       */
      public static final int color09111D = 0x7f060044;

      public static final int color09111D_50 = 0x7f060045;

      public static final int color0C111B = 0x7f060046;

      public static final int color0C111B_15 = 0x7f060047;

      public static final int color0C111B_30 = 0x7f060048;

      public static final int color0C111B_40 = 0x7f060049;

      public static final int color0C111B_50 = 0x7f06004a;

      public static final int color0C111B_70 = 0x7f06004b;

      public static final int color0CC15F = 0x7f06004c;

      public static final int color0DCF87 = 0x7f06004d;

      public static final int color0FB9FC = 0x7f06004e;

      public static final int color0FB9FC_10 = 0x7f06004f;

      public static final int color333333 = 0x7f060050;

      public static final int color333A47 = 0x7f060051;

      public static final int color3399FF = 0x7f060052;

      public static final int color3399FF_15 = 0x7f060053;

      public static final int color3DB9FF = 0x7f060054;

      public static final int color47E1F7 = 0x7f060055;

      public static final int color47E1F7_40 = 0x7f060056;

      public static final int color565C67 = 0x7f060057;

      public static final int color593712 = 0x7f060058;

      public static final int color666666 = 0x7f060059;

      public static final int color666666_16 = 0x7f06005a;

      public static final int color846440 = 0x7f06005b;

      public static final int color846440_80 = 0x7f06005c;

      public static final int color886442 = 0x7f06005d;

      public static final int color886442_50 = 0x7f06005e;

      public static final int color898E96 = 0x7f06005f;

      public static final int color999999 = 0x7f060060;

      public static final int colorADB0B6 = 0x7f060061;

      /**
       * Entries 0x0062 and 0x0063 are not named between colorADB0B6 and colorCCCCCC. Adding 1 to one
       * ID can therefore land on a resource this class does not name.
       */
      public static final int colorCCCCCC = 0x7f060064;

      public static final int colorD1BA9C = 0x7f060065;

      public static final int colorD1D4D9 = 0x7f060066;

      public static final int colorD8D8D8 = 0x7f060067;

      public static final int colorE7E9ED = 0x7f060068;

      public static final int colorEE9736 = 0x7f060069;

      public static final int colorF0D79F = 0x7f06006a;

      public static final int colorF1DFB0 = 0x7f06006b;

      public static final int colorF2FBFF = 0x7f06006c;

      public static final int colorF2FDFC = 0x7f06006d;

      public static final int colorF3D4B5 = 0x7f06006e;

      public static final int colorF3D4B5_20 = 0x7f06006f;

      /**
       * colorF3FDFC is 0x0071 while the field before it is 0x006f, so 0x0070 has no field here.
       */
      public static final int colorF3FDFC = 0x7f060071;

      public static final int colorF4F5F8 = 0x7f060072;

      public static final int colorF5F4F7 = 0x7f060073;

      public static final int colorF7C94F = 0x7f060074;

      public static final int colorF8D8B9 = 0x7f060075;

      public static final int colorF8F7F3 = 0x7f060076;

      public static final int colorFAF3F3 = 0x7f060077;

      public static final int colorFAFAFB = 0x7f060078;

      public static final int colorFD4965 = 0x7f060079;

      public static final int colorFDF6E2 = 0x7f06007a;

      public static final int colorFDFAF8 = 0x7f06007b;

      public static final int colorFEC646 = 0x7f06007c;

      public static final int colorFEE5A9 = 0x7f06007d;

      public static final int colorFF5A5A = 0x7f06007e;

      public static final int colorFF6D82 = 0x7f06007f;

      public static final int colorFF6D82_40 = 0x7f060080;

      public static final int colorFF7A61 = 0x7f060081;

      public static final int colorFF9900 = 0x7f060082;

      public static final int colorFF9900_15 = 0x7f060083;

      public static final int colorFF9B09 = 0x7f060084;

      public static final int colorFF9B09_10 = 0x7f060085;

      public static final int colorFF9B09_40 = 0x7f060086;

      public static final int colorFF9B09_70 = 0x7f060087;

      public static final int colorFF9F3E = 0x7f060088;

      public static final int colorFFD5B1 = 0x7f060089;

      public static final int colorFFDE29 = 0x7f06008a;

      public static final int colorFFE5CC = 0x7f06008b;

      public static final int colorFFF0D9 = 0x7f06008c;

      public static final int colorFFF8DF = 0x7f06008d;

      public static final int colorFFF9F2 = 0x7f06008e;

      public static final int home_nav_ripple_color_0 = 0x7f060101;

      public static final int home_nav_ripple_color_other = 0x7f060102;

      public static final int lottery_num_item_text_color = 0x7f060109;

      /**
       * These neighbours jump from 0x0109 to 0x0395, which leaves 651 entries between them that this
       * class does not name.
       */
      public static final int purple_200 = 0x7f060395;

      public static final int purple_500 = 0x7f060396;

      public static final int purple_700 = 0x7f060397;

      public static final int task_check_in_coin_text_color = 0x7f0603a6;

      public static final int teal_200 = 0x7f0603a7;

      public static final int teal_700 = 0x7f0603a8;

      public static final int vip_item_text_color = 0x7f0603cf;

      public static final int vip_item_value_text_color = 0x7f0603d0;

      public static final int vp_tab_text_color = 0x7f0603d1;

      public static final int welfare_watch_btn_text_color = 0x7f0603d2;

      public static final int white = 0x7f0603d3;

      public static final int agreement = 0x7f060001;

      public static final int app_background_color = 0x7f060005;

      public static final int blue_5365F6 = 0x7f060003;

      public static final int c_22295B = 0x7f060002;

      public static final int colorPrimary = 0x7f060004;

      public static final int color_FF0521 = 0x7f06000d;

      public static final int color_bg = 0x7f060008;

      public static final int color_ffE330 = 0x7f060000;

      public static final int color_uc_item_primary = 0x7f060006;

      public static final int gray_999999 = 0x7f06000b;

      public static final int groupColor1 = 0x7f06000a;

      public static final int main_color_1 = 0x7f06000e;

      public static final int orange_ff6428 = 0x7f06000c;

      public static final int text_red_100 = 0x7f060009;

      public static final int xiliCommonPrimary = 0x7f060007;
    }

    /**
     * Dimension IDs sit in type 0x07; these two are adjacent entries, 0x0051 and 0x0052.
     */
    public static final class dimen {
      public static final int activity_horizontal_margin = 0x7f070051;

      public static final int activity_vertical_margin = 0x7f070052;

      public static final int tv_font_10 = 0x7f070000;
    }

    /**
     * Drawable IDs sit in type 0x08 of package 0x7f; for example, 0x7f080078 is entry 0x0078, decimal
     * 120. Each value is inlined into every reader as a compile-time constant and must match the
     * packaged resource table. A mismatch makes getDrawable return another image or throw
     * Resources.NotFoundException.
     */
    public static final class drawable {
      public static final int app_coin_ic_60 = 0x7f080078;

      public static final int app_coin_ic_72 = 0x7f080079;

      public static final int binge_watch_tab_indicator = 0x7f08007f;

      public static final int btn_black = 0x7f080081;

      public static final int btn_common = 0x7f080086;

      public static final int btn_common_stroke = 0x7f080087;

      public static final int btn_gray = 0x7f080088;

      public static final int btn_login = 0x7f080089;

      public static final int btn_login_type_phone = 0x7f08008a;

      public static final int btn_login_type_wechat = 0x7f08008b;

      public static final int btn_mine_video_dot_recharge = 0x7f08008c;

      public static final int btn_mine_vip_recharge = 0x7f08008d;

      public static final int btn_stroke_accent = 0x7f080092;

      public static final int btn_white = 0x7f080093;

      public static final int check_icon_72_selector = 0x7f080094;

      public static final int check_in_checked_ic = 0x7f080095;

      public static final int check_in_fe_check_ic = 0x7f080096;

      public static final int edit_cursor = 0x7f0800a3;

      public static final int edit_switch_ic = 0x7f0800a4;

      public static final int edit_switch_un_ic = 0x7f0800a5;

      public static final int edt_bottom_line = 0x7f0800a6;

      public static final int empty_seat_ic_bg = 0x7f0800a7;

      /**
       * Between empty_seat_ic_bg at 0x00a7 and fast_login_bg at 0x00f7 lie 79 entries with no field
       * here, so IDs in this class cannot be walked by incrementing.
       */
      public static final int fast_login_bg = 0x7f0800f7;

      public static final int fast_login_btn_bg = 0x7f0800f8;

      public static final int home_video_collect_icon = 0x7f08011f;

      public static final int home_video_love_icon = 0x7f080120;

      public static final int ic_app_common_bg = 0x7f080121;

      public static final int ic_app_logo_icon = 0x7f080122;

      public static final int ic_app_logo_round_icon = 0x7f080123;

      public static final int ic_check_icon_72_normal = 0x7f080125;

      public static final int ic_check_icon_72_selected = 0x7f080126;

      public static final int ic_dashboard_black_24dp = 0x7f08012b;

      public static final int ic_default_avatar_icon = 0x7f08012c;

      public static final int ic_home_black_24dp = 0x7f08012f;

      public static final int ic_home_movie_play_icon = 0x7f080130;

      public static final int ic_home_swipe_more_flinger = 0x7f080131;

      public static final int ic_home_video_collect_white = 0x7f080132;

      public static final int ic_home_video_collect_yellow = 0x7f080133;

      public static final int ic_home_video_index_right_arrow = 0x7f080134;

      public static final int ic_home_video_love_red = 0x7f080135;

      public static final int ic_home_video_love_white = 0x7f080136;

      public static final int ic_home_video_select_index_icon = 0x7f080137;

      public static final int ic_home_video_select_index_small_icon = 0x7f080138;

      /**
       * ic_image_1 through ic_image_9 take nine consecutive entries, 0x0139 to 0x0141 (decimal 313 to
       * 321). An index n from 1 to 9 therefore maps to 0x7f080138 + n, but only while these nine
       * constants stay contiguous.
       */
      public static final int ic_image_1 = 0x7f080139;

      public static final int ic_image_2 = 0x7f08013a;

      public static final int ic_image_3 = 0x7f08013b;

      public static final int ic_image_4 = 0x7f08013c;

      public static final int ic_image_5 = 0x7f08013d;

      public static final int ic_image_6 = 0x7f08013e;

      public static final int ic_image_7 = 0x7f08013f;

      public static final int ic_image_8 = 0x7f080140;

      public static final int ic_image_9 = 0x7f080141;

      /**
       * ic_launcher_background is 0x0143 and ic_image_9 is 0x0141, so 0x0142 has no field and the
       * image run above does not reach a tenth entry.
       */
      public static final int ic_launcher_background = 0x7f080143;

      public static final int ic_launcher_foreground = 0x7f080144;

      public static final int ic_login_top_bg = 0x7f080146;

      public static final int ic_login_type_wechat_left_icon = 0x7f080147;

      public static final int ic_lottery_bg = 0x7f080148;

      public static final int ic_lottery_pointer = 0x7f080149;

      public static final int ic_menu_welfare_center_question_icon = 0x7f08014d;

      public static final int ic_mine_top_bg = 0x7f08014e;

      public static final int ic_mine_video_dot_right_arrow = 0x7f08014f;

      public static final int ic_mine_vip_left_icon = 0x7f080150;

      public static final int ic_mine_vip_rect_bg = 0x7f080151;

      public static final int ic_movie_dot_36_icon = 0x7f080152;

      public static final int ic_movie_dot_60_icon = 0x7f080153;

      public static final int ic_movie_index_lock_icon = 0x7f080154;

      public static final int ic_movie_series_playing_icon = 0x7f080155;

      public static final int ic_movie_unlock_success_icon = 0x7f080156;

      /**
       * Entries 0x0157 to 0x015a are skipped between ic_movie_unlock_success_icon and
       * ic_notification_small_icon.
       */
      public static final int ic_notification_small_icon = 0x7f08015b;

      public static final int ic_notifications_black_24dp = 0x7f08015c;

      public static final int ic_pay_ali = 0x7f08015d;

      public static final int ic_pay_wx = 0x7f08015e;

      public static final int ic_report_right_icon = 0x7f080160;

      public static final int ic_series_swipe_more_flinger = 0x7f080162;

      public static final int ic_setting_about_icon = 0x7f080163;

      public static final int ic_setting_account_safe = 0x7f080164;

      public static final int ic_setting_app_upgrade = 0x7f080165;

      public static final int ic_setting_buyed_video_icon = 0x7f080166;

      public static final int ic_setting_child_safe_icon = 0x7f080167;

      public static final int ic_setting_customer_icon = 0x7f080168;

      public static final int ic_setting_del_account = 0x7f080169;

      public static final int ic_setting_phone = 0x7f08016a;

      public static final int ic_setting_private_policy = 0x7f08016b;

      public static final int ic_setting_recommend_setting = 0x7f08016c;

      public static final int ic_setting_right_arrow_icon = 0x7f08016d;

      public static final int ic_setting_signout = 0x7f08016e;

      public static final int ic_setting_teen_mode_icon = 0x7f08016f;

      public static final int ic_setting_user_info_share_icon = 0x7f080170;

      public static final int ic_setting_user_order_icon = 0x7f080171;

      public static final int ic_setting_user_protocol = 0x7f080172;

      public static final int ic_splash_bottom_icon = 0x7f080173;

      public static final int ic_splash_bottom_text = 0x7f080174;

      /**
       * Each _huawei variant is its own entry, one above its plain counterpart (0x0175 after 0x0174,
       * 0x0177 after 0x0176). Nothing in this class picks between them.
       */
      public static final int ic_splash_bottom_text_huawei = 0x7f080175;

      public static final int ic_splash_center_icon = 0x7f080176;

      public static final int ic_splash_center_icon_huawei = 0x7f080177;

      public static final int ic_teen_mode_guide_dialog_top = 0x7f080178;

      public static final int ic_teen_mode_time_limit_icon = 0x7f080179;

      public static final int ic_teen_mode_time_lock_icon = 0x7f08017a;

      public static final int ic_watch_red_bag_close_icon = 0x7f080180;

      public static final int ic_watch_red_bag_disable_icon = 0x7f080181;

      public static final int ic_watch_red_bag_icon = 0x7f080182;

      public static final int ic_welfare_center_enter_icon = 0x7f080183;

      public static final int ic_welfare_center_top_right_coin = 0x7f080184;

      /**
       * The divider suffix numbers are part of the names only; the IDs simply run 0x0195 to 0x019a in
       * field order.
       */
      public static final int ll_divider_h_10 = 0x7f080195;

      public static final int ll_divider_h_12 = 0x7f080196;

      public static final int ll_divider_h_28 = 0x7f080197;

      public static final int ll_divider_v_12 = 0x7f080198;

      public static final int ll_divider_v_16 = 0x7f080199;

      public static final int ll_divider_v_21 = 0x7f08019a;

      public static final int login_agree_btn_h = 0x7f08019c;

      public static final int login_agree_btn_n = 0x7f08019d;

      public static final int login_agree_check_icon = 0x7f08019e;

      public static final int login_mark_layer = 0x7f08019f;

      public static final int login_shape_other_phone = 0x7f0801a0;

      public static final int mine_vip_ic = 0x7f0801cb;

      public static final int move_ranking_list_header_bg = 0x7f0801cc;

      public static final int movie_select_tab_indicator = 0x7f0801cd;

      public static final int my_wallet_detail_ic = 0x7f0801f3;

      public static final int my_wallet_header_bg = 0x7f0801f4;

      public static final int pay_header_bg = 0x7f080204;

      public static final int play_btn_ic_54 = 0x7f080205;

      public static final int pull_task_reward_close_btn = 0x7f080207;

      public static final int pull_task_reward_header_bg = 0x7f080208;

      public static final int pull_task_reward_header_l = 0x7f080209;

      public static final int setting_account_item_divider = 0x7f08020a;

      public static final int setting_item_divider = 0x7f08020b;

      public static final int shape_0c111b_a50_100 = 0x7f08020c;

      public static final int shape_0dcf87_100 = 0x7f08020d;

      public static final int shape_0dcf87_5 = 0x7f08020e;

      public static final int shape_333a47_100 = 0x7f08020f;

      public static final int shape_70_0c111b_100 = 0x7f080210;

      public static final int shape_add_watch_tv_btn_bg = 0x7f080211;

      public static final int shape_add_watch_tv_select_btn_bg = 0x7f080212;

      public static final int shape_binge_video_btn_icon_selecter = 0x7f080213;

      public static final int shape_binge_video_btn_selecter = 0x7f080214;

      public static final int shape_binge_watch_hot_tag_bg = 0x7f080215;

      public static final int shape_binge_watch_update_tag_bg = 0x7f080216;

      public static final int shape_black_4 = 0x7f080217;

      public static final int shape_check_in_item_bg_selecter = 0x7f080218;

      public static final int shape_continue_watch_tv_btn_bg = 0x7f080219;

      public static final int shape_continue_watch_tv_btn_pressed_bg = 0x7f08021a;

      public static final int shape_continue_watch_tv_btn_selecter = 0x7f08021b;

      public static final int shape_d1d4d9_100 = 0x7f08021c;

      public static final int shape_d1d4d9_line_1_100 = 0x7f08021d;

      public static final int shape_e7e9ed_5 = 0x7f08021e;

      public static final int shape_edit_delete_btn_selecter = 0x7f08021f;

      public static final int shape_edit_switch_selecter = 0x7f080220;

      public static final int shape_f4f5f8_100 = 0x7f080221;

      public static final int shape_f4f5f8_5 = 0x7f080222;

      public static final int shape_f4f5f8_8 = 0x7f080223;

      public static final int shape_f8f7f3_8 = 0x7f080224;

      public static final int shape_ff7a61_100 = 0x7f080225;

      public static final int shape_ff9b09_100 = 0x7f080226;

      public static final int shape_ff9b09_4 = 0x7f080227;

      public static final int shape_ffe5cc_100 = 0x7f080228;

      public static final int shape_invite_friend_content_bg = 0x7f080229;

      public static final int shape_lottery_num_bg_selecter = 0x7f08022a;

      /**
       * 0x022b has no field here, so shape_lottery_num_bg_selecter and shape_pay_full_tab_indicator
       * are two entries apart.
       */
      public static final int shape_pay_full_tab_indicator = 0x7f08022c;

      /**
       * shape_sqaure_video_controller_bg and shape_square_video_bg are separate entries, 0x022d and
       * 0x022e. Java references must use each name exactly as spelled.
       */
      public static final int shape_sqaure_video_controller_bg = 0x7f08022d;

      public static final int shape_square_video_bg = 0x7f08022e;

      public static final int shape_task_btn_selecter = 0x7f08022f;

      public static final int shape_task_group_item_bg = 0x7f080230;

      public static final int shape_teen_mode_forget_password_et_bg = 0x7f080231;

      public static final int shape_teen_mode_forget_password_verify_btn_bg = 0x7f080232;

      public static final int shape_video_mute_selecter = 0x7f080233;

      public static final int shape_video_play_record_collect_selecter = 0x7f080234;

      public static final int shape_vip_info_bg_selecter = 0x7f080235;

      public static final int shape_vip_item_tag_bg = 0x7f080236;

      public static final int shape_vip_welfarte_line_bg = 0x7f080237;

      public static final int shape_welfare_center_watch_gradient_bg = 0x7f080238;

      public static final int shape_white_100 = 0x7f080239;

      public static final int shape_white_12 = 0x7f08023a;

      public static final int shape_white_16 = 0x7f08023b;

      public static final int shape_white_20 = 0x7f08023c;

      public static final int shape_white_8 = 0x7f08023d;

      public static final int shape_white_line_100 = 0x7f08023e;

      public static final int shape_white_top_16 = 0x7f08023f;

      public static final int share_to_wx_icon = 0x7f080240;

      public static final int square_collect_ic = 0x7f080241;

      public static final int square_collect_un_ic = 0x7f080242;

      public static final int square_header_bg = 0x7f080243;

      public static final int tab_ic_close = 0x7f080244;

      public static final int tab_indicator_layer = 0x7f080245;

      public static final int tab_indicator_movie_index_layer = 0x7f080246;

      public static final int task_coin_icon_s = 0x7f080247;

      /**
       * After task_coin_icon_s at 0x0247, the next field is 0x0282, which leaves 58 entries between
       * them with no field in this class.
       */
      public static final int unread_num_bg_corner_7 = 0x7f080282;

      public static final int unread_point_size_8 = 0x7f080283;

      public static final int video_mute_ic = 0x7f080286;

      public static final int video_mute_un_ic = 0x7f080287;

      public static final int video_play_record_collect_ic = 0x7f080288;

      public static final int video_play_record_collect_un_ic = 0x7f080289;

      public static final int video_replay_ic = 0x7f08028a;

      public static final int vip_welfare_1 = 0x7f08028b;

      public static final int vip_welfare_2 = 0x7f08028c;

      public static final int vip_welfare_3 = 0x7f08028d;

      public static final int welfare_center_lottery_item_bg = 0x7f08028e;

      public static final int welfare_center_top_bg = 0x7f08028f;

      public static final int bg_btn_blue = 0x7f080007;

      public static final int bg_v_small = 0x7f08000a;

      public static final int button_main_corner_background = 0x7f080009;

      public static final int button_white_corner_background = 0x7f080014;

      public static final int divider = 0x7f080008;

      public static final int divider_tab_column = 0x7f080005;

      public static final int drawable_bg_button_grey_corners = 0x7f080002;

      public static final int drawable_bg_button_orange_nrmal = 0x7f08000d;

      public static final int drawable_bg_button_purple_nrmal = 0x7f080013;

      public static final int ic_arrow_back_black = 0x7f080000;

      public static final int ic_help_outline = 0x7f080001;

      public static final int ic_no_cover_appbar = 0x7f08001a;

      public static final int ic_task_watch_did = 0x7f080003;

      public static final int ic_task_watch_line_dash = 0x7f08000e;

      public static final int ic_task_watch_none = 0x7f08000f;

      public static final int ic_task_watch_receive = 0x7f080006;

      public static final int icon_back = 0x7f080012;

      public static final int icon_daily_fine = 0x7f080019;

      public static final int icon_daily_fine_no = 0x7f080011;

      public static final int icon_friends_avatar_default = 0x7f08000b;

      public static final int icon_logo = 0x7f08001b;

      public static final int icon_mine_top_bg = 0x7f080004;

      public static final int item_sign_corner_bg_20_d59e67 = 0x7f08000c;

      public static final int item_sign_corner_bg_20_f7714b = 0x7f08001c;

      public static final int no_link_default_icon = 0x7f080016;

      public static final int rectangle_53354afe_c98b4bff_radius4 = 0x7f080015;

      public static final int rectangle_53354afe_fffdd0ff_radius4 = 0x7f080018;

      public static final int state_empty_icon = 0x7f080010;

      public static final int wxshare = 0x7f080017;
    }

    /**
     * View IDs sit in type 0x0a of package 0x7f. Entries named after a binding field stand for the raw numbers the
     * bindings look up; names the common R holds too keep the common number.
     */
    public static final class id {
      public static final int video_container = 2131362842;
      public static final int account_first_text = 0x7f0a0000;

      public static final int account_second_text = 0x7f0a0001;

      public static final int account_third_text = 0x7f0a0002;

      public static final int action_text = 0x7f0a0405;

      public static final int actions_layout = 0x7f0a0003;

      public static final int activity_teenmode_confirm_change_password_password_input = 0x7f0a01f9;

      public static final int activity_teenmode_confirm_change_password_title_text = 0x7f0a00bd;

      public static final int activity_teenmode_forget_password_subtitle_text = 0x7f0a012a;

      public static final int activity_teenmode_forget_password_title_text = 0x7f0a0071;

      public static final int activity_teenmode_password_verify_title_text = 0x7f0a0180;

      public static final int activity_welfare_center_multi_state_view = 0x7f0a027c;

      public static final int adContainer = 0x7f0a0004;

      public static final int agree_check_box = 0x7f0a010d;

      public static final int agree_view = 0x7f0a0107;

      public static final int agreementText = 0x7f0a0051;

      public static final int animationView = 0x7f0a0005;

      public static final int apply_del_account_layout = 0x7f0a010a;

      public static final int apply_result_layout = 0x7f0a010f;

      public static final int avatar_image = 0x7f0a0006;

      public static final int back_image = 0x7f0a0109;

      public static final int balance_text = 0x7f0a02db;

      public static final int bind_phone_tips_tv = 0x7f0a00e4;

      public static final int bonusText = 0x7f0a0007;

      public static final int bottom_divider = 0x7f0a00e6;

      public static final int bottom_layout = 0x7f0a0008;

      public static final int bottom_view = 0x7f0a03c3;

      public static final int browse_tasks = 0x7f0a007b;

      public static final int btn_back = 0x7f0a0103;

      public static final int btnOk = 0x7f0a0009;

      public static final int cancel_btn_tv = 0x7f0a00ea;

      public static final int cancelTv = 0x7f0a0093;

      public static final int cancel_text = 0x7f0a0068;

      public static final int chase = 0x7f0a000a;

      public static final int chaseCount = 0x7f0a000b;

      public static final int checkInBtn = 0x7f0a000c;

      public static final int checkInStreakDaysTv = 0x7f0a000d;

      public static final int child_protect_item = 0x7f0a00f0;

      public static final int cl_agreement = 0x7f0a000e;

      public static final int code_input = 0x7f0a02b9;

      public static final int code_input_view = 0x7f0a0244;

      public static final int coinText = 0x7f0a000f;

      public static final int collect_count = 0x7f0a0010;

      public static final int collect_icon = 0x7f0a0011;

      public static final int confirmTv = 0x7f0a0012;

      public static final int confirm_text = 0x7f0a03b7;

      public static final int container = 0x7f0a0013;

      public static final int container_frame = 0x7f0a0014;

      public static final int container_view = 0x7f0a00ed;

      public static final int contentTv = 0x7f0a00c7;

      public static final int content_frame = 0x7f0a018f;

      public static final int content_layout = 0x7f0a02ba;

      public static final int controller = 0x7f0a0015;

      public static final int controlsOverlay = 0x7f0a0016;

      public static final int copyright_text = 0x7f0a0114;

      public static final int count_text = 0x7f0a0017;

      public static final int countdown_view = 0x7f0a02b0;

      public static final int coverContainer = 0x7f0a0018;

      public static final int coverImage = 0x7f0a0019;

      public static final int coverImageOne = 0x7f0a001a;

      public static final int coverImageTwo = 0x7f0a001b;

      public static final int cover_iv = 0x7f0a001c;

      public static final int cover_layout = 0x7f0a001d;

      public static final int dayRecyclerView = 0x7f0a001e;

      public static final int day_limit_title_text = 0x7f0a001f;

      public static final int del_account_recall_layout = 0x7f0a00dc;

      public static final int deleteBtnTv = 0x7f0a0020;

      public static final int desc = 0x7f0a0021;

      public static final int descText = 0x7f0a0022;

      public static final int device_login = 0x7f0a0105;

      public static final int dialog_payment_method_confirm_title_text = 0x7f0a02ac;

      public static final int dialog_select_movie_index_cover_image = 0x7f0a0253;

      public static final int dialog_select_movie_index_subtitle_text = 0x7f0a025b;

      public static final int dialog_select_movie_index_tab_layout = 0x7f0a0374;

      public static final int dialog_select_movie_index_title_text = 0x7f0a0252;

      public static final int dialog_teen_mode_setting_guide_confirm_text = 0x7f0a01d9;

      public static final int dialog_teen_mode_setting_guide_title_text = 0x7f0a03b8;

      public static final int dialog_unlock_single_movie_price_text = 0x7f0a03f1;

      public static final int dialog_unlock_single_movie_title_text = 0x7f0a03f2;

      public static final int divider = 0x7f0a0023;

      public static final int duration_time_tv = 0x7f0a00f8;

      public static final int edit_btn_tv = 0x7f0a00eb;

      public static final int editAllLayout = 0x7f0a0024;

      public static final int episodeNum = 0x7f0a0025;

      public static final int error_tips_tv = 0x7f0a00e5;

      public static final int first_container = 0x7f0a0026;

      public static final int first_row_layout = 0x7f0a0110;

      public static final int first_text = 0x7f0a0027;

      public static final int first_type_text = 0x7f0a028d;

      public static final int footer_frame = 0x7f0a040b;

      public static final int footer_layout = 0x7f0a040f;

      public static final int footer_text = 0x7f0a0112;

      public static final int forgot_password_text = 0x7f0a0106;

      public static final int fragment_binge_watch_subtitle_text = 0x7f0a0091;

      public static final int fragment_binge_watch_tab_layout = 0x7f0a01ce;

      public static final int fragment_binge_watch_title_text = 0x7f0a0113;

      public static final int fragment_home_task_frame = 0x7f0a0437;

      public static final int fragment_movie_series_content_frame = 0x7f0a025d;

      public static final int frameOne = 0x7f0a0028;

      public static final int frameThree = 0x7f0a0029;

      public static final int frameTwo = 0x7f0a002a;

      public static final int frame_container = 0x7f0a002b;

      public static final int getRewardNumTv = 0x7f0a002c;

      public static final int guide_container = 0x7f0a00fe;

      public static final int guideImage = 0x7f0a002d;

      public static final int guide_image = 0x7f0a002e;

      public static final int guide_text = 0x7f0a002f;

      public static final int header_frame = 0x7f0a0037;

      public static final int header_text = 0x7f0a0072;

      public static final int hint_text = 0x7f0a010b;

      public static final int icon = 0x7f0a01a2;

      public static final int iconContainer = 0x7f0a0030;

      public static final int iconImage = 0x7f0a0031;

      public static final int iconLayout = 0x7f0a0032;

      public static final int icon_container = 0x7f0a0033;

      public static final int icon_view = 0x7f0a0034;

      public static final int img = 0x7f0a0035;

      public static final int index_item_container = 0x7f0a00f4;

      public static final int indexText = 0x7f0a0036;

      public static final int info_layout = 0x7f0a0038;

      public static final int input_edit = 0x7f0a0039;

      public static final int inviteFriendsNumTv = 0x7f0a003a;

      public static final int item_ad_source = 0x7f0a003b;

      public static final int item_layout = 0x7f0a003c;

      public static final int item_order_create_time = 0x7f0a003d;

      public static final int item_order_money = 0x7f0a003e;

      public static final int item_order_num = 0x7f0a003f;

      public static final int item_order_number = 0x7f0a0040;

      public static final int item_order_pay_type = 0x7f0a0041;

      public static final int item_order_result = 0x7f0a0042;

      public static final int item_order_status = 0x7f0a0043;

      public static final int item_order_time = 0x7f0a0044;

      public static final int item_order_title = 0x7f0a0045;

      public static final int item_pay_source = 0x7f0a0046;

      public static final int item_tag = 0x7f0a0047;

      public static final int item_title = 0x7f0a0048;

      public static final int ivDayStatus = 0x7f0a0049;

      public static final int ivIcon = 0x7f0a004a;

      public static final int ivInviteFriendsAvatar = 0x7f0a004b;

      public static final int ivRound = 0x7f0a004c;

      public static final int iv_chase = 0x7f0a004d;

      public static final int iv_chasing = 0x7f0a004e;

      public static final int iv_cover = 0x7f0a004f;

      public static final int iv_fast_login_box = 0x7f0a0050;

      public static final int iv_mute = 0x7f0a0052;

      public static final int iv_poster = 0x7f0a0053;

      public static final int iv_refresh = 0x7f0a0054;

      public static final int iv_thumb = 0x7f0a0055;

      public static final int k = 0x7f0a0056;

      public static final int label = 0x7f0a0057;

      public static final int last_text = 0x7f0a0058;

      public static final int layoutContainer = 0x7f0a0059;

      public static final int layout_item = 0x7f0a005a;

      public static final int layout_item_content = 0x7f0a005b;

      public static final int level_text = 0x7f0a02d8;

      public static final int like_count = 0x7f0a005c;

      public static final int like_icon = 0x7f0a005d;

      public static final int line = 0x7f0a005e;

      public static final int list = 0x7f0a0118;

      public static final int list_layout = 0x7f0a0108;

      public static final int llDayParentView = 0x7f0a005f;

      public static final int loadingAnim = 0x7f0a0060;

      public static final int loading_view = 0x7f0a0061;

      public static final int login_tv = 0x7f0a00f1;

      public static final int loginAgreeCheckIcon = 0x7f0a0062;

      public static final int loginAgreeTv = 0x7f0a0063;

      public static final int loginTv = 0x7f0a0064;

      public static final int logout_frame = 0x7f0a0425;

      public static final int logout_text = 0x7f0a0427;

      public static final int luckPanView = 0x7f0a0065;

      public static final int menu_item1 = 0x7f0a0326;

      public static final int menu_item10 = 0x7f0a0336;

      public static final int menu_item11 = 0x7f0a0337;

      public static final int menu_item12 = 0x7f0a0338;

      public static final int menu_item2 = 0x7f0a0327;

      public static final int menu_item3 = 0x7f0a0328;

      public static final int menu_item4 = 0x7f0a0329;

      public static final int menu_item5 = 0x7f0a032b;

      public static final int menu_item6 = 0x7f0a032d;

      public static final int menu_item7 = 0x7f0a0331;

      public static final int menu_item8 = 0x7f0a0332;

      public static final int menu_item9 = 0x7f0a0335;

      public static final int mini_player_view = 0x7f0a0066;

      public static final int mobile_code_view = 0x7f0a0067;

      public static final int modify_password_tv = 0x7f0a00e3;

      public static final int movie_card_image = 0x7f0a0412;

      public static final int movie_card_image_thumbnail = 0x7f0a0413;

      public static final int movie_cover_iv = 0x7f0a00e8;

      public static final int movie_lock_icon = 0x7f0a00f5;

      public static final int movie_play_icon = 0x7f0a00f7;

      public static final int movie_playing_icon = 0x7f0a00f6;

      public static final int movie_time_layout = 0x7f0a00f9;

      public static final int movie_title = 0x7f0a0323;

      public static final int movie_tv_features = 0x7f0a0408;

      public static final int movie_user_data = 0x7f0a0262;

      public static final int name = 0x7f0a0069;

      public static final int name_text = 0x7f0a0201;

      public static final int name_tv = 0x7f0a006a;

      public static final int no_ad_unlock_btn = 0x7f0a00e9;

      public static final int okTv = 0x7f0a0298;

      public static final int one_click_login_tv = 0x7f0a0104;

      public static final int order_list = 0x7f0a0119;

      public static final int original_price_layout = 0x7f0a006b;

      public static final int pager = 0x7f0a006c;

      public static final int parent_tab_layout = 0x7f0a00df;

      public static final int password_input = 0x7f0a006d;

      public static final int payTv = 0x7f0a006e;

      public static final int payTypeAliIcon = 0x7f0a006f;

      public static final int payTypeAliLayout = 0x7f0a0070;

      public static final int payTypeWxIcon = 0x7f0a0073;

      public static final int payTypeWxLayout = 0x7f0a0074;

      public static final int pay_button = 0x7f0a03e9;

      public static final int pay_method_view = 0x7f0a02ae;

      public static final int pay_subtitle_text = 0x7f0a0075;

      public static final int pay_title_text = 0x7f0a0077;

      public static final int phone_input = 0x7f0a0116;

      public static final int phone_login_layout = 0x7f0a00e7;

      public static final int pic_image = 0x7f0a03fe;

      public static final int player_view = 0x7f0a0078;

      public static final int pointsText = 0x7f0a0079;

      public static final int position_time_tv = 0x7f0a00fa;

      public static final int price = 0x7f0a007a;

      public static final int price_text = 0x7f0a007c;

      public static final int prizeText = 0x7f0a007d;

      public static final int progressView = 0x7f0a007f;

      public static final int pv_video = 0x7f0a0081;

      public static final int rank = 0x7f0a0082;

      public static final int rcvRanking = 0x7f0a0083;

      public static final int recharge_layout = 0x7f0a00f2;

      public static final int recommend_switch = 0x7f0a0084;

      public static final int recyclerView = 0x7f0a02dd;

      public static final int refresh_layout = 0x7f0a0115;

      public static final int relativeLayou = 0x7f0a0086;

      public static final int report_type_icon = 0x7f0a0087;

      public static final int root_view = 0x7f0a0088;

      public static final int row_four = 0x7f0a0089;

      public static final int row_one = 0x7f0a008b;

      public static final int row_three = 0x7f0a008c;

      public static final int row_two = 0x7f0a008d;

      public static final int ruleText = 0x7f0a008e;

      public static final int rvLabel = 0x7f0a008f;

      public static final int rv_content_tag_list = 0x7f0a0094;

      public static final int second_container = 0x7f0a0096;

      public static final int second_row_layout = 0x7f0a0111;

      public static final int second_text = 0x7f0a0097;

      public static final int second_type_text = 0x7f0a042a;

      public static final int selectAllBtnTv = 0x7f0a0098;

      public static final int select_iv = 0x7f0a0099;

      public static final int send_code_text = 0x7f0a0080;

      public static final int setting_item_account_safe = 0x7f0a00f3;

      public static final int setting_item_del_account_container = 0x7f0a00de;

      public static final int shareBtn = 0x7f0a009a;

      public static final int shareBtnLayout = 0x7f0a009b;

      public static final int share_icon = 0x7f0a009c;

      public static final int stateView = 0x7f0a009d;

      public static final int status_text = 0x7f0a0341;

      public static final int subContentTv = 0x7f0a009e;

      public static final int submit_text = 0x7f0a010e;

      public static final int subTaskButtonTxt = 0x7f0a009f;

      public static final int subTaskDescTxt = 0x7f0a00a0;

      public static final int subTaskNumTxt = 0x7f0a00a1;

      public static final int subTaskProgressTxt = 0x7f0a00a2;

      public static final int subTaskTitleTxt = 0x7f0a00a3;

      public static final int subtitle = 0x7f0a00a4;

      public static final int subtitleText = 0x7f0a00a5;

      public static final int subtitle_text = 0x7f0a00a6;

      public static final int swipeRefresh = 0x7f0a0370;

      public static final int switch_row = 0x7f0a00a7;

      public static final int tab_content_layout = 0x7f0a00e0;

      public static final int tab_indicator_view = 0x7f0a00e1;

      public static final int tabTextTv = 0x7f0a00a8;

      public static final int tabTextView = 0x7f0a00a9;

      public static final int tab_binge_watch = 0x7f0a0378;

      public static final int tab_divider = 0x7f0a03f4;

      public static final int tab_home = 0x7f0a00aa;

      public static final int tab_layout = 0x7f0a00ab;

      public static final int tab_mine = 0x7f0a037a;

      public static final int tab_theater = 0x7f0a0379;

      public static final int tag = 0x7f0a00ac;

      public static final int taskGroupRecyclerView = 0x7f0a00ad;

      public static final int taskGroupTitleTv = 0x7f0a00ae;

      public static final int task_animation_view = 0x7f0a0436;

      public static final int task_frame = 0x7f0a00c2;

      public static final int teen_mode_first_text = 0x7f0a00b0;

      public static final int teen_mode_second_text = 0x7f0a00b1;

      public static final int teen_mode_title_text = 0x7f0a00b2;

      public static final int text_tv = 0x7f0a00fd;

      public static final int textFour = 0x7f0a00b3;

      public static final int textLayout = 0x7f0a00b4;

      public static final int textOne = 0x7f0a00b5;

      public static final int textThree = 0x7f0a00b6;

      public static final int textTwo = 0x7f0a00b7;

      public static final int textView = 0x7f0a00b8;

      public static final int textView3 = 0x7f0a00b9;

      public static final int third_text = 0x7f0a00ba;

      public static final int timeBar = 0x7f0a00bb;

      public static final int time_bar = 0x7f0a00bc;

      public static final int time_text = 0x7f0a00be;

      public static final int tips_tv = 0x7f0a00bf;

      public static final int title = 0x7f0a00c0;

      public static final int titleText = 0x7f0a00c1;

      public static final int titleTv = 0x7f0a03b3;

      public static final int title_text = 0x7f0a00c5;

      public static final int toolbar = 0x7f0a03bc;

      public static final int toolbar_binding = 0x7f0a00dd;

      public static final int toolbar_layout = 0x7f0a00e2;

      public static final int top_divider = 0x7f0a0117;

      public static final int top_layout = 0x7f0a00c6;

      public static final int tv = 0x7f0a00c8;

      public static final int tvChasing = 0x7f0a00c9;

      public static final int tvDayRewardTitle = 0x7f0a00ca;

      public static final int tvInviteUserName = 0x7f0a00cb;

      public static final int tvMsg = 0x7f0a00cc;

      public static final int tvWeek = 0x7f0a00cd;

      public static final int tv_desc = 0x7f0a00ce;

      public static final int tv_description = 0x7f0a03e2;

      public static final int tv_ep_num = 0x7f0a00d0;

      public static final int tv_fast_login_agreement = 0x7f0a00d1;

      public static final int tv_movie_name = 0x7f0a00d2;

      public static final int tv_secondary_title = 0x7f0a00d3;

      public static final int tv_text = 0x7f0a00d4;

      public static final int type_recycler_view = 0x7f0a010c;

      public static final int type_sub_tv = 0x7f0a00ec;

      public static final int type_text = 0x7f0a00d5;

      public static final int unlock_text = 0x7f0a03f3;

      public static final int unread_point = 0x7f0a00ee;

      public static final int userDataView = 0x7f0a00d7;

      public static final int userRecyclerView = 0x7f0a00d8;

      public static final int user_id_text = 0x7f0a03ff;

      public static final int v_overlay = 0x7f0a00d9;

      public static final int version_text = 0x7f0a0410;

      public static final int video_code_num_tv = 0x7f0a00ff;

      public static final int video_image = 0x7f0a0100;

      public static final int video_image_blur = 0x7f0a0101;

      public static final int video_list = 0x7f0a011b;

      public static final int view = 0x7f0a0243;

      public static final int view_pager2 = 0x7f0a0102;

      public static final int viewPager = 0x7f0a041d;

      public static final int viewPagerTag = 0x7f0a00da;

      public static final int vip_card = 0x7f0a02d9;

      public static final int vip_text = 0x7f0a0401;

      public static final int watchTaskLayout = 0x7f0a00db;

      public static final int welfare_center_container = 0x7f0a00ef;

      public static final int welfare_center_lottery_item_title_text = 0x7f0a00d6;

      public static final int welfare_center_watch_item_title_text = 0x7f0a042b;
    }

    /**
     * Layout IDs sit in type 0x0d. The raw numbers the bindings and adapters inflate are named after the binding
     * class (FragmentMineBinding -> fragment_mine).
     */
    public static final class layout {
      public static final int square_multi_item_new_movie_re_layout = 0x7f0d0051;
      public static final int square_multi_item_movie_ranking_list_layout = 0x7f0d0052;
      public static final int square_multi_item_type4_layout = 0x7f0d0053;
      public static final int activity_about_layout = 0x7f0d004d;

      public static final int activity_del_account_apply_layout = 0x7f0d004c;

      public static final int activity_login = 0x7f0d004a;

      public static final int activity_main = 0x7f0d0048;

      public static final int activity_movie_series_layout = 0x7f0d004b;

      public static final int activity_my_order_layout = 0x7f0d004f;

      public static final int activity_my_purchase_videos_layout = 0x7f0d0050;

      public static final int activity_my_wallet_detail_layout = 0x7f0d004e;

      public static final int activity_my_wallet_layout = 0x7f0d0000;

      public static final int activity_pay_page_layout = 0x7f0d0001;

      public static final int activity_recommend_setting_layout = 0x7f0d0002;

      public static final int activity_setting_account_layout = 0x7f0d0003;

      public static final int activity_teen_mode_day_limit_time_layout = 0x7f0d0004;

      public static final int activity_teen_mode_layout = 0x7f0d0005;

      public static final int activity_teenmode_change_password_layout = 0x7f0d0006;

      public static final int activity_teenmode_change_password_verify_old_layout = 0x7f0d0007;

      public static final int activity_teenmode_confirm_change_password_layout = 0x7f0d0008;

      public static final int activity_teenmode_forget_password_layout = 0x7f0d0009;

      public static final int activity_teenmode_password_verify_layout = 0x7f0d000a;

      public static final int activity_welfare_center = 0x7f0d000b;

      public static final int adapter_item_lottery_time_info_layout = 0x7f0d0036;

      public static final int adapter_item_recharge_coin_layout = 0x7f0d003b;

      public static final int adapter_item_vip_info_layout = 0x7f0d003d;

      public static final int app_screen_splash = 0x7f0d000c;

      public static final int dialog_dynamic_feature_confirm = 0x7f0d000d;

      public static final int dialog_layout_del_account_tip_layout = 0x7f0d0061;

      public static final int dialog_payment_method_confirm_layout = 0x7f0d000e;

      public static final int dialog_phone_sms_login_layout = 0x7f0d000f;

      public static final int dialog_privacy_agreement = 0x7f0d0010;

      public static final int dialog_purchase_lottery_times_layout = 0x7f0d0011;

      public static final int dialog_recharge_vip_confirm_layout = 0x7f0d0012;

      public static final int dialog_select_movie_index_layout = 0x7f0d0013;

      public static final int dialog_select_unlock_movie_type_layout = 0x7f0d0014;

      public static final int dialog_teen_mode_setting_guide_layout = 0x7f0d0015;

      public static final int dialog_unlock_single_movie_layout = 0x7f0d0016;

      public static final int dialog_user_agreement_layout = 0x7f0d0071;

      public static final int dialog_vip_buy_center_layout = 0x7f0d0017;

      public static final int fragment_binge_watch = 0x7f0d0018;

      public static final int fragment_buy_vip_layout = 0x7f0d007d;

      public static final int fragment_dashboard = 0x7f0d007e;

      public static final int fragment_home = 0x7f0d007f;

      public static final int fragment_mine = 0x7f0d0080;

      public static final int fragment_movie_series_layout = 0x7f0d0081;

      public static final int fragment_my_binge_watch_layout = 0x7f0d0019;

      public static final int fragment_recharge_coin_layout = 0x7f0d001a;

      public static final int fragment_videos_play_record_layout = 0x7f0d001b;

      public static final int home_movie_player_layout = 0x7f0d001c;

      public static final int home_swipe_more_guide_view = 0x7f0d001e;

      public static final int home_video_fragment = 0x7f0d001f;

      public static final int include_login_bottom_view = 0x7f0d0020;

      public static final int item_day_data_layout = 0x7f0d0021;

      public static final int item_invite_friends = 0x7f0d0022;

      public static final int item_movie_square_video = 0x7f0d0023;

      public static final int item_my_binge_watch_item = 0x7f0d0024;

      public static final int item_videos_play_record = 0x7f0d0025;

      public static final int item_wallet_detail = 0x7f0d0026;

      public static final int list_item_movie_index_layout = 0x7f0d0027;

      public static final int list_item_movie_index_pager = 0x7f0d0028;

      public static final int list_item_my_order = 0x7f0d0029;

      public static final int list_item_my_purchased_videos = 0x7f0d002a;

      public static final int list_item_report_type = 0x7f0d002b;

      public static final int mitang_player_view = 0x7f0d002c;

      public static final int movie_label_item = 0x7f0d002d;

      public static final int movie_swipe_series_guide_view = 0x7f0d002e;

      public static final int movie_theater_item_3 = 0x7f0d002f;

      public static final int movie_theater_item_4 = 0x7f0d0030;

      public static final int movie_theater_item_5 = 0x7f0d0031;

      public static final int movie_user_data_view = 0x7f0d0032;

      public static final int pay_reminder_layout = 0x7f0d0034;

      public static final int series_movie_player_layout = 0x7f0d0035;

      public static final int sub_common_item_content = 0x7f0d0037;

      public static final int tab_layout_item = 0x7f0d0038;

      public static final int view_binge_edit_delete_layout = 0x7f0d0115;

      public static final int view_invite_friends = 0x7f0d0039;

      public static final int view_task_group = 0x7f0d003a;

      public static final int view_user_agree = 0x7f0d003c;

      public static final int viewpager_tabitemview = 0x7f0d003e;

      public static final int watch_video_count_icon_layout = 0x7f0d003f;

      public static final int watch_video_count_text = 0x7f0d0043;

      public static final int watch_video_task_item = 0x7f0d011a;

      public static final int welfare_center_check_day_item = 0x7f0d011b;

      public static final int welfare_center_checkin_layout = 0x7f0d0044;

      public static final int welfare_center_header_item = 0x7f0d011c;

      public static final int welfare_center_invite_item = 0x7f0d011d;

      public static final int welfare_center_lottery_item = 0x7f0d011e;

      public static final int welfare_center_sub_common_item = 0x7f0d011f;

      public static final int welfare_center_sub_new_item = 0x7f0d0120;

      public static final int welfare_center_watch_item = 0x7f0d0121;

      public static final int welfare_center_watch_layout = 0x7f0d0122;

      public static final int widget_pay_method_chooser = 0x7f0d0045;
    }

    /**
     * Mipmap IDs sit in type 0x0f.
     */
    public static final class mipmap {
      public static final int ic_login_1_1 = 0x7f0f0008;

      public static final int ic_login_1_2 = 0x7f0f000a;

      public static final int ic_login_1_3 = 0x7f0f0000;

      public static final int ic_login_2_1 = 0x7f0f000c;

      public static final int ic_login_2_2 = 0x7f0f0002;

      public static final int ic_login_2_3 = 0x7f0f000e;

      public static final int ic_login_3_1 = 0x7f0f0003;

      public static final int ic_login_3_2 = 0x7f0f0004;

      public static final int ic_login_3_3 = 0x7f0f0007;

      public static final int icon = 0x7f0f0009;

      public static final int img_login_top = 0x7f0f0001;

      public static final int img_trumpet_victory = 0x7f0f0005;

      public static final int include_ic_fast_login_close = 0x7f0f000b;

      public static final int mttv_icon_welfare_center_tip_locked = 0x7f0f0006;

      public static final int mttv_icon_welfare_center_tip_unlock = 0x7f0f000d;
    }

    /**
     * String IDs sit in type 0x13, beside the common R's strings in one table.
     */
    public static final class string {
      public static final int Vip_Xb_Open = 0x7f130049;

      public static final int add_episode_format_txt = 0x7f130087;

      public static final int app_text_movie_page_empty = 0x7f130092;

      public static final int app_text_subtitle2 = 0x7f130091;

      public static final int app_version_latest = 0x7f130069;

      public static final int app_version_new = 0x7f13008a;

      public static final int bind = 0x7f13009c;

      public static final int bnt_use_other_way = 0x7f13005e;

      public static final int btn_txt_order_status_going = 0x7f130095;

      public static final int btn_txt_order_status_wait = 0x7f130063;

      public static final int btn_txt_pay_order_already_expired = 0x7f130013;

      public static final int button_invite_friends = 0x7f130061;

      public static final int button_receive_prize = 0x7f13008f;

      public static final int buy_success = 0x7f13007e;

      public static final int cache_cleared = 0x7f13004a;

      public static final int cancel_apply_toast = 0x7f130004;

      public static final int check_in_x_day = 0x7f13008c;

      public static final int checkin_check_in = 0x7f13009b;

      public static final int checkin_checked_in = 0x7f130077;

      public static final int checkin_streak = 0x7f130080;

      public static final int coin_num = 0x7f130078;

      public static final int common_finished_desc = 0x7f13004e;

      public static final int common_to_done_desc = 0x7f130099;

      public static final int del_account_apply_success_pattern = 0x7f130014;

      public static final int delete_confirm_content = 0x7f130196;

      public static final int delete_confirm_title = 0x7f13019c;

      public static final int do_quit = 0x7f130094;

      public static final int dynamic_feature_module_download = 0x7f130070;

      public static final int dynamic_feature_module_download_estimated = 0x7f130003;

      public static final int episode_un_watch_txt = 0x7f130071;

      public static final int error_hint = 0x7f130060;

      public static final int error_home_movie = 0x7f130066;

      public static final int format_invite_friends_num = 0x7f13007d;

      public static final int goto_get_x_jes_desc = 0x7f130041;

      public static final int goto_receive_x_btn_suc_title = 0x7f130010;

      public static final int i_konw_txt = 0x7f130097;

      public static final int invalid_phone_number = 0x7f13005c;

      public static final int just_not_vip = 0x7f13000d;

      public static final int login = 0x7f130012;

      public static final int login_loading = 0x7f130317;

      public static final int login_success = 0x7f130064;

      public static final int lottery_ad_times_used_toast = 0x7f130446;

      public static final int lottery_buy_times_btn = 0x7f130123;

      public static final int lottery_draw_now = 0x7f130187;

      public static final int lottery_left_times_format = 0x7f1303ef;

      public static final int lottery_refused_toast = 0x7f130268;

      public static final int lottery_reward_title = 0x7f130320;

      public static final int lottery_times_gained_format = 0x7f130222;

      public static final int lottery_watch_ad_btn = 0x7f130444;

      public static final int mine_my_order = 0x7f130042;

      public static final int mine_purchased = 0x7f13000b;

      public static final int my_follow = 0x7f130000;

      public static final int my_wallet = 0x7f130015;

      public static final int notify_fast_login = 0x7f13008d;

      public static final int notify_fast_login_not_support = 0x7f130001;

      public static final int order_dismiss = 0x7f130053;

      public static final int order_num_txt = 0x7f130096;

      public static final int order_pay_time_txt = 0x7f13000e;

      public static final int out = 0x7f130057;

      public static final int pay_accept_agreement_text = 0x7f13006b;

      public static final int pay_buy_success = 0x7f130055;

      public static final int pay_by_alipay = 0x7f13005a;

      public static final int pay_by_wechat = 0x7f13006e;

      public static final int pay_coin_price_format = 0x7f1302f9;

      public static final int pay_price_format = 0x7f130081;

      public static final int pay_recharge_agreement_prefix = 0x7f130327;

      public static final int pay_result_fail = 0x7f13000c;

      public static final int pay_result_no_pay = 0x7f13008b;

      public static final int pay_result_refund = 0x7f130089;

      public static final int pay_result_success = 0x7f130093;

      public static final int pay_result_sys_cancel = 0x7f130058;

      public static final int pay_result_user_cancel = 0x7f130046;

      public static final int pay_time_to_period = 0x7f13006f;

      public static final int pay_type_txt = 0x7f13000f;

      public static final int phone_invite_no_data = 0x7f130007;

      public static final int play_history = 0x7f130011;

      public static final int privacy_dialog_title = 0x7f13019a;

      public static final int purchase_privacy_policy = 0x7f130065;

      public static final int purchase_register_agreement = 0x7f13005f;

      public static final int purchase_service_agreement = 0x7f130085;

      public static final int quit_dialog_title = 0x7f13000a;

      public static final int recharge = 0x7f130098;

      public static final int recharge_success_content = 0x7f130125;

      public static final int recharge_success_title = 0x7f13018f;

      public static final int recommend_setting = 0x7f130068;

      public static final int scheme = 0x7f130059;

      public static final int series_index_format = 0x7f1301cb;

      public static final int series_watch_num_format = 0x7f1301d1;

      public static final int set_del_account = 0x7f130002;

      public static final int setting_about = 0x7f13007f;

      public static final int setting_account = 0x7f130073;

      public static final int signin_reward_title_with_num = 0x7f130047;

      public static final int skit_chasing_users_format = 0x7f130433;

      public static final int skit_finished_total_format = 0x7f1301ca;

      public static final int skit_status_finished = 0x7f130435;

      public static final int skit_status_updating = 0x7f130436;

      public static final int skit_total_num_format = 0x7f13033c;

      public static final int skit_update_to_name_format = 0x7f1301ce;

      public static final int skit_update_to_num_format = 0x7f1301cf;

      public static final int skit_vip_unlock_tip = 0x7f130051;

      public static final int sms_verify_code_send_success = 0x7f130018;

      public static final int support_request = 0x7f13005d;

      public static final int tab_binge_watch = 0x7f130008;

      public static final int tab_home_name = 0x7f130009;

      public static final int tab_mine_name = 0x7f130072;

      public static final int tab_theater_name = 0x7f130082;

      public static final int tasks_claim_prompt = 0x7f13006c;

      public static final int tasks_progress = 0x7f13007c;

      public static final int tasks_waiting = 0x7f13004f;

      public static final int teen_mode_change_password = 0x7f130048;

      public static final int teen_mode_close = 0x7f130005;

      public static final int teen_mode_description_off = 0x7f13004d;

      public static final int teen_mode_description_on = 0x7f13007a;

      public static final int teen_mode_forget_password_setting = 0x7f13003f;

      public static final int teen_mode_old_password_error = 0x7f13007b;

      public static final int teen_mode_open = 0x7f130083;

      public static final int teen_mode_password_setting = 0x7f130016;

      public static final int teen_mode_prohibit = 0x7f13009d;

      public static final int teen_mode_title = 0x7f130056;

      public static final int teen_mode_verify_password_error = 0x7f130076;

      public static final int teen_mode_verify_password_title = 0x7f130044;

      public static final int teenmode = 0x7f130086;

      public static final int teenmode_change_password = 0x7f130043;

      public static final int teenmode_forget_password = 0x7f130067;

      public static final int teenmode_password_error = 0x7f130019;

      public static final int teenmode_replace_password = 0x7f13001a;

      public static final int title_all_rewards_received = 0x7f130088;

      public static final int title_reward_received = 0x7f130079;

      public static final int toast_please_read = 0x7f13004c;

      public static final int unbind = 0x7f13004b;

      public static final int up_to_format_txt = 0x7f130045;

      public static final int user_vip_info = 0x7f13006d;

      public static final int user_vip_info_none = 0x7f130084;

      public static final int videos_hottest = 0x7f13009a;

      public static final int videos_newest = 0x7f13008e;

      public static final int vip_detail = 0x7f130090;

      public static final int vip_expire_time = 0x7f130074;

      public static final int vip_title = 0x7f130050;

      public static final int watch_points = 0x7f13006a;

      public static final int watch_reward_title = 0x7f13031e;

      public static final int welfare_tasks = 0x7f13005b;

      public static final int wx_network_disconnect = 0x7f130062;

      public static final int wxapi_errcode_auth_denied = 0x7f130075;

      public static final int wxapi_errcode_cancel = 0x7f130052;

      public static final int wxapi_errcode_success = 0x7f130017;

      public static final int wxapi_errcode_unknown = 0x7f130054;

      public static final int wxapi_errcode_unsupported = 0x7f130006;
    }

    /**
     * Style IDs sit in type 0x14.
     */
    public static final class style {
      public static final int PointDialog = 0x7f140000;
    }

    /**
     * Attribute arrays for obtainStyledAttributes, sorted by attribute ID, with the index of each attribute.
     */
    public static final class styleable {
      public static final int[] TaskGroupView = {0x7f040000};

      public static final int TaskGroupView_groupName = 0;
    }
}

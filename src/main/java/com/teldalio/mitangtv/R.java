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
    }

    /**
     * Dimension IDs sit in type 0x07; these two are adjacent entries, 0x0051 and 0x0052.
     */
    public static final class dimen {
      public static final int activity_horizontal_margin = 0x7f070051;

      public static final int activity_vertical_margin = 0x7f070052;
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
    }
}

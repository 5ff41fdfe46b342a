package com.teldalio.common;

public final class R {
    private R() {
    }

    /**
     * Animation resource IDs. These are compile-time constants, so code built against an old value
     * keeps that value until it is rebuilt.
     */
    public static final class anim {
        public static final int anim_interpolator = 2130771980;
        public static final int common_loading = 2130772006;
        public static final int nothing = 2130772047;
        public static final int slide_bottom_in = 2130772052;
        public static final int slide_down = 2130772053;
        public static final int slide_left_in = 2130772054;
        public static final int slide_left_out = 2130772055;
        public static final int slide_right_in = 2130772056;
        public static final int slide_right_out = 2130772057;
        public static final int slide_up = 2130772058;
        public static final int top_pop_in = 2130772059;
        public static final int top_pop_out = 2130772060;

    }

    /**
     * Attribute resource IDs. Most of these values are repeated inside R$styleable arrays, so a
     * changed value must be changed there as well. Otherwise an index read returns a different
     * attribute.
     */
    public static final class attr {
        /**
         * alpha_disabled and alpha_pressed are in no R$styleable array here, so no index constant
         * reads them.
         */
        public static final int alpha_disabled = 2130968627;
        public static final int alpha_pressed = 2130968628;
        public static final int bottomLineColor = 2130968707;
        public static final int circleColor = 2130968795;
        public static final int clip_background = 2130968804;
        /**
         * colorTitle and colorTitleBackground also appear in no R$styleable array.
         */
        public static final int colorTitle = 2130968889;
        public static final int colorTitleBackground = 2130968890;
        public static final int dashOrientation = 2130968949;
        public static final int dashWidth = 2130968950;
        public static final int divideLineColor = 2130968979;
        public static final int divideLineWidth = 2130968980;
        public static final int focusedColor = 2130969127;
        public static final int gmcl_angle = 2130969146;
        public static final int gmcl_angleOffset = 2130969147;
        public static final int gmcl_centerView = 2130969148;
        public static final int gmcl_direction = 2130969149;
        public static final int gmcl_radius = 2130969150;
        /**
         * lib_borderColor through lib_round are shared by CustomImageView and CustomTextView.
         * lib_roundLB to lib_roundRT appear only in CustomImageView.
         */
        public static final int lib_borderColor = 2130969317;
        public static final int lib_borderWidth = 2130969318;
        public static final int lib_isCircle = 2130969319;
        public static final int lib_ratioWH = 2130969320;
        public static final int lib_round = 2130969321;
        public static final int lib_roundLB = 2130969322;
        public static final int lib_roundLT = 2130969323;
        public static final int lib_roundRB = 2130969324;
        public static final int lib_roundRT = 2130969325;
        public static final int lineColor = 2130969330;
        public static final int lineHeight = 2130969331;
        public static final int lineWidth = 2130969333;
        public static final int marqueeview_is_resetLocation = 2130969379;
        public static final int marqueeview_isclickalbe_stop = 2130969380;
        public static final int marqueeview_repet_type = 2130969381;
        public static final int marqueeview_text_color = 2130969382;
        public static final int marqueeview_text_distance = 2130969383;
        public static final int marqueeview_text_size = 2130969384;
        public static final int marqueeview_text_speed = 2130969385;
        public static final int marqueeview_text_startlocationdistance = 2130969386;
        public static final int maxCount = 2130969436;
        /**
         * msvDefStyle is not in the MultiStateView array, so no MultiStateView_ index reads it. The
         * array starts at msv_animateViewChanges, 2130969515.
         */
        public static final int msvDefStyle = 2130969514;
        public static final int msv_animateViewChanges = 2130969515;
        public static final int msv_emptyView = 2130969516;
        public static final int msv_errorView = 2130969517;
        public static final int msv_loadingView = 2130969518;
        public static final int msv_viewState = 2130969519;
        public static final int progress_reached_color = 2130969596;
        public static final int progress_text_color = 2130969597;
        public static final int progress_text_size = 2130969598;
        public static final int progress_unreached_color = 2130969599;
        public static final int psdType = 2130969600;
        /**
         * radius sits at index 7 of PayPasswordInputView and is used by no other array.
         */
        public static final int radius = 2130969606;
        public static final int rectAngle = 2130969611;
        /**
         * The round_* attributes, clip_background and stroke_color/stroke_width form one nine-entry
         * set. RCAttrs, RCImageView and RCRelativeLayout reuse that set unchanged.
         */
        public static final int round_as_circle = 2130969637;
        public static final int round_corner = 2130969638;
        public static final int round_corner_bottom_left = 2130969639;
        public static final int round_corner_bottom_right = 2130969640;
        public static final int round_corner_top_left = 2130969641;
        public static final int round_corner_top_right = 2130969642;
        public static final int sb_background = 2130969645;
        public static final int sb_border_width = 2130969646;
        public static final int sb_button_color = 2130969647;
        public static final int sb_checked = 2130969648;
        public static final int sb_checked_color = 2130969649;
        public static final int sb_checkedbutton_color = 2130969650;
        public static final int sb_checkline_color = 2130969651;
        public static final int sb_checkline_width = 2130969652;
        public static final int sb_effect_duration = 2130969653;
        public static final int sb_enable_effect = 2130969654;
        public static final int sb_shadow_color = 2130969655;
        public static final int sb_shadow_effect = 2130969656;
        public static final int sb_shadow_offset = 2130969657;
        public static final int sb_shadow_radius = 2130969658;
        public static final int sb_show_indicator = 2130969659;
        public static final int sb_uncheck_color = 2130969660;
        public static final int sb_uncheckbutton_color = 2130969661;
        public static final int sb_uncheckcircle_color = 2130969662;
        public static final int sb_uncheckcircle_radius = 2130969663;
        public static final int sb_uncheckcircle_width = 2130969664;
        public static final int stroke_color = 2130969804;
        public static final int stroke_width = 2130969805;

    }

    /**
     * Color resource IDs, each value distinct. Similar names are still separate entries. black_50 is
     * 2131099691 and color_black_50 is 2131099799, and white_50 is 2131100634 while color_white_50 is
     * 2131099837. Editing one of these colors leaves its look-alike unchanged.
     */
    public static final class color {
        public static final int black = 2131099681;
        public static final int black_12 = 2131099683;
        public static final int black_15 = 2131099684;
        public static final int black_16 = 2131099685;
        public static final int black_30 = 2131099686;
        public static final int black_34 = 2131099687;
        /**
         * Names sort as text, not by their number suffix. black_4 (2131099688) therefore falls between
         * black_34 (2131099687) and black_40 (2131099689), and black_5 (2131099690) sits just before
         * black_50.
         */
        public static final int black_4 = 2131099688;
        public static final int black_40 = 2131099689;
        public static final int black_5 = 2131099690;
        public static final int black_50 = 2131099691;
        public static final int black_60 = 2131099692;
        public static final int black_70 = 2131099693;
        public static final int black_80 = 2131099694;
        public static final int black_90 = 2131099695;
        public static final int button_disable = 2131099704;
        /**
         * A field name and its resource name are the same string. A rename must be made in both
         * places, or references stop resolving.
         */
        public static final int color007AFF = 2131099715;
        public static final int colorAccent = 2131099746;
        public static final int colorBg = 2131099747;
        public static final int colorF3F3F3 = 2131099760;
        public static final int colorMain = 2131099791;
        public static final int colorTitleBgBlack = 2131099794;
        public static final int color_black_10 = 2131099795;
        public static final int color_black_20 = 2131099796;
        public static final int color_black_30 = 2131099797;
        public static final int color_black_5 = 2131099798;
        public static final int color_black_50 = 2131099799;
        public static final int color_black_70 = 2131099800;
        public static final int color_black_80 = 2131099801;
        public static final int color_blue = 2131099802;
        public static final int color_blue_10 = 2131099803;
        public static final int color_brand_green_1 = 2131099804;
        public static final int color_brand_green_10 = 2131099805;
        public static final int color_brand_green_1_10 = 2131099806;
        public static final int color_brand_green_1_40 = 2131099807;
        public static final int color_brand_green_1_6 = 2131099808;
        public static final int color_brand_green_2 = 2131099809;
        public static final int color_brand_green_2_10 = 2131099810;
        public static final int color_brand_green_2_30 = 2131099811;
        public static final int color_brand_green_40 = 2131099812;
        public static final int color_gray_10 = 2131099813;
        public static final int color_gray_100 = 2131099814;
        public static final int color_gray_20 = 2131099815;
        public static final int color_gray_30 = 2131099816;
        public static final int color_gray_40 = 2131099817;
        public static final int color_gray_50 = 2131099818;
        public static final int color_gray_70 = 2131099819;
        public static final int color_gray_80 = 2131099820;
        public static final int color_gray_90 = 2131099821;
        public static final int color_green_gray = 2131099822;
        public static final int color_orange = 2131099823;
        public static final int color_orange_10 = 2131099824;
        public static final int color_pink = 2131099825;
        public static final int color_pink_10 = 2131099826;
        public static final int color_purple = 2131099827;
        public static final int color_purple_9 = 2131099828;
        public static final int color_red = 2131099829;
        public static final int color_red_10 = 2131099830;
        public static final int color_teal = 2131099831;
        public static final int color_teal_10 = 2131099832;
        public static final int color_white_10 = 2131099833;
        public static final int color_white_100 = 2131099834;
        public static final int color_white_20 = 2131099835;
        public static final int color_white_30 = 2131099836;
        public static final int color_white_50 = 2131099837;
        public static final int color_white_80 = 2131099838;
        public static final int color_white_90 = 2131099839;
        public static final int color_yellow = 2131099840;
        public static final int color_yellow_11 = 2131099841;
        public static final int home_bottom_tab_text_color = 2131099904;
        public static final int list_dialog_cancel_divider = 2131099908;
        public static final int list_dialog_item_divider = 2131099909;
        public static final int list_dialog_item_normal_text = 2131099910;
        public static final int list_dialog_item_warn_text = 2131099911;
        public static final int list_dialog_title_text = 2131099912;
        public static final int pColor6D76FF = 2131100547;
        public static final int title_color = 2131100585;
        public static final int title_menu_text_color = 2131100586;
        /**
         * transparent, white and black are entries of their own, apart from the suffixed white_*,
         * black_* and color_* variants.
         */
        public static final int transparent = 2131100589;
        public static final int white = 2131100627;
        public static final int white_10 = 2131100628;
        public static final int white_20 = 2131100629;
        public static final int white_30 = 2131100630;
        public static final int white_40 = 2131100631;
        public static final int white_45 = 2131100632;
        public static final int white_5 = 2131100633;
        public static final int white_50 = 2131100634;
        public static final int white_6 = 2131100635;
        public static final int white_60 = 2131100636;
        public static final int white_70 = 2131100637;
        public static final int white_75 = 2131100638;
        public static final int white_8 = 2131100639;
        public static final int white_80 = 2131100640;
        public static final int white_90 = 2131100641;

    }

    /**
     * Dimension resource IDs. Names sort as text, so text_5 to text_9 (2131166066 to 2131166070)
     * follow text_40 (2131166065) instead of preceding text_10.
     */
    public static final class dimen {
        public static final int grid_expected_size = 2131165376;
        public static final int list_dialog_item_text_size = 2131165392;
        public static final int shadow_overlay_size = 2131166042;
        public static final int text_10 = 2131166044;
        public static final int text_11 = 2131166045;
        public static final int text_12 = 2131166046;
        public static final int text_13 = 2131166047;
        public static final int text_14 = 2131166048;
        public static final int text_15 = 2131166049;
        public static final int text_16 = 2131166050;
        public static final int text_17 = 2131166051;
        public static final int text_18 = 2131166052;
        public static final int text_19 = 2131166053;
        public static final int text_20 = 2131166054;
        public static final int text_22 = 2131166055;
        public static final int text_24 = 2131166056;
        public static final int text_26 = 2131166057;
        public static final int text_28 = 2131166058;
        public static final int text_29 = 2131166059;
        public static final int text_30 = 2131166060;
        public static final int text_32 = 2131166061;
        public static final int text_34 = 2131166062;
        public static final int text_36 = 2131166063;
        public static final int text_38 = 2131166064;
        public static final int text_40 = 2131166065;
        public static final int text_5 = 2131166066;
        public static final int text_6 = 2131166067;
        public static final int text_7 = 2131166068;
        public static final int text_8 = 2131166069;
        public static final int text_9 = 2131166070;

    }

    /**
     * Drawable resource IDs. Each is referenced on its own. h5_back_n and h5_back_s, for example, are
     * 2131231003 and 2131231004, so replacing one image never changes its partner.
     */
    public static final class drawable {
        public static final int bg_dialog_loading = 2131230844;
        public static final int bg_white_radius_16 = 2131230845;
        public static final int bg_white_radius_6 = 2131230846;
        public static final int choice_photo_bg = 2131230871;
        public static final int common_list_dialog_divider = 2131230872;
        public static final int common_list_item_selector = 2131230873;
        public static final int common_toast_bg = 2131230874;
        /**
         * The cancel, ok_blue and ok_red button shapes are three separate drawables.
         */
        public static final int dialog_shape_btn_cancel = 2131230880;
        public static final int dialog_shape_btn_ok_blue = 2131230881;
        public static final int dialog_shape_btn_ok_red = 2131230882;
        public static final int h5_back_n = 2131231003;
        public static final int h5_back_s = 2131231004;
        public static final int h5_next_n = 2131231005;
        public static final int h5_next_s = 2131231006;
        public static final int ic_empty_icon = 2131231021;
        public static final int ic_empty_icon_black_bg_1 = 2131231022;
        public static final int ic_loading_white = 2131231045;
        public static final int ic_progress_dialog_background = 2131231071;
        public static final int ic_toast_error_icon = 2131231099;
        public static final int ic_toast_right_icon = 2131231100;
        /**
         * layer_list_shadow and its c12, c50 and top_c12 variants are four distinct IDs (2131231119 to
         * 2131231122).
         */
        public static final int layer_list_shadow = 2131231119;
        public static final int layer_list_shadow_c12 = 2131231120;
        public static final int layer_list_shadow_c50 = 2131231121;
        public static final int layer_list_shadow_top_c12 = 2131231122;
        public static final int ll_divider_w_11 = 2131231131;
        public static final int nav_icon_back_black = 2131231221;
        public static final int nav_icon_back_white = 2131231222;
        public static final int public_icon_clear = 2131231238;
        public static final int shape_msv_btn_bg = 2131231275;
        public static final int update_app_btn_cancel_bg = 2131231364;
        public static final int update_app_btn_ok_bg = 2131231365;

    }

    /**
     * View ID constants. Names with similar meaning are still different IDs. btnCancel, btn_cancel,
     * cancelBtn, cancel_btn and cancelTv are 2131361918, 2131361925, 2131361936, 2131361941 and
     * 2131361939. A lookup must use the ID its layout declares, or findViewById returns null.
     */
    public static final class id {
        public static final int bottomFullImageView = 2131361910;
        public static final int btnCancel = 2131361918;
        public static final int btn_cancel = 2131361925;
        public static final int btn_update = 2131361930;
        public static final int cancelBtn = 2131361936;
        public static final int cancelDivider = 2131361938;
        public static final int cancelTv = 2131361939;
        public static final int cancel_btn = 2131361941;
        public static final int clockwise = 2131361967;
        public static final int contentTv = 2131361991;
        /**
         * Line order here does not follow ID order. container_layout (2131361987) comes after
         * contentTv (2131361991), and tag_multistateview (2131362690) comes after takePictureBtn
         * (2131362700).
         */
        public static final int container_layout = 2131361987;
        public static final int content = 2131361988;
        public static final int counterClockwise = 2131361999;
        public static final int dialogContentLayout = 2131362043;
        public static final int dialogRecyclerView = 2131362044;
        public static final int empty = 2131362074;
        public static final int empty_icon = 2131362076;
        public static final int empty_layout = 2131362077;
        public static final int empty_text = 2131362080;
        public static final int error = 2131362089;
        public static final int error_layout = 2131362091;
        public static final int error_retry_btn = 2131362092;
        public static final int error_text = 2131362093;
        public static final int fitsLargestChild = 2131362164;
        public static final int fitsSmallestChild = 2131362165;
        public static final int flCenterContainer = 2131362169;
        public static final int h5_back_icon = 2131362192;
        public static final int h5_back_layout = 2131362193;
        public static final int h5_next_icon = 2131362194;
        public static final int h5_next_layout = 2131362195;
        public static final int h5_opt_layout = 2131362196;
        public static final int icon = 2131362210;
        public static final int id_stickynavlayout_indicator = 2131362215;
        public static final int id_stickynavlayout_innerscrollview = 2131362216;
        public static final int id_stickynavlayout_topview = 2131362217;
        public static final int id_stickynavlayout_viewpager = 2131362218;
        public static final int itemLineView = 2131362252;
        public static final int lineView = 2131362279;
        public static final int listItemLayout = 2131362281;
        public static final int load_more_load_complete_view = 2131362287;
        public static final int load_more_load_end_view = 2131362288;
        public static final int load_more_load_fail_view = 2131362289;
        public static final int load_more_loading_view = 2131362290;
        public static final int loading = 2131362291;
        public static final int loadingView = 2131362292;
        public static final int loading_layout = 2131362293;
        public static final int loading_progress = 2131362294;
        public static final int loading_text = 2131362295;
        public static final int multi_state_view = 2131362429;
        public static final int np_bar = 2131362453;
        public static final int okTv = 2131362456;
        public static final int photoAlbumBtn = 2131362492;
        public static final int progressBar = 2131362509;
        public static final int repet_continuous = 2131362527;
        public static final int repet_interval = 2131362528;
        public static final int repet_oncetime = 2131362529;
        public static final int roundRect = 2131362543;
        public static final int takePictureBtn = 2131362700;
        /**
         * If this value is used as a View.setTag key, it must remain a resource ID, because the
         * platform rejects keys that are not.
         */
        public static final int tag_multistateview = 2131362690;
        public static final int text = 2131362706;
        public static final int titleTv = 2131362739;
        public static final int titleView = 2131362740;
        public static final int toastIv = 2131362745;
        public static final int toastTv = 2131362746;
        public static final int toolbar = 2131362748;
        public static final int toolbar_title = 2131362750;
        public static final int toolbar_title_icon = 2131362751;
        public static final int tv_description = 2131362786;
        public static final int tv_title = 2131362791;
        public static final int video_container = 2131362842;
        /**
         * Same rule as tag_multistateview for any use as a tag key.
         */
        public static final int view_quick_click_tag = 2131362848;
        public static final int weChat = 2131362865;
        public static final int web_view = 2131362866;
        public static final int web_view_container = 2131362867;

    }

    /**
     * Layout resource IDs. base_toolbar_container (2131558465) and
     * base_toolbar_container_with_striaction_bg (2131558466) are distinct layouts, so inflating one
     * never picks up edits made to the other.
     */
    public static final class layout {
        public static final int activity_browser = 2131558429;
        public static final int adapter_dialog_list_more_type_layout = 2131558451;
        public static final int base_container = 2131558464;
        public static final int base_toolbar_container = 2131558465;
        public static final int base_toolbar_container_with_striaction_bg = 2131558466;
        public static final int common_toast_icon_layout = 2131558470;
        public static final int common_toast_layout = 2131558471;
        public static final int custom_toolbar = 2131558473;
        public static final int dialog_choice_photo_layout = 2131558492;
        public static final int dialog_common_confirm = 2131558493;
        public static final int dialog_common_list_layout = 2131558494;
        public static final int dialog_list_more_dialog = 2131558498;
        public static final int dialog_progress_android = 2131558502;
        public static final int dialog_update = 2131558511;
        /**
         * The three msv_* layouts are separate IDs, 2131558600 to 2131558602.
         */
        public static final int msv_empty_view = 2131558600;
        public static final int msv_error_view = 2131558601;
        public static final int msv_loading_view = 2131558602;
        public static final int simple_load_more = 2131558654;
        public static final int title_menu_item_icon = 2131558662;
        public static final int title_menu_item_text = 2131558663;

    }

    /**
     * String resource IDs. An ID stays the same across locales, and the text it resolves to depends on
     * the active configuration. A field name here equals its resource name exactly, spelling included,
     * so a rename must be made in both places.
     */
    public static final class string {
        public static final int about_app_version = 2131951643;
        public static final int about_copyright = 2131951644;
        public static final int about_page_title = 2131951645;
        public static final int account_bind_button_text = 2131951646;
        public static final int account_bind_item_code_placeholder = 2131951647;
        public static final int account_bind_item_phone_placeholder = 2131951648;
        public static final int account_bind_page_title = 2131951649;
        public static final int account_bind_tips_bind_success = 2131951650;
        public static final int account_bind_tips_code_empty = 2131951651;
        public static final int account_bind_tips_phone_empty = 2131951652;
        public static final int account_bind_tips_phone_error = 2131951653;
        public static final int account_deletion_approved_content = 2131951654;
        public static final int account_deletion_approved_title = 2131951655;
        public static final int account_deletion_condition_1_content = 2131951656;
        public static final int account_deletion_condition_1_title = 2131951657;
        public static final int account_deletion_condition_2_content = 2131951658;
        public static final int account_deletion_condition_2_title = 2131951659;
        public static final int account_deletion_conditions = 2131951660;
        public static final int account_deletion_declaration_content_1 = 2131951661;
        public static final int account_deletion_declaration_readed = 2131951662;
        public static final int account_deletion_declaration_title = 2131951663;
        public static final int account_deletion_page_title = 2131951664;
        public static final int account_deletion_pending_review_content = 2131951665;
        public static final int account_deletion_pending_review_recall = 2131951666;
        public static final int account_deletion_pending_review_title = 2131951667;
        public static final int account_deletion_reason_title = 2131951668;
        public static final int account_deletion_recall_successful = 2131951669;
        public static final int account_deletion_request = 2131951670;
        public static final int account_deletion_request_submitted_detail = 2131951671;
        /**
         * account_deletion_request_submitted_detail, _detail_days and _detail_setting are three
         * separate strings. Changing the wording of one leaves the others as they were.
         */
        public static final int account_deletion_request_submitted_detail_days = 2131951672;
        public static final int account_deletion_request_submitted_detail_setting = 2131951673;
        public static final int account_deletion_request_submitted_title = 2131951674;
        public static final int account_deletion_some_suggestions = 2131951675;
        public static final int account_password_item_get_code = 2131951676;
        public static final int account_replace_page_title = 2131951677;
        public static final int account_security_page_title = 2131951678;
        /**
         * action_sheet_cancel, alert_cancel, base_alert_cancel, bar_item_cancel, dialog_cancel and
         * popup_cancel are six IDs: 2131951680, 2131951800, 2131951844, 2131951839, 2131952027 and
         * 2131952402. Changing the text behind one leaves the other five unchanged.
         */
        public static final int action_sheet_cancel = 2131951680;
        public static final int alert_agree = 2131951799;
        public static final int alert_cancel = 2131951800;
        public static final int alert_confirm = 2131951801;
        public static final int alert_disagree = 2131951802;
        public static final int alert_got_it = 2131951803;
        public static final int alert_i_got_it = 2131951804;
        public static final int alert_no = 2131951805;
        /**
         * alert_ok, alert_ok_1 and base_alert_ok are three distinct entries (2131951806, 2131951807,
         * 2131951845). The same holds for alert_got_it and alert_i_got_it.
         */
        public static final int alert_ok = 2131951806;
        public static final int alert_ok_1 = 2131951807;
        public static final int alert_tips = 2131951808;
        public static final int alert_yes = 2131951809;
        public static final int android_album_button_apply = 2131951810;
        public static final int android_album_button_apply_default = 2131951811;
        public static final int android_album_button_back = 2131951812;
        public static final int android_album_button_original = 2131951813;
        public static final int android_album_button_preview = 2131951814;
        public static final int android_album_button_sure = 2131951815;
        public static final int android_album_button_sure_default = 2131951816;
        public static final int android_album_camera = 2131951817;
        public static final int android_album_empty_media_text = 2131951818;
        public static final int android_album_error_file_type = 2131951819;
        public static final int android_album_error_no_video_activity = 2131951820;
        public static final int android_album_error_over_count = 2131951821;
        public static final int android_album_error_over_count_default = 2131951822;
        public static final int android_album_error_over_original_count = 2131951823;
        public static final int android_album_error_over_original_size = 2131951824;
        public static final int android_album_error_over_quality = 2131951825;
        public static final int android_album_error_type_conflict = 2131951826;
        public static final int android_album_error_under_quality = 2131951827;
        public static final int android_album_name_all = 2131951828;
        public static final int android_permission_apply_title = 2131951829;
        public static final int android_permission_request_background_location = 2131951830;
        public static final int android_permission_request_phone_status = 2131951831;
        public static final int background_downloading = 2131951838;
        public static final int bar_item_cancel = 2131951839;
        /**
         * bar_item_done, base_bar_item_done and public_done are separate strings.
         */
        public static final int bar_item_done = 2131951840;
        public static final int bar_item_save = 2131951841;
        public static final int bar_item_skip = 2131951842;
        public static final int bar_item_sure = 2131951843;
        public static final int base_alert_cancel = 2131951844;
        public static final int base_alert_ok = 2131951845;
        public static final int base_alert_to_set = 2131951846;
        public static final int base_api_cancel = 2131951847;
        /**
         * The base_api_* network entries are apart from common_error_net, empty_net_error,
         * empty_view_net_error and public_not_net. Each of these has its own ID, so callers reporting
         * the same condition may show different text.
         */
        public static final int base_api_cannot_connect_host = 2131951848;
        public static final int base_api_error_no_net = 2131951849;
        public static final int base_api_failed = 2131951850;
        public static final int base_api_param_error = 2131951851;
        public static final int base_api_response_data_error = 2131951852;
        public static final int base_api_time_out = 2131951853;
        public static final int base_api_token_invalid = 2131951854;
        public static final int base_app_new_version_ignore_this = 2131951855;
        public static final int base_app_new_version_title = 2131951856;
        public static final int base_app_new_version_update = 2131951857;
        public static final int base_bar_item_done = 2131951858;
        /**
         * The spelling in these field names must stay identical to the resource names for references
         * to resolve.
         */
        public static final int base_capture_canmera_no_auth_detail = 2131951859;
        public static final int base_capture_canmera_no_auth_title = 2131951860;
        public static final int base_capture_choose_form_ablum = 2131951861;
        public static final int base_capture_choose_form_camera = 2131951862;
        public static final int base_capture_choose_form_video = 2131951863;
        public static final int base_capture_microphone_no_auth_detail = 2131951864;
        public static final int base_capture_microphone_no_auth_title = 2131951865;
        public static final int base_capture_photos_no_auth_detail = 2131951866;
        public static final int base_capture_photos_no_auth_title = 2131951867;
        public static final int base_date_am = 2131951868;
        public static final int base_date_before_days = 2131951869;
        public static final int base_date_before_hours = 2131951870;
        public static final int base_date_before_minutes = 2131951871;
        public static final int base_date_before_seconds = 2131951872;
        public static final int base_date_just_now = 2131951873;
        public static final int base_date_pm = 2131951874;
        public static final int base_date_yesterday_ahm = 2131951875;
        public static final int base_date_yyyy_mm_dd = 2131951876;
        public static final int base_empty_data_empty = 2131951877;
        public static final int base_empty_data_load_fail = 2131951878;
        public static final int base_empty_no_more = 2131951879;
        public static final int base_files_verify_failed = 2131951880;
        public static final int base_files_verify_message_copied = 2131951881;
        public static final int base_files_verify_message_copy = 2131951882;
        public static final int base_language_name = 2131951883;
        public static final int base_list_refresh_down = 2131951884;
        public static final int base_list_refresh_load_fail = 2131951885;
        public static final int base_list_refresh_pulling = 2131951886;
        public static final int base_list_refresh_refreshing = 2131951887;
        /**
         * base_login_code_send/resend, login_code_send_btn/resend_btn and
         * signin_code_send_btn/resend_btn are three independent pairs of IDs.
         */
        public static final int base_login_code_resend = 2131951888;
        public static final int base_login_code_send = 2131951889;
        public static final int base_login_fail = 2131951890;
        public static final int base_login_load_user_failed = 2131951891;
        public static final int base_push_notifi_alert_view = 2131951892;
        public static final int base_simulator_is_unsupported = 2131951893;
        public static final int base_web_data_loading = 2131951894;
        public static final int base_web_error_network_unavailable = 2131951895;
        public static final int bundle_display_name = 2131951906;
        /**
         * The *_usage_description entries are ordinary string resources. Nothing in this class links
         * them to one another.
         */
        public static final int camera_usage_description = 2131951910;
        public static final int chat_add_emotion_failed = 2131951916;
        public static final int chat_add_emotion_image_max_length = 2131951917;
        public static final int chat_add_emotion_success = 2131951918;
        public static final int chat_add_emotion_type_error = 2131951919;
        public static final int chat_alert_remove_confirm = 2131951920;
        public static final int chat_alert_remove_title = 2131951921;
        public static final int chat_alert_revoke_confirm = 2131951922;
        public static final int chat_alert_revoke_title = 2131951923;
        public static final int chat_audio_down_error = 2131951924;
        public static final int chat_audio_downing = 2131951925;
        public static final int chat_audio_input_cancel = 2131951926;
        public static final int chat_audio_input_prompt = 2131951927;
        public static final int chat_audio_input_send = 2131951928;
        public static final int chat_audio_input_time = 2131951929;
        public static final int chat_choose_action_button = 2131951930;
        public static final int chat_choose_cell_user_title = 2131951931;
        public static final int chat_choose_page_title = 2131951932;
        public static final int chat_copy_success = 2131951933;
        public static final int chat_create_conversation_failed = 2131951934;
        public static final int chat_deleted_message_by_manager = 2131951935;
        public static final int chat_deleted_message_by_system = 2131951936;
        public static final int chat_deleted_message_by_you = 2131951937;
        public static final int chat_emotion_add = 2131951938;
        public static final int chat_emotion_add_max_err = 2131951939;
        public static final int chat_emotion_admin_delete = 2131951940;
        public static final int chat_emotion_admin_manage = 2131951941;
        public static final int chat_emotion_admin_page_title = 2131951942;
        public static final int chat_emotion_delete_alert_title = 2131951943;
        public static final int chat_emotion_input_send = 2131951944;
        public static final int chat_forward_msg_sent = 2131951945;
        public static final int chat_image_input_send = 2131951946;
        public static final int chat_image_original_send = 2131951947;
        public static final int chat_image_original_view = 2131951948;
        public static final int chat_input_text_placeholder = 2131951949;
        public static final int chat_input_textfield_placeholder = 2131951950;
        public static final int chat_list_empty = 2131951951;
        public static final int chat_list_page_title = 2131951952;
        public static final int chat_list_system_messages = 2131951953;
        public static final int chat_message_at_all_members = 2131951954;
        public static final int chat_message_audio_ref_leading = 2131951955;
        public static final int chat_message_audio_ref_trailing = 2131951956;
        public static final int chat_message_be_remove = 2131951957;
        public static final int chat_message_be_revoke = 2131951958;
        public static final int chat_message_body_no_title = 2131951959;
        public static final int chat_message_image_compress_error = 2131951960;
        public static final int chat_message_image_not_exits = 2131951961;
        public static final int chat_message_invalid = 2131951962;
        public static final int chat_message_menu_add_emotion = 2131951963;
        public static final int chat_message_menu_copy = 2131951964;
        public static final int chat_message_menu_delete = 2131951965;
        public static final int chat_message_menu_forward = 2131951966;
        public static final int chat_message_menu_quote = 2131951967;
        public static final int chat_message_menu_recall = 2131951968;
        public static final int chat_message_menu_report = 2131951969;
        public static final int chat_message_menu_to_text = 2131951970;
        public static final int chat_message_menu_translate = 2131951971;
        public static final int chat_message_recalled = 2131951972;
        public static final int chat_message_removed = 2131951973;
        public static final int chat_message_short_text_audio = 2131951974;
        public static final int chat_message_short_text_link = 2131951975;
        public static final int chat_message_short_text_photo = 2131951976;
        public static final int chat_message_short_text_recall = 2131951977;
        public static final int chat_message_short_text_remove = 2131951978;
        public static final int chat_message_short_text_sticker = 2131951979;
        public static final int chat_message_short_text_video = 2131951980;
        public static final int chat_message_text_close = 2131951981;
        public static final int chat_message_text_spread = 2131951982;
        public static final int chat_message_translate_support = 2131951983;
        public static final int chat_message_unsupported_type = 2131951984;
        public static final int chat_message_video_not_exits = 2131951985;
        public static final int chat_message_video_too_large = 2131951986;
        public static final int chat_message_voice_removed = 2131951987;
        public static final int chat_message_voice_revoked = 2131951988;
        public static final int chat_more_item_photo_album = 2131951989;
        public static final int chat_more_item_take_photo = 2131951990;
        public static final int chat_recalled_message_by_other = 2131951991;
        public static final int chat_recalled_message_by_you = 2131951992;
        public static final int chat_resend = 2131951993;
        public static final int chat_resend_prompt = 2131951994;
        public static final int chat_send_text_max = 2131951995;
        public static final int chat_send_video_time_max = 2131951996;
        public static final int chat_session_menu_delete = 2131951997;
        public static final int chat_speech_failed = 2131951998;
        public static final int chat_talking_short = 2131951999;
        public static final int click_hint = 2131952008;
        public static final int common_error_net = 2131952010;
        public static final int continue_downloading = 2131952016;
        public static final int country_code_popup_title = 2131952017;
        public static final int customer_service_faq = 2131952019;
        public static final int dialog_cancel = 2131952027;
        public static final int dialog_new = 2131952029;
        public static final int dialog_new_size = 2131952030;
        public static final int download_completed = 2131952035;
        public static final int download_error = 2131952036;
        public static final int edit_profile_alert_done = 2131952037;
        public static final int edit_profile_back_alert_cancel = 2131952038;
        public static final int edit_profile_back_alert_title = 2131952039;
        public static final int edit_profile_edit = 2131952040;
        public static final int edit_profile_gender_title = 2131952041;
        public static final int edit_profile_input_clear = 2131952042;
        public static final int edit_profile_item_avatar = 2131952043;
        public static final int edit_profile_item_background = 2131952044;
        public static final int edit_profile_item_birthday = 2131952045;
        public static final int edit_profile_item_favourite_games = 2131952046;
        public static final int edit_profile_item_female = 2131952047;
        public static final int edit_profile_item_gender = 2131952048;
        public static final int edit_profile_item_location = 2131952049;
        public static final int edit_profile_item_male = 2131952050;
        public static final int edit_profile_item_nickname = 2131952051;
        public static final int edit_profile_item_relationship_status = 2131952052;
        public static final int edit_profile_item_signature = 2131952053;
        public static final int edit_profile_item_signature_placeholder = 2131952054;
        public static final int edit_profile_item_words_for_hi = 2131952055;
        public static final int edit_profile_max_char = 2131952056;
        public static final int edit_profile_max_count_char = 2131952057;
        public static final int edit_profile_nickname_empty = 2131952058;
        public static final int edit_profile_page_title = 2131952059;
        public static final int edit_profile_photo_wall = 2131952060;
        public static final int edit_profile_reset = 2131952061;
        public static final int edit_profile_save = 2131952062;
        public static final int edit_profile_section_matching_conditions = 2131952063;
        public static final int edit_profile_section_personal_information = 2131952064;
        public static final int edit_profile_section_personal_tags = 2131952065;
        public static final int edit_profile_success = 2131952066;
        public static final int empty_net_error = 2131952068;
        public static final int empty_net_error_btn = 2131952069;
        public static final int empty_no_data = 2131952070;
        public static final int empty_view_btn_refresh = 2131952071;
        public static final int empty_view_net_error = 2131952072;
        public static final int empty_view_refresh = 2131952073;
        /**
         * errcode_cancel, errcode_deny, errcode_success, errcode_unknown and errcode_unsupported are
         * five consecutive IDs, 2131952083 to 2131952087.
         */
        public static final int errcode_cancel = 2131952083;
        public static final int errcode_deny = 2131952084;
        public static final int errcode_success = 2131952085;
        public static final int errcode_unknown = 2131952086;
        public static final int errcode_unsupported = 2131952087;
        public static final int feedback_item_explain_placeholder = 2131952146;
        public static final int feedback_item_explain_title = 2131952147;
        public static final int feedback_item_image_title = 2131952148;
        public static final int feedback_item_phone_placeholder = 2131952149;
        public static final int feedback_item_phone_title = 2131952150;
        public static final int feedback_item_type_title = 2131952151;
        public static final int feedback_page_title = 2131952152;
        public static final int feedback_submit_explain_empty = 2131952153;
        public static final int feedback_submit_type_empty = 2131952154;
        public static final int feedback_submitted_button = 2131952155;
        public static final int feedback_submitted_detail = 2131952156;
        public static final int feedback_submitted_title = 2131952157;
        public static final int feedback_type_complaint = 2131952158;
        public static final int feedback_type_consult = 2131952159;
        public static final int feedback_type_other = 2131952160;
        public static final int feedback_type_proposal = 2131952161;
        public static final int i18_issues_count = 2131952173;
        public static final int i18_updated_time = 2131952174;
        public static final int i18_version = 2131952175;
        public static final int image_browser_down_original_failed = 2131952178;
        public static final int image_browser_save_fail = 2131952179;
        public static final int image_browser_save_success = 2131952180;
        public static final int image_picker_data_empty = 2131952181;
        public static final int image_picker_get_image_failed = 2131952182;
        public static final int image_picker_image_icloud_failed = 2131952183;
        public static final int image_picker_load_image_failed = 2131952184;
        public static final int image_picker_load_video_failed = 2131952185;
        public static final int image_picker_max_image_count = 2131952186;
        public static final int image_picker_min_image_count = 2131952187;
        public static final int image_picker_video_icloud_failed = 2131952188;
        /**
         * language_item_system and base_language_name are different resources (2131952203 and
         * 2131951883).
         */
        public static final int language_item_system = 2131952203;
        public static final int language_page_title = 2131952204;
        public static final int latest_version = 2131952205;
        public static final int launch_screen_skip = 2131952206;
        public static final int local_network_usage_description = 2131952218;
        public static final int location_usage_description = 2131952219;
        public static final int login_code_input_placeholder = 2131952221;
        public static final int login_code_resend_btn = 2131952222;
        public static final int login_code_send_btn = 2131952223;
        public static final int login_code_send_success = 2131952224;
        public static final int login_input_phone_tip = 2131952225;
        public static final int me_edit_profile = 2131952270;
        public static final int me_page_title = 2131952271;
        public static final int microphone_usage_description = 2131952278;
        public static final int notice_list_data_empty = 2131952363;
        public static final int notice_list_page_title = 2131952364;
        public static final int permission_btn_agree_record = 2131952391;
        public static final int permission_btn_agree_storage = 2131952392;
        public static final int permission_btn_reject = 2131952393;
        public static final int permission_chat_location_btn = 2131952394;
        public static final int permission_chat_location_desc = 2131952395;
        public static final int permission_tip_record_content = 2131952396;
        public static final int permission_tip_record_title = 2131952397;
        public static final int permission_tip_storage_content = 2131952398;
        public static final int permission_tip_storage_title = 2131952399;
        public static final int photo_library_add_usage_description = 2131952400;
        public static final int photo_library_usage_description = 2131952401;
        public static final int popup_cancel = 2131952402;
        public static final int popup_close = 2131952403;
        public static final int public_content_violation = 2131952408;
        public static final int public_copied_id = 2131952409;
        public static final int public_done = 2131952410;
        public static final int public_not_net = 2131952411;
        public static final int public_submit = 2131952412;
        public static final int report_item_explain_placeholder = 2131952426;
        public static final int report_item_explain_title = 2131952427;
        public static final int report_item_images_title = 2131952428;
        public static final int report_item_reason_title = 2131952429;
        public static final int report_page_title = 2131952430;
        public static final int report_submit_images_empty = 2131952431;
        public static final int report_submit_reason_empty = 2131952432;
        public static final int report_submitted_button = 2131952433;
        public static final int report_submitted_detail = 2131952434;
        public static final int report_submitted_title = 2131952435;
        public static final int request_error = 2131952436;
        public static final int request_success = 2131952437;
        public static final int server_maintain_alert_detail_date = 2131952445;
        public static final int server_maintain_alert_title = 2131952446;
        public static final int setting_order_list_empty = 2131952499;
        public static final int settings_account_deletion_pending_review = 2131952526;
        public static final int settings_account_deletion_recall = 2131952527;
        public static final int settings_item_about = 2131952528;
        public static final int settings_item_account = 2131952529;
        public static final int settings_item_account_security = 2131952530;
        public static final int settings_item_delete_account = 2131952531;
        public static final int settings_item_feedback = 2131952532;
        public static final int settings_item_language = 2131952533;
        public static final int settings_item_notifications = 2131952534;
        public static final int settings_item_pay_password = 2131952535;
        public static final int settings_item_phone_title = 2131952536;
        public static final int settings_item_privacy_policy = 2131952537;
        public static final int settings_item_sign_out = 2131952538;
        public static final int settings_item_user_agreement = 2131952539;
        public static final int settings_notifications_item_private = 2131952540;
        public static final int settings_notifications_page_title = 2131952541;
        public static final int settings_page_title = 2131952542;
        public static final int settings_sign_out_confirm = 2131952543;
        public static final int settings_sign_out_title = 2131952544;
        public static final int signin_bottom_label_head = 2131952547;
        public static final int signin_bottom_label_middle = 2131952548;
        public static final int signin_by_email_submit_btn = 2131952549;
        public static final int signin_code_error = 2131952550;
        public static final int signin_code_input_placeholder = 2131952551;
        public static final int signin_code_resend_btn = 2131952552;
        public static final int signin_code_send_btn = 2131952553;
        public static final int signin_code_sent_success = 2131952554;
        public static final int signin_email_input_placeholder = 2131952555;
        public static final int signin_email_invalid_email = 2131952556;
        public static final int signin_please_read_eula = 2131952557;
        public static final int signin_privacy_policy = 2131952558;
        public static final int signin_service_agreement = 2131952559;
        /**
         * The signup_* and signin_* groups share no entries, so each screen's text is edited
         * separately.
         */
        public static final int signup_avatar_button = 2131952563;
        public static final int signup_avatar_detail = 2131952564;
        public static final int signup_avatar_title1 = 2131952565;
        public static final int signup_bar_item_reanswer = 2131952566;
        public static final int signup_bar_item_skip = 2131952567;
        public static final int signup_birthday_skip = 2131952568;
        public static final int signup_birthday_sure = 2131952569;
        public static final int signup_birthday_title = 2131952570;
        public static final int signup_cell_birthday_answer = 2131952571;
        public static final int signup_cell_birthday_answer_skip = 2131952572;
        public static final int signup_cell_birthday_question = 2131952573;
        public static final int signup_cell_gander_answer_female = 2131952574;
        public static final int signup_cell_gander_answer_male = 2131952575;
        public static final int signup_cell_gander_question = 2131952576;
        public static final int signup_cell_nickname_question = 2131952577;
        public static final int signup_gander_im_female = 2131952578;
        public static final int signup_gander_im_male = 2131952579;
        public static final int signup_gander_title = 2131952580;
        public static final int signup_minors_not_register = 2131952581;
        public static final int signup_nickname_empty = 2131952582;
        public static final int signup_nickname_placeholder = 2131952583;
        public static final int signup_nickname_send = 2131952584;
        public static final int speech_recognition_usage_description = 2131952585;
        public static final int start_download = 2131952586;
        public static final int start_download_hint = 2131952587;
        public static final int start_downloading = 2131952588;
        public static final int submitted_action_button = 2131952590;
        public static final int update = 2131952682;
        public static final int user_menu_mute = 2131952687;
        public static final int user_menu_report = 2131952688;
        public static final int user_menu_unmute = 2131952689;
        public static final int user_tracking_usage_description = 2131952690;

    }

    /**
     * Style resource IDs. Line order does not follow value order: AppThemeBlackTitle (2132017177) sits
     * above AppTheme_ActionBar (2132017165).
     */
    public static final class style {
        public static final int AppThemeBlackTitle = 2132017177;
        public static final int AppTheme_ActionBar = 2132017165;
        public static final int AppToolBar = 2132017178;
        public static final int BaseCommonAppTheme = 2132017452;
        public static final int BottomDialogAnimation = 2132017455;
        public static final int CommonAppTheme = 2132017460;
        public static final int CustomBottomSheetDialogTheme = 2132017461;
        public static final int CustomBottomSheetStyle = 2132017462;
        public static final int CustomDialog = 2132017463;
        public static final int CustomProgressDialog = 2132017464;
        public static final int DialogActivity = 2132017475;
        public static final int MultiStateViewStyle = 2132017564;
        public static final int ToolbarTitle = 2132018001;
        public static final int UICommonEmptyErrorBtn = 2132018036;
        public static final int UICommonEmptyErrorTip = 2132018037;
        public static final int UpdateDialog = 2132018038;
        public static final int popupAnimationTop = 2132018422;

    }

    /**
     * Attribute arrays and the index constants used to read them. Each Name_attr constant is the
     * position of that attribute's ID inside the Name array. For example, CustomImageView_lib_round is
     * 4, and CustomImageView[4] is 2130969321, the value of R$attr.lib_round.
     */
    public static final class styleable {
        /**
         * The index constants are inlined at compile time. The arrays below are not constants and are
         * read at run time.
         */
        public static final int CustomImageView_lib_borderColor = 0;
        public static final int CustomImageView_lib_borderWidth = 1;
        public static final int CustomImageView_lib_isCircle = 2;
        public static final int CustomImageView_lib_ratioWH = 3;
        public static final int CustomImageView_lib_round = 4;
        public static final int CustomImageView_lib_roundLB = 5;
        public static final int CustomImageView_lib_roundLT = 6;
        public static final int CustomImageView_lib_roundRB = 7;
        public static final int CustomImageView_lib_roundRT = 8;
        public static final int CustomTextView_lib_borderColor = 0;
        public static final int CustomTextView_lib_borderWidth = 1;
        public static final int CustomTextView_lib_isCircle = 2;
        public static final int CustomTextView_lib_ratioWH = 3;
        public static final int CustomTextView_lib_round = 4;
        public static final int DashView_dashOrientation = 0;
        public static final int DashView_dashWidth = 1;
        public static final int DashView_lineColor = 2;
        public static final int DashView_lineHeight = 3;
        public static final int DashView_lineWidth = 4;
        public static final int GroupMoodCircleLayout_gmcl_angle = 0;
        public static final int GroupMoodCircleLayout_gmcl_angleOffset = 1;
        public static final int GroupMoodCircleLayout_gmcl_centerView = 2;
        public static final int GroupMoodCircleLayout_gmcl_direction = 3;
        public static final int GroupMoodCircleLayout_gmcl_radius = 4;
        public static final int MarqueeView_marqueeview_is_resetLocation = 0;
        public static final int MarqueeView_marqueeview_isclickalbe_stop = 1;
        public static final int MarqueeView_marqueeview_repet_type = 2;
        public static final int MarqueeView_marqueeview_text_color = 3;
        public static final int MarqueeView_marqueeview_text_distance = 4;
        public static final int MarqueeView_marqueeview_text_size = 5;
        public static final int MarqueeView_marqueeview_text_speed = 6;
        public static final int MarqueeView_marqueeview_text_startlocationdistance = 7;
        /**
         * No index here reads msvDefStyle; index 0 is msv_animateViewChanges.
         */
        public static final int MultiStateView_msv_animateViewChanges = 0;
        public static final int MultiStateView_msv_emptyView = 1;
        public static final int MultiStateView_msv_errorView = 2;
        public static final int MultiStateView_msv_loadingView = 3;
        public static final int MultiStateView_msv_viewState = 4;
        public static final int NumberProgressBar_progress_reached_color = 0;
        public static final int NumberProgressBar_progress_text_color = 1;
        public static final int NumberProgressBar_progress_text_size = 2;
        public static final int NumberProgressBar_progress_unreached_color = 3;
        public static final int PayPasswordInputView_bottomLineColor = 0;
        public static final int PayPasswordInputView_circleColor = 1;
        public static final int PayPasswordInputView_divideLineColor = 2;
        public static final int PayPasswordInputView_divideLineWidth = 3;
        public static final int PayPasswordInputView_focusedColor = 4;
        public static final int PayPasswordInputView_maxCount = 5;
        public static final int PayPasswordInputView_psdType = 6;
        public static final int PayPasswordInputView_radius = 7;
        public static final int PayPasswordInputView_rectAngle = 8;
        public static final int RCAttrs_clip_background = 0;
        public static final int RCAttrs_round_as_circle = 1;
        public static final int RCAttrs_round_corner = 2;
        public static final int RCAttrs_round_corner_bottom_left = 3;
        public static final int RCAttrs_round_corner_bottom_right = 4;
        public static final int RCAttrs_round_corner_top_left = 5;
        public static final int RCAttrs_round_corner_top_right = 6;
        public static final int RCAttrs_stroke_color = 7;
        public static final int RCAttrs_stroke_width = 8;
        public static final int RCImageView_clip_background = 0;
        public static final int RCImageView_round_as_circle = 1;
        public static final int RCImageView_round_corner = 2;
        public static final int RCImageView_round_corner_bottom_left = 3;
        public static final int RCImageView_round_corner_bottom_right = 4;
        public static final int RCImageView_round_corner_top_left = 5;
        public static final int RCImageView_round_corner_top_right = 6;
        public static final int RCImageView_stroke_color = 7;
        public static final int RCImageView_stroke_width = 8;
        public static final int RCRelativeLayout_clip_background = 0;
        public static final int RCRelativeLayout_round_as_circle = 1;
        public static final int RCRelativeLayout_round_corner = 2;
        public static final int RCRelativeLayout_round_corner_bottom_left = 3;
        public static final int RCRelativeLayout_round_corner_bottom_right = 4;
        public static final int RCRelativeLayout_round_corner_top_left = 5;
        public static final int RCRelativeLayout_round_corner_top_right = 6;
        public static final int RCRelativeLayout_stroke_color = 7;
        public static final int RCRelativeLayout_stroke_width = 8;
        public static final int SwitchButton_sb_background = 0;
        public static final int SwitchButton_sb_border_width = 1;
        public static final int SwitchButton_sb_button_color = 2;
        public static final int SwitchButton_sb_checked = 3;
        public static final int SwitchButton_sb_checked_color = 4;
        public static final int SwitchButton_sb_checkedbutton_color = 5;
        public static final int SwitchButton_sb_checkline_color = 6;
        public static final int SwitchButton_sb_checkline_width = 7;
        public static final int SwitchButton_sb_effect_duration = 8;
        public static final int SwitchButton_sb_enable_effect = 9;
        public static final int SwitchButton_sb_shadow_color = 10;
        public static final int SwitchButton_sb_shadow_effect = 11;
        public static final int SwitchButton_sb_shadow_offset = 12;
        public static final int SwitchButton_sb_shadow_radius = 13;
        public static final int SwitchButton_sb_show_indicator = 14;
        public static final int SwitchButton_sb_uncheck_color = 15;
        public static final int SwitchButton_sb_uncheckbutton_color = 16;
        public static final int SwitchButton_sb_uncheckcircle_color = 17;
        public static final int SwitchButton_sb_uncheckcircle_radius = 18;
        public static final int SwitchButton_sb_uncheckcircle_width = 19;
        /**
         * Each array lists attribute IDs in ascending order, and the index constants follow that
         * order. Reordering or inserting an entry without renumbering every later index makes
         * TypedArray reads return a different attribute. final fixes only the array reference, so
         * writing to an element changes it for every reader.
         */
        public static final int[] CustomImageView = {2130969317, 2130969318, 2130969319, 2130969320, 2130969321, 2130969322, 2130969323, 2130969324, 2130969325};
        /**
         * CustomTextView holds the first five entries of CustomImageView, so indices 0 to 4 mean the
         * same attribute in both.
         */
        public static final int[] CustomTextView = {2130969317, 2130969318, 2130969319, 2130969320, 2130969321};
        public static final int[] DashView = {2130968949, 2130968950, 2130969330, 2130969331, 2130969333};
        public static final int[] GroupMoodCircleLayout = {2130969146, 2130969147, 2130969148, 2130969149, 2130969150};
        public static final int[] MarqueeView = {2130969379, 2130969380, 2130969381, 2130969382, 2130969383, 2130969384, 2130969385, 2130969386};
        public static final int[] MultiStateView = {2130969515, 2130969516, 2130969517, 2130969518, 2130969519};
        public static final int[] NumberProgressBar = {2130969596, 2130969597, 2130969598, 2130969599};
        /**
         * This array draws on widely spaced IDs, yet positions still run by value. Index 5 (maxCount)
         * is 2130969436 and index 6 (psdType) is 2130969600.
         */
        public static final int[] PayPasswordInputView = {2130968707, 2130968795, 2130968979, 2130968980, 2130969127, 2130969436, 2130969600, 2130969606, 2130969611};
        /**
         * RCAttrs, RCImageView and RCRelativeLayout hold the same nine IDs in the same order. An index
         * constant from any one of these sets therefore reads the same attribute from all three
         * arrays.
         */
        public static final int[] RCAttrs = {2130968804, 2130969637, 2130969638, 2130969639, 2130969640, 2130969641, 2130969642, 2130969804, 2130969805};
        public static final int[] RCImageView = {2130968804, 2130969637, 2130969638, 2130969639, 2130969640, 2130969641, 2130969642, 2130969804, 2130969805};
        public static final int[] RCRelativeLayout = {2130968804, 2130969637, 2130969638, 2130969639, 2130969640, 2130969641, 2130969642, 2130969804, 2130969805};
        /**
         * SwitchButton covers 20 consecutive IDs, 2130969645 through 2130969664, so index n reads ID
         * 2130969645 + n. For example, sb_uncheckcircle_width = 19 gives 2130969664.
         */
        public static final int[] SwitchButton = {2130969645, 2130969646, 2130969647, 2130969648, 2130969649, 2130969650, 2130969651, 2130969652, 2130969653, 2130969654, 2130969655, 2130969656, 2130969657, 2130969658, 2130969659, 2130969660, 2130969661, 2130969662, 2130969663, 2130969664};
    }

    /**
     * XML resource ID, a compile-time constant inlined wherever it is referenced.
     */
    public static final class xml {
        public static final int app_update_file = 2132148224;
    }
}

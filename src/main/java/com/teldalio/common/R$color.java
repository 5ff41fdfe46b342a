package com.teldalio.common;

/**
 * Color resource IDs, each value distinct. Similar names are still separate entries. black_50 is
 * 2131099691 and color_black_50 is 2131099799, and white_50 is 2131100634 while color_white_50 is
 * 2131099837. Editing one of these colors leaves its look-alike unchanged.
 */
public final class R$color {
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

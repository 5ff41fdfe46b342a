package com.teldalio.common;

/**
 * View ID constants. Names with similar meaning are still different IDs. btnCancel, btn_cancel,
 * cancelBtn, cancel_btn and cancelTv are 2131361918, 2131361925, 2131361936, 2131361941 and
 * 2131361939. A lookup must use the ID its layout declares, or findViewById returns null.
 */
public final class R$id {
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

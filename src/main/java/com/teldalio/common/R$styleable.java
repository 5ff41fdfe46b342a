package com.teldalio.common;

/**
 * Attribute arrays and the index constants used to read them. Each Name_attr constant is the
 * position of that attribute's ID inside the Name array. For example, CustomImageView_lib_round is
 * 4, and CustomImageView[4] is 2130969321, the value of R$attr.lib_round.
 */
public final class R$styleable {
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

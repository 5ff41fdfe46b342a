package com.teldalio.common;

/**
 * Animation resource IDs. These are compile-time constants, so code built against an old value
 * keeps that value until it is rebuilt.
 */
public final class R$anim {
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

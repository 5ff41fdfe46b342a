package com.teldalio.mitangtv;

/**
 * Color resource IDs sit in type 0x06 of package 0x7f. These are compile-time constants, so Java
 * copies each value into every class that reads it. Changing one here without rebuilding those
 * classes leaves them holding the old ID.
 */
public final class R$color {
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

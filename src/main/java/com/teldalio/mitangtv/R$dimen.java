package com.teldalio.mitangtv;

/**
 * Dimension IDs sit in type 0x07; these two are adjacent entries, 0x0051 and 0x0052.
 */
public final class R$dimen {
  public static final int activity_horizontal_margin = 0x7f070051;

  public static final int activity_vertical_margin = 0x7f070052;
}

package com.teldalio.mitangtv;

/**
 * Attribute IDs sit in type 0x04 of package 0x7f. For example, 0x7f040028 is entry 0x0028, which
 * is decimal 40. Each value must match the packaged resource table, or lookups resolve to a
 * different attribute.
 */
public final class R$attr {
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

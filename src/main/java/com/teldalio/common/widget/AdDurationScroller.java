/*
 * Scroller that stretches or shortens every scroll animation by a settable factor, while the base
 * class still handles distance and interpolation.
 */
package com.teldalio.common.widget;

import android.content.Context;
import android.view.animation.Interpolator;
import android.widget.Scroller;

public class AdDurationScroller extends Scroller {
  public double durationScale = 1;

  public AdDurationScroller(Context context) {
    super(context);
  }

  public AdDurationScroller(Context context, Interpolator interpolator) {
    super(context, interpolator);
  }

  public void setDurationScale(double scale) {
    durationScale = scale;
  }

  @Override public void startScroll(int startX, int startY, int dx, int dy, int duration) {
    // The scaled duration is truncated to an int. For example, 250 ms with a scale of 1.5 gives
    // 375 ms.
    super.startScroll(startX, startY, dx, dy, (int) (duration * durationScale));
  }
}

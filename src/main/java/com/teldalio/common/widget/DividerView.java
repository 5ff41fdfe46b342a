/*
 * View whose height is forced to a hairline of about half a density-independent pixel, never less
 * than one pixel, while its width follows normal measurement.
 */
package com.teldalio.common.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

public class DividerView extends View {

  public DividerView(Context context, @Nullable AttributeSet attrs) {
    super(context, attrs);
  }

  @Override public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    float density = getResources().getDisplayMetrics().density;
    // The value is truncated: density 3 gives 1.5 and then 1 px, while density 4 gives 2 px.
    int dividerHeight = Math.max(1, (int) (density * 0.5));
    int dividerSpec = MeasureSpec.makeMeasureSpec(dividerHeight, MeasureSpec.EXACTLY);
    super.onMeasure(widthMeasureSpec, dividerSpec);
  }
}

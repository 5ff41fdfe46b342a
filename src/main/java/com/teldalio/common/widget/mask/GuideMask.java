/*
 * A FrameLayout overlay that fills itself with a translucent mask color and cuts a soft-edged,
 * rounded hole over a target view. Each draw reads the global visible rectangles of the target and
 * of the parent layout, shifts the target's vertical bounds by the parent's top, widens them by
 * the four offsets, then clears that area. targetView and parentLayout must be assigned before the
 * first draw.
 */
package com.teldalio.common.widget.mask;

import android.content.Context;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

public class GuideMask extends FrameLayout {

    public static int defaultMaskColor = Color.parseColor("#B3000000");

    public View targetView;
    public Paint paint;

    public PorterDuffXfermode clearXfermode;

    public Rect parentRect;

    public Rect targetRect;

    public RectF highlightRect;

    public int maskColor = defaultMaskColor;
    public FrameLayout parentLayout;

    public int leftOffset;
    public int rightOffset;
    public int topOffset;
    public int bottomOffset;
    public float cornerRadius;

    public GuideMask(@NonNull Context context) {
        super(context);
        init();
    }

    public final void init() {
        // FrameLayout skips onDraw by default, so without this the mask would never paint.
        setWillNotDraw(false);
        parentRect = new Rect();
        targetRect = new Rect();
        initPaint();
    }

    public final void initPaint() {
        highlightRect = new RectF();
        paint = new Paint();
        paint.setColor(0);
        // CLEAR punches a transparent hole into the mask where the target is drawn
        clearXfermode = new PorterDuffXfermode(PorterDuff.Mode.CLEAR);
        paint.setXfermode(clearXfermode);
        paint.setMaskFilter(new BlurMaskFilter(10f, BlurMaskFilter.Blur.INNER));
        // A software layer is needed because hardware acceleration does not support
        // BlurMaskFilter.
        setLayerType(View.LAYER_TYPE_SOFTWARE, null);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        canvas.drawColor(maskColor);

        targetView.getGlobalVisibleRect(targetRect);
        parentLayout.getGlobalVisibleRect(parentRect);

        // Vertical bounds move from screen to parent coordinates; horizontal ones do not. Example:
        // target top 300, parent top 72, topOffset 8 gives a hole top of 300 - 8 - 72 = 220.
        int statusBarHeight = parentRect.top;

        highlightRect.left = targetRect.left - leftOffset;
        highlightRect.right = targetRect.right + rightOffset;
        highlightRect.top = targetRect.top - topOffset - statusBarHeight;
        highlightRect.bottom = targetRect.bottom + bottomOffset - statusBarHeight;

        canvas.drawRoundRect(highlightRect, cornerRadius, cornerRadius, paint);
    }


    /**
     * Holds a new mask; callers set its fields directly.
     */
    public static class Builder {

        public GuideMask mask;

        public Builder(Context context) {
            mask = new GuideMask(context);
        }
    }

}

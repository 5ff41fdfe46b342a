/*
 * View that draws a dashed line by repeating one solid segment at a fixed step across its measured
 * width, or down its height when the orientation is 1. Segment length, gap, thickness, color and
 * orientation come from XML attributes. onMeasure records the content size without padding, which
 * bounds the drawing loops.
 */
package com.teldalio.common.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.teldalio.common.R;

/**
 * A line you could set the length of the dash and line ,also the line
 * color,support both horizontal and vertical ,but an orientation only
 */


public class DashView extends View {
  public Paint linePaint;
  /**
   * the width of a single dash
   */
  public float dashWidth;
  /**
   * the height of the line
   */
  public float lineHeight;
  /**
   * the width of the line
   */
  public float lineWidth;
  /**
   * the color of the line
   */
  public int lineColor;

  /**
   * Value 0 draws horizontally, and onDraw treats 1 as vertical.
   */
  public int dashOrientation;

  /**
   * Set in onMeasure from the spec size minus padding, and read by the draw loops.
   */
  public int contentWidth;
  public int contentHeight;

  public DashView(Context context) {
    this(context, null);
  }

  public DashView(Context context, @Nullable AttributeSet attrs) {
    super(context, attrs);
    this.linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.DashView);
    dashWidth = typedArray.getDimension(R.styleable.DashView_dashWidth, 100f);
    lineHeight = typedArray.getDimension(R.styleable.DashView_lineHeight, 10f);
    lineWidth = typedArray.getDimension(R.styleable.DashView_lineWidth, 100f);
    lineColor = typedArray.getColor(R.styleable.DashView_lineColor, 0xFF9E9E9E);
    dashOrientation = typedArray.getInteger(R.styleable.DashView_dashOrientation, 0);
    linePaint.setColor(lineColor);
    // The stroke width is the line's thickness, lineHeight, which defaults to 10 px.
    linePaint.setStrokeWidth(lineHeight);
    typedArray.recycle();
  }

  public void drawHorizontalDash(Canvas canvas) {
    canvas.save();
    float[] startPts = new float[] { 0, 0, lineWidth, 0 };
    float off = 0;
    // Shifts down by half the thickness because strokes are centered on their path, so the line's
    // top edge lands at y 0 instead of being cut off.
    canvas.translate(0, lineHeight / 2);
    // Each step moves by lineWidth plus dashWidth. With content width 250 and both values at 100,
    // segments start at 0 and 200, then an offset of 400 ends the loop.
    while (off <= contentWidth) {
      canvas.drawLines(startPts, linePaint);
      off += lineWidth + dashWidth;
      canvas.translate(lineWidth + dashWidth, 0);
    }
    canvas.restore();
  }

  public void drawVerticalDash(Canvas canvas) {
    canvas.save();
    float[] startPts = new float[] { 0, 0, 0, lineWidth };
    float off = 0;
    // Applies the same half-thickness shift as the horizontal case, this time along x.
    canvas.translate(lineHeight / 2, 0);
    while (off <= contentHeight) {
      canvas.drawLines(startPts, linePaint);
      off += lineWidth + dashWidth;
      canvas.translate(0, lineWidth + dashWidth);
    }
    canvas.restore();
  }

  @Override public void onDraw(Canvas canvas) {
    super.onDraw(canvas);
    if (dashOrientation != 1) {
      drawHorizontalDash(canvas);
    } else {
      drawVerticalDash(canvas);
    }
  }

  @Override public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    this.contentWidth = MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
    this.contentHeight = MeasureSpec.getSize(heightMeasureSpec) - getPaddingBottom() - getPaddingTop();
    if (dashOrientation == 0) {
      // The spec size is used whatever its mode, so the view's length is the size it was offered
      // minus padding, and its thickness is lineHeight truncated to an int.
      setMeasuredDimension(contentWidth, (int) lineHeight);
    } else {
      setMeasuredDimension((int) lineHeight, contentHeight);
    }
  }
}

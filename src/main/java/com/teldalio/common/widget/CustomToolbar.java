/*
 * Toolbar that shows its title in a TextView found among its own children by id, rather than in
 * the built-in title, and lets callers append icon or text items to a right-side row. The left and
 * right rows are horizontal LinearLayouts added to the toolbar on first use. An optional one-pixel
 * line is drawn along the bottom edge after the children and is repainted whenever its color or
 * enabled state changes.
 */
package com.teldalio.common.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

import com.teldalio.common.R;

public class CustomToolbar extends Toolbar {

  public static final int DEFAULT_BOTTOM_LINE_COLOR = Color.parseColor("#E7E7E7");
  public TextView titleText;
  public ImageView titleIcon;
  public LinearLayout leftMenuContainer;
  public LinearLayout rightMenuContainer;
  public Paint bottomLinePaint;
  public int bottomLineColor = DEFAULT_BOTTOM_LINE_COLOR;
  public boolean drawBottomLine = false;
  /**
   * Holds a color resource id, not a color value. addDefaultTextMenuItem passes it to
   * addTextMenuItem, which resolves it.
   */
  public int titleMenuColorId = R.color.title_menu_text_color;

  public CustomToolbar(Context context) {
    super(context);
    initBottomLinePaint();
  }

  public CustomToolbar(Context context, @Nullable AttributeSet attrs) {
    super(context, attrs);
    initBottomLinePaint();
  }

  public final void initBottomLinePaint() {
    bottomLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    bottomLinePaint.setStrokeWidth(1);
    bottomLinePaint.setColor(bottomLineColor);
  }

  public void setTitleDrawables(@DrawableRes int left, @DrawableRes int top,
      @DrawableRes int right, @DrawableRes int bottom) {

    // Ids of 0 clear that side. Nothing happens if no title view has been found yet.
    if (titleText != null) {
      titleText.setCompoundDrawablesWithIntrinsicBounds(left,
          top,
          right,
          bottom
      );
    }
  }

  @Override public void onFinishInflate() {
    super.onFinishInflate();
  }

  /**
   * Takes a color value, not a resource id, and repaints right away.
   */
  public void setBottomLineColor(int r) {
    bottomLineColor = r;
    bottomLinePaint.setColor(r);
    invalidate();
  }

  public void setDrawBottomLine(boolean drawBottomLine) {
    if (drawBottomLine != this.drawBottomLine) {
      this.drawBottomLine = drawBottomLine;
      invalidate();
    }
  }

  /**
   * 设置图片在文本的哪个方向
   *
   * @param resId
   */
  public void setDrawableBoundRight(@DrawableRes int resId) {
    // Shows the drawable to the right of the title and clears the other three sides.
    setTitleDrawables(0, 0, resId, 0);
  }

  @Override public void setNavigationIcon(@DrawableRes int resId) {
    super.setNavigationIcon(resId);
  }

  @Override public String getTitle() {
    // Returns an empty string when the layout has no view with the title id.
    ensureTitleText();
    if (titleText != null) {
      return titleText.getText().toString();
    } else {
      return "";
    }
  }

  @Override public void setTitle(CharSequence title) {
    ensureTitleText();
    // Blanks the built-in title so the text is not shown twice, then writes to the custom view.
    // This requires a child with the title id.
    super.setTitle("");
    titleText.setText(title);
  }

  /**
   * 设置点击监听
   */
  public void setOnTitleClickListener(OnClickListener listener) {
    ensureTitleText();
    titleText.setOnClickListener(listener);
  }

  @Override public void setTitle(@StringRes int resId) {
    setTitle(getResources().getText(resId));
  }

  @Override public void setTitleTextColor(int r) {
    ensureTitleText();
    titleText.setTextColor(r);
  }

  public void setTitleTypeface(String path) {
    Typeface typeface = Typeface.createFromAsset(getContext().getAssets(), path);
    // Uses titleText without looking it up, so an earlier title call must have resolved it.
    titleText.setTypeface(typeface);
  }

  public ImageView getTitleIcon() {
    ensureTitleIcon();

    return titleIcon;
  }

  public final void ensureLeftMenuContainer() {
    if (leftMenuContainer == null) {
      leftMenuContainer = new LinearLayout(getContext());
      leftMenuContainer.setOrientation(LinearLayout.HORIZONTAL);
      // Toolbar.LayoutParams is a subclass of ActionBar.LayoutParams. Wrap width, full height and
      // left gravity place the row at the toolbar's left side.
      ActionBar.LayoutParams layoutParams =
          new Toolbar.LayoutParams(ActionBar.LayoutParams.WRAP_CONTENT, ActionBar.LayoutParams.MATCH_PARENT);
      layoutParams.gravity = Gravity.LEFT;

      addView(leftMenuContainer, layoutParams);
    }
  }

  public final void ensureRightMenuContainer() {
    if (rightMenuContainer == null) {
      rightMenuContainer = new LinearLayout(getContext());
      rightMenuContainer.setOrientation(LinearLayout.HORIZONTAL);
      ActionBar.LayoutParams layoutParams =
          new Toolbar.LayoutParams(ActionBar.LayoutParams.WRAP_CONTENT, ActionBar.LayoutParams.MATCH_PARENT);
      layoutParams.gravity = Gravity.RIGHT;
      addView(rightMenuContainer, layoutParams);
    }
  }

  public final void ensureTitleText() {
    if (titleText == null) {
      titleText = (TextView) findViewById(R.id.toolbar_title);
    }
  }

  public final void ensureTitleIcon() {
    if (titleIcon == null) {
      titleIcon = (ImageView) findViewById(R.id.toolbar_title_icon);
    }
  }

  public LinearLayout getLeftMenuContainer() {
    if (leftMenuContainer == null) {
      ensureLeftMenuContainer();
    }
    return leftMenuContainer;
  }

  public LinearLayout getRightMenuContainer() {
    if (rightMenuContainer == null) {
      ensureRightMenuContainer();
    }
    return rightMenuContainer;
  }

  public View addIconMenuItem(@DrawableRes int icon, OnClickListener clickListener) {
    ensureRightMenuContainer();

    // Inflating with the container as parent but without attaching applies the container's layout
    // params. The view is then added explicitly below.
    View v =
        LayoutInflater.from(getContext()).inflate(R.layout.title_menu_item_icon, rightMenuContainer, false);
    ImageView icon_iv = (ImageView) v.findViewById(R.id.icon);
    icon_iv.setImageResource(icon);
    v.setOnClickListener(clickListener);

    rightMenuContainer.addView(v);

    return v;
  }

  public View addTextMenuItem(String text, int textSize, int textColor, OnClickListener clickListener) {
    ensureRightMenuContainer();

    View v =
        LayoutInflater.from(getContext()).inflate(R.layout.title_menu_item_text, rightMenuContainer, false);
    TextView text_tv = (TextView) v.findViewById(R.id.text);
    // The color and size arguments are resource ids. Zero or negative keeps the item layout's own
    // value.
    if (textColor > 0) {
      text_tv.setTextColor(getResources().getColor(textColor));
    }
    text_tv.setText(text);
    if (textSize > 0) {
      // The pixel unit is used because getDimensionPixelSize already converts the dimension, so
      // the size is not scaled a second time.
      text_tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(textSize));
    }
    v.setOnClickListener(clickListener);

    rightMenuContainer.addView(v);

    return v;
  }

  public View addDefaultTextMenuItem(String text, OnClickListener listener) {
    // A size of 0 keeps the layout's text size, and the color comes from titleMenuColorId.
    return addTextMenuItem(text, 0, titleMenuColorId, listener);
  }

  public int getTitleMenuColorId() {
    return titleMenuColorId;
  }

  public void setTitleMenuColorId(int titleMenuColorId) {
    this.titleMenuColorId = titleMenuColorId;
  }

  public TextView getTitleText() {
    // May return null until a title method has looked up the view.
    return titleText;
  }

  public void setTitleIcon(int resId) {
    ensureTitleIcon();
    titleIcon.setImageResource(resId);
  }

  @Override public void dispatchDraw(Canvas canvas) {
    super.dispatchDraw(canvas);

    if (this.drawBottomLine) {
      // The line is drawn after the children so it sits on top. With height 56 and stroke 1, the
      // line runs at y 55.
      float y = getHeight() - bottomLinePaint.getStrokeWidth();
      canvas.drawLine(0, y, getWidth(), y, bottomLinePaint);
    }
  }


}

/*
 * Shows a single tab label by inflating viewpager_tabitemview into this FrameLayout and driving
 * its tabTextTv TextView. ViewPagerTabView creates these items, copies its text sizes and colors
 * into them, and then toggles them through setTabSelected.
 */
package com.teldalio.mitangtv.widget.viewpager

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Typeface
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.annotation.StringRes
import com.teldalio.mitangtv.R

class ViewPagerTabItemView (
    context: Context,
    attributionSet: AttributeSet? = null
) : FrameLayout(context, attributionSet) {

    /** 选中状态字体大小 */
    var selectedTextSize = 24f

    /** 未选中状态字体大小 */
    var normalTextSize = 20f

    var indicatorVisible = true
        set(value) {
            field = value
            refreshStyle()
        }

    private val textView: TextView

    init {
        // Passing this as the root attaches the inflated layout at once, so findViewById on the
        // next line finds the TextView, which the non-null val requires.
        View.inflate(context, R.layout.viewpager_tabitemview, this)
        textView = findViewById(R.id.tabTextTv)
    }



    private fun refreshStyle() {
    }

    fun setTabSelected(selected: Boolean) {

        // The selected state picks which color of the ColorStateList from setTabTextColor is
        // shown.
        textView.isSelected = selected

        if (selected) {
            // Sizes are in dip, not sp, so they ignore the user's font scale. They are read at
            // call time, so changing selectedTextSize only takes effect on the next setTabSelected
            // call.
            textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, selectedTextSize)
            textView.typeface = Typeface.DEFAULT_BOLD
        } else {
            textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, normalTextSize)
            textView.typeface = Typeface.DEFAULT
        }
        refreshStyle()
    }

    fun setTabTextColor(colors: ColorStateList) {
        textView.setTextColor(colors)
    }

    fun setTabText(@StringRes textResId: Int) {
        textView.setText(textResId)
    }

    fun setTabText(text: CharSequence?) {
        textView.text = text
    }

    fun setTabIndicator(indicatorVisible: Int) {
    }

    fun setTabUnreadCount(count: Int) {
    }
}

/*
 * Reports a drag past the first or last ViewPager2 page. It registers itself in init, follows the
 * selected page, and compares each scroll state with the previous one.
 */
package com.teldalio.common.utils

import androidx.viewpager2.widget.ViewPager2
import unnamed.Logger

class ViewPager2OverScrollListener(
    private val viewPager: ViewPager2,
    private val callback: OverScrollCallback
) : ViewPager2.OnPageChangeCallback() {
    private var previousState: Int = 0
    private var currentPosition: Int = 0

    init {
        viewPager.registerOnPageChangeCallback(this)
        currentPosition = viewPager.currentItem
    }

    interface OverScrollCallback {
        fun onOverScroll()
    }

    override fun onPageScrollStateChanged(state: Int) {
        val size = viewPager.adapter?.itemCount ?: 0
        if (size == 0) return
        Logger.log("Index:: $currentPosition | state:: $state | prevState:: $previousState | size::$size")
        if (
            currentPosition >= size - 1 || currentPosition <= 0
        ) {
            // A real page change passes through settling, so going straight from dragging to idle
            // at an edge means the pager could not move. With size 3 at position 2, states 1 then
            // 0 fire the callback.
            if (previousState == ViewPager2.SCROLL_STATE_DRAGGING && state == ViewPager2.SCROLL_STATE_IDLE) {
                Logger.log("OVERSCROLL:: Index:: $currentPosition | state:: $state | prevState:: $previousState")
                callback.onOverScroll()
            }
        }
        previousState = state
    }

    override fun onPageSelected(position: Int) {
        currentPosition = position
    }
}

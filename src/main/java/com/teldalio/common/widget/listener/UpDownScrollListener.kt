/*
 * Reports the direction of each finished RecyclerView scroll to subclasses by comparing where the
 * list came to rest with where it rested the previous time. Only lists with a LinearLayoutManager
 * are handled. On every idle state the first visible position is compared first, and the top
 * offset of the first attached child breaks ties. Both values are then stored for the next
 * comparison.
 */
package com.teldalio.common.widget.listener

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import unnamed.Logger

abstract class UpDownScrollListener : RecyclerView.OnScrollListener() {

    /**
     * Position and top offset saved at the previous idle state; both start at 0 and are reset to 0
     * when the list has no children.
     */
    var lastFirstVisiblePosition = 0
    var lastTopOffset = 0

    abstract fun onScrollUp()
    abstract fun onScrollDown()

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
        Logger.debug("newState: $newState")

        if (newState == RecyclerView.SCROLL_STATE_IDLE) {

            val layoutManger = recyclerView.layoutManager
            if (layoutManger is LinearLayoutManager) {
                val lastVisibleItem = layoutManger
                val childCount = lastVisibleItem.childCount
                if (childCount > 0) {
                    //找到屏幕第一个item
                    val firstVisibleItem = lastVisibleItem.findFirstVisibleItemPosition()
                    // 获取顶部的偏移量
                    val firstVisibleItemView: View? = lastVisibleItem.getChildAt(0)
                    val firstVisibleItemTopView: Int = firstVisibleItemView?.top ?: 0
                    Logger.debug("$childCount --> $firstVisibleItem --> $firstVisibleItemTopView")

                    if (lastFirstVisiblePosition < firstVisibleItem) {
                        onScrollDown()
                    } else if (lastFirstVisiblePosition > firstVisibleItem) {
                        onScrollUp()
                    } else {
                        // Same first item: a smaller top (for example 0 to -40) means the content
                        // moved up and is reported as down; equal offsets report nothing.
                        if (lastTopOffset > firstVisibleItemTopView) {
                            onScrollDown()
                        } else if (lastTopOffset < firstVisibleItemTopView) {
                            onScrollUp()
                        }
                    }

                    lastFirstVisiblePosition = firstVisibleItem
                    lastTopOffset = firstVisibleItemTopView

                } else {
                    lastFirstVisiblePosition = 0
                    lastTopOffset = 0
                }
            }
        }
    }
}

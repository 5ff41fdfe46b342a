/*
 * Adds topSpacing above every item from adapter position 2 onward, but only when the list uses a
 * vertical LinearLayoutManager, so the first two rows sit flush.
 */
package com.teldalio.mitangtv.ui.activity.task.adapter

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class WelfareCenterItemDecoration(private val topSpacing: Int) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        super.getItemOffsets(outRect, view, parent, state)
        // A view that is being removed reports NO_POSITION (-1), which fails position > 1, so it
        // gets no spacing.
        val position = parent.getChildAdapterPosition(view)
        val manager = parent.layoutManager
        // 从第三个位置起的item设置顶部间距
        if (manager is LinearLayoutManager && LinearLayoutManager.VERTICAL == manager.orientation && position > 1) {
            outRect.top = topSpacing
        }
    }
}

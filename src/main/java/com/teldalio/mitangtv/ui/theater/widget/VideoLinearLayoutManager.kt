/*
 * Lets a caller wait for the next finished RecyclerView layout through a one-shot listener.
 */
package com.teldalio.mitangtv.ui.theater.widget

import android.content.Context
import android.util.Log
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class VideoLinearLayoutManager(context: Context?) : LinearLayoutManager(context) {
    var layoutListener: LayoutCompletedListener? = null

    interface LayoutCompletedListener {
        fun onReady()
    }

    // 布局完成后通知一次
    override fun onLayoutCompleted(state: RecyclerView.State) {
        super.onLayoutCompleted(state)
        if (layoutListener != null) {
            Log.i("TAG", "onLayoutCompleted()")
            layoutListener?.onReady()
            // Cleared after firing, so each assignment of layoutListener gets at most one onReady.
            layoutListener = null
        }
    }
}

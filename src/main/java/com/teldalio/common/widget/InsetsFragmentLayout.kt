/*
 * Keeps insets reaching content added late: the hierarchy listener set in init calls
 * requestApplyInsets on each add, and onApplyWindowInsets then hands every child the insets as
 * received before the frame's own handling.
 */
package com.teldalio.common.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.view.WindowInsets
import android.widget.FrameLayout

/**
 * Dispatches window insets to every child and requests them again whenever a child is added.
 */
class InsetsFragmentLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    init {
        setOnHierarchyChangeListener(object : ViewGroup.OnHierarchyChangeListener {
            override fun onChildViewAdded(parent: View?, child: View?) {
                requestApplyInsets()
            }

            override fun onChildViewRemoved(parent: View?, child: View?) {
                // ignore
            }
        })
    }

    override fun onApplyWindowInsets(insets: WindowInsets?): WindowInsets {
        for (i in 0 until childCount) {
            // Each child gets the same incoming insets rather than what the previous child
            // returned, so one child consuming them does not hide them from its siblings.
            getChildAt(i).dispatchApplyWindowInsets(insets)
        }
        return super.onApplyWindowInsets(insets)
    }
}

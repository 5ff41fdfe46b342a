/*
 * Base for the binge-watch tab list fragments that lays an edit overlay over the whole activity
 * window. applyEditMode records the mode, then either adds an EditDeleteLayout to the decor view
 * or animates it out and removes it. The overlay starts at the viewPager's on-screen top. Its
 * select-all and delete callbacks are forwarded to open hooks that subclasses override, and
 * updateSelection pushes the selection state back into its buttons.
 */
package com.teldalio.mitangtv.ui.bingewatch

import android.view.View
import android.view.ViewGroup
import com.teldalio.common.base.list.SimpleBaseMnListFragment
import com.teldalio.mitangtv.R
import com.teldalio.mitangtv.ui.bingewatch.widget.EditDeleteLayout
import unnamed.Logger

/**
 * 我的追剧基础类
 */
abstract class BaseTabBingeFragment<E : Any> : SimpleBaseMnListFragment<E>() {

    var editMode = false
        private set
    private var editDeleteLayout: EditDeleteLayout? = null

    fun showEditOverlay() {
        val decorView = activity?.window?.decorView
        Logger.log("decorView $decorView")

        val targetView = decorView?.findViewById<View>(R.id.viewPager)
        // If the decor view is not a ViewGroup or has no viewPager, nothing is added and
        // editDeleteLayout keeps its previous value.
        if (decorView is ViewGroup && targetView != null) {
            val location = IntArray(2)
            targetView.getLocationOnScreen(location)
            // location[1] is the pager's top edge in screen coordinates, handed to the overlay
            // through setViewY.
            val y = location[1]

            editDeleteLayout = EditDeleteLayout(requireActivity(), this)
            val params = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            editDeleteLayout?.setViewY(y)
            decorView.addView(editDeleteLayout, params)
            editDeleteLayout?.onSelectAllCallback = object : EditDeleteLayout.OnSelectAllListener {
                override fun onSelectAll(isSelectAll: Boolean) {
                    this@BaseTabBingeFragment.onSelectAll(isSelectAll)
                }
            }

            editDeleteLayout?.onDeleteClickCallback =
                object : EditDeleteLayout.OnDeleteClickListener {
                    override fun onClick() {
                        this@BaseTabBingeFragment.onDeleteClick()
                    }
                }
        }
    }

    open fun onDeleteClick() {

    }

    open fun getSelectedCount(): Int {
        return 0
    }

    fun hideEditOverlay() {
        // Copied to a local so the end-of-animation callback removes this exact overlay, even if a
        // later showEditOverlay has replaced the field by then.
        val layout = editDeleteLayout
        layout?.animateOut {
            val decorView = activity?.window?.decorView
            if (decorView is ViewGroup) {
                decorView.removeView(layout)
            }
        }
    }

    fun notifyParentExitEdit() {
        val parent = parentFragment
        // This only acts when the parent is BingeWatchFragment, which resets its own buttons and
        // tab locks before turning this tab's edit mode off.
        if (parent is BingeWatchFragment) {
            parent.exitEditModeFromParent()
        }
    }

    fun updateSelection(isSelectedAll: Boolean, count: Int) {
        editDeleteLayout?.updateButtons(isSelectedAll, count)
    }

    open fun onSelectAll(isSelectAll: Boolean) {
    }

    open fun applyEditMode(isEdit: Boolean) {
        editMode = isEdit
        if (isEdit) {
            showEditOverlay()
        } else {
            hideEditOverlay()
        }
    }
}

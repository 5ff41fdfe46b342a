/*
 * Edit-mode action bar that inflates its layout into itself, offers a select-all toggle and a
 * delete button, and reports taps through two listener fields the owner assigns. Select-all
 * toggles only while the fragment reports a selection, and the toggle state decides whether delete
 * is enabled. Delete first asks for confirmation and calls the delete listener only when the
 * dialog's OK callback supplies a dialog. The owner positions and fades the bar in with setViewY
 * and fades it out with animateOut.
 */
package com.teldalio.mitangtv.ui.bingewatch.widget

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.TextView

import com.teldalio.common.base.CommonConfirmDialog
import com.teldalio.mitangtv.R
import com.teldalio.mitangtv.ui.bingewatch.BaseTabBingeFragment

import unnamed.AnalyticsManager as AnalyticsTracker
import unnamed.DensityUtils
import unnamed.setQuickClickListener
import unnamed.showConfirmDialogWithResIds

class EditDeleteLayout(
    context: Context,
    fragment: BaseTabBingeFragment<*>
) : FrameLayout(context) {

    private val editAllLayout: FrameLayout
    private val selectAllTv: TextView
    private val deleteTv: TextView
    var onSelectAllCallback: OnSelectAllListener? = null
    var onDeleteClickCallback: OnDeleteClickListener? = null


    init {
        LayoutInflater.from(context).inflate(2131558677, this)
        editAllLayout = findViewById(R.id.editAllLayout)
        editAllLayout.setQuickClickListener {}
        selectAllTv = findViewById(R.id.selectAllBtnTv)
        // Taps are ignored while the fragment has nothing selected; otherwise the flag flips, the
        // listener hears the new state, and passing 0 as the count makes delete enabled exactly
        // when select-all is now on.
        selectAllTv.setQuickClickListener {
            if (fragment.getSelectedCount() > 0) {
                it.isSelected = !it.isSelected
                onSelectAllTvClick()
                updateButtons(it.isSelected, 0)
            }
        }
        deleteTv = findViewById(R.id.deleteBtnTv)
        deleteTv.setQuickClickListener {
            onDeleteTvClick()
        }
    }

    private fun onDeleteTvClick() {
        showDeleteConfirmDialog()
    }

    private fun onSelectAllTvClick() {
        notifySelectAllChanged()
    }

    private fun onDeleteConfirmed(dialog: CommonConfirmDialog) {
        onDeleteClickCallback?.onClick()
    }

    fun animateOut(endAnim: () -> Unit) {
        editAllLayout.animate().setDuration(250).alpha(0f).setListener(object :
            AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                endAnim()
            }
        }).start()
    }

    private fun showDeleteConfirmDialog() {
        context.showConfirmDialogWithResIds(
            titleRes = 2131952028,
            contentRes = 2131952022,
            okListener = { dialog ->
                dialog?.let { onDeleteConfirmed(it) }
            })
        // Both analytics events fire as soon as the dialog is shown, whether or not the user
        // confirms.
        AnalyticsTracker.trackPopupClick("删除", "删除追剧二次确认弹框")
        AnalyticsTracker.trackPageView("删除追剧二次确认弹框", AnalyticsTracker.getCurrentPageName(), 0)
    }


    private fun notifySelectAllChanged() {
        onSelectAllCallback?.onSelectAll(selectAllTv.isSelected)
    }

    fun updateButtons(selectAll: Boolean, selectedCount: Int) {
        selectAllTv.isSelected = selectAll
        deleteTv.isEnabled = selectAll || selectedCount > 0
    }

    fun setViewY(i: Int) {
        val layoutParams = editAllLayout.layoutParams as MarginLayoutParams
        // Places the bar 14dp above the given y; if dp2px(14) returns 42, i = 300 gives a top
        // margin of 258, then the bar fades to full opacity over 250 ms.
        layoutParams.topMargin = i - DensityUtils.dp2px(14)
        editAllLayout.layoutParams = layoutParams
        editAllLayout.animate().setDuration(250).alpha(1f).start()
    }

    interface OnSelectAllListener {
        fun onSelectAll(isAll: Boolean)
    }

    interface OnDeleteClickListener {
        fun onClick()
    }
}

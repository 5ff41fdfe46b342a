/*
 * Shows the browse task held by TheaterBrowseTasksHelper as a text label. While attached, it
 * registers a listener whose callbacks switch the text between a progress count, a claim prompt
 * and a waiting note, or hide the label on cancel or error. Each state also sets the helper's
 * shared taskEnabled flag and replaces the click handler.
 */
package com.teldalio.mitangtv.ui.theater.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.teldalio.mitangtv.R
import com.teldalio.mitangtv.ui.activity.task.WelfareCenterActivity
import unnamed.ResourceUtils
import unnamed.TheaterBrowseTasksHelper
import unnamed.ToastUtils
import unnamed.gone
import unnamed.setQuickClickListener
import unnamed.visible

class BrowseTasksView(
    context: Context,
    attrs: AttributeSet?
) : AppCompatTextView(context, attrs) {
    var onCancelCallback: CancelCallback? = null

    private val progressListener: TaskProgressListener = object : TaskProgressListener {
        override fun onStart() {
            startTask()
        }

        override fun onProgress(progress: Int) {
            setProgress(progress)
        }

        override fun onCancel() {
            cancelTask()
        }

        override fun onClaim() {
            showClaimPrompt()
        }

        override fun onWaiting() {
            showWaiting()
        }

        override fun onError(message: String) {
            ToastUtils.showToast(context, message)
            cancelTask()
        }
    }

    /**
     * The click handler is replaced with a no-op so an earlier claim action cannot fire, and
     * onCancelCallback is told only after the label is hidden.
     */
    private fun cancelTask() {
        TheaterBrowseTasksHelper.taskEnabled = false
        gone()
        setQuickClickListener {
            // 不响应点击
        }
        onCancelCallback?.onCancel()
    }

    private fun showClaimPrompt() {
        TheaterBrowseTasksHelper.taskEnabled = false
        setText(R.string.tasks_claim_prompt)
        // Only the claim state reacts to clicks: it hides the label and opens the welfare center.
        setQuickClickListener {
            gone()
            WelfareCenterActivity.start(context)
        }
    }

    private fun showWaiting() {
        TheaterBrowseTasksHelper.taskEnabled = false
        setText(R.string.tasks_waiting)
        setQuickClickListener {
            // 不响应点击
        }
    }

    fun startTask() {
        TheaterBrowseTasksHelper.taskEnabled = true
        visible()
        setQuickClickListener {
            // 不响应点击
        }
        // The first count shown is the helper's durationSeconds, before any onProgress arrives.
        setProgress(TheaterBrowseTasksHelper.durationSeconds)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        TheaterBrowseTasksHelper.addCallback(progressListener)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Unregistering on detach stops the helper from holding this view.
        TheaterBrowseTasksHelper.removeCallback(progressListener)
    }

    fun setProgress(progress: Int) {
        text = ResourceUtils.getString(R.string.tasks_progress, progress)
    }

    fun interface CancelCallback {
        fun onCancel()
    }
}

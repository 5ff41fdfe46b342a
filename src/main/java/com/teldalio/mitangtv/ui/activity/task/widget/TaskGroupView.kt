/*
 * Shows a titled task list and reports successful WeChat shares to the server. setData keeps only
 * sub-tasks with taskType 1 to 8 and hands them to a TaskGroupAdapter built with groupName from
 * the layout attribute. While attached, the view observes share-result events; a successful event
 * whose source contains groupName calls the share API, and on success the taskType 6 item's
 * counters are raised locally and the list is redrawn.
 */
package com.teldalio.mitangtv.ui.activity.task.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.teldalio.common.widget.SpacingDecoration
import com.teldalio.mitangtv.R
import com.teldalio.mitangtv.data.bo.YesOrNoEnum
import com.teldalio.mitangtv.data.bo.task.TaskInfoBo
import com.teldalio.mitangtv.data.bo.task.TaskInfoSubBo
import com.teldalio.mitangtv.ui.activity.task.adapter.TaskGroupAdapter
import unnamed.ApiService
import unnamed.EventBus
import unnamed.Logger
import unnamed.WxShareEvent
import unnamed.DensityUtils.dp2px
import unnamed.httpRequest

class TaskGroupView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {
    private val titleTv: TextView
    private val recyclerView: RecyclerView
    private val adapter: TaskGroupAdapter
    private val spacingDecoration = SpacingDecoration(verticalSpacing = dp2px(12))
    private val groupName: String
    private val shareResultObserver = Observer<WxShareEvent> {
        // Substring match: with the default name ShareApp, a source of ShareApp matches and a
        // source of InviteFriends does not.
        if (it.isSuccess && it.source.contains(groupName)) {
            taskShareApp()
        }
    }

    init {
        LayoutInflater.from(context).inflate(R.layout.view_task_group, this)

        val ta = context.obtainStyledAttributes(attrs, R.styleable.TaskGroupView)
        // Index 0 of the TaskGroupView styleable; if the attribute is missing, the name falls back
        // to ShareApp.
        groupName = ta.getString(0) ?: "ShareApp"
        ta.recycle()

        titleTv = findViewById(R.id.taskGroupTitleTv)
        recyclerView = findViewById(R.id.taskGroupRecyclerView)

        recyclerView.addItemDecoration(spacingDecoration)
        adapter = TaskGroupAdapter(groupName)
        recyclerView.adapter = adapter
    }

    private fun markShareAppDone() {
        // Only the first item with taskType 6 is updated; if there is none, or it has no
        // shareAppData, nothing changes.
        val shareAppTask = adapter.items.firstOrNull {
            it.taskType == 6
        }?: return
        val shareAppData = shareAppTask.shareAppData?:return
        // Counters change locally rather than being reloaded from the server.
        shareAppData.finishNum += 1
        shareAppData.pullStatus = YesOrNoEnum.YES
        shareAppData.pullNum += 1
        adapter.notifyDataSetChanged()
    }

    private fun submitSubList(list: MutableList<TaskInfoSubBo>?) {
        adapter.submitList(list?: ArrayList())
    }

    private fun taskShareApp() {
        httpRequest({
            request { ApiService.shareApp() }
            onSuccess {
                markShareAppDone()
            }
            onError {
                Logger.error("taskShareApp() - ${it.message}")
            }
        })
    }

    /**
     * observeForever is not tied to a lifecycle, so the matching removal in onDetachedFromWindow
     * keeps a detached view from reacting to shares and from being registered twice.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // 订阅指定任务类型微信分享结果事件
        EventBus.get("wx_share_result_key", WxShareEvent::class.java)
            .observeForever(shareResultObserver)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // 取消订阅微信分享结果事件
        EventBus.get("wx_share_result_key", WxShareEvent::class.java)
            .removeObserver(shareResultObserver)
    }

    fun setData(taskInfoBo: TaskInfoBo) {
        Logger.info("任务列表任务-设置数据")
        titleTv.setText(taskInfoBo.name)
        taskInfoBo.subList?.forEach { taskInfoSubBo ->
            taskInfoSubBo.getTaskResultData()?.let {

            }
        }
        // The range is inclusive; a null subList gives null here, which submitSubList turns into
        // an empty list.
        val subList = taskInfoBo.subList?.filter { it.taskType in 1..8 }
        submitSubList(subList?.toMutableList())
    }
}

/*
 * Shows the welfare task list and keeps it current. loadData requests tasks from ApiService,
 * passing whether notifications are enabled. showTasks puts a placeholder reward-board row at
 * position 0 ahead of the returned tasks and hands the list to the adapter. Swipe-to-refresh and
 * the error-retry action both call loadData again. A login event only sets a flag, and onResume
 * consumes that flag to reload. Wallet balance changes rebind row 0, and leaving with back
 * triggers a task config update.
 */
package com.teldalio.mitangtv.ui.activity.task

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.core.app.NotificationManagerCompat
import androidx.recyclerview.widget.RecyclerView
import com.teldalio.common.base.BaseLayoutActivity
import com.teldalio.common.bo.list
import com.teldalio.common.h5.BrowserActivity
import com.teldalio.mitangtv.data.bo.task.TaskInfoBo
import com.teldalio.mitangtv.data.sp.InstallSp
import com.teldalio.mitangtv.data.sp.TaskConfSp
import com.teldalio.mitangtv.data.sp.WalletSp
import com.teldalio.mitangtv.databinding.ActivityWelfareCenterBinding
import com.teldalio.mitangtv.ui.activity.task.adapter.WelfareCenterAdapter
import com.teldalio.mitangtv.ui.activity.task.adapter.WelfareCenterItemDecoration
import unnamed.ApiService
import unnamed.Logger
import unnamed.RefreshEvent
import unnamed.ResourceUtils
import unnamed.RewardAdShowManager
import unnamed.DensityUtils
import unnamed.httpRequest
import unnamed.setErrorRetry
import unnamed.EventBus

class WelfareCenterActivity : BaseLayoutActivity() {

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, WelfareCenterActivity::class.java))
        }
    }

    /**
     * Set by the login event and cleared in onResume, so one login causes exactly one reload, done
     * when the screen is visible again.
     */
    private var needsReload = false

    private val adapter by lazy { WelfareCenterAdapter() }
    private val binding by lazy {
        ActivityWelfareCenterBinding.inflate(layoutInflater)
    }

    override fun hasToolbar(): Boolean {
        return false
    }

    override fun createContentView(): View {
        return binding.root
    }

    override fun onCreateContent(savedInstanceState: Bundle?) {
        loadData()

        RewardAdShowManager.preloadRewardAd(this) // 预加载广告
    }

    override fun setupViews() {
        initToolbar()
        // The first-visit tip flag is cleared on the first entry, so later visits no longer count
        // as a first visit.
        if (InstallSp.isWelfareCenterTip) {
            InstallSp.isWelfareCenterTip = false //   关闭第一次进入福利中心的提示窗
        }

        // The bottom view only follows the list's scrolling on API 23 and above; on older versions
        // it stays fixed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {

                private var totalDy = 0
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    // Accumulates the negated scroll delta. For example, scrolling down by 30 then
                    // 10 pixels gives -40, so the bottom view is moved 40 pixels up along with the
                    // content.
                    totalDy -= dy
                    Logger.d("onScrolled: $totalDy")
                    binding.bottomView.translationY = totalDy.toFloat()
                }
            })
        }


        binding.recyclerView.adapter = adapter
        binding.recyclerView.addItemDecoration(
            WelfareCenterItemDecoration(DensityUtils.dp2px(12)) //  12dp
        )

        binding.multiStateView.setErrorRetry {
            loadData()
        }

        binding.swipeRefreshLayout.setOnRefreshListener {
            loadData()
        }
    }

    override fun initViews() {
        super.initViews()
        // Reloading is deferred to onResume, so a login that happens while another screen is on
        // top does not reload here in the background.
        EventBus.get<RefreshEvent>("login_success").observe(this) {
            needsReload = true
        }
        WalletSp.walletBalanceObserver(this) {
            // Position 0 is always the reward-board placeholder added in showTasks, so only that
            // row is rebound when the balance changes.
            adapter.notifyItemChanged(0) // 重新绑定奖励榜数据
        }
    }

    private fun initToolbar() {
        binding.toolbarBinding.toolbar.let {
            setToolbar(it)
            it.setBackgroundColor(Color.TRANSPARENT) // 透明

            setToolbarNavigationIcon(com.teldalio.mitangtv.R.drawable.ic_arrow_back_black)
            it.setTitle(ResourceUtils.getString(com.teldalio.mitangtv.R.string.welfare_tasks))
            it.addIconMenuItem(com.teldalio.mitangtv.R.drawable.ic_help_outline) {
                BrowserActivity.start(this, TaskConfSp.ruleUrl()) // 跳转到活动规则
            }
        }
    }

    private fun loadData() {
        // A full-screen loading state appears only for the first load; refreshes keep the current
        // list visible.
        if (adapter.items.isEmpty()) { //  无数据时才显示加载中
            binding.multiStateView.showLoading()
        }

        // The notification permission state is read fresh on each load and sent with the request.
        val isServiceEnabled = NotificationManagerCompat.from(this).areNotificationsEnabled()

        Logger.d("是否有通知权限：${isServiceEnabled}")
        httpRequest({
            loader { ApiService.loadTasks(isServiceEnabled) }
            success {
                showTasks(it.list())
            }
            // On failure the refresh spinner is stopped, and the error state replaces the screen
            // only when no tasks are shown yet; otherwise the old list stays.
            error {
                Logger.e("TaskGroupAdapter - getReward() - ${it.message}")

                binding.swipeRefreshLayout.isRefreshing = false
                if (adapter.items.isEmpty()) {
                    binding.multiStateView.showError()
                }
            }
        })
    }

    private fun showTasks(tasks: List<TaskInfoBo>) {
        val list: MutableList<TaskInfoBo> = mutableListOf()
        // This placeholder entry holds index 0 for the reward-board row, so the real tasks start
        // at index 1. For example, 5 returned tasks give an adapter list of 6 items.
        list.add(TaskInfoBo("", "", -1, null, null)) //   奖励榜数据
        list.addAll(tasks)

        binding.multiStateView.showContent()
        binding.swipeRefreshLayout.isRefreshing = false
        adapter.submitList(list)
        // notifyDataSetChanged rebinds every row after the new list is submitted, including the
        // reward-board row.
        adapter.notifyDataSetChanged()
    }

    override fun onBackPressed() {
        super.onBackPressed()

        // The task config update runs after the back press has been handled by the superclass.
        TaskConfSp.updateConf()
    }

    override fun onResume() {
        super.onResume()
        if (needsReload) {
            needsReload = false
            loadData()
        }
    }
}

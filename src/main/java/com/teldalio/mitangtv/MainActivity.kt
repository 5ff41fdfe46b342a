/*
 * Hosts the app's four main tabs in a ViewPager2 tied to a TabLayout, and routes incoming intents
 * either to a tab or to a URL. The companion's launch functions all use NEW_TASK, CLEAR_TOP and
 * SINGLE_TOP, so an existing instance gets the intent through onNewIntent. There, handleIntent
 * picks a tab from the "tab" extra or passes the data URI to SchemeRouter. onCreate builds the
 * pager and tabs, then wires tab analytics, home refresh on reselect, the account deletion and
 * login callbacks, and one-time prompts for notifications and teen mode.
 */
package com.teldalio.mitangtv

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.teldalio.common.base.BaseActivity
import com.teldalio.mitangtv.data.bo.DelAccountBo
import com.teldalio.mitangtv.data.sp.InstallSp
import com.teldalio.mitangtv.data.sp.TaskConfSp
import com.teldalio.mitangtv.data.sp.TeenModeSettingSp
import com.teldalio.mitangtv.databinding.ActivityMainBinding
import com.teldalio.mitangtv.dialog.TeenModeSettingGuideDialog
import com.teldalio.mitangtv.ui.bingewatch.BingeWatchFragment
import com.teldalio.mitangtv.ui.home.HomeFragment
import com.teldalio.mitangtv.ui.mine.MineFragment
import com.teldalio.mitangtv.ui.theater.SmallTheaterFragment
import com.teldalio.mitangtv.widget.home.HomeNavPageChangeCallback
import unnamed.AnalyticsManager as AnalyticsTracker
import unnamed.AppUpgradeHelper
import unnamed.DelAccountManager
import unnamed.DelayedToggle
import unnamed.EventBus
import unnamed.HomeRefreshEvent
import unnamed.LoginManager
import unnamed.Logger
import unnamed.NotificationPermission
import unnamed.RefreshEvent
import unnamed.SchemeRouter
import unnamed.TeenModeUsageTimer
import unnamed.ViewActions
import unnamed.ViewPagerHelper

class MainActivity : BaseActivity() {

    companion object Navigator {

        fun launch(context: Context) {
            val mIntent = Intent(context, MainActivity::class.java).apply {
                flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or
                        Intent.FLAG_ACTIVITY_SINGLE_TOP
            }
            context.startActivity(mIntent)
        }

        /**
         * index should be 0 to 3: handleIntent ignores values above 3, and a negative value falls
         * through to the data URI check, which finds nothing here.
         */
        fun launchTab(context: Context, index: Int) {
            val mIntent = Intent(context, MainActivity::class.java).apply {
                flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or
                        Intent.FLAG_ACTIVITY_SINGLE_TOP
                putExtra("tab", index)
            }
            context.startActivity(mIntent)
        }

        fun launchWithUrl(context: Context, url: String) {
            val mIntent = Intent(context, MainActivity::class.java).apply {
                flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or
                        Intent.FLAG_ACTIVITY_SINGLE_TOP
                data = Uri.parse(url)
            }
            context.startActivity(mIntent)
        }

        /**
         * Callback of homeRefreshTimer; when it toggles, a HomeRefreshEvent is posted on the
         * "home_refresh" channel.
         */
        private class HomeRefreshListener : DelayedToggle.Callback {
            override fun onToggle() {
                EventBus.get<HomeRefreshEvent>("home_refresh").post(HomeRefreshEvent())
            }
        }

        // 重置到首页Tab页面
        private fun resetToHome(activity: MainActivity, event: RefreshEvent) {
            // The event itself is not read; false switches to the home page without animation.
            activity.binding.viewPager2.setCurrentItem(0, false)
        }

        // 设置Tab的标题和ID
        private fun bindTabItem(activity: MainActivity, tab: TabLayout.Tab, index: Int) {
            // index is the pager position supplied by TabLayoutMediator, so tabIds needs an entry
            // for every one of the tabTitles.size positions.
            tab.setText(activity.tabTitles[index])
            tab.setId(activity.tabIds[index])
        }
    }

    // 主页面的Tab页卡
    private val tabTitles: Array<Int> = arrayOf(
        R.string.tab_home_name,
        R.string.tab_binge_watch,
        R.string.tab_theater_name,
        R.string.tab_mine_name
    )

    /**
     * Used as TabLayout.Tab ids; only R.id.tab_home is compared in this class, and trackTabEvent
     * sends these numbers as ea_index.
     */
    private val tabIds: Array<Int> = arrayOf(
        R.id.tab_home,
        2131362680,
        2131362681,
        2131362682
    )

    // 重复点击首页Tab，触发刷新
    private val homeRefreshTimer = DelayedToggle(HomeRefreshListener())

    override fun getPageName(): String {
        return "主页面"
    }

    /**
     * Set at the start of onCreate; the companion helpers and handleIntent read it, so they must
     * not run before that.
     */
    private lateinit var binding: ActivityMainBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Both checks run only on a fresh start, not when the activity is recreated from saved
        // state.
        if (savedInstanceState == null) {
            val rootView = window.decorView as ViewGroup
            ViewActions.performAction(rootView)
        }

        if (savedInstanceState == null) {
            AppUpgradeHelper.requestVersion(this)
        }

        LoginManager.refresh()


        // getItemCount returns tabTitles.size, giving four pages; positions 0 to 2 map to their
        // own fragments and any other position gets MineFragment.
        binding.viewPager2.adapter =
            object : FragmentStateAdapter(this@MainActivity.supportFragmentManager, lifecycle) {
                override fun createFragment(position: Int): Fragment {
                    //根据position创建对应的Fragment
                    return when (position) {
                        0 -> HomeFragment()
                        1 -> BingeWatchFragment()
                        2 -> SmallTheaterFragment()
                        else -> MineFragment()
                    }
                }
                override fun getItemCount(): Int {
                    //Fragment总数
                    return tabTitles.size
                }
            }

        val pageChangeCallback = HomeNavPageChangeCallback(this@MainActivity, binding)
        binding.viewPager2.registerOnPageChangeCallback(pageChangeCallback)
        // A limit of 4 keeps every page created, and swiping is off, so pages change only through
        // tab taps or setCurrentItem.
        binding.viewPager2.offscreenPageLimit = 4
        binding.viewPager2.isUserInputEnabled = false
        // The booleans are autoRefresh true and smoothScroll false, so tapping a tab jumps to its
        // page without animation.
        val tabLayoutMediator = TabLayoutMediator(
            binding.tabLayout,
            binding.viewPager2, true, false
        ) { tab: TabLayout.Tab, index: Int ->
            bindTabItem(this@MainActivity, tab, index)
        }
        if (!tabLayoutMediator.isAttached) {
            tabLayoutMediator.attach()
        }
        pageChangeCallback.onPageSelected(binding.viewPager2.currentItem)  //第一次默认选中第一个Category

        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {


            // A second tap on the current tab arrives here; only the home tab turns it into a
            // refresh, through homeRefreshTimer and HomeRefreshListener.
            override fun onTabReselected(tab: TabLayout.Tab) {
                Logger.debug("onTabReselected: " + tab.text + " - " + tab.id)
                trackTabEvent("e_5_t_tab_tap_current", tab.id)
                if (tab.id == R.id.tab_home) {
                    // 点击首页tab触发刷新
                    homeRefreshTimer.toggle()
                }
            }

            override fun onTabSelected(tab: TabLayout.Tab) {
                Logger.debug("onTabSelected: " + tab.text + " - " + tab.id)
                trackTabEvent("e_5_t_tab_switch", tab.id)
                if (tab.id == R.id.tab_home) {
                    // 进入首页tab页面
                    TaskConfSp.updateConf()
                }
            }

            // ea_index carries the tab's id as a string, not its position.
            private fun trackTabEvent(event: String, tabId: Int) {
                val args = Bundle()
                args.putString("ea_index", tabId.toString())
                AnalyticsTracker.trackEvent(event, args)
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                Logger.debug("onTabUnselected: " + tab.text + " - " + tab.id)
            }
        })


        // Runs after the pager is set up, because handleIntent may call setCurrentItem on it.
        handleIntent(intent)


        // 请求删除账号的状态，并根据状态显示相应的对话框
        DelAccountManager.fetchDelAccountStatus(object : DelAccountManager.StatusCallback{
            override fun onResult(delAccountBo: DelAccountBo) {
                DelAccountManager.showDialogIfNeeded(this@MainActivity,delAccountBo)
            }
        })

        // 登录成功，跳转到首页
        LoginManager.observeLoginSuccess(this) {
            resetToHome(this@MainActivity, it)
        }

        // 请求权限
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (InstallSp.isRequestNotification) {
                InstallSp.isRequestNotification = false
                NotificationPermission.request(this)
            }
        }

        ViewPagerHelper.setup(binding.viewPager2, R.id.pager)


        //青少年模式弹窗
        if (TeenModeSettingSp.isTeenDialog){
            TeenModeSettingSp.isTeenDialog = false
            TeenModeSettingGuideDialog(this).show()
        }
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        Logger.info("onNewIntent")
        handleIntent(intent)
    }


    /**
     * A "tab" extra wins: any value of 0 or more returns early without reading the data URI, but
     * only 0 to 3 change the page, so tab=5 does nothing. Without the extra the default -1
     * applies, and a non-null data URI goes to SchemeRouter.
     */
    private fun handleIntent(intent: Intent?) {
        Logger.debug("handleIntent: " + intent?.data?.toString())
        intent ?: return
        val index = intent.getIntExtra("tab", -1)
        if (index >= 0) {
            if (index <= 3) {
                binding.viewPager2.setCurrentItem(index, false)
            }
            return
        }
        intent.data?.let {
            val url = it.toString()
            Logger.debug("handleIntent: $url")
            SchemeRouter.navigateToUrl(this@MainActivity, url)
        }
    }

    override fun onResume() {
        super.onResume()
        TeenModeUsageTimer.checkPasswordLock()
    }

    /**
     * The exit event is sent after the default back handling, which normally finishes this
     * activity.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        AnalyticsTracker.trackEvent("e_1_t_app_exit")
    }
}

package com.teldalio.mitangtv.task

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.DialogInterface
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.teldalio.common.bo.HttpResult
import com.teldalio.mitangtv.MainActivity
import com.teldalio.mitangtv.R
import com.teldalio.mitangtv.data.bo.task.TaskType
import com.teldalio.mitangtv.data.sp.WalletSp
import com.teldalio.mitangtv.dialog.TeenModeSettingGuideDialog
import com.teldalio.mitangtv.host.AppDriver
import com.teldalio.mitangtv.host.TestBackend
import com.teldalio.mitangtv.ui.activity.pay.dialog.PaymentMethodConfirmDialog
import com.teldalio.mitangtv.ui.activity.task.WelfareCenterActivity
import com.teldalio.mitangtv.ui.activity.wallet.MyWalletActivity
import com.teldalio.mitangtv.ui.theater.SmallTheaterFragment
import com.teldalio.mitangtv.wxapi.WXEntryActivity
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowNetworkCapabilities
import unnamed.AccountApi
import unnamed.InviteFriendCheckHelper
import unnamed.ApiService
import unnamed.InviteDialog
import unnamed.RewardDialog
import unnamed.TokenStore

/**
 * The welfare jobs from the app's start, as a new user meets them: launch, agree to the privacy
 * terms, "later" on the upgrade dialog, the home tab's welfare entry, then the row of each job,
 * against the replacement backend (stubs/backend, tasks in seed.json).
 */
@RunWith(RobolectricTestRunner::class)
class WelfareStartTest {
    private var driver = AppDriver()
    private val drivers = mutableListOf(driver)

    @Before
    fun setUp() {
        TestBackend.start()
        // The tests share one process, where a clipboard check left pending by the test before would
        // carry over (each first start is a new device: AppDriver.launchAndAgree).
        InviteFriendCheckHelper::class.java.getDeclaredField("checkingInvite").apply { isAccessible = true }.setBoolean(InviteFriendCheckHelper, false)
    }

    /** The test's screens close (their views leave the window), so none listens on into the next test. */
    @After
    fun tearDown() {
        for (d in drivers) while (d.top() != null) {
            d.top()!!.finish()
            d.settle(100)
        }
    }

    /**
     * First start: agree, main, "later" on the upgrade. The splash sets the ad SDK up only when the
     * terms were agreed before it opened, so the rewarded ads need the app's second start.
     */
    private fun openWelfare(secondStart: Boolean = false): WelfareCenterActivity {
        driver.launchAndAgree()
        if (secondStart) {
            driver = AppDriver().also { drivers.add(it) }
            driver.launch()
            driver.settle(3000)
        }
        assertTrue(driver.top() is MainActivity)
        // Over the main screen: the upgrade dialog ("later") and the first start's teen-mode guide.
        for (dialog in ShadowDialog.getShownDialogs().filter { it.isShowing }) {
            if (dialog is AlertDialog) dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
            if (dialog is TeenModeSettingGuideDialog) dialog.findViewById<View>(R.id.dialog_teen_mode_setting_guide_title_text)!!.performClick()
        }
        driver.settle(300)
        val entry = driver.find("welfare_center_container")
        assertTrue(entry.isShown)
        entry.performClick()
        driver.settle(2000)
        return driver.top() as WelfareCenterActivity
    }

    /** The welfare center's row of the given task type, scrolled onto the screen. */
    private fun row(type: Int): View {
        val list = driver.find("recyclerView") as RecyclerView
        val at = (0 until list.adapter!!.itemCount).first { list.adapter!!.getItemViewType(it) == type }
        list.scrollToPosition(at)
        driver.settle(300)
        return list.findViewHolderForAdapterPosition(at)!!.itemView
    }

    private fun View.view(name: String): TextView = findViewById(resources.getIdentifier(name, "id", context.packageName))

    /** The sub-task row with the given name in the task group row of the given type. */
    private fun subTask(group: Int, name: String): View {
        val list = row(group).findViewById<RecyclerView>(R.id.taskGroupRecyclerView)
        return (0 until list.childCount).map { list.getChildAt(it) }.first { it.view("subTaskTitleTxt").text == name }
    }

    private fun <T : Any> call(block: suspend () -> HttpResult<out T?>): T {
        val result = runBlocking { block() }
        assertTrue("request failed: ${result.error}", result.isSuccess())
        return result.result!!
    }

    private fun backendBalance() = call { ApiService.getWalletBalance() }.balance

    private fun rewardShown(): Int {
        val dialog = driver.dialog() as RewardDialog
        val reward = dialog.rewardText.text.toString().substringAfter("+").toInt()
        dialog.rewardText.performClick()
        driver.settle(200)
        return reward
    }

    /** The device is online (its active network offers internet): a share goes to WeChat's SDK. */
    private fun online() {
        val cm = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, ShadowNetworkCapabilities.newInstance().also {
            shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        })
    }

    private fun settleUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        while (!done() && System.currentTimeMillis() < end) driver.settle(100)
        assertTrue("timed out", done())
    }

    @Test
    fun welfareCenterListsTheBackendsTasks() {
        openWelfare()
        val list = driver.find("recyclerView") as RecyclerView
        assertEquals(listOf(-1, 9, 10, 11, 12, 13, 14), (0 until list.adapter!!.itemCount).map { list.adapter!!.getItemViewType(it) })
        assertEquals("新手任务", row(TaskType.TASK_TYPE_SUB_NEW).view("taskGroupTitleTv").text)
        assertEquals(4, row(TaskType.TASK_TYPE_SUB_COMMON).findViewById<RecyclerView>(R.id.taskGroupRecyclerView).childCount)
        assertEquals("去完成", subTask(TaskType.TASK_TYPE_SUB_COMMON, "逛剧场").view("subTaskButtonTxt").text)
    }

    @Test
    fun checkInOnceADayRaisesTheCoins() {
        openWelfare()
        val button = row(TaskType.TASK_TYPE_CHECK).view("checkInBtn")
        val spinners = { ShadowDialog.getShownDialogs().filter { it.findViewById<ViewGroup>(android.R.id.content)?.getChildAt(0) is ProgressBar } }
        val before = spinners().size
        button.performClick()
        driver.settle(500)
        // The request showed the loading spinner and hid it when it ended.
        assertEquals(before + 1, spinners().size)
        assertFalse(spinners().last().isShowing)
        assertEquals(10, rewardShown())
        assertEquals(10, backendBalance())
        assertEquals("10", row(TaskType.TASK_TYPE_HEADER).view("titleText").text)
        // The same day the button is spent: it says checked in and does nothing.
        assertEquals("已签到", button.text)
        assertFalse(button.isEnabled)
        button.performClick()
        driver.settle(500)
        assertEquals(null, driver.dialog())
        assertEquals(10, backendBalance())
    }

    @Test
    fun drawSpendsTheChanceAndShowsThePrize() {
        openWelfare()
        val lottery = row(TaskType.TASK_TYPE_LOTTERY)
        assertEquals("剩余抽奖次数：1", lottery.view("welfare_center_lottery_item_title_text").text)
        lottery.view("prizeText").performClick()
        settleUntil { driver.dialog() is RewardDialog }
        val prize = rewardShown()
        assertTrue(prize in listOf(10, 50, 100))
        assertEquals(prize, backendBalance())
        assertEquals(prize, WalletSp.getData().balance)
        // No chance left: the button now offers a draw for watching an ad.
        assertEquals("剩余抽奖次数：0", lottery.view("welfare_center_lottery_item_title_text").text)
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.lottery_watch_ad_btn), lottery.view("prizeText").text)
    }

    @Test
    fun eachRewardedAdInARowGivesADrawThenDrawsAreBought() {
        openWelfare(secondStart = true)
        val lottery = row(TaskType.TASK_TYPE_LOTTERY)
        val title = { lottery.view("welfare_center_lottery_item_title_text").text.toString() }
        lottery.view("prizeText").performClick()
        settleUntil { driver.dialog() is RewardDialog }
        var coins = rewardShown()
        // Two ads in a row: each plays a newly cached ad, and each gives a draw.
        repeat(2) {
            lottery.view("prizeText").performClick()
            settleUntil { title() == "剩余抽奖次数：1" }
            // A tap within 300 ms of the last one is dropped (setQuickClickListener).
            driver.settle(400)
            lottery.view("prizeText").performClick()
            settleUntil { driver.dialog() is RewardDialog }
            coins += rewardShown()
        }
        assertEquals("剩余抽奖次数：0", title())
        assertEquals(coins, backendBalance())

        // No ad draws left: reopened, the center offers draws to buy; the sheet lists the package.
        driver.top()!!.onBackPressed()
        driver.settle(500)
        driver.find("welfare_center_container").performClick()
        driver.settle(2000)
        row(TaskType.TASK_TYPE_LOTTERY).view("prizeText").performClick()
        driver.settle(500)
        val packages = driver.find("recyclerView") as RecyclerView
        assertEquals(1, packages.childCount)
        val item = packages.getChildAt(0)
        assertEquals("5次", item.view("title").text)
        assertTrue(item.findViewById<View>(R.id.root_view).isSelected)
        // A tourist: "pay", then the reminder's "continue", opens the pay-method dialog for it.
        driver.find("dialog_payment_method_confirm_title_text").performClick()
        driver.settle(500)
        driver.find("payTv").performClick()
        driver.settle(500)
        assertTrue(driver.dialog() is PaymentMethodConfirmDialog)
        assertTrue((driver.find("dialog_payment_method_confirm_title_text") as TextView).text.endsWith(item.view("price").text))
    }

    @Test
    fun inviteIsSharedAndAClipboardInviteIsCheckedWhenMainPauses() {
        // A friend (another device) invites: their link is on this user's clipboard.
        val friend = call { AccountApi.deviceLogin("welfare-friend") }
        TokenStore.setToken(friend.tokenData.tokenStr)
        val link = call { ApiService.loadTasks(true) }.list!!.first { it.taskType == TaskType.TASK_TYPE_INVITE }.getInviteFriendsData()!!.inviteUrl
        TokenStore.clear()
        val clipboard = RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        clipboard.setPrimaryClip(ClipData.newPlainText(null, link))

        // Opening the welfare center pauses MainActivity: the invite is checked with the backend.
        openWelfare()
        settleUntil { driver.dialog() is InviteDialog }
        assertEquals(friend.meUserInfo.nickname, (driver.dialog() as InviteDialog).nameText.text)
        assertEquals("", clipboard.primaryClip!!.getItemAt(0).text)
        (driver.dialog() as InviteDialog).nameText.performClick()
        driver.settle(200)

        // This user's own invite: the row shows the progress and shares the user's link.
        val invite = row(TaskType.TASK_TYPE_INVITE)
        assertEquals("已邀请 0/3 人", invite.view("inviteFriendsNumTv").text)
        online()
        invite.findViewById<View>(R.id.shareBtnLayout).performClick()
        driver.settle(300)
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).registeredReceivers.any {
            it.intentFilter.hasAction("com.tencent.mm.plugin.openapi.Intent.ACTION_REFRESH_WXAPP")
        })
    }

    @Test
    fun watchedVideoRewardIsClaimed() {
        openWelfare(secondStart = true)
        val watch = row(TaskType.TASK_TYPE_WATCH)
        watch.view("welfare_center_watch_item_title_text").performClick()
        settleUntil { watch.view("descText").text.endsWith("(1/3)") }
        watch.findViewById<View>(R.id.iconContainer).performClick()
        settleUntil { driver.dialog() is RewardDialog }
        assertEquals(20, rewardShown())
        assertEquals(20, backendBalance())
    }

    @Test
    fun finishedTaskIsClaimedOnce() {
        openWelfare(secondStart = true)
        subTask(TaskType.TASK_TYPE_SUB_COMMON, "看广告").view("subTaskButtonTxt").performClick()
        settleUntil { subTask(TaskType.TASK_TYPE_SUB_COMMON, "看广告").view("subTaskButtonTxt").isSelected }
        subTask(TaskType.TASK_TYPE_SUB_COMMON, "看广告").view("subTaskButtonTxt").performClick()
        settleUntil { driver.dialog() is RewardDialog }
        assertEquals(10, rewardShown())
        assertEquals(10, backendBalance())
        // Claimed: the row no longer offers the reward, and the backend refuses a second claim.
        assertFalse(subTask(TaskType.TASK_TYPE_SUB_COMMON, "看广告").view("subTaskButtonTxt").isSelected)
        assertFalse(runBlocking { ApiService.fetchReward(TaskType.TASK_TYPE_WATCH_AD) }.isSuccess())

        // The share sub-task: shared to WeChat, WeChat's answer reaches the app, which reports the
        // share; the reward is then claimed.
        online()
        subTask(TaskType.TASK_TYPE_SUB_COMMON, "分享").view("subTaskButtonTxt").performClick()
        driver.settle(300)
        val answer = SendMessageToWX.Resp().apply { errCode = 0; transaction = "ShareApp" + System.currentTimeMillis() }
        Robolectric.buildActivity(WXEntryActivity::class.java).create().get().onResp(answer)
        settleUntil { subTask(TaskType.TASK_TYPE_SUB_COMMON, "分享").view("subTaskButtonTxt").isSelected }
        subTask(TaskType.TASK_TYPE_SUB_COMMON, "分享").view("subTaskButtonTxt").performClick()
        settleUntil { driver.dialog() is RewardDialog }
        assertEquals(20, rewardShown())
        assertEquals(30, backendBalance())
    }

    @Test
    fun browseTheaterTaskCountsTheTimeAndIsClaimed() {
        openWelfare()
        subTask(TaskType.TASK_TYPE_SUB_COMMON, "逛剧场").view("subTaskButtonTxt").performClick()
        driver.settle(1500)
        // Back on the main screen (the welfare center closed), on the theater tab, showing the time.
        val main = driver.top() as MainActivity
        assertEquals(2, main.findViewById<androidx.viewpager2.widget.ViewPager2>(R.id.view_pager2).currentItem)
        val theater = main.supportFragmentManager.fragments.first { it is SmallTheaterFragment }.requireView()
        val countdown = theater.view("browse_tasks")
        assertEquals(main.getString(R.string.tasks_progress, 15), countdown.text)
        // The user drags the theater list: the count starts.
        val list = theater.findViewById<RecyclerView>(R.id.recyclerView)
        drag(list)
        settleUntil { countdown.text == main.getString(R.string.tasks_claim_prompt) }
        countdown.performClick()
        driver.settle(2000)
        assertTrue(driver.top() is WelfareCenterActivity)
        subTask(TaskType.TASK_TYPE_SUB_COMMON, "逛剧场").view("subTaskButtonTxt").performClick()
        settleUntil { driver.dialog() is RewardDialog }
        assertEquals(15, rewardShown())
        assertEquals(15, backendBalance())
    }

    @Test
    fun newUserChecksInDrawsClaimsAndSeesTheCoinsInTheWallet() {
        openWelfare(secondStart = true)
        row(TaskType.TASK_TYPE_CHECK).view("checkInBtn").performClick()
        driver.settle(500)
        var coins = rewardShown()
        row(TaskType.TASK_TYPE_LOTTERY).view("prizeText").performClick()
        settleUntil { driver.dialog() is RewardDialog }
        coins += rewardShown()
        subTask(TaskType.TASK_TYPE_SUB_COMMON, "看广告").view("subTaskButtonTxt").performClick()
        settleUntil { subTask(TaskType.TASK_TYPE_SUB_COMMON, "看广告").view("subTaskButtonTxt").isSelected }
        subTask(TaskType.TASK_TYPE_SUB_COMMON, "看广告").view("subTaskButtonTxt").performClick()
        settleUntil { driver.dialog() is RewardDialog }
        coins += rewardShown()

        driver.top()!!.onBackPressed()
        driver.settle(500)
        val main = driver.top() as MainActivity
        main.findViewById<com.google.android.material.tabs.TabLayout>(R.id.tab_layout).getTabAt(3)!!.view.performClick()
        driver.settle(500)
        driver.find("footer_layout").performClick()
        driver.settle(1500)
        assertTrue(driver.top() is MyWalletActivity)
        assertEquals(coins.toString(), driver.find("first_text").let { it as TextView }.text)
        assertEquals(coins, backendBalance())
    }

    /** A finger drag up over the list, as the touch system delivers it. */
    private fun drag(view: View) {
        val t = SystemClock.uptimeMillis()
        val x = view.width / 2f
        val y = view.height * 0.8f
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0))
        for (i in 1..5) view.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 16, MotionEvent.ACTION_MOVE, x, y - i * 40, 0))
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, x, y - 200, 0))
    }
}

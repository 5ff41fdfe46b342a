package com.teldalio.mitangtv.mine

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import android.webkit.WebView
import android.widget.CompoundButton
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.media3.datasource.ByteArrayDataSource
import androidx.media3.datasource.DataSpec
import androidx.media3.datasource.cache.Cache
import androidx.media3.datasource.cache.CacheDataSource
import androidx.media3.datasource.cache.CacheWriter
import com.google.android.material.tabs.TabLayout
import com.teldalio.common.h5.BrowserActivity
import com.teldalio.common.h5.WebViewBridge
import com.teldalio.mitangtv.MainActivity
import com.teldalio.mitangtv.R
import com.teldalio.mitangtv.SplashActivity
import com.teldalio.mitangtv.data.sp.InstallSp
import com.teldalio.mitangtv.data.sp.UserInfoSp
import com.teldalio.mitangtv.host.AppDriver
import com.teldalio.mitangtv.host.TestBackend
import com.teldalio.mitangtv.ui.activity.account.LoginActivity
import com.teldalio.mitangtv.ui.activity.mine.AboutActivity
import com.teldalio.mitangtv.ui.activity.mine.MyOrderActivity
import com.teldalio.mitangtv.ui.activity.mine.MyPurchasedVideosActivity
import com.teldalio.mitangtv.ui.activity.mine.RecommendSettingActivity
import com.teldalio.mitangtv.ui.activity.pay.PayPageActivity
import com.teldalio.mitangtv.ui.activity.wallet.MyWalletActivity
import com.teldalio.mitangtv.ui.mine.MineFragment
import com.teldalio.mitangtv.ui.teenmode.TeenModeActivity
import com.teldalio.mitangtv.utils.media3.CacheController
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLog
import unnamed.ApiService
import unnamed.AppUpgradeHelper
import unnamed.PayRepository
import unnamed.PayVIPHelper
import unnamed.TokenStore
import unnamed.toJson

/** Launch, agree to the privacy dialog, answer the upgrade dialog "later": the main screen. */
internal fun AppDriver.startToMain(): MainActivity {
    // button2 is the AlertDialog's negative button, the "later" answer; when no AlertDialog shows,
    // nothing is clicked and the start goes on.
    assertTrue(launchAndAgree() is SplashActivity)
    if (dialog() is AlertDialog) find("button2").performClick()
    settle(200)
    // The cast throws ClassCastException if, after the 200 ms settle, the splash screen has not
    // yet handed over to MainActivity.
    return top() as MainActivity
}

/** The Mine page and the screens its rows open (recommend setting, about, upgrade, policies). */
@RunWith(RobolectricTestRunner::class)
class MineFromStartTest {
    /**
     * JUnit creates a new instance for each test, so every test gets its own driver and its own
     * app start.
     */
    private val driver = AppDriver()

    /** A fresh process: no update dialog left from an earlier test's (already gone) main screen. */
    private fun forgetUpgradeDialog() =
        AppUpgradeHelper::class.java.getDeclaredField("dialog").apply { isAccessible = true }.set(AppUpgradeHelper, null)

    @Before
    fun setUp() {
        TestBackend.start()
        // The field is private and static on the AppUpgradeHelper object, so it is reached by
        // reflection and set on that object.
        forgetUpgradeDialog()
    }

    @After
    fun tearDown() {
        forgetUpgradeDialog()
        val app = org.robolectric.RuntimeEnvironment.getApplication()
        // anAppAlreadyAtTheLatestVersionShowsNoDialog raises this to 1.3.0.0. Without this reset,
        // a later test would see no upgrade offer and would log the wrong b_app_version.
        shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName).versionName = "1.2.0.0"
    }

    private fun openMine(): View {
        val main = driver.startToMain()
        // Tab index 3 is the Mine tab. getTabAt returns null when there are fewer tabs, so the !!
        // throws.
        main.findViewById<TabLayout>(R.id.tab_layout).getTabAt(3)!!.view.performClick()
        driver.settle(500)
        // first throws if no MineFragment has been added yet, and requireView throws if its view
        // is not created.
        return main.supportFragmentManager.fragments.first { it is MineFragment }.requireView()
    }

    private fun View.text(id: Int) = findViewById<TextView>(id).text.toString()

    /** Clicks a row (the quick-click guard wants 300 ms between clicks) and returns the screen it opened. */
    private fun open(row: View): Activity {
        // The wait comes before the click, so a click right after the previous one is not
        // swallowed by the guard.
        driver.settle(350)
        row.performClick()
        driver.settle(800)
        return driver.top()!!
    }

    /** The row asks for a screen whose own start belongs to another job (the pay page). */
    private fun asks(row: View): String? {
        driver.settle(350)
        row.performClick()
        // nextStartedActivity takes the newest recorded start out of the shadow's queue, and the
        // target screen is never created. The result is null when the row started nothing.
        return shadowOf(driver.top()!!.application).nextStartedActivity?.component?.className
    }

    /** The text of the app's toast (a custom view). */

    private fun back() {
        // The screen is finished directly, so none of its back-press handling runs.
        driver.top()!!.finish()
        driver.settle(300)
    }

    @Test
    fun mineShowsTheUserVipAndWalletTheBackendKeeps() {
        var mine = openMine()
        val user = UserInfoSp.getUserInfo()!!
        assertEquals(user.nickname, mine.text(R.id.name_text))
        assertEquals("ID:" + user.idNum + " 复制", mine.text(R.id.user_id_text))
        assertEquals("暂未开通会员", mine.text(R.id.logout_text))
        // Only the digits are kept, so a fresh account's text must come down to "0".
        assertEquals("0", mine.text(R.id.version_text).filter { it.isDigit() })

        // The backend makes the user a VIP (a paid month card) and pays 10 coins for a check-in.
        var orderNum: String? = null
        // The first VIP package in the backend's buy list. Type 1 is WeChat, as in PayFlowTest.
        val vip = runBlocking { PayRepository.fetchPayBuyInfo() }.result!!.vipBuyList!!.first()
        PayVIPHelper.payByType(1, null, vip) { orderNum = it }
        // Settles in 100 ms steps until the order callback has delivered the order number.
        while (orderNum == null) driver.settle(100)
        assertTrue(TestBackend.start().markPaid(orderNum))
        runBlocking { ApiService.checkIn() }

        // The next start refreshes VIP and wallet from the backend.
        ShadowDialog.reset()
        // ShadowDialog.reset clears the dialog left by the first start, so the second driver's
        // dialog() sees only the dialog this start shows.
        val again = AppDriver().also { it.launch(); it.settle(2000) }
        if (again.dialog() is AlertDialog) again.find("button2").performClick()
        val main = again.top() as MainActivity
        main.findViewById<TabLayout>(R.id.tab_layout).getTabAt(3)!!.view.performClick()
        driver.settle(500)
        mine = main.supportFragmentManager.fragments.first { it is MineFragment }.requireView()
        // The actual text is passed as the assertion message, so a failure prints it.
        assertTrue(mine.text(R.id.logout_text), mine.text(R.id.logout_text).startsWith("会员到期："))
        assertTrue(mine.text(R.id.version_text), mine.text(R.id.version_text).contains("10"))
    }

    @Test
    fun eachRowOpensItsScreen() {
        val mine = openMine()
        // Each pair is a row id and the exact activity class it must bring to the top.
        val rows = listOf(
            R.id.login_tv to LoginActivity::class.java,
            R.id.footer_layout to MyWalletActivity::class.java,
            R.id.menu_item11 to MyOrderActivity::class.java,
            R.id.menu_item4 to MyPurchasedVideosActivity::class.java,
            R.id.menu_item1 to AboutActivity::class.java,
            R.id.menu_item9 to TeenModeActivity::class.java,
            R.id.menu_item8 to RecommendSettingActivity::class.java,
        )
        // Both the balance and menu_item5 ask for the pay page, and only the class name of that
        // request is compared.
        assertEquals(PayPageActivity::class.java.name, asks(mine.findViewById(R.id.balance_text)))
        assertEquals(PayPageActivity::class.java.name, asks(mine.findViewById(R.id.menu_item5)))
        for ((id, screen) in rows) {
            assertEquals(screen, open(mine.findViewById(id)).javaClass)
            back()
        }
        // Customer service, authority and child protection open the app config's pages in the H5 browser.
        val conf = listOf(
            R.id.menu_item6 to "https://h5.example.com/contact.html",
            R.id.menu_item10 to "https://h5.example.com/authority.html",
            R.id.child_protect_item to "https://h5.example.com/child.html",
        )
        // These URLs come from the app config that the replacement backend serves.
        for ((id, url) in conf) {
            val page = open(mine.findViewById(id))
            assertTrue(page is BrowserActivity)
            assertEquals(url, page.intent.getStringExtra("url"))
            back()
        }
    }

    @Test
    fun policyRowsOpenTheConfiguredPagesAndReportTheirEvents() {
        val mine = openMine()
        // Cleared here so the event lines found later come only from this test's clicks.
        ShadowLog.clear()
        var page = open(mine.findViewById(R.id.menu_item12))
        assertTrue(page is BrowserActivity)
        assertEquals("https://h5.example.com/register.html", page.intent.getStringExtra("url"))
        // The page loads in the H5 browser, and reaches the app through window.android.
        val web = page.findViewById<WebView>(com.teldalio.common.R.id.web_view)
        assertEquals("https://h5.example.com/register.html", shadowOf(web).lastLoadedUrl)
        val bridge = shadowOf(web).getJavascriptInterface("android") as WebViewBridge
        // A message names a bridge function and a callback. The answer is checked as JavaScript
        // evaluated in the WebView, in the form javascript:callback(...).
        bridge.postMessage("""{"function":"getApiHeader","callback":"onHeader"}""")
        driver.settle(100)
        assertTrue(shadowOf(web).lastEvaluatedJavascript, shadowOf(web).lastEvaluatedJavascript.startsWith("javascript:onHeader({"))
        // The header object handed back to the page carries the current token.
        assertTrue(shadowOf(web).lastEvaluatedJavascript.contains(TokenStore.getToken()!!))
        // The page's getUserInfo gets the signed-in user back.
        bridge.postMessage("""{"function":"getUserInfo","callback":"onUser"}""")
        driver.settle(100)
        // An exact match, so the user must come back serialized just as toJson writes it.
        assertEquals("javascript:onUser(" + UserInfoSp.getUserInfo()!!.toJson() + ")", shadowOf(web).lastEvaluatedJavascript)
        bridge.postMessage("""{"function":"popView"}""")
        driver.settle(300)
        // popView finishes the browser, and the test accepts either finishing or already
        // destroyed.
        assertTrue(page.isFinishing || page.isDestroyed)
        page = open(mine.findViewById(R.id.menu_item7))
        assertEquals("https://h5.example.com/privacy.html", page.intent.getStringExtra("url"))
        // The events reach EventReporter, which writes them to the log with the common fields.
        val events = ShadowLog.getLogs().map { it.msg }.filter { it.startsWith("event ") }
        // Events are found as log lines in the form "event NAME {fields}", and the message lists
        // all of them on failure.
        assertTrue(events.toString(), events.any { it.startsWith("event e_3_t_service_agreement_page {") })
        // The version field carries the installed versionName that tearDown restores.
        assertTrue(events.any { it.startsWith("event e_3_t_privacy_policy_page {") && it.contains("b_app_version=1.2.0.0") })
    }

    @Test
    fun recommendSettingIsStoredAndReadBack() {
        val mine = openMine()
        var page = open(mine.findViewById(R.id.menu_item8))
        var switch = page.findViewById<CompoundButton>(R.id.recommend_switch)
        // The switch is flipped from whatever it starts at, so the test does not depend on the
        // default.
        val was = switch.isChecked
        switch.performClick()
        // The value is stored at the click, before the screen is left.
        assertEquals(!was, InstallSp.recommendSetting)
        back()
        page = open(mine.findViewById(R.id.menu_item8))
        switch = page.findViewById(R.id.recommend_switch)
        // A fresh screen reads the stored value back.
        assertEquals(!was, switch.isChecked)
    }

    @Test
    fun aboutShowsTheVersionAndClearsTheCache() {
        val mine = openMine()
        // Some video in the media cache, as the player leaves it.
        val field = CacheController::class.java.getDeclaredField("instance").apply { isAccessible = true }
        // get(null) reads the static instance, and the !! fails if the controller has not been
        // created by then.
        val controller = field.get(null)!!
        val cache = CacheController::class.java.getDeclaredField("cache").apply { isAccessible = true }.get(controller) as Cache
        // Writes the 4096 bytes under the key for this URI, which the About screen then reports as
        // "4.0KB".
        CacheWriter(CacheDataSource(cache, ByteArrayDataSource(ByteArray(4096))),
            DataSpec(Uri.parse("https://media.example.com/sk1001/1.mp4")), null, null).cache()

        val about = open(mine.findViewById(R.id.menu_item1))
        driver.settle(500)
        assertEquals("1.2.0.0", about.findViewById<TextView>(R.id.copyright_text).text)
        assertEquals("发现新版本 1.3.0.0", about.findViewById<TextView>(R.id.footer_text).text)
        assertEquals("4.0KB", about.findViewById<TextView>(R.id.version_text).text)

        // second_row_layout is the clear-cache row. After it, the shown size, the toast and
        // CacheController's space must all report nothing left.
        open(about.findViewById(R.id.second_row_layout))
        driver.settle(500)
        assertEquals("缓存已清除", driver.toast())
        assertEquals("0B", about.findViewById<TextView>(R.id.version_text).text)
        assertEquals(0L, CacheController.getCacheSpace())
    }

    @Test
    fun theBackendOffersANewerVersionSoTheDialogShowsAtStart() {
        assertTrue(driver.launchAndAgree() is SplashActivity)
        assertTrue(driver.dialog() is AlertDialog)
        assertEquals("新版本", (driver.find("alertTitle") as TextView).text)
        assertEquals("修复问题", driver.dialog()!!.findViewById<TextView>(android.R.id.message).text)
        // "Update now" opens the apk's download url.
        driver.find("button1").performClick()
        // Runs the work posted to the main looper, so the download intent is already recorded when
        // it is read.
        shadowOf(android.os.Looper.getMainLooper()).idle()
        val sent = shadowOf(driver.top()!!.application).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, sent.action)
        assertEquals("https://file.example.com/app-1.3.0.0.apk", sent.dataString)
    }

    @Test
    fun aForcedUpgradesDialogStaysWhenUpdateIsTapped() {
        // The backend is started once per class loader and shared by every test, so the forced
        // level is put back to 1 in the finally block.
        TestBackend.start().setUpgradeLevel(2)
        try {
            assertTrue(driver.launchAndAgree() is SplashActivity)
            val dialog = driver.dialog() as AlertDialog
            // A forced upgrade hides the "later" button.
            assertEquals(View.GONE, dialog.getButton(AlertDialog.BUTTON_NEGATIVE).visibility)
            driver.find("button1").performClick()
            shadowOf(android.os.Looper.getMainLooper()).idle()
            assertEquals("https://file.example.com/app-1.3.0.0.apk", shadowOf(driver.top()!!.application).nextStartedActivity.dataString)
            dialog.onBackPressed()
            // Back leaves a forced dialog open.
            assertTrue(dialog.isShowing)
        } finally {
            TestBackend.start().setUpgradeLevel(1)
        }
    }

    @Test
    fun anAppAlreadyAtTheLatestVersionShowsNoDialog() {
        val app = org.robolectric.RuntimeEnvironment.getApplication()
        // With the installed version equal to the backend's latest, no upgrade offer is made.
        shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName).versionName = "1.3.0.0"
        assertTrue(driver.launchAndAgree() is SplashActivity)
        assertTrue(driver.top() is MainActivity)
        assertFalse(driver.dialog() is AlertDialog)
        // About's "check for update" then says this is the latest version.
        (driver.top() as MainActivity).findViewById<TabLayout>(R.id.tab_layout).getTabAt(3)!!.view.performClick()
        driver.settle(300)
        // The row is found by its id name in the main screen's views.
        val about = open(driver.find("menu_item1"))
        assertEquals("已是最新版本", about.findViewById<TextView>(R.id.footer_text).text)
        // first_row_layout is the check-for-update row. It answers with a toast and does not open
        // a dialog.
        open(about.findViewById(R.id.first_row_layout))
        assertEquals("已是最新版本", driver.toast())
        assertFalse(driver.dialog() is AlertDialog)
    }
}

/*
 * Runs the login and account flows end to end through AppDriver against TestBackend: taps views
 * found by id name, lets the main looper run after each tap, and checks both the screen and the
 * server's answer, fetched directly with runBlocking. openLogin starts the app as on a first
 * install and reaches the login screen; smsLogin builds on it and is reused by most tests, and
 * logout leaves the login screen on top for a second login.
 */
package com.teldalio.mitangtv.account

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import cn.jiguang.verifysdk.api.JVerificationInterface
import com.teldalio.mitangtv.MainActivity
import com.teldalio.mitangtv.R
import androidx.appcompat.app.AlertDialog
import com.teldalio.mitangtv.data.sp.UserInfoSp
import com.teldalio.mitangtv.dialog.TeenModeSettingGuideDialog
import com.teldalio.mitangtv.data.sp.WalletSp
import com.teldalio.mitangtv.host.AppDriver
import com.teldalio.mitangtv.host.TestBackend
import com.teldalio.mitangtv.ui.activity.account.LoginActivity
import com.teldalio.mitangtv.ui.activity.mine.DelAccountApplyActivity
import com.teldalio.mitangtv.ui.activity.mine.SettingAccountActivity
import com.tencent.mm.opensdk.modelmsg.SendAuth
import backend.Backend
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog
import unnamed.ApplyingDialog
import unnamed.DelAccountApi
import unnamed.LoginManager
import unnamed.MeAccountRepository
import unnamed.TokenStore
import unnamed.WalletApi

/**
 * The login and account jobs from the app's start, as a new user meets them: privacy agreed, the
 * Mine tab's login entry, the login screen, against the replacement backend.
 */
@RunWith(RobolectricTestRunner::class)
class LoginFlowTest {
    /**
     * Set before each test; smsCode and delReason read back what the app's requests left in it.
     */
    private lateinit var backend: Backend
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * A var because the deletion test swaps in a fresh driver to act as the next app start.
     */
    private var driver = AppDriver()

    @Before
    fun setUp() {
        backend = TestBackend.start()
    }

    @After
    fun tearDown() {
        // Clears the forced one-click failure so it cannot carry into later tests.
        JVerificationInterface.setFailForTest(false)
    }

    /**
     * Waits ms of looper time after each tap so requests, toasts and new activities land before
     * the next assertion.
     */
    private fun click(id: String, ms: Long = 500) {
        driver.find(id).performClick()
        driver.settle(ms)
    }

    private fun type(id: String, text: String) {
        (driver.find(id) as TextView).text = text
    }

    private fun text(id: String) = (driver.find(id) as TextView).text.toString()


    private fun mineTab() = click("tab_mine")

    /** Closes what the main screen offers at start (upgrade: later, teen mode guide, deletion notice); true if the notice showed. */
    private fun closeStartDialogs(): Boolean {
        // Only dialogs still showing are closed, newest first, so each click reaches the dialog on
        // top.
        val shown = ShadowDialog.getShownDialogs().filter { it.isShowing }
        for (d in shown.reversed()) {
            val close = when (d) { is ApplyingDialog -> "btnOk"; is TeenModeSettingGuideDialog -> "dialog_teen_mode_setting_guide_title_text"; else -> "button2" }
            // button2 is the negative button of an AlertDialog, whose ids live in the android
            // package; the other dialogs use the app's own ids.
            d.findViewById<View>(app.resources.getIdentifier(close, "id", if (d is AlertDialog) "android" else app.packageName)).performClick()
            driver.settle(300)
        }
        // Read from the list taken before closing, so closing does not hide the answer.
        return shown.any { it is ApplyingDialog }
    }

    /** First start: privacy agreed, the upgrade put off, then Mine's login entry and the terms ticked. */
    private fun openLogin() {
        driver.launchAndAgree()
        closeStartDialogs()
        mineTab()
        click("login_tv")
        assertTrue(driver.top() is LoginActivity)
        // Ticking the terms makes no request, so 100 ms is enough.
        click("loginAgreeCheckIcon", 100)
    }

    /** Phone login: the number typed, a code asked for, the code the backend issued typed back. */
    private fun smsLogin(phone: String) {
        openLogin()
        click("forgot_password_text")
        type("phone_input", phone)
        // Requesting a code is a backend call, hence the longer settle; the backend then holds the
        // code issued for this number.
        click("mobile_code_view", 1000)
        // A null code, none issued, fails here at once through the non-null assertion.
        type("input_edit", backend.smsCode(phone)!!)
        // 2000 ms covers the login request and the switch back to the main screen.
        click("title_text", 2000)
    }

    /** After a login: the main screen on top, its Mine tab showing the signed-in user. */
    private fun assertLoggedInOnMine() {
        assertTrue(driver.top() is MainActivity)
        mineTab()
        val user = UserInfoSp.getUserInfo()!!
        // A real login replaces the tourist session of a first start.
        assertFalse(user.tourist.isYes())
        assertEquals(user.nickname, text("name_text"))
        assertEquals(View.GONE, driver.find("login_tv").visibility)
    }

    /**
     * Runs a suspend API call on the test thread and unwraps its result.
     */
    private fun <T> call(block: suspend () -> com.teldalio.common.bo.HttpResult<T>): T = runBlocking { block() }.result

    @Test
    fun phoneAndSmsCodeLogIn() {
        smsLogin("13800000001")
        assertLoggedInOnMine()
        // The middle four digits are masked: 13800000001 reads 138****0001.
        assertEquals("138****0001", call { MeAccountRepository.fetchAccountInfo() }.mobileProtect)
    }

    @Test
    fun emptyOrBadPhoneShowsItsMessage() {
        openLogin()
        click("forgot_password_text")
        click("title_text", 300)
        assertEquals(app.getString(R.string.invalid_phone_number), driver.toast())
        // 12345 is refused the same way even with a code typed, and the login screen stays.
        type("phone_input", "12345")
        click("mobile_code_view", 300)
        type("input_edit", "123456")
        click("title_text", 300)
        assertEquals(app.getString(R.string.invalid_phone_number), driver.toast())
        assertTrue(driver.top() is LoginActivity)
    }

    @Test
    fun wrongCodeShowsTheBackendMessage() {
        openLogin()
        click("forgot_password_text")
        type("phone_input", "13800000002")
        click("mobile_code_view", 1000)
        val code = backend.smsCode("13800000002")!!
        // Any six digits but the issued code, so the typed one never matches by chance.
        type("input_edit", if (code == "000000") "111111" else "000000")
        click("title_text", 2000)
        assertEquals("wrong or expired code", driver.toast())
        assertTrue(driver.top() is LoginActivity)
        // A failed login keeps the tourist session.
        assertTrue(UserInfoSp.getUserInfo()!!.tourist.isYes())
    }

    @Test
    fun oneClickLogsInWithTheCarrierToken() {
        openLogin()
        click("one_click_login_tv", 2000)
        assertLoggedInOnMine()
        assertEquals("139****9000", call { MeAccountRepository.fetchAccountInfo() }.mobileProtect)
        // Logged out and in again by one-click on the same device: the same account.
        val user = UserInfoSp.getUserInfo()!!.userId
        logout()
        // logout leaves the login screen on top, with the terms to tick again.
        click("loginAgreeCheckIcon", 100)
        click("one_click_login_tv", 2000)
        assertLoggedInOnMine()
        assertEquals(user, UserInfoSp.getUserInfo()!!.userId)
    }

    @Test
    fun oneClickFailureShowsItsMessageAndLogsNobodyIn() {
        openLogin()
        // The carrier's check fails once the screen is up (no SIM any more): the tap is answered.
        JVerificationInterface.setFailForTest(true)
        click("one_click_login_tv", 1000)
        // The app shows its own not-supported text, not a backend message.
        assertEquals(app.getString(R.string.notify_fast_login_not_support), driver.toast())
        assertTrue(driver.top() is LoginActivity)
        assertTrue(UserInfoSp.getUserInfo()!!.tourist.isYes())
    }

    @Test
    fun weChatAnswerLogsIn() {
        openLogin()
        // footer_frame starts the WeChat request; with no WeChat on the machine, the test answers
        // it.
        click("footer_frame")
        // WeChat answers the auth request through its message channel to WXEntryActivity.
        val resp = SendAuth.Resp().apply { errCode = 0; code = "wx-login-1"; state = "app login" }
        AppDriver.answerAsWeChat(resp, "WXEntryActivity")
        driver.settle(2000)
        assertLoggedInOnMine()
        // A WeChat login also binds WeChat to the account.
        assertTrue(call { MeAccountRepository.fetchAccountInfo() }.wechatBind.isYes())
    }

    @Test
    fun sessionAfterLoginStoresTokenUserVipAndWallet() {
        smsLogin("13800000003")
        assertLoggedInOnMine()
        // Token, logged-in state and non-tourist user must all agree after an SMS login.
        assertTrue(TokenStore.hasToken() && LoginManager.isLoggedIn() && !LoginManager.isTourist())
        // The cached balance equals the server's by the time Mine shows.
        assertEquals(call { WalletApi.fetchWalletBill() }.balance, WalletSp.balanceCount)
        // On Mine, version_text carries the balance text and logout_text the not-VIP line.
        assertEquals(WalletSp.getData().balanceText, text("version_text"))
        assertEquals(app.getString(R.string.just_not_vip), text("logout_text"))
    }

    /** Mine → account & security → log out, confirmed: back on the login screen with no token. */
    private fun logout() {
        mineTab()
        click("setting_item_account_safe")
        assertTrue(driver.top() is SettingAccountActivity)
        click("row_four", 300)
        val quit = ArrayList<View>()
        // findViewsWithText matches substrings, so the list is filtered for the exact text before
        // clicking.
        driver.dialog()!!.window!!.decorView.findViewsWithText(quit, app.getString(R.string.do_quit), View.FIND_VIEWS_WITH_TEXT)
        quit.first { (it as TextView).text == app.getString(R.string.do_quit) }.performClick()
        driver.settle(1500)
        assertTrue(driver.top() is LoginActivity)
        assertFalse(TokenStore.hasToken())
    }

    @Test
    fun logoutReturnsToATouristSession() {
        smsLogin("13800000004")
        logout()
        click("loginAgreeCheckIcon", 100)
        // device_login starts a tourist session and returns to the main screen.
        click("device_login", 2000)
        assertTrue(driver.top() is MainActivity)
        assertTrue(UserInfoSp.getUserInfo()!!.tourist.isYes())
    }

    @Test
    fun accountAndSecurityShowsTheBoundPhone() {
        smsLogin("13800000005")
        mineTab()
        click("setting_item_account_safe", 1000)
        // The bound number shows masked, with unbinding offered beside it.
        assertEquals("138****0005", text("account_third_text"))
        assertEquals(app.getString(R.string.unbind), text("last_text"))
    }

    @Test
    fun accountDeletionApplyStatusAndCancel() {
        smsLogin("13800000006")
        mineTab()
        click("setting_item_account_safe", 1000)
        click("row_one", 1000)
        assertTrue(driver.top() is DelAccountApplyActivity)
        // The app config's reasons show, the first one picked; the user picks the second.
        val reasons = driver.find("type_recycler_view") as RecyclerView
        val reason = { i: Int -> reasons.getChildAt(i) }
        // Both reasons come from the backend's config and must be on screen for getChildAt to
        // reach them.
        assertEquals(listOf("不再使用", "隐私顾虑"), (0 until reasons.childCount).map { reason(it).findViewById<TextView>(R.id.type_text).text.toString() })
        assertTrue(reason(0).findViewById<View>(R.id.report_type_icon).isSelected)
        reason(1).performClick()
        driver.settle(100)
        assertFalse(reason(0).findViewById<View>(R.id.report_type_icon).isSelected)
        assertTrue(reason(1).findViewById<View>(R.id.report_type_icon).isSelected)
        click("agree_check_box", 100)
        click("submit_text", 1500)
        // The backend stores the reason's key, privacy, not its shown text.
        assertEquals("privacy", backend.delReason(LoginManager.userId))
        assertEquals(View.VISIBLE, driver.find("apply_result_layout").visibility)
        assertEquals(app.getString(R.string.del_account_apply_success_pattern, 7), text("hint_text"))
        // Status 1 is the pending request; after cancelling the server reports 2.
        assertEquals(1, call { DelAccountApi.fetchDelAccountStatus() }.status)
        // The next start reads the status back and tells the user; then it is cancelled from account & security.
        driver = AppDriver()
        // launch alone, without agreeing, since the first start already agreed.
        driver.launch()
        driver.settle(1500)
        assertTrue(closeStartDialogs())
        mineTab()
        click("setting_item_account_safe", 1000)
        assertEquals(View.VISIBLE, driver.find("del_account_recall_layout").visibility)
        // account_second_text cancels the request from the recall layout.
        click("account_second_text", 1500)
        assertEquals(app.getString(R.string.cancel_apply_toast), driver.toast())
        assertEquals(2, call { DelAccountApi.fetchDelAccountStatus() }.status)
    }
}

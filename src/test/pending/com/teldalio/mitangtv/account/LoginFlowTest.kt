package com.teldalio.mitangtv.account

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import org.robolectric.RuntimeEnvironment
import cn.jiguang.verifysdk.api.JVerificationInterface
import com.teldalio.mitangtv.MainActivity
import com.teldalio.mitangtv.R
import com.teldalio.mitangtv.data.bo.YesOrNoEnum
import com.teldalio.mitangtv.data.sp.InstallSp
import com.teldalio.mitangtv.data.sp.MeVipStatusSp
import com.teldalio.mitangtv.data.sp.UserInfoSp
import com.teldalio.mitangtv.data.sp.WalletSp
import com.teldalio.mitangtv.host.TestBackend
import com.teldalio.mitangtv.ui.activity.account.LoginActivity
import com.teldalio.mitangtv.ui.activity.account.widget.LoginUserAgreeView
import com.teldalio.mitangtv.ui.activity.mine.DelAccountApplyActivity
import com.teldalio.mitangtv.ui.activity.mine.SettingAccountActivity
import com.teldalio.mitangtv.wxapi.WXEntryActivity
import com.tencent.mm.opensdk.channel.MMessageActV2
import com.tencent.mm.opensdk.modelmsg.SendAuth
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import backend.Backend
import unnamed.AccountApi
import unnamed.DelAccountApi
import unnamed.FastLoginController
import unnamed.LoginManager
import unnamed.MeAccountRepository
import unnamed.TokenStore
import unnamed.WalletApi

/** The login and account jobs through the app's own screens, against the replacement backend. */
@RunWith(RobolectricTestRunner::class)
class LoginFlowTest {
    private lateinit var backend: Backend
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        backend = TestBackend.start()
        TokenStore.clear()
        InstallSp.putUserAgreement(true)
    }

    @After
    fun tearDown() {
        JVerificationInterface.setFailForTest(false)
    }

    /** Runs the main looper (where requests answer) until done() or 10 s. */
    private fun waitFor(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertTrue("timed out", done())
    }

    private fun openLogin(): LoginActivity = Robolectric.buildActivity(LoginActivity::class.java).setup().get().also {
        it.findViewById<LoginUserAgreeView>(R.id.agree_view).setChecked(true)
    }

    /** The view with this id in the dialog on top, else on the activity's screen. */
    private fun <T : View> Activity.view(id: Int): T =
        ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.findViewById<T>(id) ?: findViewById(id)

    private fun startedMain() = shadowOf(app).nextStartedActivity?.component?.className == MainActivity::class.java.name

    /** Opens the phone dialog, fills the phone, asks for a code and returns the code the backend issued. */
    private fun requestCode(login: LoginActivity, phone: String): String {
        login.view<View>(R.id.forgot_password_text).performClick()
        login.view<EditText>(R.id.phone_input).setText(phone)
        login.view<View>(R.id.mobile_code_view).performClick()
        waitFor { backend.smsCode(phone) != null }
        return backend.smsCode(phone)!!
    }

    private fun submitCode(login: LoginActivity, code: String) {
        login.view<EditText>(R.id.input_edit).setText(code)
        login.view<View>(R.id.title_text).performClick()
    }

    /** A logged-in user by phone, the way the login screen stores it. */
    private fun loginBySms(phone: String) {
        runBlocking { AccountApi.sendSmsCode(phone) }
        val signIn = runBlocking { AccountApi.phoneSmsLogin(phone, backend.smsCode(phone)!!) }.result
        LoginManager.saveToken(signIn.tokenData)
        LoginManager.onLoginSuccess(signIn.meUserInfo)
    }

    @Test
    fun phoneAndSmsCodeLogIn() {
        val login = openLogin()
        submitCode(login, requestCode(login, "13800000001"))
        waitFor { TokenStore.hasToken() && startedMain() }
        assertEquals(YesOrNoEnum.NO, UserInfoSp.getUserInfo()!!.tourist)
    }

    @Test
    fun badPhoneShowsItsMessage() {
        val login = openLogin()
        login.view<View>(R.id.forgot_password_text).performClick()
        login.view<EditText>(R.id.phone_input).setText("12345")
        submitCode(login, "123456")
        assertEquals(app.getString(R.string.invalid_phone_number), ShadowToast.getTextOfLatestToast())
        assertFalse(TokenStore.hasToken())
    }

    @Test
    fun wrongCodeShowsTheBackendMessage() {
        val login = openLogin()
        val code = requestCode(login, "13800000002")
        submitCode(login, if (code == "000000") "111111" else "000000")
        waitFor { ShadowToast.getTextOfLatestToast() == "wrong or expired code" }
        assertFalse(TokenStore.hasToken())
    }

    @Test
    fun oneClickLogsInWithTheCarrierToken() {
        val login = openLogin()
        login.view<View>(R.id.one_click_login_tv).performClick()
        waitFor { TokenStore.hasToken() && startedMain() }
        assertEquals(YesOrNoEnum.NO, UserInfoSp.getUserInfo()!!.tourist)
    }

    @Test
    fun oneClickFailureShowsItsMessageAndLogsNobodyIn() {
        JVerificationInterface.setFailForTest(true)
        val login = openLogin()
        assertEquals(View.GONE, login.view<View>(R.id.one_click_login_tv).visibility)
        FastLoginController(login).startFastLogin { throw AssertionError("no token expected") }
        assertEquals(app.getString(R.string.notify_fast_login_not_support), ShadowToast.getTextOfLatestToast())
        assertFalse(TokenStore.hasToken())
    }

    @Test
    fun weChatAnswerLogsIn() {
        openLogin()
        val resp = SendAuth.Resp().apply { errCode = 0; code = "wx-login-1"; state = "app login" }
        MMessageActV2.send(app, MMessageActV2.Args().apply {
            targetPkgName = app.packageName
            targetClassName = app.packageName + ".wxapi.WXEntryActivity"
            token = "com.tencent.mm.openapi.token"
            content = "weixin://sendresp"
            bundle = Bundle().also { resp.toBundle(it) }
        })
        Robolectric.buildActivity(WXEntryActivity::class.java, shadowOf(app).nextStartedActivity).create()
        waitFor { TokenStore.hasToken() && startedMain() }
        assertEquals(YesOrNoEnum.YES, runBlocking { MeAccountRepository.fetchAccountInfo() }.result.wechatBind)
    }

    @Test
    fun sessionAfterLoginStoresUserVipAndWallet() {
        loginBySms("13800000003")
        val balance = runBlocking { WalletApi.fetchWalletBill() }.result.balance
        waitFor { WalletSp.balanceCount == balance && UserInfoSp.uid > 0 }
        assertTrue(LoginManager.isLoggedIn())
        assertFalse(LoginManager.isTourist())
        assertFalse(MeVipStatusSp.isVip())
    }

    @Test
    fun logoutReturnsToLogin() {
        loginBySms("13800000004")
        val setting = Robolectric.buildActivity(SettingAccountActivity::class.java).setup().get()
        setting.view<View>(R.id.row_four).performClick()
        val quit = app.getString(R.string.do_quit)
        ShadowDialog.getLatestDialog().window!!.decorView.findViewWithText(quit)!!.performClick()
        waitFor { !TokenStore.hasToken() }
        assertEquals(LoginActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
    }

    @Test
    fun accountAndSecurityShowsTheBoundPhone() {
        loginBySms("13800000005")
        val masked = runBlocking { MeAccountRepository.fetchAccountInfo() }.result.mobileProtect
        val setting = Robolectric.buildActivity(SettingAccountActivity::class.java).setup().get()
        waitFor { setting.view<TextView>(R.id.account_third_text).text.toString() == masked }
        assertNotEquals("13800000005", masked)
    }

    @Test
    fun accountDeletionApplyThenCancel() {
        loginBySms("13800000006")
        val apply = Robolectric.buildActivity(DelAccountApplyActivity::class.java).setup().get()
        apply.view<CheckBox>(R.id.agree_check_box).isChecked = true
        apply.view<View>(R.id.submit_text).performClick()
        waitFor { apply.view<View>(R.id.apply_result_layout).visibility == View.VISIBLE }
        assertTrue(runBlocking { DelAccountApi.fetchDelAccountStatus() }.result.isApplying)
        unnamed.DelAccountManager.cancelApply()
        waitFor { runBlocking { DelAccountApi.fetchDelAccountStatus() }.result.status == 2 }
    }

    private fun View.findViewWithText(text: String): View? {
        val found = ArrayList<View>()
        findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT)
        return found.firstOrNull()
    }
}

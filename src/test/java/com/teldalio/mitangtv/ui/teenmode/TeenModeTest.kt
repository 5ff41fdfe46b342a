package com.teldalio.mitangtv.ui.teenmode

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import com.teldalio.common.GlobalContext
import com.teldalio.common.R as CommonR
import com.teldalio.mitangtv.R
import com.teldalio.mitangtv.data.sp.AppTimeStatisticsSp
import com.teldalio.mitangtv.data.sp.TeenModeSettingSp
import com.teldalio.mitangtv.host.AppDriver
import com.teldalio.mitangtv.widget.LockPasswordInputView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import unnamed.ActivityLifecycleTracker
import unnamed.TeenModeUsageTimer
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class TeenModeTest {

    private val app = RuntimeEnvironment.getApplication()
    private val driver = AppDriver()
    private val limit = 40 * 60 * 1000L

    @Before
    fun fresh() {
        GlobalContext.init(app)
        app.registerActivityLifecycleCallbacks(ActivityLifecycleTracker())
        TeenModeSettingSp.isTeenMode = false
        TeenModeSettingSp.password = ""
        TeenModeSettingSp.phone = ""
        AppTimeStatisticsSp.timeStatistics = 0
        AppTimeStatisticsSp.recordTimeDay = System.currentTimeMillis()
    }

    @Test
    fun switchOnWithAPasswordAndOffWithIt() {
        open(TeenModeActivity::class.java)
        tap("teen_mode_title_text")
        type("code_input", "13800000000")
        tap("action_text")
        assertTop(TeenModeChangePasswordActivity::class.java)
        enterPassword("1234")
        tap("title_text")
        enterPassword("1234")
        tap("activity_teenmode_confirm_change_password_title_text")
        assertTop(TeenModeActivity::class.java)
        assertTrue(TeenModeSettingSp.isTeenMode)
        assertEquals("1234", TeenModeSettingSp.password)
        assertEquals("13800000000", TeenModeSettingSp.phone)

        tap("teen_mode_title_text")
        assertTop(PasswordVerifyActivity::class.java)
        enterPassword("9999")
        assertEquals(app.getString(R.string.teen_mode_verify_password_error), lastToast())
        assertTrue(TeenModeSettingSp.isTeenMode)
        enterPassword("1234")
        assertTop(TeenModeActivity::class.java)
        assertFalse(TeenModeSettingSp.isTeenMode)
    }

    @Test
    fun changePasswordChecksTheOldOneAndTheRepeat() {
        switchedOn()
        open(TeenModeActivity::class.java)
        tap("modify_password_tv")
        enterPassword("0000")
        tap("title_text")
        assertEquals(app.getString(R.string.teen_mode_old_password_error), lastToast())
        enterPassword("1234")
        tap("title_text")
        assertTop(TeenModeChangePasswordActivity::class.java)
        enterPassword("5678")
        tap("title_text")
        enterPassword("5670")
        tap("activity_teenmode_confirm_change_password_title_text")
        assertEquals(app.getString(R.string.teenmode_password_error), lastToast())
        assertEquals("1234", TeenModeSettingSp.password)
        enterPassword("5678")
        tap("activity_teenmode_confirm_change_password_title_text")
        assertTop(TeenModeActivity::class.java)
        assertEquals("5678", TeenModeSettingSp.password)
        assertEquals("13800000000", TeenModeSettingSp.phone)
        assertTrue(TeenModeSettingSp.isTeenMode)
    }

    @Test
    fun forgottenPasswordIsResetWithTheBoundPhone() {
        switchedOn()
        open(PasswordVerifyActivity::class.java)
        tap("activity_teenmode_password_verify_title_text")
        assertTop(TeenModeForgetPasswordActivity::class.java)
        type("code_input", "13900000000")
        tap("action_text")
        assertEquals(View.VISIBLE, driver.find("error_tips_tv").visibility)
        type("code_input", "13800000000")
        tap("action_text")
        enterPassword("4321")
        tap("title_text")
        enterPassword("4321")
        tap("activity_teenmode_confirm_change_password_title_text")
        assertEquals("4321", TeenModeSettingSp.password)
        assertTrue(TeenModeSettingSp.isTeenMode)
    }

    @Test
    fun usagePastTheDailyLimitLocksUntilThePasswordIsGiven() {
        switchedOn()
        val screen = Robolectric.buildActivity(Activity::class.java).setup().get()
        AppTimeStatisticsSp.timeStatistics = limit - 1
        TeenModeUsageTimer.start()
        Thread.sleep(5)
        ShadowLooper.idleMainLooper(6, TimeUnit.SECONDS)
        driver.settle(100)
        assertTrue(AppTimeStatisticsSp.timeStatistics >= limit)
        assertTop(TeenModeDayLimitTimeActivity::class.java)

        driver.top()!!.onBackPressed()
        driver.settle(100)
        assertTop(TeenModeDayLimitTimeActivity::class.java)
        tap("day_limit_title_text")
        enterPassword("0000")
        assertEquals(app.getString(R.string.teen_mode_verify_password_error), lastToast())
        // The lock screen's password switches teen mode off, which releases the lock.
        enterPassword("1234")
        assertFalse(TeenModeSettingSp.isTeenMode)
        driver.settle(100)
        assertEquals(null, driver.top())
        TeenModeUsageTimer.stop()
        screen.finish()
    }

    @Test
    fun teenModeScreensAreNeverCoveredByTheLock() {
        switchedOn()
        AppTimeStatisticsSp.timeStatistics = limit
        open(TeenModeActivity::class.java)
        TeenModeUsageTimer.checkPasswordLock()
        tap("modify_password_tv")
        TeenModeUsageTimer.checkPasswordLock()
        driver.settle(100)
        assertTop(TeenModeChangePasswordVerifyOldActivity::class.java)
    }

    @Test
    fun aNewDayStartsTheCountAgain() {
        switchedOn()
        AppTimeStatisticsSp.timeStatistics = limit
        AppTimeStatisticsSp.recordTimeDay = System.currentTimeMillis() - 24 * 3600 * 1000L
        TeenModeUsageTimer.start()
        TeenModeUsageTimer.stop()
        assertTrue(AppTimeStatisticsSp.timeStatistics < limit)
    }

    private fun switchedOn() {
        TeenModeSettingSp.phone = "13800000000"
        TeenModeSettingSp.password = "1234"
        TeenModeSettingSp.isTeenMode = true
    }

    private fun open(cls: Class<out Activity>) {
        app.startActivity(Intent(app, cls).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        driver.settle(100)
    }

    private fun assertTop(cls: Class<out Activity>) = assertEquals(cls, driver.top()?.javaClass)

    /** Clicks wait past the 300 ms quick-click guard of the previous one. */
    private fun tap(idName: String) {
        driver.settle(350)
        driver.find(idName).performClick()
        driver.settle(350)
    }

    private fun type(idName: String, text: String) = (driver.find(idName) as EditText).setText(text)

    private fun enterPassword(password: String) {
        passwordInput(driver.top()!!.window.decorView)!!.setText(password)
        driver.settle(100)
    }

    private fun passwordInput(view: View): LockPasswordInputView? {
        if (view is LockPasswordInputView) return view
        if (view is ViewGroup) for (i in 0 until view.childCount) passwordInput(view.getChildAt(i))?.let { return it }
        return null
    }

    private fun lastToast(): String =
        ShadowToast.getLatestToast().view!!.findViewById<TextView>(CommonR.id.toastTv).text.toString()
}

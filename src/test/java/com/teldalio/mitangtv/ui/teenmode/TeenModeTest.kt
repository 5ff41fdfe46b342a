/*
 * Drives the teen-mode screens as a user would, by tapping views found by id name through
 * AppDriver on a TestBackend. It checks the stored settings in TeenModeSettingSp after each step.
 * Most tests reach the teen-mode screen through startFromMine and switch the mode on with
 * switchOn, which binds phone 13800000000 and password 1234. The later steps rely on these values.
 * The daily-limit tests seed AppTimeStatisticsSp directly and then advance the main looper with
 * tick so that the app's usage timer runs. Every tap waits before and after the click so that
 * quick-click guards and posted work settle.
 */
package com.teldalio.mitangtv.ui.teenmode

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import com.google.android.material.tabs.TabLayout
import com.teldalio.mitangtv.MainActivity
import com.teldalio.mitangtv.R
import com.teldalio.mitangtv.data.sp.AppTimeStatisticsSp
import com.teldalio.mitangtv.data.sp.TeenModeSettingSp
import com.teldalio.mitangtv.dialog.TeenModeSettingGuideDialog
import com.teldalio.mitangtv.host.AppDriver
import com.teldalio.mitangtv.host.TestBackend
import com.teldalio.mitangtv.widget.LockPasswordInputView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/** The teen-mode jobs from the app's start (launcher, privacy agree, main screen), as a new user meets them. */
@RunWith(RobolectricTestRunner::class)
class TeenModeTest {

    /**
     * The application context is used only to read the expected string resources.
     */
    private val app = RuntimeEnvironment.getApplication()
    private val driver = AppDriver()
    /**
     * The daily limit in ms: 40 * 60 * 1000 = 2 400 000.
     */
    private val limit = 40 * 60 * 1000L

    @Before
    fun setUp() {
        TestBackend.start()
    }

    @Test
    fun switchOnFromTheGuideAndOffWithThePassword() {
        startApp()
        // A new user sees the teen-mode guide dialog on the main screen, and its confirm button
        // opens the teen-mode screen.
        assertTrue(driver.dialog() is TeenModeSettingGuideDialog)
        tap("dialog_teen_mode_setting_guide_confirm_text")
        assertTop(TeenModeActivity::class.java)
        switchOn()
        assertTrue(TeenModeSettingSp.isTeenMode)
        assertEquals("1234", TeenModeSettingSp.password)
        assertEquals("13800000000", TeenModeSettingSp.phone)
        // While the mode is on, the title offers to close it. Further down, it shows the open text
        // once the mode is off.
        assertEquals(app.getString(R.string.teen_mode_close), text("teen_mode_title_text"))

        tap("teen_mode_title_text")
        assertTop(PasswordVerifyActivity::class.java)
        // A wrong password shows the error toast and leaves the mode on.
        enterPassword("9999")
        assertEquals(app.getString(R.string.teen_mode_verify_password_error), driver.toast())
        assertTrue(TeenModeSettingSp.isTeenMode)
        enterPassword("1234")
        assertTop(TeenModeActivity::class.java)
        assertFalse(TeenModeSettingSp.isTeenMode)
        assertEquals(app.getString(R.string.teen_mode_open), text("teen_mode_title_text"))
    }

    @Test
    fun pastTheDailyLimitTheTimerLocksMainUntilThePassword() {
        startFromMine()
        switchOn()
        // Leaves the teen-mode screen for the main screen, where the lock can appear.
        driver.top()!!.onBackPressed()
        driver.settle(300)
        assertTop(MainActivity::class.java)
        // 40 minutes of use all but 1 ms: the timer's next tick reaches the limit and opens the lock.
        AppTimeStatisticsSp.timeStatistics = limit - 1
        tick()
        assertTrue(AppTimeStatisticsSp.timeStatistics >= limit)
        assertTop(TeenModeDayLimitTimeActivity::class.java)

        // Back on the lock screen does not leave it. Only its title, which leads to password
        // entry, gets the user past it.
        driver.top()!!.onBackPressed()
        driver.settle(100)
        assertTop(TeenModeDayLimitTimeActivity::class.java)
        tap("day_limit_title_text")
        enterPassword("0000")
        assertEquals(app.getString(R.string.teen_mode_verify_password_error), driver.toast())
        // The lock screen's password switches teen mode off, which releases the lock.
        enterPassword("1234")
        driver.settle(300)
        assertFalse(TeenModeSettingSp.isTeenMode)
        assertTop(MainActivity::class.java)
    }

    @Test
    fun teenModeScreensAreNeverCoveredByTheLock() {
        startFromMine()
        switchOn()
        // Usage is seeded just under the limit so that the next tick reaches it while the
        // teen-mode screen is on top. Both asserts require the lock not to replace these screens.
        AppTimeStatisticsSp.timeStatistics = limit - 1
        tick()
        assertTop(TeenModeActivity::class.java)
        tap("modify_password_tv")
        tick()
        assertTop(TeenModeChangePasswordVerifyOldActivity::class.java)
    }

    @Test
    fun changePasswordChecksTheOldOneAndTheRepeat() {
        startFromMine()
        switchOn()
        tap("modify_password_tv")
        // A wrong old password gives the old-password toast and stays on the verify screen.
        enterPassword("0000")
        tap("title_text")
        assertEquals(app.getString(R.string.teen_mode_old_password_error), driver.toast())
        enterPassword("1234")
        tap("title_text")
        assertTop(TeenModeChangePasswordActivity::class.java)
        // Next on both screens with nothing typed keeps the old password.
        tap("title_text")
        tap("activity_teenmode_confirm_change_password_title_text")
        assertEquals(app.getString(R.string.teenmode_password_error), driver.toast())
        assertEquals("1234", TeenModeSettingSp.password)
        // Closes the confirm screen to get back to the change-password screen for a second try.
        driver.top()!!.finish()
        driver.settle(300)
        enterPassword("5678")
        tap("title_text")
        // The repeat differs from 5678 in its last digit, so the change must be refused and 1234
        // kept.
        enterPassword("5670")
        tap("activity_teenmode_confirm_change_password_title_text")
        assertEquals(app.getString(R.string.teenmode_password_error), driver.toast())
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
        startFromMine()
        switchOn()
        tap("teen_mode_title_text")
        tap("activity_teenmode_password_verify_title_text")
        assertTop(TeenModeForgetPasswordActivity::class.java)
        assertEquals(View.GONE, driver.find("error_tips_tv").visibility)
        // A phone that differs from the bound one shows the error tips. The bound phone then leads
        // on to setting a new password.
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
        // After the reset the mode stays on, and the flow ends on the password check. Entering the
        // new password there switches the mode off.
        assertTop(PasswordVerifyActivity::class.java)
        enterPassword("4321")
        assertFalse(TeenModeSettingSp.isTeenMode)
    }

    @Test
    fun aNewDayStartsTheCountAgain() {
        startFromMine()
        switchOn()
        // Usage is already at the limit but recorded a day earlier. One tick must reset the count
        // below the limit rather than lock.
        AppTimeStatisticsSp.timeStatistics = limit
        AppTimeStatisticsSp.recordTimeDay = System.currentTimeMillis() - 24 * 3600 * 1000L
        tick()
        assertTrue(AppTimeStatisticsSp.timeStatistics < limit)
        // With the count reset, back leads to the main screen and no lock covers it.
        driver.top()!!.onBackPressed()
        driver.settle(300)
        assertTop(MainActivity::class.java)
    }

    /** Launcher, privacy agree, main screen; the upgrade dialog is put off for later. */
    private fun startApp() {
        driver.launchAndAgree()
        assertTop(MainActivity::class.java)
        // If another dialog is on top, its button2 is tapped so the start continues. The first
        // test then expects the guide to be the dialog shown.
        if (driver.dialog() !is TeenModeSettingGuideDialog) tap("button2")
    }

    /** From the start to the teen-mode screen through the Mine tab; the guide is closed by its title. */
    private fun startFromMine() {
        startApp()
        tap("dialog_teen_mode_setting_guide_title_text")
        (driver.find("tab_layout") as TabLayout).getTabAt(3)!!.view.performClick()
        tap("menu_item9")
        assertTop(TeenModeActivity::class.java)
    }

    /** On the teen-mode screen: bind a phone, type the password twice; back on the teen-mode screen. */
    private fun switchOn() {
        tap("teen_mode_title_text")
        type("code_input", "13800000000")
        tap("action_text")
        assertTop(TeenModeChangePasswordActivity::class.java)
        enterPassword("1234")
        tap("title_text")
        enterPassword("1234")
        tap("activity_teenmode_confirm_change_password_title_text")
        assertTop(TeenModeActivity::class.java)
    }

    /** One tick of the usage timer (every 5 s). */
    private fun tick() {
        Thread.sleep(5)
        // Idles the main looper over 6 s of scheduled time, more than the timer's 5 s period, so
        // one due tick runs before the settle.
        ShadowLooper.idleMainLooper(6, TimeUnit.SECONDS)
        driver.settle(300)
    }

    private fun assertTop(cls: Class<out Activity>) = assertEquals(cls, driver.top()?.javaClass)

    /** Clicks wait past the 300 ms quick-click guard of the previous one. */
    private fun tap(idName: String) {
        // Settling 350 ms before and after the click keeps each tap past the previous one's 300 ms
        // guard, and lets the screen it opens come up.
        driver.settle(350)
        driver.find(idName).performClick()
        driver.settle(350)
    }

    private fun text(idName: String) = (driver.find(idName) as TextView).text.toString()

    private fun type(idName: String, text: String) = (driver.find(idName) as EditText).setText(text)

    private fun enterPassword(password: String) {
        // Finds the password field anywhere in the top activity's view tree and types the whole
        // code at once. The 100 ms settle lets the screen react.
        passwordInput(driver.top()!!.window.decorView)!!.setText(password)
        driver.settle(100)
    }

    /**
     * Depth-first search that returns the first LockPasswordInputView it meets, or null when the
     * tree has none.
     */
    private fun passwordInput(view: View): LockPasswordInputView? {
        if (view is LockPasswordInputView) return view
        if (view is ViewGroup) for (i in 0 until view.childCount) passwordInput(view.getChildAt(i))?.let { return it }
        return null
    }
}

/*
 * Runs the launcher start the way a user meets it: the splash, the privacy dialog, then the main
 * screen or the app closing. firstStartAgree is the shared opening that the other tests build on,
 * and it leaves consent, the privacy version and a tourist token stored. A later launch in the
 * same process reads that stored consent and skips the dialogs, while the refuse path must leave
 * nothing stored.
 */
package com.teldalio.mitangtv.start

import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.teldalio.mitangtv.MainActivity
import com.teldalio.mitangtv.R
import com.teldalio.mitangtv.SplashActivity
import com.teldalio.mitangtv.data.sp.InstallSp
import com.teldalio.mitangtv.data.sp.UserInfoSp
import com.teldalio.mitangtv.host.AppDriver
import com.teldalio.mitangtv.host.TestBackend
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import unnamed.PrivacyAgreementDialog
import unnamed.PrivacyDialog
import unnamed.TokenStore

/** The app's start from the launcher, as a user meets it, against the replacement backend. */
@RunWith(RobolectricTestRunner::class)
class AppStartTest {
    private val driver = AppDriver()

    @Before
    fun setUp() {
        TestBackend.start()
    }

    /** First start: the privacy dialog shows; agreeing logs the device in and opens the main screen. */
    private fun firstStartAgree() {
        assertTrue(driver.launch() is SplashActivity)
        assertTrue(driver.dialog() is PrivacyDialog)
        driver.find("okTv").performClick()
        // The long settle covers the device login request and the move from the splash to the main
        // screen.
        driver.settle(4000)
        assertTrue(driver.top() is MainActivity)
    }

    @Test
    fun firstStartWithAgreeStoresConsentAndTouristLogin() {
        firstStartAgree()
        assertTrue(InstallSp.isUserAgreement)
        // Agreeing records privacy version 1.
        assertEquals(1, InstallSp.appPrivacyVersion)
        assertTrue(TokenStore.hasToken())
        assertTrue(UserInfoSp.getUserInfo()?.tourist?.isYes() == true)
    }

    @Test
    fun firstStartWithRefuseThenConfirmClosesTheApp() {
        driver.launch()
        driver.find("cancelTv").performClick()
        driver.settle(300)
        assertTrue(driver.dialog() is PrivacyAgreementDialog)
        driver.find("okTv").performClick()
        driver.settle(300)
        // Confirming the refusal finishes every activity, so there is no top activity left.
        assertNull(driver.top())
        assertFalse(InstallSp.isUserAgreement)
        assertFalse(TokenStore.hasToken())
    }

    @Test
    fun laterStartGoesStraightToMain() {
        firstStartAgree()
        // Clears the first start's dialogs, so getLatestDialog below sees only what the second
        // launch shows.
        ShadowDialog.reset()
        // A fresh driver for the second launch; the stored consent and token remain.
        val again = AppDriver()
        again.launch()
        again.settle(3000)
        assertTrue(again.top() is MainActivity)
        assertNull(ShadowDialog.getLatestDialog())
    }

    @Test
    fun tabSwitchChangesPage() {
        firstStartAgree()
        val main = driver.top() as MainActivity
        val pager = main.findViewById<ViewPager2>(R.id.view_pager2)
        val tabs = main.findViewById<TabLayout>(R.id.tab_layout)
        tabs.getTabAt(3)!!.view.performClick()
        driver.settle(300)
        assertEquals(3, pager.currentItem)
        // The tab is opened through MainActivity's launch path, so the pager is read again from
        // whatever activity is now on top.
        MainActivity.launchTab(main, 2)
        driver.settle(500)
        assertEquals(2, (driver.top() as MainActivity).findViewById<ViewPager2>(R.id.view_pager2).currentItem)
    }
}

/*
 * Drives the app the way outside senders reach it: browser VIEW intents for the custom scheme,
 * JPush broadcasts and notification taps, vendor-channel clicks on PushClickActivity, and WeChat's
 * share answer. Every test starts from an already-running main screen (saved as main in setUp),
 * triggers one entry point, checks the activity that ends up on top, then calls unwind to finish
 * everything above main so the next case in the same test starts from the same place.
 * AppUpgradeHelper holds a dialog reference, and tearDown clears it between tests.
 */
package com.teldalio.mitangtv.route

import android.app.Activity
import android.app.NotificationManager
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Looper
import androidx.viewpager2.widget.ViewPager2
import cn.jpush.android.api.JPushInterface
import com.teldalio.common.h5.BrowserActivity
import com.teldalio.mitangtv.MainActivity
import com.teldalio.mitangtv.PushClickActivity
import com.teldalio.mitangtv.R
import com.teldalio.mitangtv.host.AppDriver
import com.teldalio.mitangtv.host.TestBackend
import com.teldalio.mitangtv.mine.startToMain
import com.teldalio.mitangtv.receiver.PushReceiver
import com.teldalio.mitangtv.services.AppService
import com.teldalio.mitangtv.ui.activity.mine.AboutActivity
import com.teldalio.mitangtv.ui.activity.mine.MyOrderActivity
import com.teldalio.mitangtv.ui.activity.mine.MyPurchasedVideosActivity
import com.teldalio.mitangtv.ui.activity.account.LoginActivity
import com.teldalio.mitangtv.ui.activity.movie.MovieSeriesActivity
import com.teldalio.mitangtv.ui.activity.wallet.MyWalletActivity
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.AppUpgradeHelper
import unnamed.EventBus
import unnamed.LoginManager
import unnamed.WxShareEvent

/** Deep links, push and WeChat's share answer, each after the app's start. */
@RunWith(RobolectricTestRunner::class)
class DeepLinkPushTest {
    /**
     * Shared driver whose top() and settle() are used to read the foreground activity and to run
     * queued work after each step.
     */
    private val driver = AppDriver()
    private val app = RuntimeEnvironment.getApplication()
    /**
     * The main screen from the app's start; unwind and the singleTask checks compare against this
     * exact instance.
     */
    private lateinit var main: MainActivity

    @Before
    fun setUp() {
        TestBackend.start()
        // Backend first, then the start to main, so the start's requests have a backend to answer
        // them.
        main = driver.startToMain()
    }

    /** A routed start brings the main screen back, which may ask for the version again: its dialog goes with the test. */
    @After
    fun tearDown() {
        // The field is private, so reflection sets it to null on the helper object itself.
        AppUpgradeHelper::class.java.getDeclaredField("dialog").apply { isAccessible = true }.set(AppUpgradeHelper, null)
    }

    /** Back to the first main screen: every screen above it finishes. */
    private fun unwind() {
        // Checks identity, not type: a second MainActivity above the first is finished too, while
        // a route that reused main ends the loop at once.
        while (driver.top() !== main) {
            driver.top()!!.finish()
            driver.settle(100)
        }
    }

    /** A VIEW intent for url, as a browser or another app sends it: the manifest hands it to MainActivity. */
    private fun view(url: String): Activity {
        // BROWSABLE is added so only intent filters that accept browser links can match.
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url)).addCategory(Intent.CATEGORY_BROWSABLE)
        // The manifest lookup comes first so the test fails if the scheme stops resolving to
        // MainActivity, before anything is started.
        val target = app.packageManager.resolveActivity(intent, 0)!!.activityInfo
        assertEquals(MainActivity::class.java.name, target.name)
        // Made explicit so Robolectric starts that exact activity; NEW_TASK is needed because the
        // start comes from the application context, not an activity.
        app.startActivity(intent.setClassName(app, target.name).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        driver.settle(800)
        return driver.top()!!
    }

    /**
     * Page index of the main pager: route checks below expect 0 for recommend, 1 for chasing and 2
     * for theater.
     */
    private fun tabOf(activity: Activity) = activity.findViewById<ViewPager2>(R.id.view_pager2).currentItem

    @Test
    fun eachRouteOpensItsScreen() {
        // Route to expected screen; the skit route carries its keys as JSON in the _json_ query
        // parameter.
        val screens = mapOf(
            "mitangtv://about" to AboutActivity::class.java,
            "mitangtv://me/wallet" to MyWalletActivity::class.java,
            // A tourist has no account to secure: the route sends them to log in.
            "mitangtv://me/security" to LoginActivity::class.java,
            "mitangtv://me/buy/list" to MyPurchasedVideosActivity::class.java,
            "mitangtv://coin/list" to MyOrderActivity::class.java,
            "mitangtv://skit/play?_json_={\"skioKey\":\"sk1003\",\"skssKey\":\"sk1003_1\"}" to MovieSeriesActivity::class.java,
        )
        for ((url, screen) in screens) {
            // The url is the failure message, so a broken route names itself.
            assertEquals(url, screen, view(url).javaClass)
            unwind()
        }
        // Web routes expected to open BrowserActivity with the mapped page in its "url" extra; the
        // webview route passes its own JSON url through unchanged.
        val pages = mapOf(
            "mitangtv://contact" to "https://h5.example.com/contact.html",
            "mitangtv://register/policy" to "https://h5.example.com/register.html",
            "mitangtv://privacy/policy" to "https://h5.example.com/privacy.html",
            "mitangtv://webview?_json_={\"url\":\"https://h5.example.com/x.html\"}" to "https://h5.example.com/x.html",
        )
        for ((url, page) in pages) {
            val top = view(url)
            assertTrue(url, top is BrowserActivity)
            assertEquals(page, top.intent.getStringExtra("url"))
            unwind()
        }
        for ((url, tab) in mapOf("mitangtv://nav/theater" to 2, "mitangtv://nav/chasing" to 1, "mitangtv://nav/recommend" to 0)) {
            val top = view(url)
            assertTrue(top is MainActivity)
            assertEquals(url, tab, tabOf(top))
            unwind()
        }
    }

    @Test
    fun unknownAndEmptyRoutesStayOnTheMainScreen() {
        // Unmapped paths, a bare scheme with an empty path, and routes with no screen of their own
        // must all leave MainActivity on top without crashing.
        for (url in listOf("mitangtv://nowhere/at/all", "mitangtv://me/logout", "mitangtv://unlock", "mitangtv://order", "mitangtv:///")) {
            val top = view(url)
            assertTrue(url, top is MainActivity)
            unwind()
        }
    }

    /** A custom message as JPush broadcasts it to the app's receiver. */
    private fun pushMessage(extra: String) {
        // The package category and setPackage limit the broadcast to this app's receivers; the
        // EXTRA string is the JSON that carries uId and the optional toUrl.
        val intent = Intent("cn.jpush.android.intent.MESSAGE_RECEIVED").addCategory(app.packageName).setPackage(app.packageName)
        intent.putExtras(Bundle().apply {
            putString("cn.jpush.android.TITLE", "新剧上线")
            putString("cn.jpush.android.MESSAGE", "快来看")
            putString("cn.jpush.android.EXTRA", extra)
        })
        app.sendBroadcast(intent)
        driver.settle(200)
    }

    /** The user taps the newest notification: its PendingIntent starts AppService, which opens the url. */
    private fun tapNewestNotification(): Activity {
        val nm = shadowOf(app.getSystemService(NotificationManager::class.java))
        // Newest notification, since an earlier push in the same test may still be listed.
        val notification = nm.allNotifications.last()
        // Sending the PendingIntent only records the service start; Robolectric does not run
        // services on its own.
        notification.contentIntent.send()
        val service = shadowOf(app).nextStartedService
        assertEquals(AppService::class.java.name, service.component!!.className)
        // Builds AppService from the recorded intent and runs startCommand (flags 0, startId 1) by
        // hand, which is what opens the url.
        Robolectric.buildService(AppService::class.java, service).create().startCommand(0, 1)
        driver.settle(800)
        return driver.top()!!
    }

    @Test
    fun aPushMessageShowsItsNotificationAndTheTapOpensItsRoute() {
        val receivers = app.packageManager.queryBroadcastReceivers(Intent("cn.jpush.android.intent.MESSAGE_RECEIVED").setPackage(app.packageName), 0)
        // Exactly one receiver may be registered for the action; single() fails on zero or on more
        // than one.
        assertEquals(PushReceiver::class.java.name, receivers.single().activityInfo.name)
        // uId equals the logged-in user, so this message is expected to produce a notification.
        pushMessage("""{"uId":${LoginManager.userId},"toUrl":"mitangtv://me/wallet"}""")
        val nm = shadowOf(app.getSystemService(NotificationManager::class.java))
        assertEquals(1, nm.allNotifications.size)
        assertEquals("新剧上线", shadowOf(nm.allNotifications[0]).contentTitle)
        assertTrue(tapNewestNotification() is MyWalletActivity)
        unwind()

        // A message for another user shows nothing.
        pushMessage("""{"uId":${LoginManager.userId + 1},"toUrl":"mitangtv://about"}""")
        // Still one notification: a uId one above the current user is dropped.
        assertEquals(1, nm.allNotifications.size)
    }

    @Test
    fun aPushWithoutRouteOpensTheMainScreen() {
        // uId 0 still produces a notification, since the tap below relies on it; with no toUrl,
        // the tap lands on the main screen.
        pushMessage("""{"uId":0}""")
        assertTrue(tapNewestNotification() is MainActivity)
        unwind()
        // The SDK's own notification opened without a url, and a vendor-channel click without one.
        app.sendBroadcast(Intent("cn.jpush.android.intent.NOTIFICATION_OPENED").addCategory(app.packageName)
            .setPackage(app.packageName).putExtra("cn.jpush.android.EXTRA", "{\"uId\":0}"))
        driver.settle(500)
        assertTrue(driver.top() is MainActivity)
        unwind()
        // One opened with no custom data at all.
        app.sendBroadcast(Intent("cn.jpush.android.intent.NOTIFICATION_OPENED").addCategory(app.packageName)
            .setPackage(app.packageName).putExtra("cn.jpush.android.NOTIFICATION_ID", 1))
        // No settle here: the looper is drained and only the recorded start request is checked, so
        // the test does not depend on the started activity running.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(MainActivity::class.java.name, shadowOf(app).nextStartedActivity?.component?.className)
        // Vendor-channel payload given as the intent data: JSON with n_extras but no url key.
        app.startActivity(Intent(app, PushClickActivity::class.java).setData(Uri.parse("""{"n_extras":{"uId":0},"n_title":"t"}"""))
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        driver.settle(800)
        // MainActivity is singleTask: the running main screen comes back.
        assertSame(main, driver.top())
    }

    @Test
    fun aNotificationOpenedByTheSdkOrAVendorChannelOpensItsRoute() {
        app.sendBroadcast(Intent("cn.jpush.android.intent.NOTIFICATION_OPENED").addCategory(app.packageName)
            .setPackage(app.packageName).putExtra("cn.jpush.android.EXTRA", """{"uId":0,"toUrl":"mitangtv://about"}"""))
        driver.settle(800)
        assertTrue(driver.top() is AboutActivity)
        unwind()
        // A vendor channel opens PushClickActivity with the message as its data.
        val data = """{"n_extras":{"uId":${LoginManager.userId},"url":"mitangtv://coin/list"},"n_title":"t","n_content":"c","msg_id":"1"}"""
        app.startActivity(Intent(app, PushClickActivity::class.java).setData(Uri.parse(data)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        driver.settle(800)
        assertTrue(driver.top() is MyOrderActivity)
    }

    @Test
    fun theAliasAndTheDeviceReportReachTheBackend() {
        // The alias and tags the backend names for this user were handed to the push SDK.
        val alias = JPushInterface::class.java.getDeclaredField("alias").apply { isAccessible = true }.get(null)
        // The alias read from the SDK's private static field must be "u" followed by the user id,
        // e.g. "u42" for user 42.
        assertEquals("u" + LoginManager.userId, alias)
        val regId = JPushInterface.getRegistrationID(app)
        assertTrue(regId.isNotEmpty())
        // The registration id the SDK reports must be the one the backend stored for this user,
        // which shows that the device report was sent.
        assertEquals(regId, TestBackend.start().pushRegId(LoginManager.userId))
    }

    @Test
    fun weChatsShareAnswerReachesTheApp() {
        val events = mutableListOf<WxShareEvent>()
        // Observed with main as the lifecycle owner, so events arrive while the main screen is
        // active.
        EventBus.get("wx_share_result_key", WxShareEvent::class.java).observe(main) { events.add(it) }
        // WeChat answers through the SDK's channel, to <package>.wxapi.WXEntryActivity.
        val answer = SendMessageToWX.Resp().apply { errCode = 0; transaction = "ShareApp1700000000000" }
        // answerAsWeChat returns true only when the response was handed to the named entry
        // activity.
        assertTrue(AppDriver.answerAsWeChat(answer, "WXEntryActivity"))
        driver.settle(500)
        assertEquals(1, events.size)
        // The share's transaction string comes back to observers as the event's source.
        assertEquals("ShareApp1700000000000", events[0].source)
        assertTrue(events[0].isSuccess)
        assertSame(main, driver.top())
    }
}

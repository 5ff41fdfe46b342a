package com.teldalio.mitangtv.helper

import android.app.Application
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import org.robolectric.RuntimeEnvironment
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.teldalio.common.GlobalContext
import com.teldalio.mitangtv.wxapi.WXEntryActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowNetworkCapabilities
import unnamed.EventBus
import unnamed.WxShareEvent

/** An invite shared to WeChat: the request goes out through the SDK, WeChat's answer reaches the app. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class WxShareTest {

    private class Owner : LifecycleOwner {
        val registry = LifecycleRegistry(this)
        override val lifecycle: Lifecycle get() = registry
    }

    @Test
    fun shareIsSentAndWechatsAnswerIsPosted() {
        val app = RuntimeEnvironment.getApplication()
        GlobalContext.init(app)
        // The device is online: its active network offers internet.
        val cm = app.getSystemService(ConnectivityManager::class.java)
        val caps = ShadowNetworkCapabilities.newInstance()
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, caps)
        WxShareHelper.shareWebpage(app, "invite", "title", "text", "https://h5.example.com/invite.html")
        // The SDK was asked to send: the helper listens for WeChat's refresh broadcast meanwhile.
        assertTrue(shadowOf(app).registeredReceivers.any {
            it.intentFilter.hasAction("com.tencent.mm.plugin.openapi.Intent.ACTION_REFRESH_WXAPP")
        })

        val owner = Owner().apply { registry.currentState = Lifecycle.State.RESUMED }
        val events = mutableListOf<WxShareEvent>()
        EventBus.get("wx_share_result_key", WxShareEvent::class.java).observe(owner) { events.add(it) }

        // WeChat answers a share with a SendMessageToWX.Resp (type 2), as its bundle carries it.
        val sent = SendMessageToWX.Resp().apply { errCode = 0; transaction = "invite1700000000000" }
        val bundle = android.os.Bundle().also { sent.toBundle(it) }
        val activity = Robolectric.buildActivity(WXEntryActivity::class.java).create().get()
        activity.onResp(SendMessageToWX.Resp(bundle))

        assertEquals(1, events.size)
        assertEquals("invite1700000000000", events[0].source)
        assertTrue(events[0].isSuccess)
        assertTrue(activity.isFinishing)
    }
}

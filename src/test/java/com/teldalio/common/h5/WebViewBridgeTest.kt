/*
 * Drives the web view's page-to-native bridge under Robolectric: messages are JSON naming a
 * function and a callback, answers are evaluated on the main looper as javascript:callback(json),
 * and malformed or incomplete messages produce no page call, while an unknown function reaches
 * only the registered listener.
 */
package com.teldalio.common.h5

import org.robolectric.RuntimeEnvironment
import com.teldalio.common.GlobalContext
import com.teldalio.common.widget.CommonWebView
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import unnamed.TokenStore

/** The page reaches the bridge as window.android; calls answer through the page's callback. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class WebViewBridgeTest {

    @Test
    fun pageCallsReachTheBridgeAndBadArgumentsAreDropped() {
        val context = RuntimeEnvironment.getApplication()
        GlobalContext.init(context)
        // getApiHeader answers with the stored token, so the expected JSON carries t-42.
        TokenStore.setToken("t-42")
        val webView = CommonWebView(context, null)
        val bridge = shadowOf(webView).getJavascriptInterface("android") as WebViewBridge
        assertSame(webView.getBridge(), bridge)

        bridge.postMessage("""{"function":"getApiHeader","callback":"onHeader"}""")
        // The answer is posted to the main looper, so it is evaluated only once the looper is
        // idled.
        ShadowLooper.idleMainLooper()
        assertEquals("javascript:onHeader({\"token\":\"t-42\"})", shadowOf(webView).lastEvaluatedJavascript)

        // Not JSON, a call without its callback, and an unknown function: nothing reaches the page.
        val seen = mutableListOf<String?>()
        bridge.setOnJsPostMessageListener { function, params -> seen.add(function + ":" + params.optString("x")) }
        // A marker script first: any later page call would replace reset, so still seeing it
        // afterwards proves none happened.
        webView.evaluateJavascript("reset", null)
        bridge.postMessage("not json")
        bridge.postMessage("""{"function":"getApiHeader"}""")
        bridge.postMessage("""{"function":"noSuchCall","x":"1"}""")
        ShadowLooper.idleMainLooper()
        assertEquals("reset", shadowOf(webView).lastEvaluatedJavascript)
        // An unknown function goes to the page's listener only.
        assertEquals(listOf<String?>("noSuchCall:1"), seen)
        // Pins the org.json behaviour that a missing params key reads as null.
        assertNull(JSONObject("{}").optJSONObject("params"))
    }
}

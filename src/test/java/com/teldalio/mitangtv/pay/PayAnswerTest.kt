package com.teldalio.mitangtv.pay

import android.app.Application
import android.os.Bundle
import android.os.Looper
import android.widget.TextView
import androidx.lifecycle.Observer
import org.robolectric.RuntimeEnvironment
import com.alipay.sdk.app.PayTask
import com.teldalio.common.GlobalContext
import com.teldalio.mitangtv.data.bo.pay.AliPayBo
import com.teldalio.mitangtv.wxapi.WXPayEntryActivity
import com.tencent.mm.opensdk.channel.MMessageActV2
import com.tencent.mm.opensdk.modelpay.PayResp
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import unnamed.EventBus
import unnamed.OperationResult
import unnamed.PayLauncher
import unnamed.PayResultHandler

/**
 * A payment's answer on "order_pay_result" and how PayResultHandler tells it: WeChat's answer is
 * delivered to WXPayEntryActivity through the SDK's own message channel, as WeChat would; Alipay's
 * comes from the PayTask stand-in, which answers unpaid.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PayAnswerTest {

    private val app get() = RuntimeEnvironment.getApplication()
    private val results = mutableListOf<OperationResult>()
    private val observer = Observer<OperationResult> { results.add(it) }

    @Before
    fun setUp() {
        GlobalContext.init(app)
        EventBus.get<OperationResult>("order_pay_result").observeForever(observer)
    }

    @After
    fun tearDown() {
        EventBus.get<OperationResult>("order_pay_result").removeObserver(observer)
        PayTask.answer = "6001"
    }

    private fun answerAsWeChat(orderNum: String, errCode: Int) {
        val resp = PayResp().apply { this.errCode = errCode; extData = orderNum; prepayId = "wx$orderNum" }
        MMessageActV2.send(app, MMessageActV2.Args().apply {
            targetPkgName = app.packageName
            targetClassName = app.packageName + ".wxapi.WXPayEntryActivity"
            token = "com.tencent.mm.openapi.token"
            content = "weixin://sendresp"
            // WeChat marks its answers with its token under this key.
            bundle = Bundle().also { resp.toBundle(it); it.putString("wx_token_key", "com.tencent.mm.openapi.token") }
        })
        Robolectric.buildActivity(WXPayEntryActivity::class.java, shadowOf(app).nextStartedActivity).create()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Runs the handler as the pay screens do and returns the toast it showed. */
    private fun handled(op: OperationResult): String {
        var ran = false
        PayResultHandler.handle(op) { ran = true }
        assertTrue(ran)
        return ShadowToast.getLatestToast().view!!.findViewById<TextView>(com.teldalio.common.R.id.toastTv).text.toString()
    }

    @Test
    fun weChatCancelIsToldAsCancelled() {
        answerAsWeChat("O77", -2)
        val op = results.single()
        assertEquals("O77", op.getOrderNumber())
        assertFalse(op.isSuccess())
        assertEquals("用户取消", handled(op))
    }

    @Test
    fun weChatFailureIsToldAsFailed() {
        answerAsWeChat("O78", -1)
        val op = results.single()
        assertFalse(op.isSuccess())
        assertEquals("支付失败", handled(op))
    }

    @Test
    fun alipayStandInAnswersUnpaid() {
        PayLauncher.aliPay(AliPayBo("O79", "ali_test_app", "out_trade_no=O79"))
        val end = System.currentTimeMillis() + 5_000
        while (results.isEmpty() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        val op = results.single()
        assertEquals("O79", op.getOrderNumber())
        assertFalse(op.isSuccess())
        assertEquals("用户取消", handled(op))
    }
}

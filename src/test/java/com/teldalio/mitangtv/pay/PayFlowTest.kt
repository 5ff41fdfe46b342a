package com.teldalio.mitangtv.pay

import android.os.Looper
import org.robolectric.RuntimeEnvironment
import com.alipay.sdk.app.PayTask
import com.teldalio.common.GlobalContext
import com.teldalio.common.utils.sdk.WxPayUtils
import com.teldalio.mitangtv.data.bo.pay.OrderBo
import com.teldalio.mitangtv.data.bo.pay.PayAmountBo
import com.teldalio.mitangtv.host.AppDriver
import com.teldalio.mitangtv.host.TestBackend
import com.teldalio.mitangtv.wxapi.WXPayEntryActivity
import com.tencent.mm.opensdk.modelpay.PayResp
import kotlinx.coroutines.runBlocking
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
import unnamed.AccountApi
import unnamed.EventBus
import unnamed.OperationResult
import unnamed.PayRepository
import unnamed.PayResultHandler
import unnamed.PayVIPHelper
import unnamed.RequestParams
import unnamed.TokenStore

/**
 * Paying through the app's own code against the replacement backend: the order is created by
 * PayVIPHelper, handed to the SDK by PayLauncher, and the answer comes back on "order_pay_result"
 * (WeChat's through WXPayEntryActivity, delivered as WeChat would; Alipay's from the stand-in).
 * The jobs themselves run from the app's start in PayFromStartTest; this keeps the rule no screen
 * reaches: an unpaid order stays unpaid on the backend and can be cancelled there.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class PayFlowTest {

    private val results = mutableListOf<OperationResult>()
    private val observer = androidx.lifecycle.Observer<OperationResult> { results.add(it) }

    @Before
    fun setUp() {
        GlobalContext.init(RuntimeEnvironment.getApplication())
        // PrivacyManager sets the WeChat SDK up once the user consents; no consent screen runs here.
        WxPayUtils.initSDK(RuntimeEnvironment.getApplication())
        TestBackend.start()
        TokenStore.clear()
        val signIn = runBlocking { AccountApi.deviceLogin("pay-" + System.nanoTime()) }
        TokenStore.setToken(signIn.result.tokenData.tokenStr)
        EventBus.get<OperationResult>("order_pay_result").observeForever(observer)
        PayTask.answer = "6001"
    }

    @After
    fun tearDown() {
        EventBus.get<OperationResult>("order_pay_result").removeObserver(observer)
        PayTask.answer = "6001"
    }

    private fun waitFor(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertTrue("timed out", done())
    }

    private fun vipPackage(): PayAmountBo = runBlocking { PayRepository.fetchPayBuyInfo() }.result!!.vipBuyList!!.first()

    /** Creates the order the way the pay dialog does; payType 1 = WeChat, 2 = Alipay. */
    private fun createOrder(payType: Int): String {
        var orderNum: String? = null
        PayVIPHelper.payByType(payType, null, vipPackage()) { orderNum = it }
        waitFor { orderNum != null }
        return orderNum!!
    }

    /** WeChat's answer reaches WXPayEntryActivity through the SDK's own message channel. */
    private fun answerAsWeChat(orderNum: String, errCode: Int) {
        val context = RuntimeEnvironment.getApplication()
        val resp = PayResp().apply { this.errCode = errCode; extData = orderNum; prepayId = "wx$orderNum" }
        AppDriver.answerAsWeChat(resp, "WXPayEntryActivity")
        val intent = shadowOf(context).nextStartedActivity
        Robolectric.buildActivity(WXPayEntryActivity::class.java, intent).create()
    }

    private fun order(orderNum: String): OrderBo =
        runBlocking { PayRepository.fetchOrders(RequestParams()) }.result.list!!.first { it.orderNum == orderNum }

    @Test
    fun weChatPaymentCancelledLeavesTheOrderUnpaidAndCancellable() {
        val orderNum = createOrder(1)
        answerAsWeChat(orderNum, -2)
        waitFor { results.isNotEmpty() }
        val op = results.last()
        assertEquals(orderNum, op.getOrderNumber())
        assertTrue(op.hasData())
        assertFalse(op.isSuccess())
        var handled = false
        PayResultHandler.handle(op) { handled = true }
        assertTrue(handled)
        assertEquals(OrderBo.PayResultEnum.PAY_RESULT_NO_PAY, order(orderNum).payResult)
        runBlocking { PayRepository.api.wechatOrderCancel(RequestParams.of("orderNum" to orderNum)) }
        assertEquals(OrderBo.PayResultEnum.PAY_RESULT_USER_CANCEL, order(orderNum).payResult)
    }
}

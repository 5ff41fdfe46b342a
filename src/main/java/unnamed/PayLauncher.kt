package unnamed

import com.alipay.sdk.app.PayTask
import com.teldalio.common.utils.sdk.WxPayUtils
import com.teldalio.mitangtv.data.bo.pay.AliPayBo
import com.teldalio.mitangtv.data.bo.pay.WxPayBo

/**
 * Hands a created order to the payment SDK. WeChat answers through WXPayEntryActivity; the Alipay
 * answer is posted here. Both reach the screens on the bus key "order_pay_result". WxPayUtils is
 * set up by PrivacyManager once the user has consented.
 */
object PayLauncher {

    fun wxPay(bo: WxPayBo) {
        WxPayUtils.sendPayRequest(bo.orderNum, bo.partnerId, bo.prepayId, bo.packageStr, bo.nonceStr, bo.timestamp.toString(), bo.sign)
    }

    /** PayTask blocks until the cashier closes, so it runs off the main thread. */
    fun aliPay(bo: AliPayBo) {
        val activity = ActivityLifecycleTracker.getCurrentActivity()
        Thread {
            val result = PayTask(activity).payV2(bo.payText, true)
            EventBus.get<OperationResult>("order_pay_result").post(ALiPayResultEvent(bo.orderNum, result["resultStatus"].orEmpty()))
        }.start()
    }
}

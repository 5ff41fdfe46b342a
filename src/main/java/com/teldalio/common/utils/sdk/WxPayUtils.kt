/*
 * Wraps the WeChat OpenSDK for login and payment. initSDK must run before the other calls, because
 * it sets the lateinit api they all use. It also registers the app id and registers it again
 * whenever WeChat broadcasts a refresh.
 */
package com.teldalio.common.utils.sdk

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory

object WxPayUtils {
    lateinit var api: IWXAPI
        private set

    // 在支付之前，如果应用没有注册到微信，应该先调用 IWXAPI.registerApp 将应用注册到微信
    fun initSDK(context: Context) {
        api = WXAPIFactory.createWXAPI(context, "YOUR_WX_APP_ID", true)
        api.registerApp("YOUR_WX_APP_ID")
        context.registerReceiver(object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                api.registerApp("YOUR_WX_APP_ID")
            }
        }, IntentFilter("com.tencent.mm.plugin.openapi.Intent.ACTION_REFRESH_WXAPP"))
    }


    fun sendAuthRequest(): Boolean {
        // Without WeChat installed, nothing is sent. True only means the request was passed to
        // sendReq, whose result is ignored.
        if (!api.isWXAppInstalled) {
            return false
        }
        val req = SendAuth.Req()
        req.scope = "snsapi_userinfo"
        req.state = "app login"
        api.sendReq(req)
        return true
    }

    fun appendTimestamp(orderNum: String?): String {
        // Order number "A1" with a clock of 42 ms gives "A142", and a null order number gives just
        // the clock.
        return if (orderNum == null) System.currentTimeMillis()
            .toString() else orderNum + System.currentTimeMillis()
    }

    fun sendPayRequest(
        orderNum: String,
        partnerId: String,
        prepayId: String,
        packageValue: String,
        nonceStr: String,
        timeStamp: String,
        sign: String
    ) {
        // Registration is repeated before each payment, with the same app id literal that is set
        // on the request.
        api.registerApp("YOUR_WX_APP_ID")
        val req = PayReq()
        req.extData = orderNum
        req.appId = "YOUR_WX_APP_ID"
        req.partnerId = partnerId
        req.prepayId = prepayId
        req.packageValue = packageValue
        req.nonceStr = nonceStr
        req.timeStamp = timeStamp
        req.sign = sign
        api.sendReq(req)
    }
}

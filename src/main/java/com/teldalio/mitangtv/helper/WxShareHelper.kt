/*
 * Shares a webpage link to a WeChat chat through the WeChat open SDK. shareWebpage checks the
 * network, decodes a bundled thumbnail and hands off to doShare. doShare registers the app id,
 * adds a refresh receiver once per application context, builds a webpage message and sends it.
 * refreshReceiverContext is the only state kept between calls.
 */
package com.teldalio.mitangtv.helper

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.teldalio.common.GlobalContext
import com.teldalio.common.utils.sdk.WxPayUtils
import com.teldalio.mitangtv.R
import unnamed.NetworkUtils
import unnamed.ToastUtils

object WxShareHelper {
    /** The application context that holds the refresh receiver. */
    private var refreshReceiverContext: Context? = null

    fun doShare(
        context: Context,
        type: String,
        title: String,
        description: String,
        url: String,
        bitmap: Bitmap
    ) {
        val appId = "YOUR_WX_APP_ID"
        // A new API object is created and registered on every share rather than cached.
        val api = WXAPIFactory.createWXAPI(context, appId, true)
        api.registerApp(appId)
        // A single receiver on the application context registers the app again whenever this
        // broadcast arrives.
        if (refreshReceiverContext !== context.applicationContext) {
            // The application context is recorded before registering, so later calls from any
            // context of the same application skip registration and only one receiver is added.
            refreshReceiverContext = context.applicationContext
            context.applicationContext.registerReceiver(object : BroadcastReceiver() {
                override fun onReceive(context: Context, intent: Intent) {
                    // Builds a fresh API object from the receiver's own context instead of reusing
                    // the one from the share call.
                    WXAPIFactory.createWXAPI(context.applicationContext, appId, true).registerApp(appId)
                }
            }, IntentFilter("com.tencent.mm.plugin.openapi.Intent.ACTION_REFRESH_WXAPP"))
        }
        val webpage = WXWebpageObject()
        webpage.webpageUrl = url
        val msg = WXMediaMessage(webpage)
        msg.title = title
        msg.description = description
        msg.setThumbImage(bitmap)
        val req = SendMessageToWX.Req()
        // The transaction id is built by WxPayUtils.appendTimestamp from the share type.
        req.transaction = WxPayUtils.appendTimestamp(type)
        req.message = msg
        // WXSceneSession sends the message to a chat session rather than to moments or favorites.
        req.scene = SendMessageToWX.Req.WXSceneSession
        api.sendReq(req)
    }

    /**
     * @param type 分享类型
     * @param shareTitle 标题
     * @param shareText 描述
     * @param shareUrl url
     */
    fun shareWebpage(
        context: Context,
        type: String,
        shareTitle: String,
        shareText: String,
        shareUrl: String
    ) {
        // The global context is used for both the check and the toast; on failure no bitmap is
        // decoded and nothing is sent.
        if (!NetworkUtils.isNetworkAvailable(GlobalContext.getContext())) {
            ToastUtils.showToastRes(GlobalContext.getContext(), R.string.wx_network_disconnect)
            return
        }
        // The thumbnail always comes from the bundled wxshare drawable, decoded on each call.
        val bitmap = BitmapFactory.decodeResource(context.resources, R.drawable.wxshare)
        doShare(context, type, shareTitle, shareText, shareUrl, bitmap)
    }
}

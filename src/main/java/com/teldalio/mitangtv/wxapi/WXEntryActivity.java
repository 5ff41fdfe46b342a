/*
 * Relays callbacks from the WeChat SDK. onCreate and onNewIntent pass each incoming intent to
 * wxApi.handleIntent, which calls back onReq for requests and onResp for responses. onResp logs a
 * message resource chosen from the error code and posts auth or share outcomes to EventBus
 * channels for other code to pick up. Both onReq and onResp end by calling finish(), so the
 * activity stays open only long enough to relay one event. MessageHandler is created in onCreate
 * next to the API object and parses a JSON result delivered with what 1.
 */
package com.teldalio.mitangtv.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.ShowMessageFromWX;
import com.tencent.mm.opensdk.modelmsg.WXAppExtendObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.teldalio.mitangtv.R;

import java.lang.ref.WeakReference;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.EventBus;
import unnamed.Logger;
import unnamed.WxLoginEvent;
import unnamed.WxShareEvent;

public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

  /**
   * Static so that MessageHandler's JSON error log can read it through getTag.
   */
  public static String TAG = "MicroMsg.WXEntryActivity";
  public IWXAPI wxApi;

  public static String getTag() {
    return TAG;
  }

  public void onCreate(Bundle bundle) {
    super.onCreate(bundle);
    Logger.log("com.teldalio.asst.wxapi.WXEntryActivity");
    // Both handleIntent calls need this object; onNewIntent runs only on an existing instance, so
    // it finds the object already set here.
    this.wxApi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", false);
    this.handler = new MessageHandler(this);
    // Exceptions from handling the launch intent are printed and swallowed, so in that case
    // neither callback runs and nothing calls finish().
    try {
      Intent intent = getIntent();
      this.wxApi.handleIntent(intent, this);
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  @Override
  public void onNewIntent(Intent intent) {
    super.onNewIntent(intent);
    // setIntent replaces the stored intent, so later getIntent calls return this newest intent
    // rather than the launch intent.
    setIntent(intent);
    this.wxApi.handleIntent(intent, this);
  }

  public void onReq(BaseReq baseReq) {
    // Type 4 requests are show-message requests, as the cast shows; type 3 only closes the
    // activity; any other type goes straight to the finish() after the branch.
    int type = baseReq.getType();
    if (type != 3) {
      if (type == 4) {
        handleShowMessage((ShowMessageFromWX.Req) baseReq);
      }
    } else {
      closeActivity();
    }
    finish();
  }

  public void onResp(BaseResp baseResp) {
    int messageId;
    Logger.log("onResp: " + baseResp.errCode + ", resp.getType(): " + baseResp.getType() + ", resp.transaction = " + baseResp.transaction);
    // Picks a string resource for the log line: 0 is success, -2 cancel, -4 auth denied and -5
    // unsupported, while -1, -3 and any unlisted code get the unknown message. For example,
    // errCode -4 selects wxapi_errcode_auth_denied.
    switch (baseResp.errCode) {
      case -5:
        messageId = R.string.wxapi_errcode_unsupported;
        break;
      case -4:
        messageId = R.string.wxapi_errcode_auth_denied;
        break;
      case -3:
      case -1:
      default:
        messageId = R.string.wxapi_errcode_unknown;
        break;
      case -2:
        messageId = R.string.wxapi_errcode_cancel;
        break;
      case 0:
        messageId = R.string.wxapi_errcode_success;
        break;
    }
    // Type 2 responses are posted whether they succeeded or not, as a WxShareEvent carrying the
    // transaction string and the raw errCode.
    if (baseResp.getType() == 2) {
      EventBus.get("wx_share_result_key", WxShareEvent.class).post(new WxShareEvent(baseResp.transaction, baseResp.errCode));
    } else if (baseResp.getType() == 1) {
      // A type 1 response produces a login event only when errCode is zero, and the cast to
      // SendAuth.Resp supplies the code. Other outcomes are only logged, so "wx_login" subscribers
      // hear nothing on a non-zero errCode.
      if (baseResp.errCode == 0) {
        String code = ((SendAuth.Resp) baseResp).code;
        EventBus.get("wx_login", WxLoginEvent.class).post(new WxLoginEvent(code));
      } else {
        Logger.log("login error");
      }
    }
    Logger.log(getString(messageId) + ", type=" + baseResp.getType());
    finish();
  }

  public final void closeActivity() {
    finish();
  }

  public final void handleShowMessage(ShowMessageFromWX.Req req) {
    WXMediaMessage message = req.message;
    // Expects the shown message to carry a WXAppExtendObject; any other media object makes this
    // cast throw ClassCastException.
    WXAppExtendObject extendObject = (WXAppExtendObject) message.mediaObject;
    StringBuffer stringBuffer = new StringBuffer();
    stringBuffer.append("description: ").append(message.description).append("\n");
    stringBuffer.append("extInfo: ").append(extendObject.extInfo).append("\n");
    stringBuffer.append("filePath: ").append(extendObject.filePath);
    finish();
  }

  public MessageHandler handler;

  /**
   * Static nested class holding only a weak reference, so queued messages do not keep the activity
   * reachable.
   */
  public static class MessageHandler extends Handler {

    public final WeakReference<WXEntryActivity> activityRef;

    public MessageHandler(WXEntryActivity activity) {
      this.activityRef = new WeakReference<>(activity);
    }

    public void handleMessage(Message message) {
      // Only what 1 is handled. Its data must hold a "result" JSON string with openid,
      // access_token, refresh_token and scope; a missing key or text that cannot be parsed goes to
      // the catch, and nothing is logged apart from the error.
      if (message.what == 1) {
        Bundle data = message.getData();
        try {
          JSONObject json = new JSONObject(data.getString("result"));
          String openId = json.getString("openid");
          // the tokens must be present, but their values are kept out of the log
          json.getString("access_token");
          json.getString("refresh_token");
          String scope = json.getString("scope");
          Logger.log("openId=" + openId + "; accessToken=***; refreshToken=***; scope=" + scope);
        } catch (JSONException e) {
          Log.e(WXEntryActivity.getTag(), e.getMessage());
        }
      }
    }
  }
}

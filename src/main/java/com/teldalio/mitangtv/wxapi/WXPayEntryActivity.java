/*
 * Relays WeChat payment results. Each intent is passed to wxApi.handleIntent, which calls onResp
 * for responses. Only type 5 responses are logged and then posted as a WxPayResult on the
 * "order_pay_result" EventBus channel. Requests are ignored, and onResp ends every response with
 * finish().
 */
package com.teldalio.mitangtv.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import unnamed.EventBus;
import unnamed.Logger;
import unnamed.OperationResult;
import unnamed.WxPayResult;

public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

  public IWXAPI wxApi;

  public void onCreate(@Nullable Bundle bundle) {
    super.onCreate(bundle);
    this.wxApi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", false);
    try {
      Intent intent = getIntent();
      this.wxApi.handleIntent(intent, this);
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  public void onNewIntent(Intent intent) {
    super.onNewIntent(intent);
    setIntent(intent);
    // A failure here is printed and swallowed, and the activity keeps handling the intent it had
    // before.
    try {
      this.wxApi.handleIntent(intent, this);
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  public void onReq(BaseReq baseReq) {

  }

  public void onResp(BaseResp baseResp) {
    Logger.log("onResp: " + baseResp.errCode);
    if (baseResp.getType() == 5) {
      Logger.log("pay type");
      // Stays an empty string when the response is not a PayResp, and the posted result then
      // carries that empty string as its extra data.
      String extData = "";
      if (baseResp instanceof PayResp) {
        extData = ((PayResp) baseResp).extData;
        Logger.log("extData: " + extData);
      }
      // Logs a fixed line for -2, -1 and 0 only; any other code logs nothing here but is still
      // posted below with its raw value.
      switch (baseResp.errCode) {
        case -2:
          Logger.log("支付取消");
          break;
        case -1:
          Logger.log("支付错误");
          break;
        case 0:
          Logger.log("支付成功");
          break;
      }
      // Posted for every type 5 response whatever its errCode, so subscribers must read the code
      // to tell success from failure.
      EventBus.get("order_pay_result", OperationResult.class).post(new WxPayResult(extData, baseResp.errCode));
    }
    finish();
  }
}

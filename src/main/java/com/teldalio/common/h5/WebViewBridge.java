/*
 * Connects a page in a WebView to the native screen. Page script calls postMessage with a JSON
 * string holding a "function" name and optional "callback" and "params". The bridge dispatches on
 * that name, reads native state, and answers by evaluating callback(result) in the WebView. Some
 * callbacks are stored in fields when the page registers them and fire later, when the host calls
 * onViewAppear, onViewDisappear, onClickRightButton or onSkeletonResultsCB. Script evaluation and
 * activity work are posted to a main-looper Handler, because JavaScript interface methods run off
 * the UI thread. The host should call setCurrentActivity and setmOperateActivityView first;
 * otherwise the requests that need them are ignored or answered with defaults.
 */
package com.teldalio.common.h5;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.teldalio.common.base.BaseLayoutActivity;
import com.teldalio.common.bo.AppDataBo;
import com.teldalio.common.bo.DeviceInfoBo;
import com.teldalio.common.bo.SkeletonDetectionConfigBo;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.AppInfo;
import unnamed.LanguageManager;
import unnamed.Logger;
import unnamed.MemoryInfo;
import unnamed.RequestSigner;
import unnamed.UserInfoProvider;

public class WebViewBridge {

  /**
   * Host toolbar controls used by setRightButton, which shows an icon or a title, or clears the
   * button when both are empty.
   */
  public interface OperateActivityView {
    void setRightButtonTitle(String rightButtonTitle);
    void setRightButtonIcon(String rightButtonIcon);
    void clearRightButton();
  }

  /**
   * Receives every function name that postMessage does not handle itself, together with the whole
   * parsed message.
   */
  public interface JsPostMessageListener {
    void onJsPostMessage(@Nullable String function, @NonNull JSONObject paramsJson);
  }

  public interface JsPostMessageInterceptor {
  }

  /**
   * Keys of the message JSON sent by the page.
   */
  public static final String KEY_FUNCTION = "function";
  public static final String KEY_PARAMS = "params";
  public static final String KEY_PLATFORM = "platform";
  public static final String KEY_CONTENT_TYPE = "contentType";
  public static final String KEY_CALLBACK = "callback";
  public static final String KEY_SHARE_INFO = "shareInfo";

  /**
   * Passed unquoted as callback arguments, so the script receives real booleans rather than
   * strings.
   */
  private static final String PARAM_TRUE = "true";
  private static final String PARAM_FALSE = "false";

  /**
   * All evaluateJavascript calls and activity calls are posted here to reach the main thread.
   */
  private Handler mHandler = new Handler(Looper.getMainLooper());
  private Context mContext;
  private OperateActivityView mOperateActivityView;
  private BaseLayoutActivity mCurrentActivity;
  private WebView mWebView;
  private JsPostMessageListener mOnJsPostMessageListener;
  private JsPostMessageInterceptor mJsPostMessageInterceptor;
  /**
   * Callback stored by setRightButton and called with no arguments by onClickRightButton.
   */
  private String mInviteRecordCallbackMethod;
  private String mShareCallbackMethod;
  /**
   * Registered by the page and called with no arguments when the host reports the view appearing
   * or disappearing; while empty, nothing is called.
   */
  private String onViewAppearCallbackMethod;
  private String onViewDisappearCallbackMethod;
  private String onGetLanguageCallbackMethod;
  private String onLanguageChangeCallbackMethod;
  /**
   * Registration reply callbacks plus the per-result event callback used by onSkeletonResultsCB.
   */
  private String onObserveSkeletonResultsCB;
  private String onSkeletonResultsCB;
  private String onEnableSkeletonDetectionCB;
  private SkeletonDetectionConfigBo mSkeletonDetectionConfigBo;

  public WebViewBridge(Context context, WebView webView) {
    mContext = context;
    mWebView = webView;
  }

  public void setmOperateActivityView(OperateActivityView operateActivityView) {
    mOperateActivityView = operateActivityView;
  }

  public OperateActivityView getOperateActivityView() {
    return mOperateActivityView;
  }

  public void setJsPostMessageInterceptor(
      JsPostMessageInterceptor jsPostMessageInterceptor) {
  }

  public void setOnJsPostMessageListener(JsPostMessageListener onJsPostMessageListener) {
    mOnJsPostMessageListener = onJsPostMessageListener;
  }

  public void setCurrentActivity(BaseLayoutActivity activity) {
    mCurrentActivity = activity;
  }

  /**
   * Returns the app data as Gson JSON straight to the calling script, or an empty string when
   * there is none; the argument is only logged.
   */
  @JavascriptInterface
  public String container(String function) {
    Logger.log("container method call: %s", function);
    AppDataBo data = AppInfo.INSTANCE.getAppData();
    if (data != null) {
      return new Gson().toJson(data);
    }

    return "";
  }

  /**
   * Parses the message and dispatches it. Any exception is printed and swallowed, and the page
   * then gets no reply. That includes malformed JSON and a missing "callback" in getApiHeader or
   * getUserInfo, where getString throws.
   */
  @JavascriptInterface
  public void postMessage(final String arg) {
    try {
      Logger.log("postMessage: " + arg);
      JSONObject json = new JSONObject(arg);
      // optString gives "" for a missing key, so the switch never sees null; "" reaches the
      // default branch.
      String function = json.optString("function"); //not nullable
      String callback = json.optString("callback");

      switch (function) {
        case "share":
          break;
        case "setRightButton":
          setRightButton(json);
          break;
        case "getApiHeader":
          callbackApiHeader(json);
          break;
        case "onViewAppear":
          onViewAppearRegister(json);
          break;
        case "onViewDisappear":
          onViewDisappearRegister(json);
          break;
        case "shareWithMenu":
          shareWithMenu(json, arg);
          break;
        case "shareText":
          shareText(json, arg);
          break;
        case "shareActCards":
          shareActCards(json, arg);
          break;
        case "getUserInfo":
          onGetUserInfo(json);
          break;
        // The null check runs inside the posted lambda, so it sees the activity as it is when the
        // main thread runs the task.
        case "popView":
          mHandler.post(() -> {
            if (mCurrentActivity != null) {
              mCurrentActivity.finish();
            }
          });
          break;
        case "setNaviBarHidden":
          mHandler.post(() -> {
            if (mCurrentActivity != null) {
              mCurrentActivity.hideToolbar();
            }
          });
          break;
        case "hideTextInputView":
          hideTextInputView(json, arg);
          break;
        case "showTextInputView":
          showTextInputView(json, arg);
          break;
        case "getMarsInfo":
          onGetMarsInfo(json, arg);
          break;
        // Both names answer once with the current padding; later changes are not pushed from here.
        case "onSafeAreaChange":
        case "getSafeArea":
          if (!TextUtils.isEmpty(callback)) {
            onSafeAreaChange(callback);
          }
          break;
        case "eventLog":
          eventLog(arg);
          break;
        // Device info is serialized to a JSON object and passed as an object literal argument.
        case "getDeviceInfo": {
          DeviceInfoBo deviceInfoBo = getDeviceInfo();
          String deviceInfoJson = new Gson().toJson(deviceInfoBo);
          callJs(callback, deviceInfoJson);
        }
        break;
        case "getLanguage":
          onGetLanguage(json);
          break;

        case "onLanguageChange":
          onLanguageChange(json);
          break;
        case "enableSkeletonDetection":
          enableSkeletonDetection(json);
          break;
        case "observeSkeletonResults":
          observeSkeletonResults(json);
          break;
        // Unknown names go to the listener; with no listener set they are dropped.
        default:
          if (null != mOnJsPostMessageListener) {
            mOnJsPostMessageListener.onJsPostMessage(function, json);
          }
          break;
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  /**
   * Records the event and always answers false to the callback.
   */
  private void showTextInputView(JSONObject json, String arg) {
    if (null == json || TextUtils.isEmpty(arg)) {
      return;
    }
    String callback = json.optString(KEY_CALLBACK);
    eventLog(arg);
    callJs(callback, PARAM_FALSE);
  }

  private void onGetMarsInfo(JSONObject json, String arg) {
    if (null == json || TextUtils.isEmpty(arg)) {
      return;
    }
    json.optString(KEY_CALLBACK);
    eventLog(arg);
  }

  /**
   * When the activity is alive, reads its content padding on the main thread; otherwise answers
   * [0,0,0,0].
   */
  private void onSafeAreaChange(String callback) {
    if (null != mCurrentActivity
        && !mCurrentActivity.isFinishing()
        && !mCurrentActivity.isDestroyed()) {
      {
        // Captured in a local so the lambda uses the activity checked above, even if the field
        // changes before the task runs.
        BaseLayoutActivity activity = mCurrentActivity;
        mHandler.post(() -> {
          int[] padding = activity.getContentPadding();
          callJs(callback, new Gson().toJson(padding));
        });
      }
    } else {
      List<Integer> padding = new ArrayList<>();
      padding.add(0);
      padding.add(0);
      padding.add(0);
      padding.add(0);
      callJs(callback, new Gson().toJson(padding));
    }
  }

  /**
   * Records an event through AppInfo; the message text is not passed on.
   */
  private void eventLog(String arg) {
    AppInfo.INSTANCE.recordEvent();
  }

  /**
   * Opens a plain-text ACTION_SEND chooser titled "Share". A missing activity or a failed start is
   * printed and swallowed.
   */
  private void showShareText(String title, String text) {
    try {
      Intent shareIntent = new Intent(Intent.ACTION_SEND);
      shareIntent.setType("text/plain");
      shareIntent.putExtra(Intent.EXTRA_SUBJECT, title);
      shareIntent.putExtra(Intent.EXTRA_TEXT, text);
      mCurrentActivity.startActivity(Intent.createChooser(shareIntent, "Share"));
    } catch (Throwable e) {
      e.printStackTrace();
    }
  }

  /**
   * Sends the default locale's language code as a quoted string, e.g. "en" gives callback("en").
   */
  private void onGetLanguage(JSONObject json) {
    if (null == json) {
      return;
    }
    onGetLanguageCallbackMethod = json.optString(KEY_CALLBACK);
    String language = LanguageManager.INSTANCE.getDefaultLocale().getLanguage();
    callJsParamString(onGetLanguageCallbackMethod, language);
  }

  /**
   * Stores the change callback. It replies at once only when params.callOnSub is true; otherwise
   * it just registers.
   */
  private void onLanguageChange(JSONObject json) {
    if (null == json) {
      return;
    }
    onLanguageChangeCallbackMethod = json.optString(KEY_CALLBACK);
    JSONObject params = json.optJSONObject(KEY_PARAMS);
    if (null != params) {
      boolean onSub = params.optBoolean("callOnSub");
      if (onSub) {
        String language = LanguageManager.INSTANCE.getDefaultLocale().getLanguage();
        callJsParamString(onLanguageChangeCallbackMethod, language);
      }
    }
  }


  /**
   * Builds device info from the platform: brand plus model, e.g. "Brand Model", and "Android" plus
   * the SDK level, e.g. "Android33". Used memory is total minus available: total 8000 and
   * available 3000 give 5000. The last two arguments are fixed at 0.0f and false.
   */
  private DeviceInfoBo getDeviceInfo() {
    long freeSpace = Environment.getDataDirectory().getFreeSpace();
    long availableMemory = MemoryInfo.getAvailableMemory();
    long totalMemory = MemoryInfo.getTotalMemory();

    return new DeviceInfoBo(
        Build.BRAND + " " + Build.MODEL,
        "Android" + Build.VERSION.SDK_INT,
        freeSpace,
        (totalMemory - availableMemory),
        availableMemory,
        0.0f,
        false
    );
  }

  /**
   * The callback is stored before the params are inspected, so even a clear updates what a later
   * right-button click calls. The icon takes priority over the title. Nothing happens without an
   * OperateActivityView.
   */
  public void setRightButton(JSONObject json) {
    if (null == json || null == mOperateActivityView) {
      return;
    }
    mInviteRecordCallbackMethod = json.optString("callback");
    JSONObject params = json.optJSONObject(KEY_PARAMS);
    String rightButtonText = null == params ? "" : params.optString("title");
    String rightButtonIcon = null == params ? "" : params.optString("image");
    if (!TextUtils.isEmpty(rightButtonIcon)) {
      mOperateActivityView.setRightButtonIcon(rightButtonIcon);
    } else if (!TextUtils.isEmpty(rightButtonText)) {
      mOperateActivityView.setRightButtonTitle(rightButtonText);
    } else {
      mOperateActivityView.clearRightButton();
    }
  }

  /**
   * The signed common headers come from a TreeMap, so the JSON keys arrive sorted. A missing
   * callback throws here and is swallowed by postMessage.
   */
  private void callbackApiHeader(JSONObject json) throws JSONException {
    Logger.log("callbackApiHeader");
    String callback = json.getString("callback");
    if (!TextUtils.isEmpty(callback)) {
      TreeMap<String, String> commonHeaders = RequestSigner.buildCommonHeaders();
      String value = new Gson().toJson(commonHeaders);
      callJs(callback, value);
    }
  }

  /**
   * Fires whatever callback the last setRightButton stored, with no arguments.
   */
  public void onClickRightButton() {
    callJsMethod(mInviteRecordCallbackMethod);
  }

  public void onViewAppear() {
    callJsMethod(onViewAppearCallbackMethod);
  }

  private void onViewAppearRegister(JSONObject json) {
    if (null == json) {
      return;
    }
    onViewAppearCallbackMethod = json.optString(KEY_CALLBACK);
  }

  public void onViewDisappearRegister(JSONObject json) {
    if (null == json) {
      return;
    }
    onViewDisappearCallbackMethod = json.optString(KEY_CALLBACK);
  }

  public void onViewDisappear() {
    callJsMethod(onViewDisappearCallbackMethod);
  }

  /**
   * Only records the event; the page gets no reply.
   */
  public void shareWithMenu(JSONObject json, String arg) {
    if (null == json || TextUtils.isEmpty(arg)) {
      return;
    }

    eventLog(arg);
  }

  /**
   * Needs a params object; missing text or title become empty strings before the chooser opens.
   */
  public void shareText(JSONObject json, String arg) {
    if (null == json || TextUtils.isEmpty(arg)) {
      return;
    }
    JSONObject params = json.optJSONObject(KEY_PARAMS);
    if (null == params) {
      return;
    }

    String text = params.optString("text");
    String title = params.optString("title");
    showShareText(title, text);
  }

  public void shareActCards(JSONObject json, String arg) {
    if (null == json || TextUtils.isEmpty(arg)) {
      return;
    }

    eventLog(arg);

  }

  /**
   * The provider's string is spliced raw as the argument, so it must be a valid script expression
   * such as JSON. Nothing is called when either the callback or the user info is empty.
   */
  private void onGetUserInfo(JSONObject json) throws JSONException {
    final String callback = json.getString("callback");
    String userInfo = "";
    UserInfoProvider provider = AppInfo.INSTANCE.getUserInfoProvider();
    if (null != provider) {
      userInfo = provider.getUserInfo();
    }
    if (!TextUtils.isEmpty(callback) && !TextUtils.isEmpty(userInfo)) {
      callJs(callback, userInfo);
    }
  }

  private void hideTextInputView(JSONObject json, String text) {
    if (null == json || TextUtils.isEmpty(text)) {
      return;
    }

    eventLog(text);
  }

  /**
   * A new config is built only when params.config is present; otherwise the previous config stays.
   * Missing numbers default to 0 and a missing flag to false. The callback is always answered with
   * true.
   */
  private void enableSkeletonDetection(JSONObject json) {
    if (null == json) {
      return;
    }
    Logger.log("enableSkeletonDetection");
    onEnableSkeletonDetectionCB = json.optString(KEY_CALLBACK);
    JSONObject params = json.optJSONObject(KEY_PARAMS);
    if (null != params) {
      JSONObject config = params.optJSONObject("config");
      if (null != config) {
        int peopleCount = config.optInt("peopleCount");
        int detectPolicy = config.optInt("detectPlicy");
        boolean isSmooth = config.optBoolean("isSmooth");
        mSkeletonDetectionConfigBo = new SkeletonDetectionConfigBo(peopleCount, detectPolicy,
            isSmooth);
      }
    }
    callJs(onEnableSkeletonDetectionCB, PARAM_TRUE);
    Logger.log("onEnableSkeletonDetectionCB: %s", onEnableSkeletonDetectionCB);
    if (null != mSkeletonDetectionConfigBo) {
      Logger.log("mSkeletonDetectionConfigBo: %s", mSkeletonDetectionConfigBo.toString());
    }
  }

  /**
   * Answers the registration callback with true, then stores params.eventCallback as the target
   * for later results.
   */
  private void observeSkeletonResults(JSONObject json) {
    if (null == json) {
      return;
    }
    onObserveSkeletonResultsCB = json.optString(KEY_CALLBACK);
    callJs(onObserveSkeletonResultsCB, PARAM_TRUE);
    JSONObject params = json.optJSONObject(KEY_PARAMS);
    if (null != params) {
      onSkeletonResultsCB = params.optString("eventCallback");
    }
    Logger.log("onObserveSkeletonResultsCB: %s", onObserveSkeletonResultsCB);
    Logger.log("onSkeletonResultsCB: %s", onSkeletonResultsCB);
  }

  /**
   * Joins six values with commas and passes them raw. For example, 1, 2, [...], 640, 480, 33 gives
   * callback(1,2,[...],640,480,33), so the page receives separate arguments.
   */
  public void onSkeletonResultsCB(int bSuccess, int  iCount, String aResult, int iWidth, int iHeight, int iInterval) {
    String format = String.format("%d,%d,%s,%d,%d,%d", bSuccess, iCount, aResult, iWidth, iHeight, iInterval);
    Logger.log("onSkeletonResultsCB: %s", format);
    callJs(onSkeletonResultsCB, format);
  }

  /**
   * The call is logged before the empty-method check. The params are spliced raw between
   * parentheses and evaluated on the main thread, so the caller must pass valid script. For
   * example, callJs("cb","true") evaluates javascript:cb(true).
   */
  public void callJs(String method, String params) {
    Logger.log("callJs: %s(%s)", method, params);
    if (TextUtils.isEmpty(method)) {
      return;
    }
    mHandler.post(() -> {
      String js = "javascript:" + method + "(" + params + ")";
      mWebView.evaluateJavascript(js, value -> {
        Logger.log("onReceiveValue() - value = %s", value);
      });
    });
  }

  /**
   * Calls the method with an empty argument list, e.g. cb().
   */
  private void callJsMethod(String method) {
    if (TextUtils.isEmpty(method)) {
      return;
    }
    callJs(method, "");
  }

  /**
   * An empty param gives method() with no arguments; any other param is wrapped in double quotes,
   * so "fr" becomes method("fr").
   */
  private void callJsParamString(String method, String param) {
    if (TextUtils.isEmpty(param)) {
      callJs(method, param);
    } else {
      callJs(method, "\"" + param + "\"");
    }
  }

  /**
   * Shows a short toast using the constructor's context.
   */
  private void showToast(String msg) {
    Toast.makeText(mContext, msg, Toast.LENGTH_SHORT).show();
  }
}

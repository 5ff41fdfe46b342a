/*
 * Configures a WebView with JavaScript and DOM storage, and exposes a WebViewBridge to pages
 * before any URL is loaded. Page events from the built-in clients are relayed to two optional
 * callbacks, and an event is dropped while its callback is null. A file-chooser request is kept
 * until onImageSelected answers it. Each new request, and releaseWebView, first answers any
 * earlier request with null. releaseWebView tears the view down, after which it must not be used
 * again.
 */
package com.teldalio.common.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import androidx.annotation.Nullable;
import com.teldalio.common.h5.WebViewBridge;
import java.io.File;

/**
 * WebView of the in-app browser: JavaScript on, a WebViewBridge exposed to the page, and the page's
 * title, progress, errors, file chooser and full-screen video handed to the callbacks.
 */
public class CommonWebView extends WebView {

  /** Name under which the page reaches the bridge: window.android. */
  public static final String JS_INTERFACE_NAME = "android";

  /**
   * Receives errors, title, progress and file-chooser requests. The file-chooser method returns
   * the value handed back to WebView.
   */
  public interface WebViewCallback {
    void onReceivedTitle2(WebView view, String title);

    void onReceivedError2(WebView view, int errorCode, String description, String failingUrl);

    void onProgressChanged2(WebView view, int newProgress);

    boolean onShowFileChooser2(WebView webView, ValueCallback<Uri[]> filePathCallback,
        WebChromeClient.FileChooserParams fileChooserParams);
  }

  /**
   * Receives entering and leaving full-screen custom views, such as video.
   */
  public interface WebChromeCallback {
    void onHideCustomView2();

    void onShowCustomView2(@Nullable View view, @Nullable WebChromeClient.CustomViewCallback callback);
  }

  private final WebViewBridge bridge;
  private String url;
  private WebViewCallback webViewCallback;
  private WebChromeCallback webChromeCallback;
  /**
   * Holds the pending file-chooser answer; it is null when no request is waiting.
   */
  private ValueCallback<Uri[]> filePathCallback;

  @SuppressLint({"SetJavaScriptEnabled", "JavascriptInterface"})
  public CommonWebView(Context context, AttributeSet attrs) {
    super(context, attrs);
    WebSettings settings = getSettings();
    settings.setJavaScriptEnabled(true);
    settings.setDomStorageEnabled(true);
    bridge = new WebViewBridge(context, this);
    // The interface is registered in the constructor, so it is already present for the first page
    // loaded through setUrl or loadCurrentUrl.
    addJavascriptInterface(bridge, JS_INTERFACE_NAME);
    setWebViewClient(new WebViewClient() {
      @Override public void onReceivedError(WebView view, int errorCode, String description,
          String failingUrl) {
        if (webViewCallback != null) {
          webViewCallback.onReceivedError2(view, errorCode, description, failingUrl);
        }
      }
    });
    setWebChromeClient(new WebChromeClient() {
      @Override public void onReceivedTitle(WebView view, String title) {
        if (webViewCallback != null) {
          webViewCallback.onReceivedTitle2(view, title);
        }
      }

      @Override public void onProgressChanged(WebView view, int newProgress) {
        if (webViewCallback != null) {
          webViewCallback.onProgressChanged2(view, newProgress);
        }
      }

      @Override public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> callback,
          FileChooserParams fileChooserParams) {
        // With no callback set, the request is neither stored nor shown, and false goes back to
        // WebView.
        if (webViewCallback == null) {
          return false;
        }
        // Answers any earlier request with null before replacing it, so no old request is left
        // pending.
        onImageSelected(null);
        filePathCallback = callback;
        return webViewCallback.onShowFileChooser2(webView, callback, fileChooserParams);
      }

      @Override public void onShowCustomView(View view, CustomViewCallback callback) {
        if (webChromeCallback != null) {
          webChromeCallback.onShowCustomView2(view, callback);
        }
      }

      @Override public void onHideCustomView() {
        if (webChromeCallback != null) {
          webChromeCallback.onHideCustomView2();
        }
      }
    });
  }

  /**
   * Stores the page url; load true also starts loading it.
   */
  public void setUrl(String url, boolean load) {
    this.url = url;
    // With load false, only the url is stored, and a later loadCurrentUrl loads it.
    if (load) {
      loadCurrentUrl();
    }
  }

  public void loadCurrentUrl() {
    // Does nothing until a url has been set.
    if (url != null) {
      loadUrl(url);
    }
  }

  @Nullable public WebViewBridge getBridge() {
    return bridge;
  }

  public void setOnWebViewCallback(WebViewCallback callback) {
    this.webViewCallback = callback;
  }

  public void setOnWebChromeClientCallback(WebChromeCallback callback) {
    this.webChromeCallback = callback;
  }

  /**
   * Answers the page's pending file chooser with the image at path, or with nothing when path is
   * null.
   */
  public void onImageSelected(@Nullable String path) {
    ValueCallback<Uri[]> callback = filePathCallback;
    // The field is cleared before the call, so a second onImageSelected gets null and cannot
    // answer the same request twice.
    filePathCallback = null;
    if (callback != null) {
      callback.onReceiveValue(path == null ? null : new Uri[] {Uri.fromFile(new File(path))});
    }
  }

  /**
   * The page is on screen again: resumes the web view.
   */
  public void notifyViewAppear() {
    onResume();
  }

  public void releaseWebView() {
    // Releases a waiting chooser first, so the page is not left expecting a file from a destroyed
    // view.
    onImageSelected(null);
    stopLoading();
    removeJavascriptInterface(JS_INTERFACE_NAME);
    // The view is detached from its parent before destroy() is called, and destroy() is the last
    // step.
    if (getParent() instanceof ViewGroup) {
      ((ViewGroup) getParent()).removeView(this);
    }
    destroy();
  }
}

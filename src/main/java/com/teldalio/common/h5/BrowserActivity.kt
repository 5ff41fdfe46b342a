/*
 * Hosts a CommonWebView page in its own activity, which start launches with the page address in
 * the "url" extra. setupViews reads that address, registers the WebView callbacks and the bridge,
 * and then starts the load. Progress callbacks drive the progress bar, the title, the back/forward
 * bar and the removal of the right toolbar button that a page sets. Through the bridge, page
 * script can set or clear that button, hide the toolbar and ask for images, which come back
 * through the photo dialog into the WebView. Video that the page shows full screen moves into
 * videoContainer and forces landscape.
 */
package com.teldalio.common.h5

import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.WindowManager
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import androidx.core.view.isVisible
import com.teldalio.common.R
import com.teldalio.common.base.BaseLayoutActivity
import com.teldalio.common.databinding.ActivityBrowserBinding
import com.teldalio.common.dialog.ChoicePhotoDialog
import com.teldalio.common.widget.CommonWebView
import org.json.JSONObject
import unnamed.AppInfo
import unnamed.Logger
import unnamed.gone
import unnamed.setQuickClickListener
import unnamed.visible

open class BrowserActivity : BaseLayoutActivity(), WebViewBridge.OperateActivityView,
    WebViewBridge.JsPostMessageListener {
    /**
     * Set in setupWebView and null until then, so the lifecycle callbacks reach it through safe
     * calls.
     */
    protected var bridge: WebViewBridge? = null
    private var url: String? = null
    /**
     * URL of the page that last set the right button or finished loading; when the WebView's URL
     * differs from it, the button belongs to another page and is removed.
     */
    private var lastUrl: String? = null

    /**
     * True when the start URL contains "#full_screen"; keeps the toolbar hidden even after a
     * return to portrait.
     */
    private var fullScreen: Boolean = false
    /**
     * Non-null only while page video is shown in videoContainer; a second show request is refused
     * while it is set.
     */
    private var customView: View? = null
    private var customViewCallback: WebChromeClient.CustomViewCallback? = null

    /**
     * Falls back to a fixed label until setupViews has read the URL.
     */
    override fun getPageName(): String =
        if (url == null) "网页浏览" else url!!

    private val choicePhotoDialog: ChoicePhotoDialog by lazy { ChoicePhotoDialog(this) }

    private val binding: ActivityBrowserBinding by lazy { ActivityBrowserBinding.inflate(layoutInflater) }

    override fun createContentView(): View {
        return binding.getRoot()
    }

    override fun onCreateContent(savedInstanceState: Bundle?) {
        // A URL that ends in "#full_screen", for example, opens with the toolbar and system bars
        // hidden.
        fullScreen = !TextUtils.isEmpty(url) && url!!.contains("#full_screen")
        if (fullScreen) {
            setFullScreen()
        }
    }

    override fun createBackgroundDrawable(): Drawable? {
        return ColorDrawable(Color.parseColor("#F3F8FF"))
    }

    override fun setupViews() {
        setTitle("")
        url = intent?.getStringExtra("url")
        Logger.log("url：" + url)
        loadUrl()
        setupWebView()
        // reloadPage runs after setupWebView, so the callbacks and the bridge are in place before
        // loadCurrentUrl runs.
        reloadPage()
        // Retry from the error view shows the loading state again and reloads the current URL.
        setRetryListener { reloadPage() }
        // Back and forward drop the right button first, because the page being left set it;
        // onPageLoadingFinished refreshes the navigation bar when the next page completes.
        binding.backLayout.setQuickClickListener {
            if (binding.webView.canGoBack()) {
                removeRightMenu()
                binding.webView.goBack()
            }
        }
        binding.nextLayout.setQuickClickListener {
            if (binding.webView.canGoForward()) {
                removeRightMenu()
                binding.webView.goForward()
            }
        }
    }

    private fun loadUrl() {
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED)
        binding.webView.setUrl(url!!, false)
    }

    private fun reloadPage() {
        showLoading()
        binding.webView.loadCurrentUrl()
    }

    private fun onHtmlLoadError(
        view: WebView,
        errorCode: Int,
        description: String?,
        failingUrl: String?
    ) {
        Logger.error(Exception("onHtmlLoadError webView url: ${view.url}"))
        Logger.error(Exception("onHtmlLoadError webView origin url: ${view.originalUrl}"))
        Logger.error(Exception("onHtmlLoadError failingUrl: $failingUrl"))
        // Failures for any URL other than the one the view currently shows are only logged; the
        // error title and error view appear only when the shown page itself failed.
        if (!TextUtils.equals(failingUrl, view.url)) {
            return
        }
        val errorTitle = getString(R.string.empty_view_net_error)
        setTitle(errorTitle)
        showError()
    }

    private fun setupWebView() {
        // The bridge is linked to this activity for button, toolbar and image callbacks before any
        // load starts.
        bridge = binding.webView.getBridge()
        bridge?.setCurrentActivity(this)
        bridge?.setmOperateActivityView(this)
        bridge?.setOnJsPostMessageListener(this)
        AppInfo.update()
        binding.webView.setOnWebViewCallback(object : CommonWebView.WebViewCallback {
            override fun onReceivedTitle2(view: WebView, title: String) {
                setTitle(title)
            }


            override fun onReceivedError2(
                view: WebView,
                errorCode: Int,
                description: String,
                failingUrl: String
            ) {
                Logger.log("onReceivedError: ${errorCode} ${description} ${failingUrl}")
                onHtmlLoadError(view, errorCode, description, failingUrl)
            }

            override fun onProgressChanged2(view: WebView, newProgress: Int) {
                Logger.log("onProgressChanged: ${newProgress}")
                // At 100 the load counts as finished: the bar hides, the title is taken from the
                // page and the navigation bar is updated.
                if (newProgress == 100) {
                    binding.progressBar?.visibility = View.GONE
                    setTitle(view.title ?: "")
                    onPageLoadingFinished()
                } else {
                    Logger.log("mLastUrl: $lastUrl")
                    Logger.log("newUrl: ${view.url}")
                    // A URL change during loading means a new page, so a button set by the
                    // previous page is removed before the load completes.
                    if (!TextUtils.equals(lastUrl, view.url)) {
                        removeRightMenu()
                    }
                    if (binding.progressBar?.visibility != View.VISIBLE) {
                        binding.progressBar?.visibility = View.VISIBLE
                    }
                    binding.progressBar?.progress = newProgress
                }
            }

            override fun onShowFileChooser2(
                webView: WebView,
                filePathCallback: ValueCallback<Array<Uri>>,
                fileChooserParams: WebChromeClient.FileChooserParams
            ): Boolean {
                // Returning true claims the request; the picked image reaches the WebView later
                // through onImageSelected, or null through onAlbumCancelled.
                showChoicePhotoDialog()
                return true
            }

        })

        binding.webView.setOnWebChromeClientCallback(object : CommonWebView.WebChromeCallback {
            override fun onHideCustomView2() {
                if (customView == null) {
                    return
                }
                customView!!.gone()

                binding.videoContainer.gone()
                binding.webViewContainer.visible()

                // customView is cleared before the callback runs, so a later show request still
                // works if onCustomViewHidden throws; such errors are only printed.
                customView = null
                try {
                    customViewCallback?.onCustomViewHidden()
                } catch (e: Throwable) {
                    e.printStackTrace()
                }
                // Leaving video always returns the screen to portrait, which reverses the
                // landscape set in onShowCustomView2.
                requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            }

            override fun onShowCustomView2(view: View?, callback: WebChromeClient.CustomViewCallback?) {
                if (view == null) {
                    return
                }

                // Only one video view is shown at a time: a second request is told at once that it
                // is hidden, and the current view stays.
                if (customView != null) {
                    callback?.onCustomViewHidden()
                    return
                }

                customView = view
                customViewCallback = callback

                customView?.visible()
                binding.videoContainer.removeAllViews()
                binding.videoContainer.addView(view)

                binding.videoContainer.visible()
                binding.webViewContainer.gone()

                requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE

            }
        })
    }

    /**
     * The toolbar is changed on the UI thread; the old right item is removed, and lastUrl records
     * the page that owns the new button so that moving away clears it.
     */
    override fun setRightButtonTitle(title: String?) {
        Logger.log("setRightButtonText: $title")
        runOnUiThread {
            removeRightMenu()
            lastUrl = binding.webView.url
            toolbar?.addDefaultTextMenuItem(title!!) {
                bridge?.onClickRightButton()
            }
        }
    }

    override fun setRightButtonIcon(iconName: String?) {
        Logger.log("setRightImageIcon: $iconName")
        runOnUiThread {
            removeRightMenu()
            lastUrl = binding.webView.url
            // getIdentifier returns 0 for an unknown drawable name, so no icon is added then,
            // although the old button has already been removed.
            val icon: Int = resources.getIdentifier(iconName, "drawable", packageName)
            if (icon > 0) {
                toolbar?.addIconMenuItem(icon) {
                    bridge?.onClickRightButton()
                }
            }
        }
    }

    override fun clearRightButton() {
        runOnUiThread {
            removeRightMenu()
        }
    }

    /**
     * Does nothing when the layout has no toolbar.
     */
    private fun removeRightMenu() {
        val toolbar = toolbar ?: return
        toolbar.rightMenuContainer?.removeAllViews()
    }

    private fun showChoicePhotoDialog() {
        choicePhotoDialog.setTakePictureListener { camera: View? ->
            requestCapture(false)
        }
        choicePhotoDialog.setPhotoAlbumListener { album: View? ->
            requestAlbum(false)
        }
        // Closing the dialog goes to onAlbumCancelled, which passes null to the WebView.
        choicePhotoDialog.setOnDismissListener { onAlbumCancelled() }
        choicePhotoDialog.show()
    }

    public override fun onAlbumCancelled() {
        choicePhotoDialog.dismiss()
        binding.webView.onImageSelected(null)
    }

    public override fun onImageSelected(path: String?, isCompressed: Boolean) {
        choicePhotoDialog.dismiss()
        binding.webView.onImageSelected(path)
    }


    /**
     * Called at progress 100. The bar shows only when there is history in either direction, and
     * each icon uses its _s drawable when that direction is open and its _n drawable when it is
     * not. After one followed link, for example, back shows _s, next shows _n and the bar is
     * visible.
     */
    fun onPageLoadingFinished() {
        if (!TextUtils.equals(lastUrl, binding.webView.url)) {
            removeRightMenu()
        }
        lastUrl = binding.webView.url
        Logger.log("onPageLoadingFinish: ${binding.webView.url}")
        if (binding.webView.canGoBack() || binding.webView.canGoForward()) {
            binding.optLayout.isVisible = true
            binding.backIcon.setImageResource(if (binding.webView.canGoBack()) R.drawable.h5_back_s else R.drawable.h5_back_n)
            binding.nextIcon.setImageResource(if (binding.webView.canGoForward()) R.drawable.h5_next_s else R.drawable.h5_next_n)
        } else {
            binding.optLayout.isVisible = false
        }

    }

    override fun onJsPostMessage(functionName: String?, jsonObject: JSONObject) {
        Logger.log("function=" + functionName + ", json=" + jsonObject)
    }

    override fun hideToolbar() {
        setFullScreen()
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Landscape hides the system bars and the toolbar, since hideToolbar leads to
        // setFullScreen; portrait restores them but keeps the toolbar hidden for pages started
        // with "#full_screen".
        when (newConfig.orientation) {
            Configuration.ORIENTATION_LANDSCAPE -> {
                window.clearFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN)
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
                hideToolbar()
            }
            Configuration.ORIENTATION_PORTRAIT -> {
                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN)
                if (!fullScreen) {
                    showToolbar()
                }
            }
        }
    }

    override fun onDestroy() {
        if (binding.webView != null) {
            binding.webView.releaseWebView()
        }
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        // The bridge hears when the page stops being visible and, in onResume, when it is visible
        // again; the WebView is notified on resume as well.
        bridge?.onViewDisappear()
    }

    override fun onResume() {
        super.onResume()
        bridge?.onViewAppear()
        binding.webView.notifyViewAppear()
    }

    private fun setFullScreen() {
        // hideToolbar() is overridden to come back here, so the base implementation is used
        super.hideToolbar()
        // The immersive flags hide the status and navigation bars, and the layout flags let the
        // content draw beneath them.
        getWindow().getDecorView().setSystemUiVisibility(
            View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                    or View.SYSTEM_UI_FLAG_IMMERSIVE
                    or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                    or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                    or View.SYSTEM_UI_FLAG_FULLSCREEN
                    or View.SYSTEM_UI_FLAG_LOW_PROFILE
        )
        getWindow().setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
        // Cutout mode exists only from API 28; short-edges lets the content extend into the cutout
        // on the screen's short edges.
        if (Build.VERSION.SDK_INT >= 28) {
            val lp = window.attributes
            lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
            window.attributes = lp
        }
    }

    companion object {
        fun start(context: Context, url: String?) {
            // A null or empty URL starts nothing; the address goes into the "url" extra that
            // setupViews reads.
            if (TextUtils.isEmpty(url)) return
            val intent = Intent(context, BrowserActivity::class.java)
            intent.putExtra("url", url)
            context.startActivity(intent)
        }
    }
}

/*
 * Runs a one-tap login through JVerificationInterface and builds the screen that the SDK shows for
 * it. startFastLogin checks that the service is available, shows loading, installs the
 * configuration from buildUiConfig and calls loginAuth. The loginAuth callback hides loading on
 * the UI thread and branches on the result code. observeVerifyButton takes a ViewGroup from the
 * EventBus and puts a full-size overlay into it; tapping the overlay shows a please-read toast.
 * overlayView is the state that the two parts share: the agreement icon built in buildUiConfig
 * passes its selected state to setGoneIf on that overlay, so observeVerifyButton must have added
 * the overlay before the icon can affect it.
 */
package unnamed

import unnamed.setQuickClickListener as setOnQuickClickListener
import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer

import cn.jiguang.verifysdk.api.JVerificationInterface
import cn.jiguang.verifysdk.api.JVerifyUIConfig

import com.teldalio.common.bo.HighText
import com.teldalio.mitangtv.R
import com.teldalio.mitangtv.data.sp.AppSettingSp

/**
 * 一键登录控制器。
 *
 * 负责拉起极光一键登录 UI、监听授权结果、处理协议勾选遮罩。
 */
class FastLoginController(val activity: Activity) {

    /** 协议勾选遮罩 View，用于拦截未勾选协议时的点击 */
    private var overlayView: View? = null

    /** 点击自定义视图时弹出提示 */
    private fun showLoginToast(context: Context, view: View?) {
        // The toast uses the controller's activity and the please-read string, the same as the
        // overlay, so both parameters go unused.
        ToastUtils.showToastRes(activity, R.string.toast_please_read)
    }
    /**
     * 观察 "key_verify_btn" 事件。
     * 在收到的 ViewGroup 中插入遮罩 View，点击遮罩时弹出提示。
     */
    fun observeVerifyButton(owner: LifecycleOwner) {
        // This runs on each emission of "key_verify_btn"; the group is re-enabled every time, and
        // the id check below keeps the number of overlays in one group at one.
        EventBus.get<ViewGroup>("key_verify_btn").observe(owner, Observer<ViewGroup> { vg ->
            vg.isEnabled = true
            // findViewById also searches descendants, so a v_overlay anywhere under the group
            // stops a second insertion.
            if (vg.findViewById<View?>(R.id.v_overlay) != null) {
                return@Observer// 防止重复添加
            }
            val overlay = View(vg.context).apply {
                id = R.id.v_overlay
                setOnQuickClickListener { ToastUtils.showToastRes(activity, R.string.toast_please_read) }
            }
            // -1 is MATCH_PARENT in both directions, so the overlay covers the whole group, and
            // index 0 makes it the group's first child.
            vg.addView(overlay, 0, ViewGroup.LayoutParams(-1, -1))
            // The reference is kept so that the agreement icon's click handler can reach the most
            // recently added overlay.
            overlayView = overlay
        })
    }

    /** 显示 Loading */
    fun showLoading() {
        LoadingDialog.show()
    }

    /** 隐藏 Loading */
    fun hideLoading() {
        LoadingDialog.hide()
    }

    /**
     * 启动一键登录流程。
     *
     * 流程：检查可用性 → 显示 Loading → 构建 UI → 拉起极光授权页。
     * 授权成功后回调 [onFastLoginSuccess]，失败时上报事件并提示。
     *
     * @param onFastLoginSuccess 授权成功后的回调，参数为授权返回的 content
     */
    fun startFastLogin(onFastLoginSuccess: (String) -> Unit) {
        // If one-tap login is unavailable, a not-supported toast and a failure event are the only
        // effects; loading is never shown on this path.
        if (!JVerificationInterface.checkVerifyEnable(activity)) {
            ToastUtils.showToast(activity, activity.resources.getString(R.string.notify_fast_login_not_support))
            LoginEventTracker.reportSignInAuthFail("一键登录不可用")
            return
        }
        // Loading is shown before the auth call, and every branch of the callback hides it again.
        showLoading()
        JVerificationInterface.setCustomUIWithConfig(buildUiConfig(), buildUiConfig())
        JVerificationInterface.loginAuth(activity.getApplication(), false,
            { code, content, operator ->
                Logger.info("FastLogin: [$code] message=$content, operator=$operator")
                // View and toast work from the callback is posted with runOnUiThread.
                activity.runOnUiThread {
                    hideLoading()
                    // Code 6000 reports success and hands content to onFastLoginSuccess, and 6002
                    // ends with only the loading hidden. Every other code reports content as the
                    // failure reason and shows the not-supported toast.
                    when (code) {
                        6000 -> {
                            LoginEventTracker.reportSignInAuthSuccess()
                            onFastLoginSuccess(content)
                        }
                        6002 -> { /* 不提示 */ }
                        else -> {
                            LoginEventTracker.reportSignInAuthFail(content)
                            ToastUtils.showToast(activity, activity.resources.getString(R.string.notify_fast_login_not_support))
                        }
                    }
                }
            }, AuthCallback()
        )
    }

    /**
     * 构建极光一键登录的自定义 UI 配置。
     *
     * 配置内容包括：
     * - 自定义底部视图：协议复选框、协议文案
     * - 隐私条款样式：用户协议、隐私条款链接
     * - 导航栏/状态栏、号码、登录按钮与 Logo 样式
     */
    fun buildUiConfig(): JVerifyUIConfig {
        val configBuilder = JVerifyUIConfig.Builder()
        val resources = activity.resources
        val mTvRightButton = TextView(activity).apply {
            text = activity.resources.getString(R.string.bnt_use_other_way)
            setTextColor(Color.parseColor("#3F4154"))
            setTextSize(TypedValue.COMPLEX_UNIT_DIP, 17f)
            val params = RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT)
            params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, -1)
            params.setMargins(0, DensityUtils.dp2px(10), DensityUtils.dp2px(10), DensityUtils.dp2px(10))
            layoutParams = params
        }

        // 底部视图，包括复选框和协议文案
        val inflate = activity.layoutInflater.inflate(R.layout.include_login_bottom_view, null)
        inflate.layoutParams = ViewGroup.LayoutParams(-1, -1)
        val agreementCheckBox = FrameLayout(activity).apply {
        }
        inflate.findViewById<View>(R.id.cl_agreement)
        val ivFastLoginBox = inflate.findViewById<ImageView>(R.id.iv_fast_login_box)
        val fastPrivacyTv = inflate.findViewById<TextView>(R.id.tv_fast_login_agreement)
        // Each tap flips the icon's selected state and then passes the new state to setGoneIf on
        // agreementCheckBox and on the overlay. The overlay call is skipped while overlayView is
        // still null.
        ivFastLoginBox.setOnQuickClickListener {
            ivFastLoginBox.isSelected=!ivFastLoginBox.isSelected
            overlayView?.setGoneIf(ivFastLoginBox.isSelected)
            agreementCheckBox.setGoneIf(ivFastLoginBox.isSelected)
        }
        val list1 = mutableListOf<HighText>()
        // Counting characters, the lead-in phrase of prefixText is 7 characters and the bracketed
        // title is 12, so HighText(7, 12) lines up with the title. Its toUrl "1" selects the first
        // branch of the click handler.
        list1.add(HighText(7, 12, toUrl = "1"))
        val prefixText = "我已阅读并同意" +
                "《中国电信认证服务条款》"
        fastPrivacyTv.setHighlightText(prefixText,
            list1,
            R.color.text_red_100,
            {
                // toUrl "1" opens a fixed terms page, while "2" and "3" open registerUrl and
                // privacyUrl from the stored app config. Those two return without navigating when
                // the config or the URL is null; only "1" is added above.
                if (TextUtils.equals("1", it.toUrl)) {
                    val url =
                        "https://e.189.cn/sdk/agreement/detail.do?hidetop=true&link_source=dealer&title=%20%20%20%20%20&native_click_ts=1688719770647#tt_daymode=1"
                    SchemeRouter.navigateCurrent(url)
                } else if (TextUtils.equals("2", it.toUrl)) {
                    val url =
                        AppSettingSp.getAppConf()?.registerUrl ?: return@setHighlightText
                    SchemeRouter.navigateCurrent(url)
                } else if (TextUtils.equals("3", it.toUrl)) {
                    val url =
                        AppSettingSp.getAppConf()?.privacyUrl ?: return@setHighlightText
                    SchemeRouter.navigateCurrent(url)
                }
            })

        val agreementCheckBoxContainer = FrameLayout(activity)
        agreementCheckBoxContainer.layoutParams = ViewGroup.LayoutParams(-2, -2)
        val imageView = ImageView(activity)
        val layoutParams = FrameLayout.LayoutParams(-2, -2)
        layoutParams.leftMargin = DensityUtils.dp2px(14)
        layoutParams.topMargin = DensityUtils.dp2px(28)
        imageView.setImageResource(R.mipmap.include_ic_fast_login_close)
        agreementCheckBoxContainer.addView(imageView, layoutParams)
        // Converted from dp: full width minus 28dp on each side, 52dp tall and 248dp from the top.
        // These match the login button's offset of 248, its height of 52 and its width inset of 56
        // set below.
        val layoutParams2 = ViewGroup.MarginLayoutParams(-1, DensityUtils.dp2px(52))
        layoutParams2.leftMargin = DensityUtils.dp2px(28)
        layoutParams2.rightMargin = DensityUtils.dp2px(28)
        layoutParams2.topMargin = DensityUtils.dp2px(248)
        agreementCheckBox.layoutParams = layoutParams2

        configBuilder.setStatusBarColorWithNav(true)
            .setStatusBarTransparent(true)
            .setStatusBarDarkMode(true)
            .setAuthBGImgPath("fast_login_bg")
            .setNavColor(resources.getColor(R.color.color_bg))
            .setNavText("")
            .setNavHidden(true)
            .setNavTextColor(Color.parseColor("#3F4154"))
            .setNavReturnImgPath("tab_ic_close")
            .setLogoWidth(118)
            .setLogoHeight(118)
            .setLogoHidden(false)
            .setNumberColor(Color.parseColor("#333A47"))
            .setNumberSize(30)
            .setNumberFieldHeight(50)
            .setLogBtnText(resources.getString(R.string.notify_fast_login))
            .setLogBtnTextColor(Color.parseColor("#FFFFFF"))
            .setLogBtnTextBold(true)
            .setLogBtnTextSize(18)
            .setNumFieldOffsetY(132)
            .setSloganOffsetY(182)
            .setLogBtnOffsetY(248)
            .setLogBtnImgPath("fast_login_btn_bg")
            .setLogBtnHeight(52)
            .setLogBtnWidth((activity.screenWidth / resources.displayMetrics.density).toInt() - 56)
            .setAppPrivacyOne(" 用户服务协议 ", AppSettingSp.getAppConf()?.registerUrl)
            .setAppPrivacyTwo(" 隐私条款 ", AppSettingSp.getAppConf()?.privacyUrl)
            .setAppPrivacyColor(Color.parseColor("#333A47"), Color.parseColor("#47E1F7"))
            .setPrivacyTextCenterGravity(true)
            .setUncheckedImgPath("login_agree_btn_n")
            .setCheckedImgPath("login_agree_btn_h")
            .setPrivacyState(true)
            .setPrivacyCheckboxHidden(true)
            .setPrivacyStatusBarHidden(true)
            .setPrivacyCheckboxSize(20)
            .setPrivacyTextSize(0)
            .setPrivacyMarginL(16)
            .setPrivacyMarginR(16)
            .setSloganTextColor(Color.parseColor("#333A47"))
            .setLogoOffsetY(30)
            .setLogoImgPath("fast_login_logo")
            .setLogoHidden(true)
            .setPrivacyOffsetY(30)
            .addBottomView(inflate, null)
            .addCustomView(agreementCheckBox, false,  { p0, p1 -> showLoginToast(p0, p1) })
        return configBuilder.build()
    }

}

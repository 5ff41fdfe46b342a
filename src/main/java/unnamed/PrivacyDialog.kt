/*
 * Shows a consent dialog that cannot be dismissed by back or outside taps, whose body links 《用户协议》
 * and 《隐私政策》 to browser pages. Both links read their addresses from the cached app configuration.
 * If an address is empty, the link requests a config refresh instead of opening the browser. The
 * ok and cancel buttons run any listener set by the caller, then always dismiss. Each show also
 * logs a 隐私授权 analytics event.
 */
package unnamed

import android.app.Activity
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.widget.TextView
import com.qq.e.R
import com.teldalio.common.base.BaseBottomDialog
import com.teldalio.common.h5.BrowserActivity
import com.teldalio.mitangtv.data.sp.AppSettingSp

/**
 * describe: 隐私对话框
 */
class PrivacyDialog(private val activity: Activity) : BaseBottomDialog(activity) {
    
    // 当前状态（1: 用户协议, 2: 隐私政策）
    private var state: Int = 0

    // 用户服务协议地址
    fun getRegisterUrl(): String? {
        val appConf = AppSettingSp.getAppConf()
        return appConf?.registerUrl
    }

    // 隐私政策地址
    fun getPrivacyUrl(): String? {
        val appConf = AppSettingSp.getAppConf()
        return appConf?.privacyUrl
    }

    /**
     * These lookups run during construction, in declaration order, before the init block that
     * attaches listeners and text to them.
     */
    private val okTv: TextView = findViewById(2131362456) // R.id.okTv
    private val cancelTv: TextView = findViewById(2131361939) // R.id.cancelTv
    private val titleTv: TextView = findViewById(2131362739) // R.id.titleTv
    private val contentTv: TextView = findViewById(2131361991) // R.id.contentTv

    private var okListener: View.OnClickListener? = null
    private var cancelListener: View.OnClickListener? = null

    override fun getLayoutId() = 2131558513

    override fun getGravity() = Gravity.CENTER

    init {
        // 设置按钮点击监听器
        okTv.setOnClickListener {
            // The caller's listener runs before dismiss, so it acts while the dialog is still up;
            // with no listener the button only dismisses.
            okListener?.onClick(it)
            dismiss()
        }
        cancelTv.setOnClickListener {
            cancelListener?.onClick(it)
            dismiss()
        }

        // 设置对话框标题
        titleTv.text = ResourceUtils.getString(2131952026)

        // 获取应用名称
        val appName = activity.getString(R.string.app_name)
        // The two search strings below must occur in this text exactly, brackets included, for the
        // colour and click spans to land on them.
        val fullText =
            "我们非常重视您的个人信息和隐私保护。在您使用“$appName”服务之前，请仔细阅读《隐私政策》及《用户协议》，我们将严格按照经您同意的各项条款使用您的个人信息，以便为您提供更好的服务。如果您同意此政策，请点击“同意”并开始使用我们的产品和服务。"
        val spanBuilder = SpannableTextBuilder(fullText)
        val agreementSpan = spanBuilder.findText("《用户协议》")
        spanBuilder.applyColorRes(2131099780, agreementSpan)
        // The span only calls back into this dialog, so the address is looked up at tap time, not
        // when the text is built.
        spanBuilder.applyClickSpan(agreementSpan, object : LinkClickSpan() {
            override fun onClick(widget: View) {
                openUserAgreement()
            }
        })
        val privacyPolicySpan = spanBuilder.findText("《隐私政策》")
        spanBuilder.applyColorRes(2131099780, privacyPolicySpan)
        spanBuilder.applyClickSpan(privacyPolicySpan, object : LinkClickSpan() {
            override fun onClick(widget: View) {
                openPrivacyPolicy()
            }
        })

        // 设置对话框内容
        contentTv.text = spanBuilder.build()
        // Without a movement method, TextView does not pass taps to the click spans, so the links
        // would not respond.
        contentTv.movementMethod = MovementMethods.getInstance()

        // 设置对话框不可取消
        setCancelable(false)
        setCanceledOnTouchOutside(false)

        // 更新App配置
        updateAppConfig(false)

        // 设置状态为用户协议
        state = 1
    }

    /**
     * Refreshes the stored configuration so that later address lookups can find the agreement and
     * policy addresses.
     */
    fun updateAppConfig(autoShow: Boolean = true) {
        AppSettingSp.updateAppConf()
    }
    
    override fun show() {
        super.show()
        // Logged after super.show() returns, so each call to show records one event.
        AnalyticsManager.trackEvent("隐私授权")
    }

    // 打开隐私政策
    fun openPrivacyPolicy() {
        state = 2 // 设置状态为隐私政策
        val privacyUrl = getPrivacyUrl()
        // A null address, such as from a missing config, also counts as empty and leads to a
        // refresh.
        if (TextUtils.isEmpty(privacyUrl)) {
            // 如果隐私政策地址为空，则更新App配置
            updateAppConfig()
        } else {
            // 打开隐私政策页面
            openPrivacyPage()
        }
    }

    // 打开用户协议
    fun openUserAgreement() {
        state = 1 // 设置状态为用户协议
        val registerUrl = getRegisterUrl()
        if (TextUtils.isEmpty(registerUrl)) {
            // 如果用户协议地址为空，则更新App配置
            updateAppConfig()
        } else {
            // 打开用户协议页面
            openRegisterPage()
        }
    }

    // 设置取消按钮的点击监听器
    fun setCancelListener(listener: View.OnClickListener) {
        this.cancelListener = listener
    }

    // 设置确定按钮的点击监听器
    fun setOkListener(listener: View.OnClickListener) {
        this.okListener = listener
    }

    fun openPrivacyPage() {
        val url = getPrivacyUrl()
        // The address is read again here instead of being passed in, so it reflects the
        // configuration at the moment of the tap.
        BrowserActivity.start(activity, url)
    }

    fun openRegisterPage() {
        val url = getRegisterUrl()
        BrowserActivity.start(activity, url)
    }

}

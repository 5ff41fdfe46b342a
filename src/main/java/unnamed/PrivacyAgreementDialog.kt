/*
 * Shows a centered dialog explaining what happens without agreement to the privacy policy and user
 * agreement, with both titles as colored clickable links. Tapping a link opens its URL from the
 * stored app config in BrowserActivity, or, when that URL is null or empty, only asks AppSettingSp
 * to refresh the config. The confirm button runs the optional listener and then always dismisses.
 */
package unnamed

import android.app.Activity
import android.view.Gravity
import android.view.View
import android.widget.TextView
import com.teldalio.common.base.BaseBottomDialog
import com.teldalio.common.h5.BrowserActivity
import com.teldalio.mitangtv.R
import com.teldalio.mitangtv.data.sp.AppSettingSp

class PrivacyAgreementDialog(private val activity: Activity) : BaseBottomDialog(activity) {
    private val okTv: TextView
    private val titleTv: TextView
    private val contentTv: TextView
    private var onConfirmListener: View.OnClickListener? = null

    /**
     * 1 用户协议
     * 2 隐私协议
     */
    private var state = 0

    init {
        okTv = findViewById(R.id.okTv)
        titleTv = findViewById(R.id.titleTv)
        contentTv = findViewById(R.id.contentTv)

        // The listener runs first, then dismiss; with no listener set, a tap only closes the
        // dialog.
        okTv.setOnClickListener { v: View? ->
            onConfirmListener?.onClick(v)
            dismiss()
        }

        titleTv.text = ResourceUtils.getString(R.string.support_request)

        val builder = SpannableTextBuilder("很抱歉，您不同意《隐私政策》及《用户协议》我们无法提供完整的服务，应用即将退出。")
        val userAgreementSpan = builder.findText("《用户协议》")
        builder.applyColorRes(R.color.groupColor1, userAgreementSpan)
        builder.applyClickSpan(userAgreementSpan, object : LinkClickSpan() {
            override fun onClick(widget: View) {
                onUserAgreementClicked()
            }
        })

        val privacySpan = builder.findText("《隐私政策》")
        builder.applyColorRes(R.color.groupColor1, privacySpan)
        builder.applyClickSpan(privacySpan, object : LinkClickSpan() {
            override fun onClick(widget: View) {
                onPrivacyClicked()
            }
        })

        contentTv.text = builder.build()
        // Without a movement method the click spans on the content text would not react to taps.
        contentTv.movementMethod = MovementMethods.getInstance()

        // Back presses and outside taps do not close it; the confirm button dismisses it.
        setCancelable(false)
        setCanceledOnTouchOutside(false)

        // Requests a config refresh at construction so the link URLs may be present by the time a
        // link is tapped.
        this.updateAppConfig(false)

        state = 1
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_privacy_agreement
    }

    override fun getGravity(): Int {
        return Gravity.CENTER
    }

    fun setOnConfirmListener(listener: View.OnClickListener) {
        this.onConfirmListener = listener
    }

    fun updateAppConfig(update: Boolean = true) {
        AppSettingSp.updateAppConf()
    }

    private fun onUserAgreementClicked() {
        this.openUserAgreementPage()
    }

    private fun onPrivacyClicked() {
        this.openPrivacyPage()
    }

    fun getPrivacyUrl(): String? {
        return AppSettingSp.getAppConf()?.privacyUrl
    }

    fun getRegisterUrl(): String? {
        return AppSettingSp.getAppConf()?.registerUrl
    }

    fun openPrivacyPage() {
        state = 2
        // With no URL yet, this tap opens nothing; a later tap can succeed once the refreshed
        // config supplies it.
        if (getPrivacyUrl().isNullOrEmpty()) {
            this.updateAppConfig()
        } else {
            launchPrivacyBrowser()
        }
    }

    fun openUserAgreementPage() {
        state = 1
        if (getRegisterUrl().isNullOrEmpty()) {
            this.updateAppConfig()
        } else {
            launchUserAgreementBrowser()
        }
    }

    fun launchPrivacyBrowser() {
        BrowserActivity.start(activity, getPrivacyUrl())
    }

    fun launchUserAgreementBrowser() {
        BrowserActivity.start(activity, getRegisterUrl())
    }
}

/*
 * Shows a caller-supplied prefix followed by three agreement labels as one styled text.
 * setPrefixText joins the four pieces, then colors each agreement label and makes it clickable.
 * Each label's click span reads its URL from the stored app config at tap time and routes it
 * through SchemeRouter. The movement method set at construction is what lets those spans react to
 * taps.
 */
package com.teldalio.mitangtv.ui.activity.pay.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.annotation.StringRes
import androidx.appcompat.widget.AppCompatTextView
import com.teldalio.mitangtv.R
import com.teldalio.mitangtv.data.sp.AppSettingSp
import unnamed.MovementMethods
import unnamed.LinkClickSpan
import unnamed.ResourceUtils
import unnamed.SpannableTextBuilder
import unnamed.SchemeRouter

class PurchaseAgreementTextView(
    context: Context,
    attrs: AttributeSet?
) : AppCompatTextView(context, attrs) {

    /**
     * Clickable spans in a TextView only get tap events when a movement method is installed, so
     * this must run before any text with spans is shown.
     */
    init {
        movementMethod = MovementMethods.getInstance()
    }

    /**
     * Resolves the string resource and delegates to the CharSequence overload, so both entry
     * points produce the same spans.
     */
    fun setPrefixText(@StringRes resId: Int) {
        setPrefixText(ResourceUtils.getString(resId))
    }

    fun setPrefixText(text: CharSequence) {
        val serviceAgreementText = ResourceUtils.getString(R.string.purchase_service_agreement)
        val registerAgreementText = ResourceUtils.getString(R.string.purchase_register_agreement)
        val privacyPolicyText = ResourceUtils.getString(R.string.purchase_privacy_policy)

        // The pieces are concatenated with nothing in between, in the order prefix, service,
        // register, privacy; any spacing or punctuation must come from the strings themselves.
        val spannableTextBuilder =
            SpannableTextBuilder("$text$serviceAgreementText$registerAgreementText$privacyPolicyText")
        spannableTextBuilder.setColor(R.color.agreement, serviceAgreementText)
        // For each label, the color is applied first, then a click span over the range findText
        // returns for that label's text.
        spannableTextBuilder.applyClickSpan(spannableTextBuilder.findText(serviceAgreementText), ServiceAgreementClickListener())
        spannableTextBuilder.setColor(R.color.agreement, registerAgreementText)
        spannableTextBuilder.applyClickSpan(spannableTextBuilder.findText(registerAgreementText), RegisterAgreementClickListener())
        spannableTextBuilder.setColor(R.color.agreement, privacyPolicyText)
        spannableTextBuilder.applyClickSpan(spannableTextBuilder.findText(privacyPolicyText), PrivacyPolicyClickListener())
        // Assigning the built text replaces everything previously shown, so calling setPrefixText
        // again rebuilds all three links from scratch.
        this.text = spannableTextBuilder.build()
    }

    /**
     * The URL is looked up on every click rather than cached, so a config refreshed later is used;
     * if the config or its URL is null, the tap does nothing.
     */
    class ServiceAgreementClickListener : LinkClickSpan() {
        override fun onClick(widget: View) {
            AppSettingSp.getAppConf()?.payServiceUrl?.let {
                SchemeRouter.navigateToUrl(widget.context, it)
            }
        }
    }

    class RegisterAgreementClickListener : LinkClickSpan() {
        override fun onClick(widget: View) {
            AppSettingSp.getAppConf()?.registerUrl?.let {
                SchemeRouter.navigateToUrl(widget.context, it)
            }
        }
    }

    class PrivacyPolicyClickListener : LinkClickSpan() {
        override fun onClick(widget: View) {
            AppSettingSp.getAppConf()?.privacyUrl?.let {
                SchemeRouter.navigateToUrl(widget.context, it)
            }
        }
    }
}

/*
 * Agreement row for login: an inflated layout supplies a check icon, whose selected state is the
 * checked state, and a text with two underlined, tappable highlights. Tapping the icon toggles it
 * through setChecked, which on the first check stores the agreement in InstallSp and calls
 * PrivacyManager. Taps on a highlight go to LinkClickHandler, which routes by the tag each
 * HighText carries.
 */
package com.teldalio.mitangtv.ui.activity.account.widget

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.teldalio.common.bo.HighText
import com.teldalio.mitangtv.R
import com.teldalio.mitangtv.data.sp.InstallSp
import unnamed.PrivacyManager
import unnamed.SchemeRouter
import unnamed.setHighlightText
import unnamed.setQuickClickListener

class LoginUserAgreeView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null
) : FrameLayout(context, attributeSet) {

    private val checkIcon: ImageView
    private val agreeText: TextView

    init {
        // Inflates into this FrameLayout, so the lookups below find the inflated children.
        View.inflate(context, R.layout.view_user_agree, this)
        checkIcon = findViewById(R.id.loginAgreeCheckIcon)
        agreeText = findViewById(R.id.loginAgreeTv)

        checkIcon.setQuickClickListener { setChecked(!checkIcon.isSelected) }

        agreeText.setHighlightText(
            "我已阅读并同意《隐私政策》和《用户协议》",
            arrayListOf<HighText>().apply {
                // The numbers 7 and 14 are where the two bracketed titles start in the text, each
                // six characters long; the tags "1" and "2" are what LinkClickHandler matches.
                add(HighText(7, 6, toUrl = "1"))
                add(HighText(14, 6, toUrl = "2"))
            },
            R.color.color_ffE330,
            onHighlightClick = LinkClickHandler,
            isUnderLine = true
        )
    }

    var onUserAgreeCheckChangeListener: OnUserAgreeCheckChangeListener?
        get() = null
        set(value) {}

    /**
     * No separate field exists, so the icon's selected state is the only record of the check.
     */
    val isChecked: Boolean get() = checkIcon.isSelected

    fun setChecked(isChecked: Boolean) {
        checkIcon.isSelected = isChecked
        if (checkIcon.isSelected) {
            // The stored flag guards this branch, so it runs only while the flag is unset;
            // unchecking never clears it.
            if (!InstallSp.isUserAgreement) {
                InstallSp.putUserAgreement(true)
                PrivacyManager.setAgreed(context, false)
            }
        }
    }

    interface OnUserAgreeCheckChangeListener {
    }

    /**
     * Tags other than "1" and "2" fall through the when and do nothing.
     */
    object LinkClickHandler : (HighText) -> Unit {
        override fun invoke(it: HighText) {
            when {
                TextUtils.equals("1", it.toUrl) -> SchemeRouter.openPrivacyPolicy()
                TextUtils.equals("2", it.toUrl) -> SchemeRouter.openRegisterPolicy()
            }
        }
    }
}

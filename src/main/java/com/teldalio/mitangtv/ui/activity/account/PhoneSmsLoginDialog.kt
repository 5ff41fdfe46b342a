/*
 * Bottom-sheet dialog for logging in with a phone number and SMS code, driven by LoginActivity and
 * sending its requests through AccountLoginViewModel. Text watchers keep the controls in step with
 * the fields: a valid phone number enables the send-code view, and any edit deselects the submit
 * title. Sending a code calls getPhoneSmsCode, and once LoginActivity reports success,
 * fillDebugCode starts the countdown. Each show clears the previous code and, if the phone is
 * valid, focuses the code field and opens the keyboard after a short delay. The companion helpers
 * take the dialog as a parameter and only forward to its private methods.
 */
package com.teldalio.mitangtv.ui.activity.account

import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.FrameLayout
import com.teldalio.common.base.BaseBottomSheetDialog
import com.teldalio.mitangtv.R
import com.teldalio.mitangtv.data.sp.InstallSp
import com.teldalio.mitangtv.databinding.DialogPhoneSmsLoginLayoutBinding
import unnamed.AnalyticsManager as ActionLogger
import unnamed.Logger
import unnamed.DensityUtils
import unnamed.DeviceSettings
import unnamed.DisplayUtils
import unnamed.KeyboardUtils
import unnamed.LoginValidator
import unnamed.setQuickClickListener
import unnamed.ToastUtils.showToastRes

class PhoneSmsLoginDialog(private val loginActivity: LoginActivity, private val viewModel: AccountLoginViewModel) :
    BaseBottomSheetDialog(loginActivity) {
    private val binding: DialogPhoneSmsLoginLayoutBinding =
        DialogPhoneSmsLoginLayoutBinding.inflate(loginActivity.layoutInflater)

    init {
        setContentView(binding.root)
        // 弹窗高度为屏幕高度减去 64dp
        val layoutParams = binding.phoneLoginLayout.layoutParams as FrameLayout.LayoutParams
        // Example: with a 2000 px screen at density 3, 64 dp is 192 px, so the sheet is 1808 px
        // high.
        layoutParams.height = DisplayUtils.getScreenHeight() - DensityUtils.dp2px(64)
        binding.phoneLoginLayout.layoutParams = layoutParams
        binding.phoneInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // A phone edit recomputes whether the send-code view is enabled and also clears
                // the submit title's selected state.
                onMobileTextChanged(this@PhoneSmsLoginDialog)
                onCodeTextChanged(this@PhoneSmsLoginDialog)
            }
        })

        binding.mobileCodeLayout.inputEdit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // A code edit only clears the selected state; it does not validate the code.
                onCodeTextChanged(this@PhoneSmsLoginDialog)
            }
        })
        binding.phoneInput.onFocusChangeListener = View.OnFocusChangeListener { v, hasFocus ->
            onMobileFocusChanged(this@PhoneSmsLoginDialog, v, hasFocus)
        }
        binding.mobileCodeLayout.inputEdit.onFocusChangeListener = View.OnFocusChangeListener { v, hasFocus ->
            onCodeFocusChanged(this@PhoneSmsLoginDialog, v, hasFocus)
        }
        binding.mobileCodeLayout.mobileCodeView.setQuickClickListener {
            onRequestSmsClick(this@PhoneSmsLoginDialog)
        }
        resetCodeButton()
        binding.titleText.setQuickClickListener {
            onSubmitClick(this@PhoneSmsLoginDialog)
        }
        // The last phone number used for login is prefilled with the cursor at its end, so a
        // returning user can request a code straight away.
        val cachePhone: String? = DeviceSettings.getLastLoginPhone()
        if (!TextUtils.isEmpty(cachePhone)) {
            binding.phoneInput.setText(cachePhone)
            binding.phoneInput.setSelection(cachePhone!!.length)
            updateLoginButton()
        }
    }

    /**
     * 重置输入状态
     */
    private fun resetCodeInput() {
        binding.mobileCodeLayout.mobileCodeView.showSendCodeButton()
        binding.mobileCodeLayout.inputEdit.setText("")
        updateLoginButton()
        // Enabled only when the phone number is valid; otherwise focus stays where it is and no
        // keyboard is opened.
        if (binding.mobileCodeLayout.mobileCodeView.isEnabled) {
            binding.mobileCodeLayout.inputEdit.requestFocus()
            // The keyboard is opened 150 ms later. focusCodeInput checks isShowing, so a dialog
            // dismissed in that window does not pop the keyboard.
            binding.mobileCodeLayout.inputEdit.postDelayed(
                {
                    focusCodeInput(this@PhoneSmsLoginDialog)
                }, 150L
            )
        }
    }

    override fun dismiss() {
        super.dismiss();
        Logger.log("dismiss")
    }

    override fun hide() {
        super.hide();
        Logger.log("hide")
    }

    override fun show() {
        super.show();
        // The sheet is expanded after super.show so that it opens at full height, then the code
        // state is reset for this session.
        expandBottomSheet(binding.root)
        resetCodeInput()
        ActionLogger.trackEvent("手机号登录")
    }


    companion object {
        private fun onMobileFocusChanged(dialog: PhoneSmsLoginDialog, v: View, focus: Boolean) {
            dialog.binding.topDivider.isSelected = focus
        }

        private fun onCodeFocusChanged(dialog: PhoneSmsLoginDialog, v: View, focus: Boolean) {
            dialog.binding.bottomDivider.isSelected = focus
        }


        private fun onSubmitClick(dialog: PhoneSmsLoginDialog) {
            dialog.submitLogin()
        }

        private fun onMobileTextChanged(dialog: PhoneSmsLoginDialog) {
            dialog.updateLoginButton()
        }

        private fun onCodeTextChanged(dialog: PhoneSmsLoginDialog) {
            dialog.resetCodeButton()
        }

        private fun onRequestSmsClick(dialog: PhoneSmsLoginDialog) {
            dialog.requestSmsCode()
        }

        private fun focusCodeInput(dialog: PhoneSmsLoginDialog) {
            // Guards against the delayed call from resetCodeInput arriving after the dialog has
            // closed.
            if (dialog.isShowing) {
                KeyboardUtils.showKeyboard(dialog.binding.mobileCodeLayout.inputEdit)
            }
        }
    }

    private fun updateLoginButton() {
        // This toggles the send-code view rather than a submit button: it is enabled only while
        // isValidPhone accepts the current text.
        binding.mobileCodeLayout.mobileCodeView.isEnabled = LoginValidator.isValidPhone(binding.phoneInput.text.toString())
    }

    private fun resetCodeButton() {
        binding.titleText.isSelected = false
    }

    private fun requestSmsCode() {
        val mobile = binding.phoneInput.text.toString()
        // An invalid number is ignored silently here; the disabled send-code view normally
        // prevents this click anyway.
        if (LoginValidator.isValidPhone(mobile)) {
            viewModel.getPhoneSmsCode(mobile)
        }
    }

    private fun submitLogin() {
        val mobile = binding.phoneInput.text.toString()
        val code = binding.mobileCodeLayout.inputEdit.text.toString()
        // Only an invalid phone number produces a toast. An invalid code returns silently without
        // calling login.
        if (!LoginValidator.isValidPhone(mobile)) {
            showToastRes(loginActivity, R.string.invalid_phone_number)
            return
        }
        if (LoginValidator.isValidCode(code)) {
            viewModel.login(mobile, code)
        }
    }

    fun fillDebugCode() {
        // 测试环境自动填入验证码
        if (InstallSp.isDebugEvn) {
            binding.mobileCodeLayout.inputEdit.setText("123456")
            binding.mobileCodeLayout.inputEdit.setSelection(binding.mobileCodeLayout.inputEdit.text.toString().length)
        }
        binding.mobileCodeLayout.mobileCodeView.startCountdown()
        binding.mobileCodeLayout.inputEdit.requestFocus()
        showToastRes(loginActivity, R.string.sms_verify_code_send_success)
    }
}

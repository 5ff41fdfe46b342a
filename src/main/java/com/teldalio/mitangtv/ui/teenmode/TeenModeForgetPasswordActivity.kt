/*
 * First step of resetting a teen-mode password: the user enters a phone number, which is checked
 * against the one in TeenModeSettingSp before TeenModeChangePasswordActivity opens with the same
 * mode and number. When no phone is stored yet, any entry is accepted, so the first number given
 * is the one passed on. Here the mode only chooses the title and is forwarded unchanged.
 */
package com.teldalio.mitangtv.ui.teenmode

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import com.teldalio.common.base.BaseLayoutActivity
import com.teldalio.mitangtv.R
import com.teldalio.mitangtv.data.sp.TeenModeSettingSp
import com.teldalio.mitangtv.databinding.ActivityTeenmodeForgetPasswordLayoutBinding
import unnamed.ActivityMarker
import unnamed.AppUtils
import unnamed.KeyboardUtils
import unnamed.Logger
import unnamed.gone
import unnamed.setQuickClickListener
import unnamed.visible

/**
 * 忘记密码
 */
class TeenModeForgetPasswordActivity : BaseLayoutActivity(), ActivityMarker {

    /**
     * A value of 0 shows the replace-password title, and any other value shows the forget-password
     * title.
     */
    private var mode = 0

    private val binding by lazy { ActivityTeenmodeForgetPasswordLayoutBinding.inflate(layoutInflater) }

    override fun createContentView(): View = binding.root

    override fun onCreateContent(savedInstanceState: Bundle?) {

    }

    override fun setupViews() {
        mode = intent.getIntExtra("param_mode", 0)
        setTitle(if (mode == 0) R.string.teenmode_replace_password else R.string.teenmode_forget_password)

        binding.actionText.setQuickClickListener { submitPhone() }

        binding.codeInput.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(editable: Editable?) {}

            override fun beforeTextChanged(sequence: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(sequence: CharSequence?, start: Int, before: Int, count: Int) {
                // The keyboard hides once exactly eleven characters are in the field, and any
                // other length leaves it open.
                if (binding.codeInput.text.length == 11) {
                    KeyboardUtils.hideKeyboard(binding.codeInput)
                }
            }
        })

        AppUtils.runDelayed({
            KeyboardUtils.showKeyboard(binding.codeInput)
        }, 300L)
    }

    private fun submitPhone() {
        val inputPhone = binding.codeInput.text.toString()
        val phone = TeenModeSettingSp.phone
        Logger.log("inputPhone: $inputPhone, phone: $phone")
        // With no stored phone to compare against, even an empty entry moves on.
        if (phone.isEmpty()) {
            TeenModeChangePasswordActivity.start(this, mode, inputPhone)
            finish()
        } else {
            if (TextUtils.equals(inputPhone, phone)) {
                TeenModeChangePasswordActivity.start(this, mode, inputPhone)
                finish()
            } else {
                // A mismatch swaps the binding hint for the error hint and keeps the screen open
                // for another try.
                binding.bindPhoneTipsTv.gone()
                binding.errorTipsTv.visible()
            }
        }
    }

    companion object {

        fun start(context: Context, mode: Int) {
            val intent = Intent(context, TeenModeForgetPasswordActivity::class.java)
            intent.putExtra("param_mode", mode)
            context.startActivity(intent)
        }

        /**
         * start without a mode goes through startForReset to mode 1, and startToSetPassword goes
         * through startForVerify to mode 0.
         */
        fun start(context: Context) {
            startForReset(context)
        }

        fun startToSetPassword(context: Context) {
            startForVerify(context)
        }

        fun startForReset(context: Context) {
            start(context, 1)
        }

        fun startForVerify(context: Context) {
            start(context, 0)
        }
    }
}

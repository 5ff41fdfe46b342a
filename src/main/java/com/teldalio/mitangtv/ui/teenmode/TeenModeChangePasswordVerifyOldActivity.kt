/*
 * Checks the current teen-mode password before allowing a change. The input stores the typed value
 * on completion, and tapping the title compares that value with the stored password. A match opens
 * TeenModeChangePasswordActivity in reset mode, passing the phone from the intent, and closes this
 * screen. A mismatch shows an error toast and keeps the screen open. The subtitle text leads to
 * the forgot-password screen instead and also closes this one.
 */
package com.teldalio.mitangtv.ui.teenmode

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View

import com.teldalio.common.base.BaseLayoutActivity
import com.teldalio.mitangtv.R
import com.teldalio.mitangtv.data.sp.TeenModeSettingSp
import com.teldalio.mitangtv.databinding.ActivityTeenmodeChangePasswordVerifyOldLayoutBinding
import com.teldalio.mitangtv.widget.LockPasswordInputView

import unnamed.AppUtils
import unnamed.KeyboardUtils
import unnamed.TeenModeAware
import unnamed.setQuickClickListener

class TeenModeChangePasswordVerifyOldActivity : BaseLayoutActivity(), TeenModeAware {

    private val binding by lazy {
        ActivityTeenmodeChangePasswordVerifyOldLayoutBinding.inflate(layoutInflater)
    }

    private var phone = ""
    /**
     * It stays empty until the input reports completion, so a tap before then compares an empty
     * string with the stored password.
     */
    private var inputPassword = ""

    override fun createContentView(): View = binding.root

    override fun onCreateContent(savedInstanceState: Bundle?) = Unit

    override fun setupViews() {
        setTitle(R.string.teen_mode_change_password)
        phone = intent.getStringExtra(EXTRA_PHONE) ?: ""

        binding.passwordInput.setOnLockPasswordListener(
            object : LockPasswordInputView.OnLockPasswordListener {
                override fun onInputComplete(password: String) {
                    inputPassword = password
                    KeyboardUtils.hideKeyboard(binding.passwordInput)
                }
            },
        )

        binding.titleText.setQuickClickListener {
            if (TextUtils.equals(inputPassword, TeenModeSettingSp.password)) {
                TeenModeChangePasswordActivity.startForReset(this, phone)
                // Finishing removes this screen from the back stack, so going back from the
                // new-password screen skips the old-password check.
                finish()
            } else {
                showToast(R.string.teen_mode_old_password_error)
            }
        }

        binding.subtitleText.setQuickClickListener {
            TeenModeForgetPasswordActivity.start(this)
            finish()
        }

        // The keyboard opens after the same 300 ms delay used on the new-password screen.
        AppUtils.runDelayed({ KeyboardUtils.showKeyboard(binding.passwordInput) }, 300)
    }

    companion object Launcher {
        private const val EXTRA_PHONE = "param_phone"

        fun start(context: Context, phone: String) {
            context.startActivity(
                Intent(context, TeenModeChangePasswordVerifyOldActivity::class.java).putExtra(
                    EXTRA_PHONE,
                    phone,
                ),
            )
        }
    }
}

/*
 * Collects a new teen-mode password and, when the title text is tapped, forwards it to the confirm
 * screen together with the mode and phone from the launch intent. The mode picks the title: 0
 * means first setting, 1 means the forgot-password flow, and any other value means changing the
 * password. startForReset passes 2. The typed password reaches newPassword only after the input
 * reports completion, and this screen closes when any event arrives on the shared password-confirm
 * key.
 */
package com.teldalio.mitangtv.ui.teenmode

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View

import com.teldalio.common.base.BaseLayoutActivity
import com.teldalio.mitangtv.R
import com.teldalio.mitangtv.databinding.ActivityTeenmodeChangePasswordLayoutBinding
import com.teldalio.mitangtv.widget.LockPasswordInputView

import unnamed.EventBus
import unnamed.AppUtils
import unnamed.KeyboardUtils
import unnamed.TeenModeAware
import unnamed.TeenModeChangePasswordConfirmEvent
import unnamed.setQuickClickListener

class TeenModeChangePasswordActivity : BaseLayoutActivity(), TeenModeAware {

    private val binding by lazy {
        ActivityTeenmodeChangePasswordLayoutBinding.inflate(layoutInflater)
    }

    private var mode: Int = 0
    private var phone: String = ""
    /**
     * It stays empty until the input completes, so a tap on the title before then passes an empty
     * password to the confirm screen.
     */
    private var newPassword: String = ""

    override fun createContentView(): View = binding.root

    override fun onCreateContent(savedInstanceState: Bundle?) = Unit

    override fun setupViews() {
        // A missing extra reads as 0, which gives the first-time setting title.
        mode = intent.getIntExtra(EXTRA_MODE, 0)
        setTitle(
            when (mode) {
                0 -> R.string.teen_mode_password_setting
                1 -> R.string.teen_mode_forget_password_setting
                else -> R.string.teen_mode_change_password
            }
        )
        // A missing phone becomes an empty string, so phone is never null.
        phone = intent.getStringExtra(EXTRA_PHONE) ?: ""

        binding.passwordInput.setOnLockPasswordListener(
            object : LockPasswordInputView.OnLockPasswordListener {
                override fun onInputComplete(password: String) {
                    newPassword = password
                    KeyboardUtils.hideKeyboard(binding.passwordInput)
                }
            },
        )

        binding.titleText.setQuickClickListener {
            TeenModeConfirmChangePasswordActivity.start(this, mode, phone, newPassword)
        }

        // Runs 300 ms later, after setupViews has returned, so the input view is ready before
        // the keyboard shows.
        AppUtils.runDelayed({ KeyboardUtils.showKeyboard(binding.passwordInput) }, 300)

        // Any event on this key finishes the screen whatever its content, so this step of the flow
        // closes once a confirm event is posted.
        EventBus.get("teen_mode_change_password_confirm_key", TeenModeChangePasswordConfirmEvent::class.java)
            .observe(this) {
                finish()
            }
    }

    companion object Launcher {

        private const val EXTRA_PHONE = "param_phone"

        private const val EXTRA_MODE = "param_mode"

        fun start(context: Context, mode: Int, phone: String) {
            context.startActivity(
                Intent(context, TeenModeChangePasswordActivity::class.java).apply {
                    putExtra(EXTRA_MODE, mode)
                    putExtra(EXTRA_PHONE, phone)
                },
            )
        }

        fun startForReset(context: Context, phone: String) {
            start(context, 2, phone)
        }
    }
}

/*
 * Asks for the teen-mode password on a lock-style input. When it matches the stored password, the
 * screen either turns teen mode off or resets the daily usage count, then closes. The launcher's
 * boolean extra is read once in setupViews into closeTeenMode and chooses which of the two actions
 * a correct entry performs. A wrong entry clears the input and shows an error toast, so the screen
 * stays open for another try. Tapping the title text opens the forgot-password screen instead.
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
import com.teldalio.mitangtv.databinding.ActivityTeenmodePasswordVerifyLayoutBinding
import com.teldalio.mitangtv.widget.LockPasswordInputView

import unnamed.KeyboardUtils
import unnamed.TeenModeAware
import unnamed.TeenModeChangeNotifier
import unnamed.TeenModeUsageTimer
import unnamed.setQuickClickListener

class PasswordVerifyActivity : BaseLayoutActivity(), TeenModeAware {

    private val binding by lazy {
        ActivityTeenmodePasswordVerifyLayoutBinding.inflate(layoutInflater)
    }

    /**
     * It is false when the extra is absent, so a plain launch treats a correct password as a usage
     * reset rather than as closing teen mode.
     */
    private var closeTeenMode = false

    override fun createContentView(): View = binding.root

    override fun onCreateContent(savedInstanceState: Bundle?) = Unit

    override fun setupViews() {
        setTitle(R.string.teen_mode_verify_password_title)

        closeTeenMode = intent.getBooleanExtra(EXTRA_CLOSE_TEEN_MODE, false)

        binding.passwordInput.setOnLockPasswordListener(
            object : LockPasswordInputView.OnLockPasswordListener {
                override fun onInputComplete(password: String) {
                    // TextUtils.equals compares contents and also counts two nulls as equal.
                    if (TextUtils.equals(password, TeenModeSettingSp.password)) {
                        if (closeTeenMode) {
                            // The flag is written before the notifier runs, so listeners read the
                            // new off state.
                            TeenModeSettingSp.isTeenMode = false
                            TeenModeChangeNotifier.notifyChanged()
                        } else {
                            TeenModeUsageTimer.resetDailyUsage()
                        }
                        finish()
                    } else {
                        binding.passwordInput.setText("")
                        showToast(R.string.teen_mode_verify_password_error)
                    }
                }
            },
        )


        binding.titleText.setQuickClickListener {
            TeenModeForgetPasswordActivity.start(this)
        }

        // Posted so the hide runs after setupViews has returned, not during it.
        binding.passwordInput.post {
            KeyboardUtils.hideKeyboard(binding.passwordInput)
        }
    }

    companion object Launcher {
        private const val EXTRA_CLOSE_TEEN_MODE = "close_teen_mode"

        fun start(context: Context, closeTeenMode: Boolean = false) {
            context.startActivity(
                Intent(context, PasswordVerifyActivity::class.java).putExtra(
                    EXTRA_CLOSE_TEEN_MODE,
                    closeTeenMode,
                ),
            )
        }
    }

}

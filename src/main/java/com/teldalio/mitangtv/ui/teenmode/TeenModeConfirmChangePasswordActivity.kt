/*
 * Second step of setting a teen-mode password: the intent brings a mode, a phone and the
 * first-entered password, the user types the password again, and tapping the title text compares
 * the two entries. A match stores the phone and password in TeenModeSettingSp, posts a
 * TeenModeChangePasswordConfirmEvent carrying the mode, and closes the screen. Otherwise a toast
 * reports the error and the screen stays open.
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
import com.teldalio.mitangtv.databinding.ActivityTeenmodeConfirmChangePasswordLayoutBinding
import com.teldalio.mitangtv.widget.LockPasswordInputView
import unnamed.ActivityMarker
import unnamed.AppUtils
import unnamed.EventBus
import unnamed.KeyboardUtils
import unnamed.Logger
import unnamed.TeenModeChangePasswordConfirmEvent
import unnamed.setQuickClickListener

/**
 * 二次确认 密码
 */
class TeenModeConfirmChangePasswordActivity : BaseLayoutActivity(), ActivityMarker {

    private val binding by lazy { ActivityTeenmodeConfirmChangePasswordLayoutBinding.inflate(layoutInflater) }

    /**
     * Chooses the title: 0 gives replace, 1 gives forget, and any other value, such as 2, gives
     * change. It is also sent on in the posted event.
     */
    private var mode = 0
    private var phone = ""
    private var newPassword = ""
    private var currentPassword = ""

    override fun createContentView(): View = binding.root

    override fun onCreateContent(savedInstanceState: Bundle?) {
    }

    override fun setupViews() {
        mode = intent.getIntExtra("param_mode", 0)
        setTitle(when (mode) {
            0 -> R.string.teenmode_replace_password
            1 -> R.string.teenmode_forget_password
            else -> R.string.teenmode_change_password
        })
        phone = intent.getStringExtra("param_phone") ?: ""
        newPassword = intent.getStringExtra("param_password") ?: ""

        binding.passwordInput.setOnLockPasswordListener(object : LockPasswordInputView.OnLockPasswordListener {
            override fun onInputComplete(password: String) {
                // Only a completed entry is kept, so until the input view reports completion this
                // stays empty and the confirm tap shows the error toast.
                currentPassword = password
                KeyboardUtils.hideKeyboard(binding.passwordInput)
            }
        })

        binding.titleText.setQuickClickListener {
            Logger.log("mPhone: $phone")
            // The emptiness check stops an absent password extra, which defaults to empty, from
            // matching an unfinished entry.
            if (currentPassword.isNotEmpty() && TextUtils.equals(currentPassword, newPassword)) {
                TeenModeSettingSp.phone = phone
                TeenModeSettingSp.password = currentPassword
                EventBus.get("teen_mode_change_password_confirm_key", TeenModeChangePasswordConfirmEvent::class.java).post(TeenModeChangePasswordConfirmEvent(mode))
                finish()
            } else {
                showToast(R.string.teenmode_password_error)
            }
        }

        // The keyboard is requested 300 ms after setup instead of at once.
        AppUtils.runDelayed({
            KeyboardUtils.showKeyboard(binding.passwordInput)
        }, 300L)
    }

    companion object {

        /**
         * The extra keys must match those read in setupViews, where a missing phone or password
         * becomes empty.
         */
        fun start(context: Context, mode: Int, phone: String, password: String) {
            val intent = Intent(context, TeenModeConfirmChangePasswordActivity::class.java)
            intent.putExtra("param_mode", mode)
            intent.putExtra("param_phone", phone)
            intent.putExtra("param_password", password)
            context.startActivity(intent)
        }
    }
}

/*
 * Shows whether teen mode is on and offers the matching action. Turning it off goes through
 * password verification, while turning it on goes to the password-setting flow. refreshModeUi
 * re-reads TeenModeSettingSp during setup, on every resume and after a confirm event, so the texts
 * and the modify-password link follow the stored flag after other screens change it. The screen
 * also listens on the shared password-confirm key, and an event whose isModeOff() is true switches
 * teen mode on and notifies listeners.
 */
package com.teldalio.mitangtv.ui.teenmode

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View

import com.teldalio.common.base.BaseLayoutActivity
import com.teldalio.mitangtv.R
import com.teldalio.mitangtv.data.sp.TeenModeSettingSp
import com.teldalio.mitangtv.databinding.ActivityTeenModeLayoutBinding

import unnamed.EventBus
import unnamed.TeenModeAware
import unnamed.TeenModeChangeNotifier
import unnamed.TeenModeChangePasswordConfirmEvent
import unnamed.gone
import unnamed.setQuickClickListener
import unnamed.visible
import unnamed.ResourceUtils

class TeenModeActivity : BaseLayoutActivity(), TeenModeAware {

    private val binding by lazy {
        ActivityTeenModeLayoutBinding.inflate(layoutInflater)
    }

    override fun createContentView(): View = binding.root
    /**
     * The layout brings its own toolbar, which setupTeenModeToolbar installs.
     */
    override fun hasToolbar(): Boolean = false
    override fun onCreateContent(savedInstanceState: Bundle?) = Unit

    override fun setupViews() {
        setupTeenModeToolbar()
        refreshModeUi()

        binding.titleText.setQuickClickListener {
            // The action is chosen from the stored flag at click time, not from the text currently
            // shown.
            if (TeenModeSettingSp.isTeenMode) {
                PasswordVerifyActivity.start(this, closeTeenMode = true)
            } else {
                TeenModeForgetPasswordActivity.startToSetPassword(this)
            }
        }

        binding.modifyPasswordTv.setQuickClickListener {
            TeenModeChangePasswordVerifyOldActivity.start(
                context = this,
                phone = TeenModeSettingSp.phone
            )
        }
    }

    override fun initViews() {
        super.initViews()

        // TeenModeChangePasswordActivity observes the same key and finishes on any event, while
        // this screen acts only on events whose isModeOff() is true.
        EventBus.get(
            "teen_mode_change_password_confirm_key",
            TeenModeChangePasswordConfirmEvent::class.java
        ).observe(this) { event ->
            if (event.isModeOff()) {
                // The order is: set the flag on, notify listeners, then redraw this screen's texts
                // from the new value.
                TeenModeSettingSp.isTeenMode = true
                TeenModeChangeNotifier.notifyChanged()
                refreshModeUi()
            }
        }
    }

    /**
     * Refreshing here picks up a change made by PasswordVerifyActivity, which can turn teen mode
     * off before it finishes.
     */
    override fun onResume() {
        super.onResume()
        refreshModeUi()
    }

    private fun refreshModeUi() {
        if (TeenModeSettingSp.isTeenMode) {
            binding.titleText.setText(R.string.teen_mode_close)
            binding.secondText.setText(R.string.teen_mode_description_on)
            binding.modifyPasswordTv.visible()
        } else {
            binding.titleText.setText(R.string.teen_mode_open)
            binding.secondText.setText(R.string.teen_mode_description_off)
            binding.modifyPasswordTv.gone()
        }
    }

    private fun setupTeenModeToolbar() {
        val customToolbar = binding.toolbar.toolbar
        setToolbar(customToolbar)

        customToolbar.apply {
            setBackgroundColor(Color.TRANSPARENT)
            // The call is qualified because inside apply the receiver is the toolbar, so the
            // activity's own method is named explicitly.
            this@TeenModeActivity.setToolbarNavigationIcon(R.drawable.icon_back)
            title = ResourceUtils.getString(R.string.teen_mode_title)
        }
    }

    companion object Launcher {

        fun start(context: Context) {
            context.startActivity(
                Intent(context, TeenModeActivity::class.java)
            )
        }
    }

}

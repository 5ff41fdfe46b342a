/*
 * Hosts the login screen and routes each sign-in path (device, WeChat, one-click phone
 * verification, SMS code) to the shared view model once the user has accepted the agreement. Every
 * entry button goes through runWithLogin, which either runs the action at once or shows the
 * privacy dialog and runs it after acceptance. On success the UI of the path that succeeded is
 * closed before the base class finishes login. SMS entry is delegated to PhoneSmsLoginDialog,
 * which this activity notifies through onSmsSent.
 */
package com.teldalio.mitangtv.ui.activity.account

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import cn.jiguang.verifysdk.api.JVerificationInterface
import com.teldalio.common.utils.sdk.WxPayUtils
import com.teldalio.mitangtv.R
import com.teldalio.mitangtv.data.bo.SignInBo
import com.teldalio.mitangtv.databinding.ActivityLoginBinding
import unnamed.EventBus
import unnamed.FastLoginController
import unnamed.LoginEventTracker
import unnamed.LoginManager
import unnamed.LoginType
import unnamed.PrivacyDialog
import unnamed.WxLoginEvent
import unnamed.gone
import unnamed.setQuickClickListener
import unnamed.setVisibleIf
import unnamed.visible

class LoginActivity :
    BaseLoginActivity() {
    private val loginHelper: FastLoginController by lazy {
        FastLoginController(this)
    }
    private val phoneSmsDialog: PhoneSmsLoginDialog by lazy {
        PhoneSmsLoginDialog(this, viewModel)
    }
    private val binding: ActivityLoginBinding by lazy {
        ActivityLoginBinding.inflate(layoutInflater)
    }

    /**
     * Created once on first use. Accepting ticks the agreement box and cancelling does nothing,
     * but runWithLogin sets a new OK listener on this same instance before each show.
     */
    private val agreementDialog: PrivacyDialog by lazy {
        val dialog = PrivacyDialog(this)
        dialog.setOkListener {
            binding.agreeView.setChecked(true)
        }
        dialog.setCancelListener {
        }
        return@lazy dialog
    }

    override fun getPageName(): String {
        return "登录"
    }

    /**
     * While no user is logged in, back is swallowed, so the screen cannot be left without signing
     * in.
     */
    override fun onBackPressed() {
        if (!LoginManager.isLoggedIn()) {
            return
        }
        super.onBackPressed()
    }

    override fun createContentView(): View {
        return binding.root
    }

    override fun onCreateContent(savedInstanceState: Bundle?) {
    }


    override fun setupViews() {
        // Evaluated once at setup: the back button appears only for a logged-in user and the
        // device-login entry only for a logged-out one, so exactly one of them is visible.
        binding.btnBack.setVisibleIf(LoginManager.isLoggedIn())
        binding.deviceLogin.setVisibleIf(!LoginManager.isLoggedIn())
        binding.deviceLogin.setQuickClickListener {
            runWithLogin {
                refreshAccount()
            }
        }
        binding.btnBack.setQuickClickListener {
            onBackPressed()
        }
        binding.footerFrame.setQuickClickListener {
            runWithLogin {
                WxPayUtils.sendAuthRequest()
            }
        }
        // The show event is reported only when JVerification says one-click login is available.
        // The click listener below is attached either way, but the view is gone otherwise.
        if (JVerificationInterface.checkVerifyEnable(this)) {  //是否支持一键登录
            LoginEventTracker.reportPhoneAutoButtonShow()
            binding.oneClickLoginTv.visible()
        } else {
            binding.oneClickLoginTv.gone()
        }
        binding.oneClickLoginTv.setQuickClickListener {
            runWithLogin {
                bindInputWatcher()
            }
        }
        binding.forgotPasswordText.setQuickClickListener {
            runWithLogin {
                showPhoneLogin()
            }
        }
    }

    override fun isAgreementChecked(): Boolean {
        return binding.agreeView.isChecked
    }

    override fun onLoginSuccess(signInBo: SignInBo, loginType: LoginType) {
        // Closes the UI of the path that succeeded: the SMS dialog or JVerification's auth page.
        // Device and WeChat logins open no extra UI, so nothing is closed for them before the
        // toast and the base handling.
        when (loginType) {
            LoginType.PHONE_SMS -> {
                phoneSmsDialog.dismiss()
            }
            LoginType.PHONE_ONE_KEY -> {
                JVerificationInterface.dismissLoginAuthActivity()
            }
            else -> {

            }
        }
        showToast(R.string.login_success)
        super.onLoginSuccess(signInBo, loginType)
    }

    private fun refreshAccount() {
        viewModel.loginDevice()
    }


    private fun bindInputWatcher() {
        loginHelper.startFastLogin {
            viewModel.loginFast(it)
        }
    }

    /**
     * 验证登录协议
     */
    private fun runWithLogin(block: () -> Unit) {
        // With the box unticked, the action is deferred: accepting the dialog ticks the box and
        // then runs block. With the box ticked, block runs immediately.
        if (!isAgreementChecked()) {
            agreementDialog.setOkListener {
                binding.agreeView.setChecked(true)
                block()
            }
            agreementDialog.show()
            return
        }
        block()
    }


    private fun showPhoneLogin() {
        phoneSmsDialog.show()
    }

    override fun onSmsSent() {
        // Called after the SMS code request succeeds; the dialog starts its countdown and moves
        // focus to the code field.
        phoneSmsDialog.fillDebugCode()
    }


    override fun initViews() {
        super.initViews()
        loginHelper.observeVerifyButton(this)
        // Observed with this activity as lifecycle owner, so each WeChat code received on the
        // wx_login channel while active becomes a loginWx call.
        EventBus.get<WxLoginEvent>("wx_login")
            .observe(this) {
                viewModel.loginWx(it.code)
            }
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
    }


    companion object {
        fun start(context: Context) {
            val intent = Intent(context, LoginActivity::class.java)
            // CLEAR_TOP with SINGLE_TOP reuses an existing instance in the task and removes
            // activities above it, instead of stacking a second login screen.
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or
                    Intent.FLAG_ACTIVITY_SINGLE_TOP
            context.startActivity(intent)
        }
    }
}

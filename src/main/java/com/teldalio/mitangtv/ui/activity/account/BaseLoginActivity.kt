/*
 * Gives login screens shared handling of AccountLoginViewModel results. On success it hands the
 * user info to LoginManager, opens MainActivity and closes this screen. Both error callbacks only
 * show the error message as a toast.
 */
package com.teldalio.mitangtv.ui.activity.account

import com.teldalio.common.base.BaseVMActivity
import com.teldalio.common.bo.HttpErrorData
import com.teldalio.mitangtv.MainActivity
import com.teldalio.mitangtv.data.bo.SignInBo
import unnamed.AccountLoginView
import unnamed.LoginManager
import unnamed.LoginType

abstract class BaseLoginActivity : BaseVMActivity<AccountLoginView, AccountLoginViewModel>(), AccountLoginView {

    override fun getViewModelClass() = AccountLoginViewModel::class.java

    /**
     * The view model's canSubmit reads this, so no request starts once the activity is finishing
     * or destroyed.
     */
    override val isActive: Boolean
        get() = !isFinishing && !isDestroyed

    override fun onSmsSent() {
    }

    override fun onLoginSuccess(signInBo: SignInBo, loginType: LoginType) {
        LoginManager.onLoginSuccess(signInBo.meUserInfo)
        MainActivity.launch(this)
        finish()
    }

    override fun showError(error: HttpErrorData) {
        showToast(error.message)
    }

    override fun onLoginError(error: HttpErrorData, loginType: LoginType) {
        showToast(error.message)
    }

    override fun hasToolbar(): Boolean {
        return false
    }
}

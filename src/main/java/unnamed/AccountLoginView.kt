/*
 * Login results come back tagged with the LoginType that produced them, so one screen can handle
 * every login path. isActive and isAgreementChecked are queries the view answers.
 */
package unnamed

import com.teldalio.common.bo.HttpErrorData
import com.teldalio.mitangtv.data.bo.SignInBo

/** The login screen as AccountLoginViewModel talks to it. */
interface AccountLoginView : BaseView {
    val isActive: Boolean

    fun onSmsSent()

    fun showError(error: HttpErrorData)

    fun onLoginSuccess(signInBo: SignInBo, loginType: LoginType)

    fun onLoginError(error: HttpErrorData, loginType: LoginType)

    fun isAgreementChecked(): Boolean
}

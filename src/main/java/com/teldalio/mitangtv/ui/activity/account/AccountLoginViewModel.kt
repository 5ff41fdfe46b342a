/*
 * Runs account sign-in for a view. Each login entry point wraps its own AccountApi call in a
 * loader and passes it to loginCommon. loginCommon reports the attempt, runs the request through
 * HttpClient, and on success saves the token before notifying the view and tracking the result.
 * The phone-based calls first need non-empty input and an active view, and so does the SMS-code
 * request, which only tells the view the code was sent or shows the error.
 */
package com.teldalio.mitangtv.ui.activity.account

import android.text.TextUtils
import com.teldalio.common.base.BaseViewModel
import com.teldalio.common.bo.HttpResult
import com.teldalio.mitangtv.data.bo.SignInBo
import unnamed.AccountApi
import unnamed.AccountLoginView
import unnamed.DeviceSettings
import unnamed.ErrorCodeMapper
import unnamed.HttpClient
import unnamed.LoginEventTracker
import unnamed.LoginManager
import unnamed.LoginType
import unnamed.Logger
import unnamed.OaidProvider

class AccountLoginViewModel : BaseViewModel<AccountLoginView>() {
    fun getPhoneSmsCode(phone: String) {
        if (TextUtils.isEmpty(phone)) {
            return
        }
        // Stops with no feedback when no view is attached or the view is inactive, so no request
        // starts for a screen that is going away.
        if (!canSubmit()) return
        Logger.log("getMobileCode $phone")
        HttpClient.request(
            {
                setLoader { AccountApi.sendSmsCode(phone) }
                setSuccessCallback {
                    Logger.log("获取验证码成功")
                    getMvpView()?.onSmsSent()
                }
                setErrorCallback {
                    Logger.log("获取验证码失败 $it")
                    getMvpView()?.showError(it)
                }
            },
            autoToast = true
        )
    }

    fun loginDevice() {
        // The login waits for the device id to arrive in this callback, and loginCommon runs only
        // once it is delivered.
        OaidProvider.getDeviceId { devId ->
            loginCommon(LoginType.ANONYMOUS, "游客登录") {
                AccountApi.deviceLogin(devId)
            }
        }
    }

    fun loginFast(loginToken: String) {
        Logger.log("loginToken: ***")
        loginCommon(LoginType.PHONE_ONE_KEY, "手机一键登录") {
            AccountApi.fastLogin(loginToken)
        }
    }

    fun loginWx(code: String) {
        Logger.log("loginWx: ***")
        loginCommon(LoginType.WECHAT, "微信登录") {
            AccountApi.wxLogin(code)
        }
    }

    fun login(phone: String, phoneSmsCode: String) {
        if (TextUtils.isEmpty(phone) || TextUtils.isEmpty(phoneSmsCode)) return
        if (!canSubmit()) return
        Logger.log("login $phone")
        // The phone is stored before the request, so it is kept even if the login then fails.
        DeviceSettings.setLastLoginPhone(phone)
        loginCommon(LoginType.PHONE_SMS, "手机短信登录") {
            AccountApi.phoneSmsLogin(phone, phoneSmsCode)
        }
    }

    private fun loginCommon(loginType: LoginType, loginName: String, loader: suspend () -> HttpResult<SignInBo>) {
        LoginEventTracker.reportSignIn(loginName)
        HttpClient.request({
            // The loader runs only inside the request, after the sign-in attempt has already been
            // reported.
            setLoader { loader.invoke() }
            setSuccessCallback {
                Logger.log("登录成功")
                // The token is saved before the view hears of success, so the view's handler can
                // already rely on it.
                LoginManager.saveToken(it.result.tokenData)
                getMvpView()?.onLoginSuccess(it.result, loginType)
                LoginEventTracker.reportLoginSuccess(it.result.meUserInfo.idNum, loginName)
            }
            setErrorCallback {
                Logger.log("登录失败： $it")
                getMvpView()?.onLoginError(it, loginType)
                LoginEventTracker.reportLoginFailed(loginName, ErrorCodeMapper.map(it.code))
            }
            // 2131952407 is an app resource id handed to the request
        }, true, 2131952407, false)
    }

    fun canSubmit(): Boolean {
        // A missing view also gives false, because null is not equal to true.
        if (getMvpView()?.isActive != true) return false
        return true
    }
}

/*
 * Logs the device in by its device id: the answer's token and user info are stored, then success
 * runs; a failed request is logged and fail runs.
 */
package unnamed

import android.app.Activity
import com.teldalio.common.bo.HttpResult
import com.teldalio.mitangtv.data.bo.SignInBo

/**
 * Logs the device in as a tourist when no login is stored.
 */
object LoginNavigator {

    fun loginOrFail(activity: Activity, success: () -> Unit, fail: () -> Unit) {
        OaidProvider.getDeviceId { devId ->
            httpRequest<HttpResult<SignInBo>> {
                loader { AccountApi.deviceLogin(devId) }
                onSuccess {
                    LoginManager.saveToken(it.result.tokenData)
                    LoginManager.onLoginSuccess(it.result.meUserInfo)
                    // Login state is stored even for a closing activity; only the callback is
                    // skipped.
                    if (!activity.isFinishing) success()
                }
                onError {
                    Logger.log("deviceLogin: $it")
                    fail()
                }
            }
        }
    }
}

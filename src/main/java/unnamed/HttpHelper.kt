package unnamed

import com.teldalio.common.GlobalContext
import com.teldalio.common.bo.HttpErrorData
import com.teldalio.common.bo.HttpResult
import com.teldalio.mitangtv.data.bo.SignInBo
import kotlinx.coroutines.Job

/**
 * The one request entry: builds the request with the caller's block and starts it. autoToast also
 * shows the error's message; silent skips the app-wide error handling.
 */
internal fun <T> httpRequest(
    block: HttpRequest<T>.() -> Unit,
    showLoading: Boolean,
    loadingRes: Int = 0,
    cancelable: Boolean = false,
    autoToast: Boolean = false,
    silent: Boolean = false,
): Job {
    val request = HttpRequest<T>().apply(block)
    request.silent = silent
    if (autoToast) {
        val callback = request.errorCallback
        request.errorCallback = { error: HttpErrorData ->
            callback?.invoke(error)
            ToastUtils.showToast(GlobalContext.getContext(), error.message)
        }
    }
    return request.request(showLoading = showLoading, loadingTag = loadingRes, cancelable = cancelable)
}

internal fun <T> httpRequest(block: HttpRequest<T>.() -> Unit): Job = httpRequest(block, false)

internal fun <T> httpLaunch(block: HttpRequest<T>.() -> Unit): Job = httpRequest(block, false)

/** The same entry under the names HttpHelper and HttpClient callers use. */
internal object HttpHelper {

    fun <T> request(block: HttpRequest<T>.() -> Unit): Job = httpRequest(block, false)

    fun <T> request(
        block: HttpRequest<T>.() -> Unit,
        showLoading: Boolean = false,
        loadingRes: Int = 0,
        cancelable: Boolean = false,
        autoToast: Boolean = false,
    ): Job = httpRequest(block, showLoading, loadingRes, cancelable, autoToast)

    fun <T> httpRequest(
        block: HttpRequest<T>.() -> Unit,
        showLoading: Boolean = false,
        loadingTextRes: Int = 0,
        cancelable: Boolean = false,
    ): Job = unnamed.httpRequest(block, showLoading, loadingTextRes, cancelable)

    fun <T> launchRequest(block: HttpRequest<T>.() -> Unit): Job = httpRequest(block)

    /**
     * The server refused the login token (101005 / 101006): the token is dropped and the device
     * logs in again as a tourist, so later requests carry a token the server accepts.
     */
    fun refreshLogin() {
        TokenStore.clear()
        request<HttpResult<SignInBo>> {
            loader { AccountApi.deviceLogin(DeviceIdentity.getInstance().deviceId) }
            onSuccess {
                TokenStore.setToken(it.result.tokenData.tokenStr)
                TokenStore.setRenewTime(it.result.tokenData.renewTime)
                TokenStore.setExpireTime(it.result.tokenData.expireTime)
            }
        }
    }
}

/*
 * Configures and runs one asynchronous call. Callers set a suspending loader and optional
 * callbacks, then call request, which launches on the main dispatcher and awaits the loader on the
 * default dispatcher. If the loader returns an HttpResult carrying an error, that error goes to
 * the interceptor, the error callback, the global error handler and possibly a login refresh;
 * otherwise the success callback receives the data. Exceptions are turned into negative codes for
 * the error callback. The finish callback and the loading hide run last on every path. httpRetry
 * is a separate helper that repeats a call returning HttpResult.
 */
package unnamed

import androidx.lifecycle.LifecycleOwner
import com.google.gson.JsonSyntaxException
import com.teldalio.common.bo.HttpErrorData
import com.teldalio.common.bo.HttpResult
import com.teldalio.common.dsl.CoroutineLifecycleListener
import java.io.IOException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.concurrent.CancellationException
import java.util.concurrent.TimeoutException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

internal open class HttpRequest<T> {

    /**
     * Must be set before request. Otherwise reading it inside the async block throws, and that
     * exception is reported with code -102.
     */
    lateinit var loader: suspend (() -> T)
    var startCallback : (() -> Unit)? = null
    var successCallback : ((T) -> Unit)? = null
    private var errorInterceptor : ((HttpErrorData) -> Boolean)? = null
    var errorCallback : ((HttpErrorData) -> Unit)? = null
    var finishCallback : (() -> Unit)? = null
    private var scope : CoroutineScope = DefaultCoroutineScope
    var silent = false

    fun loader(loader: suspend () -> T) {
        this.loader = loader
    }

    fun onSuccess(callback: ((T) -> Unit)?) {
        successCallback = callback
    }

    fun interceptError(interceptor: ((HttpErrorData) -> Boolean)?) {
        errorInterceptor = interceptor
    }

    // The other call forms of this receiver (setX{}, x{}, onX{}) set the same members.
    @JvmName("setLoaderFn") fun setLoader(block: suspend () -> T) = loader(block)
    fun request(block: suspend () -> T) = loader(block)
    @JvmName("setSuccessCallbackFn") fun setSuccessCallback(callback: ((T) -> Unit)?) = onSuccess(callback)
    fun successCallback(callback: ((T) -> Unit)?) = onSuccess(callback)
    fun success(callback: ((T) -> Unit)?) = onSuccess(callback)
    @JvmName("setErrorCallbackFn") fun setErrorCallback(callback: ((HttpErrorData) -> Unit)?) { errorCallback = callback }
    fun errorCallback(callback: ((HttpErrorData) -> Unit)?) { errorCallback = callback }
    fun onError(callback: ((HttpErrorData) -> Unit)?) { errorCallback = callback }
    fun error(callback: ((HttpErrorData) -> Unit)?) { errorCallback = callback }
    fun setErrorInterceptor(interceptor: ((HttpErrorData) -> Boolean)?) = interceptError(interceptor)
    @JvmName("setFinishCallbackFn") fun setFinishCallback(callback: (() -> Unit)?) { finishCallback = callback }
    fun finish(callback: (() -> Unit)?) { finishCallback = callback }

    fun onResult(result: HttpResult<*>) {

    }

    /**
     * Runs block up to retryNum + 1 times and returns the first successful result, waiting
     * retryDelay ms before each retry. For example, retryNum 2 gives tries 0, 1 and 2 with two
     * delays between them.
     */
    suspend fun <R> httpRetry(
            block: suspend () -> HttpResult<R>,
            retryNum: Int = 0,
            retryDelay: Long = 1000,
    ): HttpResult<R> {
        var resultHttp: HttpResult<R>? = null
        var errorHttp: Throwable? = null
        var num: Int = -1
        while (num < retryNum) {
            num++
            if (num > 0) {
                delay(retryDelay)
            }
            try {
                resultHttp = block.invoke()
                if (resultHttp.isSuccess()) {
                    return resultHttp
                }
                // Clears any earlier exception, so only the last try decides between rethrowing
                // and returning an unsuccessful result.
                errorHttp = null
            } catch (e: Throwable) {
                errorHttp = e
            }
        }
        errorHttp?.apply { throw this }

        // Reached only when the last try returned a result without throwing.
        return resultHttp!!
    }

    /**
     * Returns the launched Job. loadingTag and cancelable are passed only to showLoading.
     */
    open fun request(owner: LifecycleOwner? = null, scope: CoroutineScope = DefaultCoroutineScope,
            showLoading:Boolean, loadingTag: Int, cancelable: Boolean = false
    ) = scope.launch(Dispatchers.Main) {
        if (showLoading) {
            AppInfo.notifyFactory()?.showLoading(loadingTag, cancelable)
        }
        startCallback?.invoke()
        try {
            // Lazy start means the loader begins only at await, after the lifecycle observer below
            // has been registered.
            val deferred = scope.async(Dispatchers.Default, CoroutineStart.LAZY) {
                loader.invoke()
            }

            if (owner != null) {
                // Hands the deferred and the owner's lifecycle to an observer before the loader
                // starts.
                owner.lifecycle.addObserver(CoroutineLifecycleListener(deferred, owner.lifecycle))
            }

            val data = deferred.await()

            // A value that is not an HttpResult is only logged, so it falls through to the success
            // callback.
            val error = when (data) {
                is HttpResult<*> -> {
                    onResult(data)
                    data.error
                }
                else -> {
                    Logger.e("HttpRequest not HttpResult request")
                    null
                }
            }
            if (error != null) {
                // An interceptor that returns true suppresses errorCallback. The global error
                // handling (skipped for a silent request) and login refresh below still run.
                if (errorInterceptor == null || !errorInterceptor!!.invoke(error)) {
                    errorCallback?.invoke(error)
                }
                if (!silent) AppInfo.errorFactory()?.handleErrorCode(error.code)
                when (error.code) {
                    // These two codes also call refreshLogin, whatever the interceptor returned
                    // and even for a silent request.
                    101005, 101006 -> {
                        HttpHelper.refreshLogin()
                    }
                }
            } else {
                // Unchecked cast of the loader's own value back to T.
                successCallback?.invoke(data as T)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            // SocketTimeoutException, UnknownHostException, other IOExceptions and
            // TimeoutException map to -101. Cancellation, including coroutine cancellation, maps
            // to -103. JSON syntax errors and anything else map to -102.
            val code: Int = when (e) {
                is UnknownHostException,
                is TimeoutException,
                is SocketTimeoutException,
                is IOException -> -101
                is JsonSyntaxException -> {
                    -102
                }
                is CancellationException -> {
                    -103
                }
                else -> -102
            }
            val error: String = e.toErrorMessage()
            // Unlike the HttpResult error path, this skips the interceptor, the global handler and
            // the login refresh.
            errorCallback?.invoke(HttpErrorData(code, error, null))
        } finally {
            // Runs after success, a reported error or a caught exception.
            finishCallback?.invoke()
            if (showLoading) {
                AppInfo.notifyFactory()?.hideLoading()
            }
        }
    }
}

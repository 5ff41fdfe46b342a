package unnamed

import okhttp3.Call
import okhttp3.Connection
import okhttp3.Request
import okhttp3.Response

import java.io.IOException

/**
 * Observes, modifies, and potentially short-circuits requests going out and the corresponding
 * responses coming back in. Typically interceptors add, remove, or transform headers on the request
 * or response.
 */
interface Interceptor {

    /**
     * 拦截器链
     */
    interface Chain {
        /**
         * 获得请求对象
         */
        fun request(): Request

        /**
         * 将请求传递到服务器
         */
        @Throws(IOException::class)
        fun proceed(request: Request): Response

        /**
         * 获得当前的请求连接
         */
        fun connection(): Connection?

        /**
         * 获得网络请求接口
         */
        fun call(): Call
    }

    /**
     * 网络拦截, 得到网络请求的请求参数和返回值,每个对象都会拦截
     * 通过拦截器
     */
    @Throws(IOException::class)
    fun intercept(chain: Chain): Response
}

/*
 * Contract for a call that returns a nullable CallResult or throws IOException.
 */
package unnamed

import java.io.IOException

interface HttpCall {
    /**
     * 取消
     */
    fun abort()

    /**
     * 同步请求
     */
    @Throws(IOException::class)
    fun execute(): CallResult?
}

/*
 * Sends the app's log lines to android.util.Log under the tag "Logger" at debug, info, warn or
 * error level; nothing is kept between calls.
 */
package unnamed

import android.util.Log

/**
 * App-wide log helper over android.util.Log. Static for Java callers.
 */
object Logger {
    private const val TAG = "Logger"

    /**
     * instance and shared both return the same object, for Java code that expects a getter.
     */
    @JvmStatic
    val instance: Logger
        get() = this

    @JvmStatic
    val shared: Logger
        get() = this

    @JvmStatic
    fun log(msg: String?) {
        Log.d(TAG, msg.toString())
    }

    @JvmStatic
    fun log(format: String, vararg args: Any?) {
        Log.d(TAG, String.format(format, *args))
    }

    @JvmStatic
    fun d(msg: Any?) {
        // A Throwable is logged with its stack trace; anything else by toString, where null prints
        // as "null".
        if (msg is Throwable) Log.d(TAG, msg.message, msg) else Log.d(TAG, msg.toString())
    }

    @JvmStatic
    fun debug(msg: String?) {
        Log.d(TAG, msg.toString())
    }

    @JvmStatic
    fun info(msg: String?) {
        Log.i(TAG, msg.toString())
    }

    @JvmStatic
    @JvmOverloads
    fun warn(msg: String?, tag: String? = null) {
        Log.w(tag ?: TAG, msg.toString())
    }

    @JvmStatic
    fun e(msg: String?) {
        Log.e(TAG, msg.toString())
    }

    @JvmStatic
    fun error(msg: Any?) {
        if (msg is Throwable) Log.e(TAG, msg.message, msg) else Log.e(TAG, msg.toString())
    }

    @JvmStatic
    fun exception(e: Throwable) {
        Log.e(TAG, e.message, e)
    }
}

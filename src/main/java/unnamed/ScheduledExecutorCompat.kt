/*
 * Looks up setRemoveOnCancelPolicy once by reflection so that an Executor can try to enable it.
 */
package unnamed

import java.lang.reflect.Method
import java.util.concurrent.Executor
import java.util.concurrent.ScheduledThreadPoolExecutor

@JvmField
val removeOnCancelPolicyMethod: Method? = try {
    ScheduledThreadPoolExecutor::class.java.getMethod("setRemoveOnCancelPolicy", Boolean::class.javaPrimitiveType)
} catch (e: Throwable) {
    null
}

/**
 * Returns true only for a ScheduledThreadPoolExecutor when the method was found and invoke
 * succeeded; any throwable yields false.
 */
internal fun Executor.enableRemoveOnCancel(): Boolean = try {
    (this as? ScheduledThreadPoolExecutor)?.run {
        (removeOnCancelPolicyMethod ?: return false).invoke(this, true)
        true
    } ?: false
} catch (e: Throwable) {
    // ignore exception
    false
}

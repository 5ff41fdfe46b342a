/*
 * Eagerly collects every registered CoroutineExceptionHandler service into a list and hands
 * throwables to the current thread's uncaught-exception handler.
 */
package unnamed

import java.util.ServiceLoader
import kotlinx.coroutines.CoroutineExceptionHandler as RegisteredService

object ServiceRegistry {
    @JvmStatic
    internal val services: Collection<RegisteredService> =
        ServiceLoader.load(RegisteredService::class.java, RegisteredService::class.java.classLoader).iterator().asSequence().toList()

    @JvmStatic
    internal fun dispatchUncaught(throwable: Throwable) {
        // With no handler set on the thread, Java falls back to its thread group.
        Thread.currentThread().run {
            uncaughtExceptionHandler.uncaughtException(this, throwable)
        }
    }
}

/*
 * Builds the main-thread coroutine dispatcher once, on first use, from MainDispatcherFactory
 * implementations found at runtime. Factories come from a fast loader or the standard
 * ServiceLoader, depending on a system property. The highest-priority factory creates the
 * dispatcher, and any thrown error is replaced by the result of createHandlerException instead of
 * propagating.
 */
package unnamed

import java.util.ServiceLoader
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.MainCoroutineDispatcher
import kotlinx.coroutines.internal.MainDispatcherFactory

@OptIn(InternalCoroutinesApi::class)
internal object MainDispatcherLoader {
    /**
     * Defaults to true, so ServiceLoader is used only when the property turns this off.
     */
    private val FAST_SERVICE_LOADER_ENABLED = SystemProp.getBoolean("kotlinx.coroutines.fast.service.loader", true)

    @JvmField
    val dispatcher: MainCoroutineDispatcher = loadMainDispatcher()

    private fun loadMainDispatcher(): MainCoroutineDispatcher {
        return try {
            val factories = if (FAST_SERVICE_LOADER_ENABLED) {
                FastServiceLoader.loadMainDispatcherFactory()
            } else {
                ServiceLoader.load(
                    MainDispatcherFactory::class.java,
                    MainDispatcherFactory::class.java.classLoader
                ).iterator().asSequence().toList()
            }
            // dispatchSafely receives the whole list, not just the winner. An empty list falls
            // through to createHandlerException.
            factories.maxByOrNull { it.loadPriority }?.dispatchSafely(factories)
                ?: createHandlerException()
        } catch (e: Throwable) {
            createHandlerException(e)
        }
    }
}

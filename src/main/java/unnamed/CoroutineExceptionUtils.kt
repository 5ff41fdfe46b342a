/*
 * Turns a failure to create the Main dispatcher into either a HandlerException placeholder or an
 * exception thrown at once, depending on DEBUG. dispatchSafely wraps a factory's createDispatcher
 * and passes the cause and the factory's hint to createHandlerException. isMissing then recognises
 * the placeholder by checking whether the dispatcher's immediate variant is a HandlerException.
 */
package unnamed

import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.MainCoroutineDispatcher as MainDispatcher
import kotlinx.coroutines.internal.MainDispatcherFactory

// When set, a failed dispatcher creation yields a placeholder instead of throwing right away.
val DEBUG = true

@Suppress("FunctionName")
internal fun createHandlerException(cause: Throwable? = null, handlerName: String? = null): HandlerException {
    // With DEBUG false, a non-null cause is rethrown unchanged, and a null cause becomes an
    // IllegalStateException carrying the missing-dependency message.
    return if (DEBUG) {
        HandlerException(cause, handlerName)
    } else {
        cause?.let { throw it } ?: throwMissingMainDispatcher()
    }
}

internal val MainDispatcher.isMissing: Boolean get() = immediate is HandlerException

private fun throwMissingMainDispatcher(): Nothing = throw IllegalStateException(MISSING_DISPATCHER_DEPENDENCY)

private const val MISSING_DISPATCHER_DEPENDENCY =
    "Module with the Main dispatcher is missing. Add dependency providing the Main dispatcher, e.g. 'kotlinx-coroutines-android' " +
        "and ensure it has the same version as 'kotlinx-coroutines-core'"

@OptIn(InternalCoroutinesApi::class)
internal fun MainDispatcherFactory.dispatchSafely(allFactories: List<MainDispatcherFactory>): MainDispatcher {
    return try {
        createDispatcher(allFactories)
    } catch (cause: Throwable) {
        createHandlerException(cause, hintOnError())
    }
}

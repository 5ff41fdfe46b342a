/*
 * Delivers an uncaught coroutine exception to the context's CoroutineExceptionHandler, or to
 * handleCoroutineExceptionImpl when there is none; if the handler itself throws, handlerException
 * wraps the new failure with the original attached as suppressed.
 */
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

internal fun handleCoroutineException(context: CoroutineContext, exception: Throwable) {
    // Prefer the handler from the context; if it fails itself, both exceptions go to the default handling
    try {
        val handler = context[CoroutineExceptionHandler]
        if (handler != null) {
            handler.handleException(context, exception)
            return
        }
    } catch (t: Throwable) {
        handleCoroutineExceptionImpl(context, handlerException(exception, t))
        return
    }
    handleCoroutineExceptionImpl(context, exception)
}

internal fun handlerException(originalException: Throwable, thrownException: Throwable): Throwable {
    // Wrapping would make the original suppress itself, which addSuppressed rejects.
    if (originalException === thrownException) return originalException
    return RuntimeException("Exception while trying to handle coroutine exception", thrownException).apply {
        addSuppressed(originalException)
    }
}

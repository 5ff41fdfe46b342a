package unnamed

import kotlin.coroutines.CoroutineContext

/**
 * An exception no handler in the context took: every registered handler gets it, then the
 * current thread's uncaught-exception handler.
 */
internal fun handleCoroutineExceptionImpl(context: CoroutineContext, exception: Throwable) {
    for (handler in ServiceRegistry.services) {
        try {
            handler.handleException(context, exception)
        } catch (t: Throwable) {
            ServiceRegistry.dispatchUncaught(handlerException(exception, t))
        }
    }
    ServiceRegistry.dispatchUncaught(exception)
}

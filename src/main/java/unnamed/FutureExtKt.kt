package unnamed

import java.util.concurrent.Future

/**
 * Cancelling this continuation hands the future to FutureCancellationHandler.
 */
internal fun CancellableContinuation<*>.bindFuture(future: Future<*>) {
    invokeOnCancellation(FutureCancellationHandler(future))
}

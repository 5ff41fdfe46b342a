/*
 * Registers a handler, built from the given future, to run when this continuation is cancelled.
 */
package unnamed

import java.util.concurrent.Future
import kotlinx.coroutines.CancellableContinuation

internal fun CancellableContinuation<*>.bindFuture(future: Future<*>) {
    invokeOnCancellation(FutureCancellationHandler(future))
}

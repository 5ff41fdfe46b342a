package unnamed

import java.util.concurrent.Future

/**
 * Cancels the future when the continuation it is bound to is cancelled.
 */
internal class FutureCancellationHandler(private val future: Future<*>) : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) {
        if (cause != null) future.cancel(false)
    }
}

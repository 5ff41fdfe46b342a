package unnamed

import java.util.concurrent.CancellationException
import kotlinx.coroutines.channels.ChannelIterator as ElementIterator

/**
 * A source of elements that can be iterated and cancelled.
 */
interface CancellableIterable<E> {
    operator fun iterator(): ElementIterator<E>
    /**
     * A null cause is allowed.
     */
    fun cancel(cause: CancellationException?)
}

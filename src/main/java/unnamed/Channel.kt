package unnamed

import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.channels.SendChannel

/**
 * A channel that is both a [SendChannel] and a [ReceiveChannel].
 */
public interface Channel<E> : SendChannel<E>, ReceiveChannel<E>  {
    /**
     * Holds the default buffer capacity of channels.
     */
    public companion object FACTORY {
        /**
         * Default buffer capacity.
         */
        internal val DEFAULT_BUFFER = systemProp("kotlinx.coroutines.channels.defaultBuffer", 64, 1, Int.MAX_VALUE - 1)
    }
}

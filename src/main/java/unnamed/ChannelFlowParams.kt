/*
 * Bundles a flow with its buffer size, overflow policy and coroutine context as read-only values.
 */
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow

internal class ChannelFlowParams<T>(
    val flow: Flow<T>,
    val bufferSize: Int,
    val onBufferOverflow: BufferOverflow,
    val context: CoroutineContext
) {

}

/*
 * Adapts a send channel to a flow collector: each emitted value is sent to the channel, suspending
 * while it cannot accept more.
 */
package unnamed

import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.flow.FlowCollector

class ChannelSendCollector<in T>(private val channel: SendChannel<T>) : FlowCollector<T> {
    override suspend fun emit(value: T) = channel.send(value)
}

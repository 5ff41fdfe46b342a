/*
 * Hands out a new SimpleFilter, optionally tied to a parent job.
 */
package unnamed

object ChannelFactory {
    fun <T> createChannel(parent: CoroutineJob? = null): Filter<T> = SimpleFilter(parent)
}

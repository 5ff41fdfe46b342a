/*
 * Fails on each dispatch call with an IllegalStateException thrown from one helper, and the
 * message depends on whether a cause was kept.
 */
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.MainCoroutineDispatcher

/**
 * The Main dispatcher in place when none could be loaded: every use throws, telling the cause
 * (as kotlinx's MissingMainCoroutineDispatcher).
 */
internal class HandlerException(
    private val cause: Throwable?,
    private val errorHint: String? = null
) : MainCoroutineDispatcher() {

    /**
     * Returns itself, so Main.immediate fails the same way when used.
     */
    override val immediate: MainCoroutineDispatcher get() = this

    override fun isDispatchNeeded(context: CoroutineContext): Boolean = missing()

    override fun limitedParallelism(parallelism: Int): CoroutineDispatcher = missing()

    override fun dispatch(context: CoroutineContext, block: Runnable): Nothing = missing()

    /**
     * Because it returns Nothing, each override can simply call it whatever its return type.
     */
    private fun missing(): Nothing {
        // Without a cause, the module was never found; with one, it failed to start, the cause is
        // chained, and any errorHint follows after a period.
        if (cause == null) {
            throw IllegalStateException("Module with the Main dispatcher is missing. Add dependency providing the Main dispatcher, e.g. 'kotlinx-coroutines-android'")
        }
        throw IllegalStateException("Module with the Main dispatcher had failed to initialize" + (errorHint?.let { ". $it" } ?: ""), cause)
    }

    /**
     * For a cause X this prints Dispatchers.Main[missing, cause=X], and unlike the other members
     * it does not throw.
     */
    override fun toString(): String = "Dispatchers.Main[missing${if (cause != null) ", cause=$cause" else ""}]"
}

package unnamed

/**
 * Start and stop hooks that take no arguments and return nothing.
 */
internal interface LifecycleCallbacks {

    fun onStart()

    fun onStop()
}

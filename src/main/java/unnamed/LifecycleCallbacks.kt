/*
 * Contract for something whose playback can be started and stopped.
 */
package unnamed

interface LifecycleCallbacks {

    fun startPlay()

    fun stopPlay()
}

/*
 * Event carrying an integer mode, where a mode of 0 counts as off.
 */
package unnamed

data class TeenModeChangePasswordConfirmEvent(val mode: Int) {
    fun isModeOff(): Boolean = mode == 0
}

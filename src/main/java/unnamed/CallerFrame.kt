package unnamed

/**
 * Links a frame to the frame that called it.
 */
interface CallerFrame {
    /**
     * Null when this frame has no caller to link to.
     */
    val callerFrame: CallerFrame?
}

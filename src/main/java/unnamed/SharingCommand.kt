package unnamed

/**
 * A command that controls the sharing coroutine.
 */
public enum class SharingCommand {
    /**
     * Starts sharing.
     */
    START,

    /**
     * Stops sharing.
     */
    STOP,

    /**
     * Stops sharing and resets the replay cache.
     */
    STOP_AND_RESET_REPLAY_CACHE
}

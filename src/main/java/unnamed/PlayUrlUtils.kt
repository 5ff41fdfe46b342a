package unnamed

object PlayUrlUtils {
    /**
     * The address handed to the player from a play answer; an absent address gives "".
     */
    fun build(playUrl: String?): String {
        return playUrl.orEmpty()
    }
}

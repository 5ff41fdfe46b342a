package unnamed

/**
 * How the series page shows the player (also met as PlayerState): with its controls and episode
 * list (NORMAL) or the video alone (IMMERSE).
 */
enum class UiState {
    NORMAL,
    IMMERSE,
}

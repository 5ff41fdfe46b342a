package unnamed

/**
 * How the series page was entered: auto-next from the home feed, or entering a series.
 */
object PlaybackFlags {
    var autoNext = false
    var entering = false
}

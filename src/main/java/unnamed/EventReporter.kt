package unnamed

/**
 * Where analytics events end up. No analytics SDK or backend endpoint is part of the app, so
 * each event is written to the log with its parameters.
 */
object EventReporter {
    @JvmStatic
    fun report(eventName: String, params: Map<String, Any>) {
        Logger.info("event $eventName $params")
    }
}

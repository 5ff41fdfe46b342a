package unnamed

/**
 * Logs an uncaught exception before the handler that was in place goes on with it.
 */
object CrashReporter {

    fun init() {
        val previous = Thread.getDefaultUncaughtExceptionHandler()
        Thread.setDefaultUncaughtExceptionHandler { thread, e ->
            Logger.error("crash in ${thread.name}: $e")
            previous?.uncaughtException(thread, e)
        }
    }
}

package unnamed

/**
 * Adds a suppressed exception through Throwable.addSuppressed looked up at run time, so it links
 * where that method is missing; there nothing is added.
 */
open class SuppressionSupport {
    open fun addSuppressed(cause: Throwable, exception: Throwable) {
        try {
            Throwable::class.java.getMethod("addSuppressed", Throwable::class.java).invoke(cause, exception)
        } catch (e: ReflectiveOperationException) {
        }
    }
}

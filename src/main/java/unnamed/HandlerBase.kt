package unnamed

/**
 * A handler that is given the cause of a cancellation.
 */
abstract class HandlerBase {
    abstract fun handle(cause: Throwable?)
}

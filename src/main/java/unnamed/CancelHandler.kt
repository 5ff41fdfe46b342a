package unnamed

/**
 * What runs when a cancellable continuation is cancelled.
 */
internal abstract class CancelHandler {
    abstract fun onCancel(cause: Throwable?)
}

/*
 * Adapts a lambda to HandlerBase, forwarding every handle cause, including null, unchanged.
 */
package unnamed

class CancelHandlerCallback(private val handler: Function1<Throwable?, Unit>) : HandlerBase() {
    override fun handle(cause: Throwable?) {
        handler(cause)
    }
}

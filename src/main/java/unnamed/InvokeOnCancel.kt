/*
 * Adapts a lambda to CancelHandler and passes the cancel cause, which may be null, straight to it.
 */
package unnamed

internal class InvokeOnCancel(
    private val handler: (Throwable?) -> Unit
) : CancelHandler() {

    override fun onCancel(cause: Throwable?) = handler(cause)
    override fun toString() = "InvokeOnCancel[${handler.className()}@${hexAddress()}]"
}

/*
 * Read-only view of an operation outcome: order number, codes, success and cancellation.
 */
package unnamed

interface OperationResult {
    fun getOrderNumber(): String
    fun hasData(): Boolean
    fun getStatusCode(): Int
    fun getErrorCode(): String
    fun isSuccess(): Boolean
    fun isCancelled(): Boolean
}

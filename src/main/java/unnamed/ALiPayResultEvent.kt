/*
 * Wraps a payment status string as an OperationResult. The raw code comes back as the error code,
 * and getStatusCode returns 1 whatever the code is.
 */
package unnamed

import android.text.TextUtils

data class ALiPayResultEvent(val orderNum:String,private val statusCode: String) :OperationResult{
    override fun getStatusCode(): Int {
        return 1
    }

    override fun getErrorCode(): String {
        return statusCode
    }

    override fun isCancelled(): Boolean {
        // True for any code other than the two literals checked in isSuccess and hasData, so
        // exactly one of the three checks holds for a given code.
        return !TextUtils.equals(statusCode,"9000") && !TextUtils.equals(statusCode,"6001")
    }
    override fun isSuccess(): Boolean {
        return TextUtils.equals(statusCode,"9000")
    }

    override fun getOrderNumber(): String {
        return orderNum
    }

    override fun hasData(): Boolean {
        return TextUtils.equals(statusCode,"6001")
    }
}

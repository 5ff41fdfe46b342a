package unnamed

internal class WxPayResult(val orderNum: String, private val errCode: Int) : OperationResult {

    override fun getOrderNumber() = orderNum

    override fun getErrorCode() = errCode.toString()

    /**
     * Read like ALiPayResultEvent: hasData is the user's cancel (-2), isCancelled a failed
     * payment (-1), 0 means success. Any other code leaves all three false.
     */
    override fun isCancelled(): Boolean = errCode == -1

    override fun hasData(): Boolean = errCode == -2

    override fun isSuccess(): Boolean = errCode == 0

    override fun getStatusCode(): Int = 2


    /**
     * Both orderNum and errCode count, so one order reported with different codes gives unequal
     * results.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is WxPayResult) return false

        if (orderNum != other.orderNum) return false
        return errCode == other.errCode
    }

    override fun hashCode(): Int {
        var result = orderNum.hashCode()
        result = 31 * result + errCode
        return result
    }

    override fun toString(): String {
        return "WxPayResultEvent(orderNum=$orderNum, errCode=$errCode)"
    }
}

package unnamed

import com.teldalio.common.GlobalContext
import com.teldalio.mitangtv.R

/**
 * Handles a payment answer from the "order_pay_result" bus: a cancelled (hasData) or failed
 * (isCancelled) payment is told to the user, then the caller's block runs for every answer.
 */
object PayResultHandler {
    fun handle(op: OperationResult, block: () -> Unit) {
        if (op.hasData()) {
            ToastUtils.showToastRes(GlobalContext.getContext(), R.string.pay_result_user_cancel)
        } else if (op.isCancelled()) {
            ToastUtils.showToastRes(GlobalContext.getContext(), R.string.pay_result_fail)
        }
        block()
    }
}

/*
 * Bottom sheet listing lottery-draw bundles for sale. It preselects one item. The buy button sends
 * tourists through PayReminerDialog first, then opens PaymentMethodConfirmDialog in recharge mode;
 * this sheet hides meanwhile and reappears when that dialog is dismissed. The order id from the
 * payment dialog is kept so that results on the order_pay_result event bus can be matched. A
 * successful match passes the selected item's lotteryNum to completeListener. The bus observer is
 * added in show and removed in dismiss.
 */
package com.teldalio.mitangtv.ui.activity.pay.dialog

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.Observer
import com.teldalio.common.base.BaseBottomSheetDialog
import com.teldalio.mitangtv.data.bo.task.TaskResultLotteryBuyItemBo
import com.teldalio.mitangtv.databinding.DialogPurchaseLotteryTimesLayoutBinding
import com.teldalio.mitangtv.ui.activity.pay.adapter.LotteryTimesInfoAdapter
import unnamed.Logger
import unnamed.DensityUtils
import unnamed.LoginManager
import unnamed.EventBus
import unnamed.OnOrderCreatedListener
import unnamed.PayResultHandler
import unnamed.OperationResult
import unnamed.addSpacing
import unnamed.setQuickClickListener

class PurchaseLotteryTimesDialog(
    context: Context,
    val mList: List<TaskResultLotteryBuyItemBo>
) : BaseBottomSheetDialog(context) {

    private val binding by lazy {
        DialogPurchaseLotteryTimesLayoutBinding.inflate(LayoutInflater.from(context))
    }
    /**
     * Keeps the latest payment dialog so that closeAll can close it as well.
     */
    var payDialog: PaymentMethodConfirmDialog? = null
    /**
     * Overwritten by each new order, so only the latest order's result is acted on.
     */
    private var orderId: String? = null
    var completeListener: OnLotteryCompleteListener? = null
    private var selectedItem: TaskResultLotteryBuyItemBo? = null

    init {
        setContentView(binding.root)

        binding.recyclerView.addSpacing(DensityUtils.dp2px(10), DensityUtils.dp2px(12))
        val adapter = LotteryTimesInfoAdapter()
        binding.recyclerView.setAdapter(adapter)
        adapter.submitList(mList)
        adapter.listener = object : LotteryTimesInfoAdapter.OnItemSelectedListener {
            override fun onItemSelected(item: TaskResultLotteryBuyItemBo) {
                selectedItem = item
            }
        }
        // The preselection is the first item already flagged isSelect, otherwise the first item.
        // For example, flags [false, true, false] pick the second item; all false picks the first.
        // An empty list leaves selectedItem null.
        var selectItem = mList.firstOrNull {
            it.isSelect
        }
        if (selectItem == null) {
            selectItem = mList.firstOrNull()
        }
        selectItem?.run {
            this.isSelect = true
        }
        selectedItem = selectItem
        // 去支付
        binding.countText.setQuickClickListener {
            // Tourists reach openPaymentDialog only through the pay button of the reminder.
            if (LoginManager.isTourist()) {
                showPayReminder()
            } else {
                openPaymentDialog()
            }
        }
    }

    private fun showPayReminder() {
        PayReminerDialog(context).apply {
            clickListener = View.OnClickListener { openPaymentDialog() }
            show()
        }
    }

    private fun openPaymentDialog() {
        // With nothing selected, as with an empty list, the tap does nothing.
        val item = selectedItem ?: return
        // hide, not dismiss, keeps the order_pay_result observer registered while the payment
        // dialog is open.
        hide()
        payDialog = PaymentMethodConfirmDialog(
            context,
            null,
            item,
            PaymentMethodConfirmDialog.Companion.PAY_MODE_RECHARGE
        )
        payDialog?.listener = object : OnOrderCreatedListener {
            override fun onOrderCreated(orderId: String) {
                this@PurchaseLotteryTimesDialog.orderId = orderId
            }
        }
        // Any dismissal of the payment dialog, whether paid, cancelled or timed out, brings this
        // sheet back.
        payDialog?.setOnDismissListener {
            show()
        }
        payDialog?.show()
    }

    override fun show() {
        super.show()
        EventBus.get<OperationResult>("order_pay_result")
            .observeForever(payResultObserver)
        expandBottomSheet(binding.root)
    }

    fun closeAll() {
        dismiss()
        // The dismiss listener is cleared first so that closing the payment dialog does not show
        // this sheet again.
        payDialog?.setOnDismissListener(null)
        payDialog?.dismiss()
    }

    override fun dismiss() {
        super.dismiss()
        // Removing the observer here means a closed sheet no longer handles payment results.
        EventBus.get<OperationResult>("order_pay_result")
            .removeObserver(payResultObserver)
    }

    private val payResultObserver =
        Observer<OperationResult> { payCallback: OperationResult ->
            dispatchPayEvent(payCallback)
        }

    /**
     * Before any order is created orderId is null, and TextUtils.equals treats two nulls as equal,
     * so a result without an order number still passes.
     */
    private fun dispatchPayEvent(payCallback: OperationResult) {
        // Results whose order number differs from the last order id created here are ignored.
        if (!TextUtils.equals(orderId, payCallback.getOrderNumber())) {
            return
        }
        // handlePayResult runs only if PayResultHandler.handle invokes the lambda it is given.
        PayResultHandler.handle(payCallback, {
            handlePayResult(payCallback)
        })
    }

    private fun handlePayResult(payCallback: OperationResult) {
        if (payCallback.isSuccess()) {
            Logger.log("刷新剩余抽奖的次数")
            // The count comes from the item selected now; an item with lotteryNum 5 gives
            // onComplete(5), and no selection gives onComplete(0).
            val lotteryNum = selectedItem?.lotteryNum ?: 0
            completeListener?.onComplete(lotteryNum)
        }
    }

    interface OnLotteryCompleteListener {

        fun onComplete(num: Int)
    }
}

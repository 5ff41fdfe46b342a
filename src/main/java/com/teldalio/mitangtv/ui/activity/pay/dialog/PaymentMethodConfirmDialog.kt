/*
 * Bottom sheet that confirms the payment method and price for a VIP, coin or recharge purchase,
 * and creates the order. The method picker updates payType, which refreshes the title. Tapping the
 * title calls PayVIPHelper.payByType and forwards the returned order id to listener. A 15-minute
 * countdown starts at construction. When it ends, the title stops creating orders and a timeout
 * report is chosen by payMode. Dismissing the sheet stops the countdown.
 */
package com.teldalio.mitangtv.ui.activity.pay.dialog

import android.content.Context
import android.view.LayoutInflater
import com.teldalio.common.base.BaseBottomSheetDialog
import com.teldalio.mitangtv.R
import com.teldalio.mitangtv.data.bo.pay.CoinAmountBo
import com.teldalio.mitangtv.data.bo.pay.PayAmountBo
import com.teldalio.mitangtv.data.bo.pay.UmPayParamBo
import com.teldalio.mitangtv.data.bo.pay.VipAmountBo
import com.teldalio.mitangtv.data.bo.task.TaskResultLotteryBuyItemBo
import com.teldalio.mitangtv.databinding.DialogPaymentMethodConfirmLayoutBinding
import com.teldalio.mitangtv.widget.OrderPayCountdownView
import unnamed.Logger
import unnamed.PayTypeChooseListener
import unnamed.OnOrderCreatedListener
import unnamed.PayVIPHelper
import unnamed.ResourceUtils
import unnamed.UmEventReporter
import unnamed.setQuickClickListener
import unnamed.ToastUtils.showToastRes
import unnamed.visible

/**
 * A timeout is reported only when payAmountBo has the subtype that matches payMode: VipAmountBo
 * for VIP, CoinAmountBo for coin, TaskResultLotteryBuyItemBo for recharge.
 */
class PaymentMethodConfirmDialog(
    context: Context,
    val umPayParam: UmPayParamBo?,
    val payAmountBo: PayAmountBo,
    val payMode: Int = PAY_MODE_VIP
) : BaseBottomSheetDialog(context) {

    companion object {
        const val PAY_MODE_VIP = 0
        const val PAY_MODE_COIN = 1
        const val PAY_MODE_RECHARGE = 2
    }

    /**
     * Receives the order id from each payByType callback; if it is null, created order ids are
     * dropped.
     */
    var listener: OnOrderCreatedListener? = null
    /**
     * The binding is inflated on first access, which is the setContentView call in init.
     */
    private val binding by lazy {
        DialogPaymentMethodConfirmLayoutBinding.inflate(
            LayoutInflater.from(context)
        )
    }
    /**
     * 1 = WeChat, 2 = Alipay, as PayMethodView numbers them (see updatePriceText). The method
     * view's onPayTypeChosen updates it.
     */
    private var payType = 1
    /**
     * Set only by the countdown's onFinish and never cleared, so after expiry this dialog can no
     * longer create orders.
     */
    private var countdownFinished = false

    init {
        setContentView(binding.root)
        binding.payMethodView.onChooseListener = object : PayTypeChooseListener {
            override fun onPayTypeChosen(
                type: Int
            ) {
                payType = type
                updatePriceText()
            }
        }
        // Fills the title once with the default payType before the user picks a method.
        updatePriceText()
        binding.titleText.setQuickClickListener {
            if (countdownFinished) {
                showToastRes(context, R.string.order_dismiss)
                return@setQuickClickListener
            }
            // All three modes make the same payByType call; a payMode other than 0, 1 or 2 makes
            // no call at all.
            if (payMode == PAY_MODE_VIP) {
                PayVIPHelper.payByType(
                    payType,
                    umPayParam,
                    payAmountBo
                ) {
                    listener?.onOrderCreated(it)
                }
            } else if (payMode == PAY_MODE_COIN) {
                PayVIPHelper.payByType(
                    payType,
                    umPayParam,
                    payAmountBo
                ) {
                    listener?.onOrderCreated(it)
                }
            } else if (payMode == PAY_MODE_RECHARGE) {
                PayVIPHelper.payByType(
                    payType,
                    umPayParam,
                    payAmountBo
                ) {
                    listener?.onOrderCreated(it)
                }
            }
        }

        binding.countdownView.onCountDownTimerCallback = object :
            OrderPayCountdownView.CountdownCallback {
            override fun onFinish() {
                // On expiry the countdown is shown and pinned to zero, whatever it displayed
                // before.
                binding.countdownView.visible()
                binding.countdownView.setText("00:00:00")
                countdownFinished = true
                if (payMode == PAY_MODE_VIP) {
                    payWithVip()
                } else if (payMode == PAY_MODE_COIN) {
                    payWithCoin()
                } else if (payMode == PAY_MODE_RECHARGE) {
                    reportTimeout()
                }
            }
        }

        // The end time is in epoch seconds; for example, a current time of 1,000,000 s gives
        // 1,000,000 + 900 = 1,000,900, which is 15 minutes ahead.
        val endTime = System.currentTimeMillis() / 1000 + 15 * 60
        binding.countdownView.startCountdown(endTime, "")
    }

    private fun reportTimeout() {
        // Recharge mode writes only a log entry, and only for lottery-bundle purchases.
        if (payAmountBo is TaskResultLotteryBuyItemBo) {
            Logger.error(
                "购买抽奖次数超时异常",
            )
        }
    }

    private fun payWithCoin() {
        if (payAmountBo is CoinAmountBo) {
            // The reported type swaps the view's value: 1 is sent as 2, and any other value is
            // sent as 1.
            val payType = if (binding.payMethodView.getPayType() == 1) 2 else 1

            UmEventReporter.reportRechargeTimeout(
                umPayParam,
                payAmountBo,
                payType,
            )
        }
    }

    private fun payWithVip() {
        if (payAmountBo is VipAmountBo) {
            val payType = if (binding.payMethodView.getPayType() == 1) 2 else 1
            // This reports a timeout and does not pay; the type is swapped the same way as in
            // payWithCoin.
            UmEventReporter.reportVipTimeout(umPayParam, payAmountBo, payType)
        }
    }

    private fun updatePriceText() {
        val str = if (payType == 2) {
            R.string.pay_by_alipay
        } else {
            R.string.pay_by_wechat
        }
        // With WeChat chosen and a currentValueStr of "30.00", the title reads the pay_by_wechat
        // string followed by " ￥30.00".
        binding.titleText.text = "${ResourceUtils.getString(str)} ￥${payAmountBo.currentValueStr}"
    }

    override fun dismiss() {
        super.dismiss()
        // The countdown is stopped on every dismissal, including the one from
        // PurchaseLotteryTimesDialog.closeAll.
        binding.countdownView.stopCountdown()
    }

    override fun show() {
        super.show()
        // Expansion runs after super.show so that the content is already attached to the shown
        // window.
        expandBottomSheet(binding.root)
    }
}

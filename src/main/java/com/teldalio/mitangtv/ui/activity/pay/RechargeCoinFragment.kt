/*
 * Shows the coin recharge page in the pay flow: loaded purchase info fills a single-choice list of
 * coin amounts, the first amount is preselected and its price is written on the pay button.
 * Tapping an amount replaces selectedCoin and the button text. Tapping the button sends tourists
 * to a reminder and everyone else to a payment-method dialog, whose order callback stores the
 * chosen channel. The base class reads selectedCoin and payType through coinAmount and payChannel,
 * and onPaySuccess closes that dialog and shows a success message.
 */
package com.teldalio.mitangtv.ui.activity.pay

import unnamed.BaseView
import android.view.View
import com.teldalio.mitangtv.R
import com.teldalio.mitangtv.data.bo.pay.CoinAmountBo
import com.teldalio.mitangtv.data.bo.pay.PayBuyInfoBo
import com.teldalio.mitangtv.databinding.FragmentRechargeCoinLayoutBinding
import com.teldalio.mitangtv.ui.activity.pay.adapter.RechargeCoinAdapter
import com.teldalio.mitangtv.ui.activity.pay.dialog.BuySuccessDialog
import com.teldalio.mitangtv.ui.activity.pay.dialog.PaymentMethodConfirmDialog
import unnamed.AnalyticsManager as AnalyticsReporter
import unnamed.DensityUtils
import unnamed.LoginManager
import unnamed.OnOrderCreatedListener
import unnamed.ResourceUtils
import unnamed.UmEventReporter
import unnamed.addSpacing
import unnamed.setQuickClickListener
import unnamed.showSingleButtonDialog

class RechargeCoinFragment : BasePayBuyFragment<BaseView, RechargeCoinViewModel>() {

    /**
     * Inflated on first access; createExtraView hands its root to the base class, so every view
     * reference here goes through this binding.
     */
    private val binding by lazy { FragmentRechargeCoinLayoutBinding.inflate(layoutInflater) }
    private var adapter: RechargeCoinAdapter? = null
    /**
     * Null until purchase info arrives; while null, showPaymentDialog opens nothing.
     */
    private var selectedCoin: CoinAmountBo? = null
    /**
     * Set only by the dialog's order-created callback, so it keeps the last channel until a new
     * order is created.
     */
    private var payType: String? = null
    /**
     * Kept so onPaySuccess can cancel the dialog that is still open.
     */
    private var paymentDialog: PaymentMethodConfirmDialog? = null

    override fun getViewModelClass(): Class<RechargeCoinViewModel> {
        return RechargeCoinViewModel::class.java
    }

    override fun initView() {
        binding.recyclerView.addSpacing(DensityUtils.dp2px(11), DensityUtils.dp2px(10))
        adapter = RechargeCoinAdapter().also {
            binding.recyclerView.adapter = it
            it.listener = object : RechargeCoinAdapter.OnItemSelectedListener {
                override fun onItemSelected(item: CoinAmountBo) {
                    // The adapter has already moved the isSelect flag; this mirrors that choice
                    // here and refreshes the button price.
                    selectedCoin = item
                    showPrice(selectedCoin)
                }
            }
        }
        // The price text is also the pay button, so its label always tracks the selected amount.
        binding.coinText.setQuickClickListener {
            if (LoginManager.isTourist()) {
                showPayReminderDialog()
            } else {
                onPayClick()
            }
        }
        binding.agreementText.setPrefixText(2131952423)
        setRetryListener {
            refreshPayPage()
        }

        // Tapping the empty view shows loading again and asks the base class to reload the page.
        multiStateView?.emptyView?.setQuickClickListener {
            showLoading()
            updatePayPageState()
        }
        // Loading stays visible until onPayBuyInfoLoaded switches to content or the empty state.
        showLoading()
    }

    override val coinAmount: CoinAmountBo? get() {
        return selectedCoin
    }

    override val payChannel: String? get() {
        return payType
    }

    override fun onPayClick() {
        showPaymentDialog()
    }

    override fun onPaySuccess() {
        // When the VIP tab is the active one, this fragment shows no coin success dialog.
        if (isVipTabActive) return
        paymentDialog?.cancel()
        showSuccessDialog()
    }

    override fun onPayBuyInfoLoaded(data: PayBuyInfoBo?) {
        // A null response and an empty list are handled the same way, so the list is never shown
        // empty.
        if (data == null || data.rechargeList.isNullOrEmpty()) {
            showEmptyState()
            return
        }
        showContent()
        data.rechargeList?.let { list ->
            selectedCoin = list.firstOrNull()?.also { it.isSelect = true }
            adapter?.submitList(list)
            showPrice(selectedCoin)
            binding.bonusText.text = data.rechargeTips
        }
    }

    private fun showPrice(coinAmount: CoinAmountBo?) {
        // With a null coin, the formatted string gets a null argument instead of a price.
        binding.coinText.text = ResourceUtils.getString(2131952377, coinAmount?.currentValueStr)
    }

    private fun showPaymentDialog() {
        // Both the dialog and the click report depend on a selection, and the 1 passed to the
        // dialog is fixed for this page.
        selectedCoin?.let {
            paymentDialog = PaymentMethodConfirmDialog(requireActivity(), getUmPayParam(), it, 1).also { dialog ->
                dialog.listener = object : OnOrderCreatedListener {
                    override fun onOrderCreated(payType: String) {
                        this@RechargeCoinFragment.payType = payType
                    }
                }
                dialog.show()
            }
            UmEventReporter.reportRechargeClick(getUmPayParam(), it)
        }
        // This sits outside the let, so the popup click is tracked even when no amount is
        // selected.
        AnalyticsReporter.trackPopupClick("确认协议充值看点", "付费平台选择弹框")
    }

    private fun showSuccessDialog() {
        val title = ResourceUtils.getString(2131952015)
        val message = ResourceUtils.getString(2131951909, selectedCoin?.desc)
        // Tourists get BuySuccessDialog, and logged-in users get the generic single-button dialog.
        if (LoginManager.isTourist()) {
            BuySuccessDialog(requireActivity()).also {
                it.setTitle(title)
                it.setContentText(message)
                it.show()
            }
        } else {
            // When the fragment has no context, no dialog appears, but the success event below is
            // still tracked.
            context?.showSingleButtonDialog(
                title,
                message,
                ResourceUtils.getString(R.string.i_konw_txt),
            )?.also {
                it.setOkBackground(2131231247)
                it.show()
            }
        }
        AnalyticsReporter.trackEvent("充值看点成功")
    }

    override fun createExtraView(): View =
        binding.root

    override fun observeViewModel() {
        // Nothing is added to the base observers.
        super.observeViewModel()
    }

    override fun initData() {
    }
}

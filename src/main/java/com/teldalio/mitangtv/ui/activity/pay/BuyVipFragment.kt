/*
 * Shows the VIP plans from the loaded buy info in a list, keeps the chosen plan, and runs the
 * purchase from the price button through a payment method dialog. The host drives it through
 * onPayBuyInfoLoaded and onPaySuccess. The first fills the list and preselects the first plan, and
 * the second closes the payment dialog and shows a success dialog. The channel picked in that
 * dialog is stored and exposed through payChannel, and the stored VIP stop time dates the new
 * period.
 */
package com.teldalio.mitangtv.ui.activity.pay

import android.view.View
import com.teldalio.mitangtv.R
import com.teldalio.mitangtv.data.bo.pay.PayBuyInfoBo
import com.teldalio.mitangtv.data.bo.pay.VipAmountBo
import com.teldalio.mitangtv.data.sp.MeVipStatusSp
import com.teldalio.mitangtv.databinding.FragmentBuyVipLayoutBinding
import com.teldalio.mitangtv.ui.activity.pay.adapter.VipInfoAdapter
import com.teldalio.mitangtv.ui.activity.pay.dialog.BuySuccessDialog
import com.teldalio.mitangtv.ui.activity.pay.dialog.PaymentMethodConfirmDialog
import unnamed.AnalyticsManager as AnalyticsReporter
import unnamed.BaseView
import unnamed.LoginManager
import unnamed.OnOrderCreatedListener
import unnamed.ResourceUtils
import unnamed.TimeUtils
import unnamed.UmEventReporter
import unnamed.addSpacing
import unnamed.setQuickClickListener as dispatchQuickClick
import unnamed.DensityUtils.dp2px as dpToPx
import unnamed.showSingleButtonDialog
import unnamed.visible

class BuyVipFragment : BasePayBuyFragment<BaseView, BuyVipViewModel>() {

    override val payChannel:String?
        get() = _payChannel

    override val selectedVipAmount:VipAmountBo?
        get() = _selectedVipAmount

    override fun getViewModelClass() = BuyVipViewModel::class.java

    private var vipInfoAdapter: VipInfoAdapter? = null

    private var _selectedVipAmount: VipAmountBo? = null

    private var _payChannel: String? = null

    private var paymentDialog: PaymentMethodConfirmDialog? = null

    private val binding by lazy {
        FragmentBuyVipLayoutBinding.inflate(layoutInflater)
    }

    /**
     * Stored VIP stop time in seconds, copied from MeVipStatusSp only while the user is a VIP; it
     * stays 0 until then and keeps its old value if VIP status lapses.
     */
    private var stopTime = 0L

    override fun initData() {
    }

    override fun initView() {
        // 同步vip过期时间
        syncVipStatus()

        binding.recyclerView.run {
            addSpacing(dpToPx(11), dpToPx(15))
            vipInfoAdapter = VipInfoAdapter()
            adapter = vipInfoAdapter
        }
        vipInfoAdapter?.listener = object : VipInfoAdapter.OnItemSelectedListener {
            override fun onItemSelected(item: VipAmountBo) {
                _selectedVipAmount = item
                updateVipAmountUi(item)
            }
        }
        // Tourists get the reminder dialog first, whose click leads to onPayClick; other users go
        // straight to the payment method dialog.
        binding.priceText.dispatchQuickClick {
            if(LoginManager.isTourist())
                showPayReminderDialog()
            else
                onPayClick()
        }
        binding.agreementText.setPrefixText(R.string.pay_accept_agreement_text)
        // An error retry resets the pay state through the host, while tapping the empty view shows
        // loading and resets only the request state.
        setRetryListener { refreshPayPage() }
        multiStateView?.emptyView?.dispatchQuickClick {
            showLoading()
            updatePayPageState()
        }
        // Stays in the loading state until the host calls onPayBuyInfoLoaded.
        showLoading()
    }


    override fun observeViewModel() {
        super.observeViewModel()
    }

    override fun onPayClick() {
        showPaymentMethodDialog()
    }

    override fun onPaySuccess() {
        // Does nothing unless the host reports the VIP tab as active, which is also false when the
        // host is not a PayPageActivity.
        if(!isVipTabActive) return
        paymentDialog?.cancel()
        showBuySuccess()
    }

    override fun onPayBuyInfoLoaded(buyInfo: PayBuyInfoBo?) {
        val vipBuyList = buyInfo?.vipBuyList

        // With a null or empty list, the previous selection is left as it was.
        if (vipBuyList.isNullOrEmpty()) {
            showEmptyState()
        } else {
            showContent()
            // Marks and stores the first plan before submitting the list, so the adapter shows it
            // selected and the price button already has an amount.
            vipBuyList.getOrNull(0)?.isSelect = true
            _selectedVipAmount = vipBuyList.getOrNull(0)
            vipInfoAdapter?.submitList(vipBuyList)
            updateVipAmountUi(_selectedVipAmount)
        }
    }

    override fun createExtraView(): View = binding.root

    private fun updateVipAmountUi(vipAmount: VipAmountBo?) {
        binding.typeSubTv.visible()
        binding.priceText.text = ResourceUtils.getString(R.string.pay_price_format, vipAmount?.currentValueStr)
        binding.typeSubTv.text = vipAmount?.desc
    }

    private fun showPaymentMethodDialog() {
        // No dialog opens when no plan is selected, but the popup click is still tracked below.
        selectedVipAmount?.let { value ->
            paymentDialog = PaymentMethodConfirmDialog(requireActivity(), getUmPayParam(), value).apply {
                // Keeps the channel reported by the dialog so payChannel can return it; the dialog
                // itself is kept in paymentDialog so onPaySuccess can cancel it.
                listener = OnOrderCreatedListener {
                    this@BuyVipFragment._payChannel = it
                }
            }
            paymentDialog?.show()
            UmEventReporter.reportVipClick(getUmPayParam(), value)
        }
        AnalyticsReporter.trackPopupClick("确认协议开通会员", "付费平台选择弹框")
    }

    private fun showBuySuccess() {
        val title = ResourceUtils.getString(R.string.pay_buy_success)
        // Example: with stopTime 1,700,000,000 the first date shown is 1,700,086,400, one day
        // after the stored stop; with no stored stop time it is the current time in seconds.
        val timeStampForToday: Long = if (stopTime > 0) stopTime + 24 * 60 * 60 else System.currentTimeMillis() / 1000
        val contentText = ResourceUtils.getString(R.string.pay_time_to_period, TimeUtils.format(timeStampForToday, TimeUtils.DATE_PATTERN), MeVipStatusSp.getData().stopTimeText)
        if(LoginManager.isTourist()){
            BuySuccessDialog(requireActivity()).apply {
                setTitle(title)
                setContentText(contentText)
            }.show()
        }else{
            context?.showSingleButtonDialog(
                title,
                contentText,
                ResourceUtils.getString(R.string.i_konw_txt))?.apply {
                setOkBackground(R.drawable.bg_btn_blue)
                show()
            }
        }
        // Runs after the dialog text is built, so the text above uses the stopTime held before
        // this call.
        syncVipStatus()
        AnalyticsReporter.trackEvent("开通会员成功")
    }

    private fun syncVipStatus() {
        if(MeVipStatusSp.isVip()){
            stopTime = MeVipStatusSp.getData().stopTime
        }
    }

}

/*
 * Supplies the shared base for purchase fragments hosted in a PayPageActivity: it finds that host
 * by a type check and routes tab state, pay parameters and state resets through it. When the host
 * is some other activity, these calls return null or false or do nothing. Subclasses override the
 * null payment getters and the empty pay, success and load hooks, and the reminder dialog hands
 * its click back to onPayClick.
 */
package com.teldalio.mitangtv.ui.activity.pay

import android.view.View
import com.teldalio.common.base.BaseVMFragment
import com.teldalio.common.base.BaseViewModel
import com.teldalio.mitangtv.R
import com.teldalio.mitangtv.data.bo.pay.CoinAmountBo
import com.teldalio.mitangtv.data.bo.pay.PayBuyInfoBo
import com.teldalio.mitangtv.data.bo.pay.UmPayParamBo
import com.teldalio.mitangtv.data.bo.pay.VipAmountBo
import com.teldalio.mitangtv.ui.activity.pay.dialog.PayReminerDialog
import unnamed.BaseView

abstract class BasePayBuyFragment<MvpView : BaseView, VM : BaseViewModel<MvpView>> : BaseVMFragment<MvpView, VM>() {

    /**
     * Default null values; a subclass that tracks a channel, coin amount or VIP amount overrides
     * these.
     */
    open val payChannel: String? get() = null

    open val coinAmount: CoinAmountBo? get() = null

    open val selectedVipAmount: VipAmountBo? get() = null

    fun getPayPageActivity(): PayPageActivity? {
        val fragmentActivity = hostActivity
        return if (fragmentActivity is PayPageActivity) fragmentActivity else null
    }

    /**
     * Compares with true, so a missing PayPageActivity host counts as an inactive tab.
     */
    val isVipTabActive: Boolean
        get() = getPayPageActivity()?.isVipTabActive() == true

    fun getUmPayParam(): UmPayParamBo? {
        return getPayPageActivity()?.umPayParam
    }

    open fun onPayClick() { // 去支付
    }

    open fun showEmptyState() {
        showEmpty(R.drawable.no_link_default_icon)
    }

    fun showPayReminderDialog() {
        PayReminerDialog(hostActivity).run {
            clickListener = View.OnClickListener { onPayClick() }
            show()
        }
    }

    fun refreshPayPage() {
        getPayPageActivity()?.resetPayState()
    }

    fun updatePayPageState() {
        getPayPageActivity()?.resetRequestState()
    }

    open fun onPaySuccess() {
        // 支付成功回调，由子类实现
    }

    open fun onPayBuyInfoLoaded(buyInfo: PayBuyInfoBo?) {
        // 加载完成回调
    }

}

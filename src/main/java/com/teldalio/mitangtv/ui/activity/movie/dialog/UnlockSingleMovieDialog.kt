/*
 * Shows a bottom sheet confirming the paid unlock of one episode, with the price and the current
 * wallet balance. Tapping priceText dismisses the sheet, runs onUnlockClick, and then records the
 * click. The balance is read from WalletSp in init and again on every show(). That way, a dialog
 * that is reused after a purchase shows the new balance.
 */
package com.teldalio.mitangtv.ui.activity.movie.dialog

import android.content.Context
import android.view.LayoutInflater
import com.teldalio.common.base.BaseBottomSheetDialog
import com.teldalio.mitangtv.data.bo.skit.SkitSeriesInfoBo
import com.teldalio.mitangtv.data.sp.WalletSp
import com.teldalio.mitangtv.databinding.DialogUnlockSingleMovieLayoutBinding
import unnamed.AnalyticsManager as AnalyticsTracker
import unnamed.AnalyticsManager as PageTracker
import unnamed.setQuickClickListener as setOnQuickClickListener

class UnlockSingleMovieDialog(
    context: Context,
    skitSeriesInfo: SkitSeriesInfoBo,
    price: Int,
    onUnlockClick: () -> Unit
) : BaseBottomSheetDialog(context) {

    private val binding by lazy { DialogUnlockSingleMovieLayoutBinding.inflate(LayoutInflater.from(context)) }

    init {
        setContentView(binding.root)
        // The episode label goes into cancelText, while priceText acts as the confirm button.
        binding.cancelText.text = "解锁第${skitSeriesInfo.seriesNum}集"
        binding.unlockText.text = "待支付 $price"
        binding.titleText.text = "余额 ${WalletSp.balanceCount}"
        binding.priceText.setOnQuickClickListener {
            dismiss()
            onUnlockClick()
            // Runs after the callback, so the click is recorded after the unlock flow starts.
            AnalyticsTracker.trackPopupClick("看点解锁", "看点解锁引导")
        }
    }

    override fun show() {
        super.show()
        // Re-reads the balance, because it may have changed since init or the last show.
        binding.titleText.text = "余额 ${WalletSp.balanceCount}"
        PageTracker.trackPageView("看点解锁引导", PageTracker.getCurrentPageName(), 0)
    }

    companion object
}

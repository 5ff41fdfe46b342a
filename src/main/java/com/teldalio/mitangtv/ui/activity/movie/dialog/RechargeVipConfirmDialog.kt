/*
 * A bottom sheet that opens the payment page with the given pay parameters when confirm is tapped
 * and then closes itself. It logs an analytics event each time it is shown.
 */
package com.teldalio.mitangtv.ui.activity.movie.dialog

import android.content.Context
import android.view.LayoutInflater
import com.teldalio.common.base.BaseBottomSheetDialog
import com.teldalio.mitangtv.data.bo.pay.UmPayParamBo
import com.teldalio.mitangtv.databinding.DialogRechargeVipConfirmLayoutBinding
import com.teldalio.mitangtv.ui.activity.pay.PayPageActivity
import unnamed.AnalyticsManager as AnalysisManager
import unnamed.setQuickClickListener

class RechargeVipConfirmDialog(context: Context, data: UmPayParamBo) : BaseBottomSheetDialog(context) {
    private val binding by lazy {
        DialogRechargeVipConfirmLayoutBinding.inflate(LayoutInflater.from(context))
    }

    init {
        // Because this runs in init, the lazy binding is inflated as soon as the dialog is built.
        setContentView(binding.root)

        binding.confirmText.setQuickClickListener {
            PayPageActivity.start(context, data)
            dismiss()
        }
    }

    override fun show() {
        super.show()
        AnalysisManager.trackEvent("开通会员引导")
    }
}

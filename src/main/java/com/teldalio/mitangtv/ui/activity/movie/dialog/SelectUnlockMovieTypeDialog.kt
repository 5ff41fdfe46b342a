/*
 * Shows a bottom sheet that offers two ways to unlock an episode: watching an ad, or a no-ad path.
 * The no-ad path is shown only when the episode allows VIP or coin unlocking. Each button
 * dismisses the sheet first and then runs its callback. Every show() records a page view.
 */
package com.teldalio.mitangtv.ui.activity.movie.dialog

import android.app.Activity
import android.text.TextUtils
import android.view.LayoutInflater
import com.teldalio.common.base.BaseBottomSheetDialog
import com.teldalio.mitangtv.data.bo.skit.SkitPlaySeriesBo
import com.teldalio.mitangtv.data.bo.skit.SkitSeriesInfoBo
import com.teldalio.mitangtv.databinding.DialogSelectUnlockMovieTypeLayoutBinding
import unnamed.AnalyticsManager as AnalyticsTracker
import unnamed.AnalyticsManager as PageTracker
import unnamed.setQuickClickListener as setOnQuickClickListener
import unnamed.setVisibleIf

class SelectUnlockMovieTypeDialog(
    context: Activity,
    skitSeriesInfo: SkitSeriesInfoBo,
    bo: SkitPlaySeriesBo?,
    adUnlockCallback: () -> Unit,
    freeUnlockCallback: () -> Unit
) : BaseBottomSheetDialog(context) {

    private val binding by lazy { DialogSelectUnlockMovieTypeLayoutBinding.inflate(LayoutInflater.from(context)) }

    init {
        setContentView(binding.root)
        // Stays null when bo or its playUnlockInfo is null, and then the plain ad label is used.
        var unlockedNum: String? = null
        bo?.playUnlockInfo?.let {
            unlockedNum = it.getUnlockedSeriesNumStr()
        }
        // An empty count string also gets the plain label, so the label never shows an empty
        // count.
        if (TextUtils.isEmpty(unlockedNum)) {
            binding.secondTypeText.text = "看广告解锁"
        } else {
            binding.secondTypeText.text = "看广告解锁${unlockedNum}集"
        }

        // Records the popup click before handing control to the ad flow.
        binding.secondTypeText.setOnQuickClickListener {
            dismiss()
            AnalyticsTracker.trackPopupClick("看广告解锁", "广告解锁引导")
            adUnlockCallback()
        }

        // Both unlock checks come from skitSeriesInfo, the episode passed in.
        binding.noAdUnlockBtn.setVisibleIf(skitSeriesInfo.canVipUnlock() || skitSeriesInfo.canCoinUnlock())
        binding.noAdUnlockBtn.setOnQuickClickListener {
            dismiss()
            freeUnlockCallback()
        }
    }

    override fun show() {
        super.show()
        PageTracker.trackPageView("广告解锁引导", PageTracker.getCurrentPageName(), 0)
    }

    companion object
}

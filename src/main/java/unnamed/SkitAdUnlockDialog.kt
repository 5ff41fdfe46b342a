/*
 * Builds the unlock-success bottom sheet from the ad unlock answer and calls onSuccess once the
 * sheet goes away.
 */
package unnamed

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.teldalio.common.base.BaseBottomSheetDialog
import com.teldalio.mitangtv.R
import com.teldalio.mitangtv.data.bo.skit.SkitInfoBo
import com.teldalio.mitangtv.data.bo.skit.SkitSeriesAdUnlockBo

/**
 * Shown after a rewarded ad unlocked episodes of skitInfo: the episodes unlocked and those the
 * next ad unlocks. Closing it runs onSuccess.
 */
class SkitAdUnlockDialog(
    activity: Activity,
    skitInfo: SkitInfoBo,
    adUnlockBo: SkitSeriesAdUnlockBo,
    private val onSuccess: () -> Unit,
    onNoThanksCallback: (SkitSeriesAdUnlockBo) -> Unit,
) : BaseBottomSheetDialog(activity) {

    private val root = LayoutInflater.from(context)
        .inflate(cn.mitangtech.mtshortplay.R.layout.dialog_ad_unlock_success_layout, null)

    init {
        setContentView(root)
        val next = adUnlockBo.getNextUnlockSeriesNumStr()
        // The text lists the unlocked episodes and adds a second line for the next ad's episodes
        // only when that list is not empty.
        root.findViewById<TextView>(R.id.tips_tv).text = "已解锁第${adUnlockBo.getUnlockedSeriesNumStr()}集" +
            if (next.isEmpty()) "" else "\n下次看广告解锁第${next}集"
        root.findViewById<View>(R.id.btnOk).setOnClickListener { dismiss() }
        // Set on dismissal rather than on the button, so onSuccess runs however the sheet is
        // dismissed, not only from btnOk.
        setOnDismissListener { onSuccess() }
    }
}

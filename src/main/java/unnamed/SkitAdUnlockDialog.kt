package unnamed

import android.app.Activity
import android.view.LayoutInflater
import com.teldalio.common.base.BaseBottomSheetDialog
import com.teldalio.mitangtv.data.bo.skit.SkitInfoBo
import com.teldalio.mitangtv.data.bo.skit.SkitSeriesAdUnlockBo

/**
 * Shown after a rewarded ad unlocked episodes of skitInfo. Closing it runs onSuccess; the
 * "no thanks" path gets the unlock result back through onNoThanksCallback.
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
        root.setOnClickListener { dismiss() }
        setOnDismissListener { onSuccess() }
    }
}

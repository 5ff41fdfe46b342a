package unnamed

import android.content.Context
import android.view.Gravity
import android.widget.TextView
import com.teldalio.common.base.XcBaseDialog

/** Shows a reward just credited: the title from titleRes and "+rewardNum"; a tap closes it. */
class RewardDialog(context: Context, rewardNum: Int, titleRes: Int) : XcBaseDialog(context) {

    val rewardText = TextView(context).apply {
        gravity = Gravity.CENTER
        text = "${context.getString(titleRes)}\n+$rewardNum"
        setOnClickListener { dismiss() }
    }

    init {
        setContentView(rewardText)
    }
}

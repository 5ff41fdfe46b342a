/*
 * A centered dialog that asks for confirmation before a dynamic feature module download and shows
 * the estimated size. The init block sizes the window and makes its background transparent. It
 * builds the message with the size text highlighted and wires both buttons. Confirm runs
 * ConfirmCallback and requests notification permission on the current activity before dismissing;
 * cancel only dismisses.
 */
package unnamed

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.widget.TextView
import com.teldalio.common.base.BaseBottomDialog
import com.teldalio.mitangtv.R
import kotlin.math.min

class ConfirmDialog(sContext: Context, dynamicDownloadSize: Int) : BaseBottomDialog(sContext) {
    private val contentView: TextView = findViewById(R.id.contentTv)
    private val confirmView: TextView = findViewById(R.id.confirmTv)
    private val cancelView: TextView = findViewById(R.id.cancelTv)
    override fun getLayoutId() = R.layout.dialog_dynamic_feature_confirm

    init {
        window?.setGravity(Gravity.CENTER)
        val attributes = window?.attributes
        // The width is four fifths of the shorter screen side, the same in either orientation. For
        // example, 1080×2400 gives 864.
        attributes?.width = min(DisplayUtils.getScreenWidth(), DisplayUtils.getScreenHeight()) * 4 / 5
        window?.attributes = attributes
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // The size text is inserted into the outer message, then located again by its content so
        // that it can be colored and bolded.
        val content = ResourceUtils.getString(R.string.dynamic_feature_module_download_estimated, dynamicDownloadSize)
        val content2 = ResourceUtils.getString(R.string.dynamic_feature_module_download, content)
        val builder = SpannableTextBuilder(content2)
        builder.setColor(R.color.xiliCommonPrimary, content)
        builder.setStyle(Typeface.BOLD, content)
        contentView.text = builder.build()
        confirmView.setQuickClickListener {
            // When there is no current activity, confirm only dismisses.
            ActivityLifecycleTracker.getCurrentActivity()?.let {
               ConfirmCallback.instance.onConfirm().apply {
                   NotificationPermission.request(it)
               }
            }
            dismiss()
        }
        cancelView.setQuickClickListener { dismiss() }
    }
}

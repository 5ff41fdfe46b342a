/*
 * Bottom dialog that tells the user when the account will be deleted. It formats deleteTime as
 * yyyy-MM-dd, puts that date into a string resource and colours the date within the text. The
 * confirm button only dismisses the dialog, and each show also displays a toast.
 */
package unnamed

import android.content.Context
import android.view.Gravity
import android.widget.TextView
import com.teldalio.common.base.BaseBottomDialog
import com.teldalio.mitangtv.R
import com.teldalio.mitangtv.data.bo.DelAccountBo

class DeleteAccountDialog(context: Context, delAccountBo: DelAccountBo) :
    BaseBottomDialog(context) {

    private val contentText: TextView = findViewById(R.id.contentTv)
    private val confirmButton: TextView = findViewById(R.id.btnOk)

    init {

        val dateTime1 = TimeUtils.format(
            delAccountBo.deleteTime,
            "yyyy-MM-dd"
        )
        val text = context.resources.getString(
            2131951654,
            dateTime1
        )
        val spannable = SpannableTextBuilder(text)
        spannable.setColor(
            2131099780,
            dateTime1
        )
        contentText.text = spannable.build()

        confirmButton.setQuickClickListener {
            dismiss()
        }
    }

    override fun getLayoutId(): Int {
        return 2131558497
    }

    override fun getGravity(): Int {
        return Gravity.CENTER
    }

    override fun show() {
        super.show()
        // The toast follows the base show, so it appears on every call, after the dialog itself is
        // shown.
        ToastUtils.showToast(context, "注销通过")
    }
}

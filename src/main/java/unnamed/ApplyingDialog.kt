/*
 * A BaseBottomDialog built from dialog_layout_del_account_tip_layout and centred through
 * getGravity. Its init fills in the message from the DelAccountBo and wires the OK button to close
 * the dialog.
 */
package unnamed

import android.content.Context
import android.view.Gravity
import android.widget.TextView
import com.teldalio.common.base.BaseBottomDialog
import com.teldalio.mitangtv.R
import com.teldalio.mitangtv.data.bo.DelAccountBo

/** Tells a user whose account deletion is being applied for how many days are left. */
class ApplyingDialog(context: Context, delAccountBo: DelAccountBo) : BaseBottomDialog(context) {

    /**
     * These lookups run during construction, before init. Assigning to a non-null TextView fails
     * at once if an id is not found.
     */
    private val contentText: TextView = findViewById(R.id.contentTv)
    private val confirmButton: TextView = findViewById(R.id.btnOk)

    init {
        // getString formats expireDayNum into the pattern. For example, an expireDayNum of 7 puts
        // 7 into the text.
        contentText.text = context.resources.getString(R.string.del_account_apply_success_pattern, delAccountBo.expireDayNum)
        confirmButton.setQuickClickListener {
            dismiss()
        }
    }

    override fun getLayoutId(): Int = R.layout.dialog_layout_del_account_tip_layout

    override fun getGravity(): Int = Gravity.CENTER
}

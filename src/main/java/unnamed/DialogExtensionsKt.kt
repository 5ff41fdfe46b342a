/*
 * Context extensions that build CommonListDialog and CommonConfirmDialog instances, configure them
 * and show them unless asked not to, returning the dialog either way. Each WithResIds variant
 * turns its string resource ids into text through getStringOrDefault and passes them to its String
 * counterpart. Confirm dialogs come in three styles: two buttons, one button with cancel hidden,
 * and two buttons with a red ok background. In the String variants, default button texts are read
 * through GlobalContext's context, not through the receiver.
 */
package unnamed

import android.content.Context
import androidx.annotation.StringRes
import com.teldalio.common.GlobalContext
import com.teldalio.common.R
import com.teldalio.common.base.CommonConfirmDialog
import com.teldalio.common.base.CommonListDialog

/**
 * Only positive ids are looked up; 0 or a negative id returns default, so resources.getString is
 * never called with them.
 */
fun Context.getStringOrDefault(@StringRes resid: Int, default: String = ""): String {
    return if (resid <= 0) {
        default
    } else {
        resources.getString(resid)
    }
}

/**
 * dialogBuilder runs on the new dialog before show, so its settings are in place when the dialog
 * appears; pass show = false to show it later yourself.
 */
fun Context.showListDialog(show: Boolean = true, dialogBuilder: CommonListDialog.() -> Unit = {}): CommonListDialog {
    val dialog = CommonListDialog(this).apply(dialogBuilder)
    if (show) dialog.show()
    return dialog
}

/**
 * contentRes defaults to 0, which getStringOrDefault turns into empty content text.
 */
fun Context.showConfirmDialogWithResIds(
    @StringRes titleRes: Int, @StringRes contentRes: Int = 0, @StringRes okRes: Int = R.string.alert_ok,
    @StringRes cancelRes: Int = R.string.alert_cancel, okListener: CommonConfirmDialog.OnConfirmClickListener? = null,
    cancelListener: CommonConfirmDialog.OnConfirmClickListener? = null, needShow: Boolean = true
): CommonConfirmDialog {
    return showConfirmDialog(
        getStringOrDefault(titleRes), getStringOrDefault(contentRes), getStringOrDefault(okRes),
        getStringOrDefault(cancelRes), okListener, cancelListener, needShow
    )
}

fun Context.showConfirmDialog(
    title: String, content: CharSequence = "", okText: String = GlobalContext.getContext().getStringOrDefault(R.string.alert_ok),
    cancelText: String = GlobalContext.getContext().getStringOrDefault(R.string.alert_cancel),
    okListener: CommonConfirmDialog.OnConfirmClickListener? = null, cancelListener: CommonConfirmDialog.OnConfirmClickListener? = null, needShow: Boolean = true
): CommonConfirmDialog {
    return CommonConfirmDialog(this).apply {
        setTitle(title)
        setContentText(content)
        setOkText(okText)
        setCancelText(cancelText)
        assignOkListener(okListener)
        setCancelListener(cancelListener)
        // show runs last, so the dialog appears with its texts and listeners already set.
        if (needShow) show()
    }
}

fun Context.showSingleButtonDialogWithResIds(
    @StringRes titleRes: Int, @StringRes contentRes: Int = 0, @StringRes okRes: Int = R.string.alert_ok,
    okListener: CommonConfirmDialog.OnConfirmClickListener? = null, cancelListener: CommonConfirmDialog.OnConfirmClickListener? = null,
    needShow: Boolean = true
): CommonConfirmDialog {
    return showSingleButtonDialog(
        getStringOrDefault(titleRes), getStringOrDefault(contentRes), getStringOrDefault(okRes), okListener, cancelListener, needShow
    )
}

fun Context.showSingleButtonDialog(
    title: String, content: CharSequence = "",
    okText: String = GlobalContext.getContext().getStringOrDefault(R.string.alert_ok), okListener: CommonConfirmDialog.OnConfirmClickListener? = null,
    cancelListener: CommonConfirmDialog.OnConfirmClickListener? = null, needShow: Boolean = true
): CommonConfirmDialog {
    return CommonConfirmDialog(this).apply {
        setTitle(title)
        setContentText(content)
        setOkText(okText)
        // Hides the cancel button, yet cancelListener is still assigned below.
        setCancelVisible(false)
        assignOkListener(okListener)
        setCancelListener(cancelListener)
        if (needShow) show()
    }
}

fun Context.showRedConfirmDialogWithResIds(
        @StringRes titleRes: Int, @StringRes contentRes: Int = 0, @StringRes okRes: Int = R.string.alert_ok,
        @StringRes cancelRes: Int = R.string.alert_cancel, okListener: CommonConfirmDialog.OnConfirmClickListener? = null,
        cancelListener: CommonConfirmDialog.OnConfirmClickListener? = null, needShow: Boolean = true
): CommonConfirmDialog {
    return showRedConfirmDialog(
            getStringOrDefault(titleRes), getStringOrDefault(contentRes), getStringOrDefault(okRes),
            getStringOrDefault(cancelRes), okListener, cancelListener, needShow
    )
}
/**
 * Unlike the other String variants, every parameter here is required and has no default.
 */
fun Context.showRedConfirmDialog(
        title: String, content: CharSequence, okText: String,
        cancelText: String, okListener: CommonConfirmDialog.OnConfirmClickListener?,
        cancelListener: CommonConfirmDialog.OnConfirmClickListener?, needShow: Boolean
): CommonConfirmDialog {
    return CommonConfirmDialog(this).apply {
        setTitle(title)
        setContentText(content)
        setOkText(okText)
        setCancelText(cancelText)
        assignOkListener(okListener)
        setCancelListener(cancelListener)
        // This red ok-button background is the only difference from showConfirmDialog.
        setOkBackground(R.drawable.dialog_shape_btn_ok_red)
        if (needShow) show()
    }
}

/*
 * Shows a non-cancellable spinner over the current activity; showing again replaces any open
 * dialog, and both hide and dismiss close it.
 */
package unnamed

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.widget.ProgressBar

/** One loading spinner at a time, over the activity on top. */
object LoadingDialog {
    private var dialog: Dialog? = null

    fun show() {
        // With no current activity nothing is shown, and an earlier dialog stays open.
        val activity = ActivityLifecycleTracker.getCurrentActivity() ?: return
        hide()
        dialog = Dialog(activity).apply {
            setContentView(ProgressBar(activity))
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            // Back and outside taps do not close it; only hide or dismiss does.
            setCancelable(false)
            show()
        }
    }

    fun hide() {
        dialog?.dismiss()
        // Cleared so that a later hide does nothing.
        dialog = null
    }

    fun dismiss() = hide()
}

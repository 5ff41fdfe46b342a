/*
 * Copies text through the app-wide context rather than a caller's, so no Activity is needed, then
 * shows the given toast text.
 */
package unnamed

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import com.teldalio.common.GlobalContext

/** Puts text on the clipboard and confirms with a toast. */
object ClipboardHelper {
    fun copy(text: String, toastText: String) {
        val context = GlobalContext.getContext()
        val manager = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // The clip label is null, and the new clip replaces whatever clip was there before.
        manager.setPrimaryClip(ClipData.newPlainText(null, text))
        ToastUtils.showToast(context, toastText)
    }
}

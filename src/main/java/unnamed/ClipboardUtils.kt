/*
 * Reaches the clipboard service again on every access through the app-wide context, so nothing is
 * cached between calls.
 */
package unnamed

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import com.teldalio.common.GlobalContext

/** Reads and clears the primary clip. */
object ClipboardUtils {
    private val manager get() = GlobalContext.getContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager

    /**
     * Null when there is no clip or it holds no items; only the first item's text is read.
     */
    fun getText(): String? = manager.primaryClip?.takeIf { it.itemCount > 0 }?.getItemAt(0)?.text?.toString()

    /**
     * Clears by replacing the clip with one holding empty text.
     */
    fun clear() = manager.setPrimaryClip(ClipData.newPlainText(null, ""))
}

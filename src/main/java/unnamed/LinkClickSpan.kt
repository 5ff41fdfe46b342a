package unnamed

import android.text.TextPaint
import android.text.style.ClickableSpan

/**
 * A click span that keeps the colour given by other spans and underlines only when asked.
 */
abstract class LinkClickSpan(private val underline: Boolean = false) : ClickableSpan() {
    override fun updateDrawState(ds: TextPaint) {
        ds.isUnderlineText = underline
    }
}

/*
 * Wraps a text in a SpannableStringBuilder, finds parts of it by text and lays colour, style or
 * click spans over them; the chained setters find and style in one step, and build returns the
 * styled text.
 */
package unnamed

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import com.teldalio.common.bo.HighText

/**
 * Styles parts of a text. A part is found by its first occurrence; a text that does not occur
 * gives an empty range, and styling it does nothing.
 */
class SpannableTextBuilder(text: CharSequence) {

    private val builder = SpannableStringBuilder(text)

    class Highlight(
        val text: String,
        val start: Int,
        val end: Int,
        val tag: Any?,
        val highText: HighText
    )

    fun findText(text: String): Highlight {
        val start = builder.indexOf(text)
        // For "Pay 6 yuan" and "6" the range is 4 to 5 with HighText(4, 1); an empty text is found
        // at 0 and so also yields an empty range.
        return if (start < 0) Highlight(text, 0, 0, null, HighText(0, 0))
        else Highlight(text, start, start + text.length, null, HighText(start, text.length))
    }

    fun applyColor(@ColorInt color: Int, highlight: Highlight) {
        setSpan(ForegroundColorSpan(color), highlight)
    }

    fun applyColorRes(@ColorRes colorRes: Int, highlight: Highlight) {
        applyColor(ResourceUtils.getColor(colorRes), highlight)
    }

    fun applyClickSpan(highlight: Highlight, span: LinkClickSpan) {
        setSpan(span, highlight)
    }

    fun setColor(@ColorRes colorRes: Int, text: String): SpannableTextBuilder {
        applyColorRes(colorRes, findText(text))
        return this
    }

    fun setStyle(style: Int, text: String): SpannableTextBuilder {
        setSpan(StyleSpan(style), findText(text))
        return this
    }

    /**
     * Returns the working builder itself, so later calls still change text already handed out.
     */
    fun build(): SpannableStringBuilder = builder

    private fun setSpan(span: Any, highlight: Highlight) {
        if (highlight.end <= highlight.start) return
        // SPAN_EXCLUSIVE_EXCLUSIVE keeps text later inserted at either edge outside the span.
        builder.setSpan(span, highlight.start, highlight.end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
}

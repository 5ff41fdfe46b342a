/*
 * Puts a dialog's message text into a TextView, applying default line spacing once and HTML
 * parsing when asked.
 */
package unnamed

import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.utils.MDUtil

import android.text.Html
import android.widget.TextView
import androidx.annotation.StringRes
import com.afollestad.materialdialogs.R

class MessageTextHelper(private val dialog: MaterialDialog, private val messageView: TextView) {

    var useHtml: Boolean = false
    /**
     * Set by any explicit spacing call, so that setMessage does not overwrite the caller's
     * spacing.
     */
    private var lineSpacingApplied = false

    fun setLineSpacingMultiplier(multiplier: Float): MessageTextHelper = apply {
        lineSpacingApplied = true
        messageView.setLineSpacing(0f, multiplier)
    }

    fun formatMessage(
        value: CharSequence?,
        useHtmlEnabled: Boolean
    ): CharSequence? = when {
        value == null -> null
        useHtmlEnabled -> Html.fromHtml(value.toString())
        else -> value
    }

    fun setMessage(
        @StringRes messageResId: Int?,
        messageText: CharSequence?
    ) {
        if (!lineSpacingApplied) {
            // Falls back to 1.1 when the theme does not define md_line_spacing_body.
            setLineSpacingMultiplier(
                    MDUtil.resolveFloat(dialog.getContext(), R.attr.md_line_spacing_body, 1.1f)
            )
        }
        // Literal text wins, and only a null text falls back to the resource id.
        val resolvedMessage = formatMessage(messageText, useHtml)
            ?: MDUtil.resolveString(dialog, messageResId, html = useHtml)
        messageView.text = resolvedMessage
    }
}

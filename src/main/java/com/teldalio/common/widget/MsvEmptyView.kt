/*
 * An empty-state view that inflates msv_empty_view into itself and exposes its icon and text
 * views, with a setter for each.
 */
package com.teldalio.common.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import com.teldalio.common.R

@Suppress("UNUSED")
class MsvEmptyView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {

    val emptyImageView: ImageView

    val emptyTextView: TextView

    init {
        // Inflating with this as root attaches the layout's views directly, so the lookups below
        // must find empty_icon and empty_text there or construction fails.
        inflate(context, R.layout.msv_empty_view, this)
        emptyImageView = findViewById(R.id.empty_icon)
        emptyTextView = findViewById(R.id.empty_text)
    }

    fun setEmptyIcon(@DrawableRes icon: Int) {
        emptyImageView.setImageResource(icon)
    }

    fun setEmptyText(text: String?) {
        emptyTextView.text = text
    }

}

/*
 * Shows a list of label strings, each in a text view with one background drawable for all labels.
 * The drawable is chosen by the constructor and falls back to a default resource when none is
 * given.
 */
package com.teldalio.mitangtv.ui.theater.adapter

import android.content.Context
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.DrawableRes
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.teldalio.mitangtv.R

class MovieLabelAdapter(
    @param:DrawableRes @field:DrawableRes private val backgroundRes: Int = R.drawable.rectangle_53354afe_fffdd0ff_radius4
) : BaseQuickAdapter<String, QuickViewHolder>() {

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): QuickViewHolder =
        QuickViewHolder(R.layout.movie_label_item, parent)

    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: String?) {
        holder.getView<TextView>(R.id.tv).apply {
            // Set on every bind, so a recycled view always carries this adapter's background.
            setBackgroundResource(backgroundRes)
            text = item
        }
    }
}

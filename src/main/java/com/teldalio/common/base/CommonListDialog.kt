/*
 * Builds a bottom-sheet menu of tappable text rows inside a LinearLayout from
 * dialog_common_list_layout, plus a cancel button that only dismisses. Each row is a plain
 * TextView made by createItemView. The title is inserted at index 0 and warning items are
 * appended, so later warn items sit lower and a second title call lands above the first. Every
 * row, title included, dismisses the dialog before calling its listener with this dialog, and each
 * builder method returns this so calls can be chained.
 */
package com.teldalio.common.base

import android.content.Context
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.annotation.StringRes
import com.teldalio.common.R
import unnamed.DensityUtils
import unnamed.setQuickClickListener

class CommonListDialog(context: Context) : BaseBottomSheetDialog(context) {
    fun interface OnItemClickListener {
        /**
         * 列表Item被点击
         *
         * @param dialog
         */
        fun onItemClick(dialog: CommonListDialog)
    }

    private val cancelButton: TextView
    private val cancelDivider: View
    private val itemLayout: LinearLayout

    init {
        // setContentView must run before the lookups below, and each !! throws if the layout lacks
        // that id.
        setContentView(R.layout.dialog_common_list_layout)
        cancelButton = findViewById<TextView>(R.id.btnCancel)!!
        cancelDivider = findViewById<View>(R.id.cancelDivider)!!
        itemLayout = findViewById<LinearLayout>(R.id.listItemLayout)!!

        cancelButton.setQuickClickListener { _: TextView ->
            dismiss()
        }
    }

    /**
     * 设置列表标题
     *
     * @param titleRes 列表标题
     */
    fun setTitleRes(@StringRes titleRes: Int, listener: OnItemClickListener? = null): CommonListDialog {
        setTitle(context.resources.getText(titleRes), listener)
        return this
    }

    /**
     * 设置列表标题
     *
     * @param title 列表标题
     */
    private fun setTitle(
        title: CharSequence,
        listener: OnItemClickListener?
    ): CommonListDialog {
        // The 14 dip size set next replaces the 17 dip default from createItemView, so only the
        // colour and size set the title apart from items.
        val titleView = createItemView(title, context.resources.getColor(R.color.list_dialog_title_text))
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14f)
        // 标题启用点击监听
        bindItemClick(titleView, listener)
        itemLayout.addView(titleView, 0)
        return this
    }

    /**
     * 添加一个警告性选项
     *
     * @param warnItemTextRes 选项文本
     * @param listener        选项被点击回调
     */
    fun addWarnItemRes(
        @StringRes warnItemTextRes: Int,
        listener: OnItemClickListener?
    ): CommonListDialog {
        addWarnItem(context.resources.getText(warnItemTextRes), listener)
        return this
    }

    /**
     * 添加一个警告性选项
     *
     * @param warnItemText 选项文本
     * @param listener     选项被点击回调
     */
    fun addWarnItem(
        warnItemText: CharSequence,
        listener: OnItemClickListener?
    ): CommonListDialog {
        val itemView = createItemView(warnItemText, context.resources.getColor(R.color.list_dialog_item_warn_text))
        bindItemClick(itemView, listener)
        itemLayout.addView(itemView)
        return this
    }


    private fun bindItemClick(itemView: TextView, listener: OnItemClickListener?){
        // Dismiss runs first, so a null listener still closes the dialog; the listener receives
        // this dialog, not the clicked view.
        itemView.setQuickClickListener { _: TextView ->
            dismiss()
            listener?.onItemClick(this)
        }
    }
    private fun createItemView(itemText: CharSequence, @ColorInt color: Int): TextView {
        val itemView = TextView(context)
        itemView.text = itemText
        itemView.gravity = Gravity.CENTER
        itemView.setTextColor(color)
        itemView.setBackgroundResource(R.drawable.common_list_item_selector)
        itemView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 17f)
        // Rows are full width with a fixed height from DensityUtils.dp2px(56), so they do not grow
        // to fit longer text.
        val params = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            DensityUtils.dp2px(56)
        )
        itemView.layoutParams = params
        return itemView
    }


}

/*
 * Single-choice list of report types. Each row shows a KeyNameBo name and marks its icon selected
 * when the item equals selectedItem. A row click and selectPosition both go through selectItem,
 * which stores the choice, redraws every row and then notifies listener.
 */
package com.teldalio.mitangtv.ui.activity.mine.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.teldalio.mitangtv.data.bo.KeyNameBo
import com.teldalio.mitangtv.databinding.ListItemReportTypeBinding
import unnamed.OnItemSelectListener
import unnamed.setQuickClickListener

/**
 * 选择举报类型
 */
class ReportTypeAdapter(
    private val items: List<com.teldalio.mitangtv.data.bo.KeyNameBo>
) :
    RecyclerView.Adapter<ReportTypeAdapter.VH>() {

    var listener: OnItemSelectListener<KeyNameBo>? = null

    /**
     * position must lie inside items, otherwise the list access throws IndexOutOfBoundsException.
     */
    fun selectPosition(position: Int) {
        val item: KeyNameBo = items[position]
        selectItem(item)
    }

    /**
     * 当前选中项
     */
    var selectedItem: KeyNameBo? = null

    /**
     * The comparison uses ==, so an item equal to the current one is ignored and the listener is
     * not called again. notifyDataSetChanged redraws all rows so the previous icon loses its
     * selection. Assigning selectedItem directly skips both the redraw and the callback.
     */
    fun selectItem(item: KeyNameBo) {
        if (item == this.selectedItem) {
            // 跟上次选择的相同，直接退出
            return
        }

        this.selectedItem = item
        notifyDataSetChanged()
        listener?.onItemSelect(item)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ReportTypeAdapter.VH {
        val binding = ListItemReportTypeBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return VH(binding)
    }

    override fun onBindViewHolder(holder: ReportTypeAdapter.VH, position: Int) {
        val item = items[position]
        holder.binding.iconView.isSelected = item == selectedItem
        holder.binding.typeText.text = item.name

        // The click handler is reattached on every bind, so a recycled row always selects the item
        // it currently shows.
        holder.binding.root.setQuickClickListener {
            selectItem(item)
        }
    }

    override fun getItemCount(): Int = items.size

    class VH(val binding: ListItemReportTypeBinding) : RecyclerView.ViewHolder(binding.root)
}

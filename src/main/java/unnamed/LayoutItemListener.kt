package unnamed

import android.content.Context
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseMultiItemAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder

/**
 * Item type of a BaseMultiItemAdapter whose rows are inflated from one layout into a QuickViewHolder.
 */
abstract class LayoutItemListener<T : Any, VH : RecyclerView.ViewHolder>(@LayoutRes private val layoutRes: Int) :
    BaseMultiItemAdapter.OnMultiItemAdapterListener<T, VH> {

    @Suppress("UNCHECKED_CAST")
    override fun onCreate(context: Context, parent: ViewGroup, viewType: Int): VH =
        QuickViewHolder(layoutRes, parent) as VH
}

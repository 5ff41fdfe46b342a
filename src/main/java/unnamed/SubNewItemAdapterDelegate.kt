/*
 * Supplies the welfare-center sub-new task row to a multi-type adapter. onCreate inflates its view
 * binding into a new SubNewItemVH, and onBind hands each TaskInfoBo to that holder.
 */
package unnamed

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.chad.library.adapter4.BaseMultiItemAdapter
import com.teldalio.mitangtv.data.bo.task.TaskInfoBo
import com.teldalio.mitangtv.databinding.WelfareCenterSubNewItemBinding
import com.teldalio.mitangtv.ui.activity.task.adapter.item.SubNewItemVH

class SubNewItemAdapterDelegate :
    BaseMultiItemAdapter.OnMultiItemAdapterListener<TaskInfoBo, SubNewItemVH> {
    override fun onBind(
        holder: SubNewItemVH,
        position: Int,
        item: TaskInfoBo?,
    ) {
        // A null item is skipped, so the holder keeps showing whatever it was last bound to.
        if (item == null) return
        holder.bind(item)
    }

    override fun onCreate(
        context: Context,
        parent: ViewGroup,
        viewType: Int,
    ): SubNewItemVH {
        // attachToParent is false because the RecyclerView adds the row itself.
        val inflate = WelfareCenterSubNewItemBinding.inflate(LayoutInflater.from(context),
            parent,
            false)
        val subNewItemVH = SubNewItemVH(
            inflate
        )
        return subNewItemVH
    }

}

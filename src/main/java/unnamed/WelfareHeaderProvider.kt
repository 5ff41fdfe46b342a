/*
 * Supplies the header item type for a BaseMultiItemAdapter of TaskInfoBo. onCreate inflates the
 * welfare center header layout into a HeaderItemVH, and onBind passes the item to that holder.
 */
package unnamed

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.chad.library.adapter4.BaseMultiItemAdapter
import com.teldalio.mitangtv.data.bo.task.TaskInfoBo
import com.teldalio.mitangtv.databinding.WelfareCenterHeaderItemBinding
import com.teldalio.mitangtv.ui.activity.task.adapter.item.HeaderItemVH

class WelfareHeaderProvider : BaseMultiItemAdapter.OnMultiItemAdapterListener<TaskInfoBo, HeaderItemVH> {

    override fun onBind(holder: HeaderItemVH, position: Int, item: TaskInfoBo?) {
        // A null item leaves the holder unbound, so it keeps whatever it showed before.
        item?.let { holder.bind(it) }
    }

    override fun onCreate(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): HeaderItemVH {
        // 加载头部布局
        val binding = WelfareCenterHeaderItemBinding.inflate(
            LayoutInflater.from(context),
            parent,
            false
        )
        return HeaderItemVH(binding)
    }
}

/*
 * Supplies the view holder for one row type of a multi-type adapter: onCreate inflates the row's
 * binding with attachToParent false because the list attaches the row itself, and onBind hands
 * each non-null task item to the holder's bind.
 */
package unnamed

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.chad.library.adapter4.BaseMultiItemAdapter
import com.teldalio.mitangtv.data.bo.task.TaskInfoBo
import com.teldalio.mitangtv.databinding.WelfareCenterSubCommonItemBinding
import com.teldalio.mitangtv.ui.activity.task.adapter.item.SubCommonItemVH

/** Daily task group row (TaskType.TASK_TYPE_SUB_COMMON). */
class SubCommonItemAdapterListener : BaseMultiItemAdapter.OnMultiItemAdapterListener<TaskInfoBo, SubCommonItemVH> {

    override fun onCreate(context: Context, parent: ViewGroup, viewType: Int): SubCommonItemVH =
        SubCommonItemVH(WelfareCenterSubCommonItemBinding.inflate(LayoutInflater.from(context), parent, false))

    override fun onBind(holder: SubCommonItemVH, position: Int, item: TaskInfoBo?) {
        // A null item binds nothing, so the holder keeps whatever it showed before.
        item?.let { holder.bind(it) }
    }
}

/*
 * Creates and binds the holder for one row type of a multi-type adapter; the binding is inflated
 * detached because the list attaches the row itself, and each non-null item goes to the holder's
 * setTaskInfo.
 */
package unnamed

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.chad.library.adapter4.BaseMultiItemAdapter
import com.teldalio.mitangtv.data.bo.task.TaskInfoBo
import com.teldalio.mitangtv.databinding.WelfareCenterWatchItemBinding
import com.teldalio.mitangtv.ui.activity.task.adapter.item.WatchItemVH

/** Watch-video row (TaskType.TASK_TYPE_WATCH). */
class WelfareTaskProvider : BaseMultiItemAdapter.OnMultiItemAdapterListener<TaskInfoBo, WatchItemVH> {

    override fun onCreate(context: Context, parent: ViewGroup, viewType: Int): WatchItemVH =
        WatchItemVH(WelfareCenterWatchItemBinding.inflate(LayoutInflater.from(context), parent, false))

    override fun onBind(holder: WatchItemVH, position: Int, item: TaskInfoBo?) {
        // A null item is skipped, leaving the holder's earlier content in place.
        item?.let { holder.setTaskInfo(it) }
    }
}

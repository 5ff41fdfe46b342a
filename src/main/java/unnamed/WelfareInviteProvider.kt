/*
 * Creates and binds the holder for one row type of a multi-type adapter; the binding is inflated
 * with attachToParent false because the list attaches the row itself, and each non-null item goes
 * to the holder's bind.
 */
package unnamed

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.chad.library.adapter4.BaseMultiItemAdapter
import com.teldalio.mitangtv.data.bo.task.TaskInfoBo
import com.teldalio.mitangtv.databinding.WelfareCenterInviteItemBinding
import com.teldalio.mitangtv.ui.activity.task.adapter.item.InviteItemVH

/** Invite-friends row (TaskType.TASK_TYPE_INVITE). */
class WelfareInviteProvider : BaseMultiItemAdapter.OnMultiItemAdapterListener<TaskInfoBo, InviteItemVH> {

    override fun onCreate(context: Context, parent: ViewGroup, viewType: Int): InviteItemVH =
        InviteItemVH(WelfareCenterInviteItemBinding.inflate(LayoutInflater.from(context), parent, false))

    override fun onBind(holder: InviteItemVH, position: Int, item: TaskInfoBo?) {
        // A null item is skipped, leaving the holder's earlier content in place.
        item?.let { holder.bind(it) }
    }
}

/*
 * Supplies creation and binding for lottery rows in a BaseMultiItemAdapter of TaskInfoBo items:
 * onCreate wraps an inflated binding in a LotteryItemVH, and onBind hands each item to that
 * holder.
 */
package unnamed

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.chad.library.adapter4.BaseMultiItemAdapter
import com.teldalio.mitangtv.data.bo.task.TaskInfoBo
import com.teldalio.mitangtv.databinding.WelfareCenterLotteryItemBinding
import com.teldalio.mitangtv.ui.activity.task.adapter.item.LotteryItemVH

class LotteryItemProvider : BaseMultiItemAdapter.OnMultiItemAdapterListener<TaskInfoBo, LotteryItemVH> {
    override fun onCreate(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): LotteryItemVH {
        // The parent supplies layout params, and false leaves attaching the view to the adapter.
        val bodyBinding = WelfareCenterLotteryItemBinding
            .inflate(LayoutInflater.from(context), parent, false)
        return LotteryItemVH(bodyBinding)
    }

    override fun onBind(holder: LotteryItemVH, position: Int, bo: TaskInfoBo?) {
        // A null item leaves the holder showing whatever it last bound.
        bo?.let { holder.bind(bo) }
    }

}

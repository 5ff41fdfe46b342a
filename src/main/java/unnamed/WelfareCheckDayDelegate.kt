/*
 * Supplies the check-day item type to a multi-item adapter. onCreate inflates the item layout into
 * a new view holder, and onBind hands each task entry to that holder.
 */
package unnamed

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.chad.library.adapter4.BaseMultiItemAdapter
import com.teldalio.mitangtv.data.bo.task.TaskInfoBo
import com.teldalio.mitangtv.databinding.WelfareCenterCheckDayItemBinding
import com.teldalio.mitangtv.ui.activity.task.adapter.item.CheckDayItemVH

class WelfareCheckDayDelegate :
  BaseMultiItemAdapter.OnMultiItemAdapterListener<TaskInfoBo, CheckDayItemVH> {

  override fun onBind(
    holder: CheckDayItemVH,
    position: Int,
    item: TaskInfoBo?,
  ) {
    // A null item is skipped, so the holder keeps whatever it showed before.
    item?.let {
      holder.bind(item)
    }
  }

  override fun onCreate(context: Context, parent: ViewGroup, viewType: Int): CheckDayItemVH {
    // The view is not attached here; the adapter adds it to the parent itself.
    val binding = WelfareCenterCheckDayItemBinding.inflate(LayoutInflater.from(context), parent, false)
    return CheckDayItemVH(binding)
  }
}

/*
 * Pushes changes between two month item lists to an adapter. It uses a DiffUtil diff when both
 * lists are present, and a full data-set refresh when either list is null.
 */
package unnamed

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.afollestad.date.data.MonthItem
import com.afollestad.date.data.MonthItemCallback

fun dispatchDayDiff(oldDays: List<MonthItem>?, newDays: List<MonthItem>?,
        adapter: RecyclerView.Adapter<*>) {
  if (oldDays == null || newDays == null) {
    adapter.notifyDataSetChanged()
  } else {
    val diff = DiffUtil.calculateDiff(MonthItemCallback(oldDays, newDays))
    diff.dispatchUpdatesTo(adapter)
  }
}

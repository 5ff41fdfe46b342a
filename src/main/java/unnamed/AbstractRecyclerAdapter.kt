/*
 * Empty abstract base typed by an item type and a RecyclerView view holder.
 */
package unnamed

import androidx.recyclerview.widget.RecyclerView

abstract class AbstractRecyclerAdapter<T, VH: RecyclerView.ViewHolder> {
}

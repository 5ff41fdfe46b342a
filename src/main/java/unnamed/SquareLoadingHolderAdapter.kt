package unnamed

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.teldalio.mitangtv.R
import com.teldalio.mitangtv.data.bo.skit.SkitTheaterBo
import com.teldalio.mitangtv.ui.theater.adapter.MovieItemType4Adapter
import com.teldalio.mitangtv.ui.theater.adapter.SquareAdapter

/**
 * Item type 4 of SquareAdapter (theater style 4): the theater's title and subtitle over a
 * sideways list of its skits' covers.
 */
class SquareLoadingHolderAdapter(squareAdapter: SquareAdapter) :
    LayoutItemListener<SkitTheaterBo, QuickViewHolder>(R.layout.square_multi_item_type4_layout) {
    override fun onBind(holder: QuickViewHolder, position: Int, item: SkitTheaterBo?) {
        holder.getView<TextView>(R.id.title).text = item?.title
        holder.getView<TextView>(R.id.subtitle).text = item?.subTitle
        holder.getView<RecyclerView>(R.id.recyclerView).adapter =
            MovieItemType4Adapter(item).apply { submitList(item?.skitInfoList) }
    }
}

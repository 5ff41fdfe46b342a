package unnamed

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.teldalio.mitangtv.R
import com.teldalio.mitangtv.data.bo.skit.SkitTheaterBo
import com.teldalio.mitangtv.ui.theater.adapter.NewMovieItemAdapter
import com.teldalio.mitangtv.ui.theater.adapter.SquareAdapter

/**
 * Item type 2 of SquareAdapter (theater style 2): the theater's title and subtitle over the covers
 * of its skits, three to a row; a new inner adapter is made on each bind.
 */
class SquareBannerHolderAdapter(squareAdapter: SquareAdapter) :
    LayoutItemListener<SkitTheaterBo, QuickViewHolder>(R.layout.square_multi_item_new_movie_re_layout) {
    override fun onBind(holder: QuickViewHolder, position: Int, item: SkitTheaterBo?) {
        holder.getView<TextView>(R.id.title).text = item?.title
        holder.getView<TextView>(R.id.subtitle).text = item?.subTitle
        holder.getView<RecyclerView>(R.id.recyclerView).adapter =
            NewMovieItemAdapter(item).apply { submitList(item?.skitInfoList) }
    }
}

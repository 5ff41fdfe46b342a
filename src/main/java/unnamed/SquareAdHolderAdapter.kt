package unnamed

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.teldalio.mitangtv.R
import com.teldalio.mitangtv.data.bo.skit.SkitTheaterBo
import com.teldalio.mitangtv.ui.theater.adapter.MovieRankingListItemAdapter
import com.teldalio.mitangtv.ui.theater.adapter.SquareAdapter

/**
 * Item type 3 of SquareAdapter (theater style 3): the theater's title over the ranking of its
 * skits in rcvRanking, where ChasingViewUpdater refreshes the chase state.
 */
class SquareAdHolderAdapter(squareAdapter: SquareAdapter) :
    LayoutItemListener<SkitTheaterBo, QuickViewHolder>(R.layout.square_multi_item_movie_ranking_list_layout) {
    override fun onBind(holder: QuickViewHolder, position: Int, item: SkitTheaterBo?) {
        holder.getView<TextView>(R.id.title).text = item?.title
        holder.getView<RecyclerView>(R.id.rcvRanking).adapter =
            MovieRankingListItemAdapter(item).apply { submitList(item?.skitInfoList) }
    }
}

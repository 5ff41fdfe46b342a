package unnamed

import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.teldalio.mitangtv.R
import com.teldalio.mitangtv.data.bo.skit.SkitTheaterBo
import com.teldalio.mitangtv.ui.theater.adapter.SquareAdapter

/**
 * Item type 4 of SquareAdapter: a row with no data of its own to bind.
 */
class SquareLoadingHolderAdapter(squareAdapter: SquareAdapter) :
    LayoutItemListener<SkitTheaterBo, QuickViewHolder>(R.layout.square_loading_item) {
    override fun onBind(holder: QuickViewHolder, position: Int, item: SkitTheaterBo?) {
    }
}

package unnamed

import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.teldalio.mitangtv.R
import com.teldalio.mitangtv.data.bo.skit.SkitTheaterBo
import com.teldalio.mitangtv.ui.theater.adapter.SquareAdapter

/**
 * Item type 3 of SquareAdapter: a row with no data of its own to bind.
 */
class SquareAdHolderAdapter(squareAdapter: SquareAdapter) :
    LayoutItemListener<SkitTheaterBo, QuickViewHolder>(R.layout.square_ad_item) {
    override fun onBind(holder: QuickViewHolder, position: Int, item: SkitTheaterBo?) {
    }
}

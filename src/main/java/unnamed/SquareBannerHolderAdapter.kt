package unnamed

import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.teldalio.mitangtv.R
import com.teldalio.mitangtv.data.bo.skit.SkitTheaterBo
import com.teldalio.mitangtv.ui.theater.adapter.SquareAdapter

/**
 * Item type 2 of SquareAdapter: a row with no data of its own to bind.
 */
class SquareBannerHolderAdapter(squareAdapter: SquareAdapter) :
    LayoutItemListener<SkitTheaterBo, QuickViewHolder>(R.layout.square_banner_item) {
    override fun onBind(holder: QuickViewHolder, position: Int, item: SkitTheaterBo?) {
    }
}

/*
 * Binds one card of the square drama grid. It sizes the card, fills the cover, texts and tag list
 * from the item's first skit, and wires refresh, follow, mute and open clicks. Playback state
 * lives in the owning SquareAdapter: its play position decides whether this row hides its cover
 * and shows the mute icon, and refresh and volume requests are forwarded to it. Mute state starts
 * from the SquareVideoSp stored value, is written back on each toggle, and is pushed to the
 * iv_mute selected state on attach and on every toggle.
 */
package unnamed

import android.content.Context
import android.media.AudioManager
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.media3.common.util.UnstableApi
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.teldalio.mitangtv.App
import com.teldalio.mitangtv.R
import com.teldalio.mitangtv.data.bo.skit.SkitTheaterBo
import com.teldalio.mitangtv.data.sp.SquareVideoSp
import com.teldalio.mitangtv.ui.theater.adapter.MovieLabelAdapter
import com.teldalio.mitangtv.ui.theater.adapter.SquareAdapter

@UnstableApi
class SquareItemHolderAdapter(private val squareAdapter: SquareAdapter) :
    LayoutItemListener<SkitTheaterBo, QuickViewHolder>(R.layout.item_movie_square_video) {
    /**
     * The card is 124dp wide in pixels, and its height divides that by 0.7. For example, a 372px
     * width gives 531px after truncation.
     */
    private val itemWidth: Int = DensityUtils.dp2px(124)
    private val itemHeight = (itemWidth / 0.7f).toInt()
    /**
     * Obtained through App.getInstance() the first time the volume is read.
     */
    private val audioManager by lazy {
        App.getInstance().getSystemService(Context.AUDIO_SERVICE) as AudioManager
    }

    /**
     * Read once when this delegate is created. Each toggle later updates both this field and the
     * stored preference.
     */
    var isMuted = SquareVideoSp.isMute

    /**
     * A recycled holder may still show an old mute icon state, so the icon is reset whenever a
     * view reaches the window.
     */
    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        super.onViewAttachedToWindow(holder)
        if (holder is QuickViewHolder) {
            val muteView = holder.getView<ImageView>(R.id.iv_mute)
            muteView.isSelected = isMuted
        }
    }

    override fun onBind(
        holder: QuickViewHolder,
        position: Int,
        item: SkitTheaterBo?,
    ) {
        // The fixed card size is written over the layout's own dimensions on every bind.
        val layoutItemView = holder.getView<View>(R.id.layout_item)
        val layoutParams =
            layoutItemView.layoutParams as ViewGroup.MarginLayoutParams
        layoutParams.width = itemWidth
        layoutParams.height = itemHeight
        layoutItemView.layoutParams = layoutParams
        val layoutItem = holder.getView<View>(R.id.layout_item_content)
        val ivCover = holder.getView<ImageView>(R.id.iv_cover)
        val ivMute = holder.getView<ImageView>(R.id.iv_mute)
        val ivChase = holder.getView<ImageView>(R.id.iv_chase)
        val ivRefresh = holder.getView<ImageView>(R.id.iv_refresh)

        // Only the first skit of the theater item is shown. A null item or an empty list leaves
        // every text and the cover null.
        val skitInfoBo = item?.skitInfoList?.firstOrNull()

        ivCover.loadImage(skitInfoBo?.coverUrl)
        holder.getView<TextView>(R.id.tv_movie_name).text = skitInfoBo?.name
        holder.getView<TextView>(R.id.tv_secondary_title).text = skitInfoBo?.chasingUserCountText
        holder.getView<TextView>(R.id.tv_ep_num).text = skitInfoBo?.episodeNumTxt
        holder.getView<TextView>(R.id.tv_description).text = skitInfoBo?.desc

        val rvContentTagList = holder.getView<RecyclerView>(R.id.rv_content_tag_list)
        // A new tag adapter is created on every bind and replaces the previous one on the reused
        // list.
        val movieLabelAdapter = MovieLabelAdapter()
        rvContentTagList.adapter = movieLabelAdapter
        movieLabelAdapter.submitList(skitInfoBo?.getNewLabelTextList())

        // Selected means already followed. Missing skit data counts as not followed.
        ivChase.isSelected = skitInfoBo?.isChasinged == true

        // 点击刷新重新播放
        ivRefresh.setQuickClickListener {
            refreshPlayingState()
        }

        ivChase.setQuickClickListener(onClick = {
            if (skitInfoBo != null) {
                // The follow event is reported only when the icon was not yet selected, while
                // chase runs whenever skit data exists.
                if (!it.isSelected) {
                    // item cannot be null here because skitInfoBo was taken from it.
                    SkitEventTracker.reportTheaterFollow(
                        skitInfoBo,
                        item!!.trueIndex,
                        1
                    )
                }
                MovieUserDataManager.chase(skitInfoBo)
            }
        })

        // 静音,点击mute更新静音状态
        ivMute.setOnClickListener { toggleMute() }

        // 改变可见状态
        val playingPosition = this.playingPosition
        // Only the row at the adapter's play position gets a transparent cover and a visible mute
        // icon. Every other row is reset, which also clears the state a recycled holder brings
        // with it.
        if (playingPosition == null || playingPosition != position) {
            ivCover.alpha = 1F
            ivMute.gone()
        } else {
            Logger.log("正在播放：" + position)
            ivCover.alpha = 0F
            ivMute.visible()
        }

        // Opens the skit with the item's trueIndex; both values are null if the item was null.
        layoutItem.setOnClickListener {
            val context = it.context
            SkitNavigator.openSkit(context, skitInfoBo, item?.trueIndex, 1)
        }


    }


    /**
     * 播放中的位置
     */
    private val playingPosition: Int?
        get() {
            // Read from SquareAdapter on each access, so every bind sees the current play
            // position.
            return squareAdapter.getPlayPosition()
        }

    /**
     * Current music-stream volume as a fraction of its maximum. For example, 6 of 15 gives 0.4.
     */
    private val volumeRatio: Float
        get() {
            val maxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC)
            val currentVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC)
            return currentVolume * 1.0f / maxVolume
        }

    private fun setVolumeRatio(volumeRatio: Float) {
        squareAdapter.setVolume(volumeRatio)
    }


    /**
     * 通知播放器重新播放
     */
    private fun refreshPlayingState() {
        squareAdapter.restorePlayback()
    }

    /**
     * Flips and saves the mute flag, sends either 0 or the current system volume fraction to the
     * adapter, and then updates the icon on every visible row, because all rows share one mute
     * state.
     */
    private fun toggleMute() {
        isMuted = !isMuted
        SquareVideoSp.isMute = isMuted
        if (isMuted) {
            setVolumeRatio(0F)
        } else {
            setVolumeRatio(volumeRatio)
        }
        val ratio = volumeRatio
        val recyclerView = squareAdapter.recyclerView
        // The cast requires a LinearLayoutManager; any other layout manager throws
        // ClassCastException.
        val layoutManager: LinearLayoutManager =
            recyclerView.layoutManager as LinearLayoutManager
        val firstVisibleItem: Int = layoutManager.findFirstVisibleItemPosition()
        val lastVisibleItem: Int = layoutManager.findLastVisibleItemPosition()
        for (i in firstVisibleItem..lastVisibleItem) {
            val holder = recyclerView.findViewHolderForLayoutPosition(i)
            if (holder is QuickViewHolder) {
                // Rows whose layout lacks iv_mute yield null and are skipped.
                val muteView = holder.getViewOrNull<ImageView>(R.id.iv_mute)
                muteView?.isSelected = isMuted
            }
        }
    }

}

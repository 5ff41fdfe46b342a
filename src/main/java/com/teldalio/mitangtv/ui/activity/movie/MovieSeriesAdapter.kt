/*
 * Supplies one MovieSeriesFragment per episode to a ViewPager2, backed by a private seriesList
 * that setSeriesList replaces wholesale. Page identity comes from each SkitSeriesBo's itemId
 * through getItemId and containsItem, so fragments are matched by id rather than by position. A
 * one-time seek position is handed to the first created fragment whose episode key matches
 * seriesKey. The remaining methods look up episodes by key or by object, or change unlock and like
 * flags on the held objects in place without notifying the adapter.
 */
package com.teldalio.mitangtv.ui.activity.movie

import android.annotation.SuppressLint
import android.text.TextUtils
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.teldalio.mitangtv.data.bo.YesOrNoEnum
import com.teldalio.mitangtv.data.bo.skit.SkitInfoBo
import com.teldalio.mitangtv.data.bo.skit.SkitSeriesAdUnlockBo
import com.teldalio.mitangtv.data.bo.skit.SkitSeriesBo
import unnamed.SkitLikeResultEvent

/**
 * [FragmentStateAdapter] that provides list of movie series pages.
 */
class MovieSeriesAdapter(
    private val skitInfo: SkitInfoBo,
    fragmentManager: FragmentManager,
    lifecycle: Lifecycle,
    val seriesKey: String?,
    var seekPositionMs: Long,
    val unlocked: Boolean
) : FragmentStateAdapter(fragmentManager, lifecycle) {
    /**
     * 剧集列表
     */
    private val seriesList: MutableList<SkitSeriesBo> = mutableListOf()

    /**
     * 获取series数据
     */
    fun getSeriesList(): List<SkitSeriesBo> {
        // Returns a fresh list, so callers cannot reshape seriesList, but the SkitSeriesBo objects
        // inside it are shared.
        return mutableListOf<SkitSeriesBo>().apply { addAll(this@MovieSeriesAdapter.seriesList) }
    }

    /**
     * 获取series数据
     */
    fun getSeriesAt(position: Int): SkitSeriesBo {
        return this@MovieSeriesAdapter.seriesList[position]
    }

    /**
     * Linear scan over itemId. FragmentStateAdapter pairs this with getItemId to decide whether a
     * kept fragment still belongs to the data.
     */
    override fun containsItem(itemId: Long): Boolean {
        for (bo in seriesList) {
            if (itemId == bo.itemId) return true
        }

        return false
    }

    override fun createFragment(position: Int): Fragment {
        // Return a NEW fragment instance in createFragment(int)
        val bo = seriesList[position]
        // seekPositionMs is zeroed after its first use, so only one creation applies it. For
        // example, with seriesKey "A" and 30000, episode A gets positionMs 30000 once, and later
        // creations leave positionMs untouched.
        if (seekPositionMs > 0 && TextUtils.equals(seriesKey, bo.skitSeriesInfo.skssKey)) {
            // 这个剧集初始播放位置
            bo.positionMs = seekPositionMs
            // 清空播放位置
            seekPositionMs = 0
        }
        return MovieSeriesFragment.newInstance(skitInfo, bo, unlocked)
    }

    /**
     * 获取指定剧集的下一集的位置，
     * @return -1表示没有下一集。
     */
    fun getNextSeriesIndex(skssKey: String?): Int {
        // A null or empty key, an unknown key, or the last episode all give -1. With 10 episodes,
        // a key at index 3 yields 4, and a key at index 9 yields -1.
        if (TextUtils.isEmpty(skssKey)) return -1
        val series = seriesList.firstOrNull { TextUtils.equals(it.skitSeriesInfo.skssKey, skssKey) } ?: return -1

        val index = indexOfSeries(series)
        if (index < seriesList.size - 1) {
            // 存在下一集
            return index + 1
        }

        return -1
    }

    /**
     * 总集数
     */
    val seriesCount: Int
        get() = seriesList.size

    /**
     * 标记剧集解锁
     */
    fun markUnlockedSeries(adUnlockBo: SkitSeriesAdUnlockBo) {
        // Keys not found in seriesList are skipped. Nothing is notified, so existing pages are not
        // rebound by this call.
        for (seriesInfo in adUnlockBo.skitSeriesInfoList) {
            val series = seriesList.firstOrNull { TextUtils.equals(it.skitSeriesInfo.skssKey, seriesInfo.skssKey) }
            if (series != null) {
                series.setUnlock(YesOrNoEnum.YES)
            }
        }
    }

    /**
     * 获取剧集位置
     */
    fun indexOfSeries(series: SkitSeriesBo): Int {
        return seriesList.indexOf(series)
    }

    override fun getItemCount(): Int = seriesList.size

    override fun getItemId(position: Int): Long {
        return seriesList[position].itemId
    }

    /**
     * 获取剧集位置
     * @return -1 表示没找到
     */
    fun indexOfSeriesKey(skssKey: String): Int {
        return seriesList.indexOfFirst { TextUtils.equals(it.skitSeriesInfo.skssKey, skssKey) }
    }

    /**
     * 刷新数据
     */
    @SuppressLint("NotifyDataSetChanged")
    fun setSeriesList(data: List<SkitSeriesBo>) {
        // The same list instance is cleared and refilled. notifyDataSetChanged then makes
        // ViewPager2 recheck page ids through getItemId and containsItem.
        seriesList.clear()
        if (data.isNotEmpty()) {
            seriesList.addAll(data)
        }

        notifyDataSetChanged()
    }

    /**
     * 更新喜欢状态
     */
    fun updateLikeStatus(resultEvent: SkitLikeResultEvent) {
        // The update applies only when the event belongs to this adapter's skit. Every episode
        // with a matching key gets the result in place, and no notify follows.
        if (TextUtils.equals(skitInfo.skioKey, resultEvent.skitInfo.skioKey)) {
            for (bo in seriesList) {
                if (TextUtils.equals(bo.skitSeriesInfo.skssKey, resultEvent.skitSeriesInfo.skssKey)) {
                    bo.skitSeriesInfo.setLiked(resultEvent.result)
                }
            }
        }
    }
}

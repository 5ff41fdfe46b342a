/*
 * Reports short-drama analytics events to AnalyticsManager as string-valued Bundles. Episode like,
 * play, play end and show share one bundle built from the drama and episode plus the current and
 * source page names, while point claims and unlock outcomes build their own smaller bundles from
 * the episode info alone. The ad, point and VIP helpers all funnel into the unlock-success event,
 * differing only in the way label.
 */
package unnamed

import android.os.Bundle
import com.teldalio.mitangtv.data.bo.skit.SkitInfoBo
import com.teldalio.mitangtv.data.bo.skit.SkitSeriesInfoBo

object SkitEpisodeTracker {

    /**
     * 选集点赞
     */
    fun reportEpisodeLike(
        skitInfo: SkitInfoBo, skitSeriesInfoBo: SkitSeriesInfoBo,
        auto: Boolean?
    ) {
        // Like, play, play end and show each write a short tag to the log first, then the
        // named event with the shared episode bundle.
        Logger.log("like")
        // builder is only a local alias for AnalyticsManager; nothing is accumulated on it.
        val builder = AnalyticsManager
        builder.trackEvent(
            "e_5_t_episode_like",
            buildEpisodeBundle(skitInfo, skitSeriesInfoBo, auto)
        )
    }

    /**
     * Every value goes in as a string, so the episode number is converted; for example seriesNum 3
     * is sent as "3".
     */
    private fun buildEpisodeBundle(
        skitInfoBo: SkitInfoBo,
        skitSeriesInfoBo: SkitSeriesInfoBo,
        auto: Boolean?
    ): Bundle {
        return Bundle().apply {
            putString(
                "ea_episode_number",
                skitSeriesInfoBo.seriesNum.toString()
            )
            putString("ea_drama_id", skitInfoBo.skioKey)
            putString("ea_drama_name", skitInfoBo.name)

            // Page names are read at call time, so the event records whatever page
            // AnalyticsManager considers current when it fires.
            putString(
                "b_page_name",
                AnalyticsManager.getCurrentPageName()
            )
            putString(
                "b_source_page_name",
                AnalyticsManager.getSourcePageName()
            )
            // A null auto leaves ea_source out entirely; true and false pick between the auto-jump
            // and user-click labels.
            if (auto != null) {
                putString(
                    "ea_source",
                    if (auto) "自动跳转" else "用户点击"
                )
            }
        }
    }

    /**
     * 短剧播放
     */
    fun reportEpisodePlay(
        skitInfo: SkitInfoBo,
        skitSeriesInfoBo: SkitSeriesInfoBo,
        auto: Boolean?
    ) {
        Logger.log("play")
        AnalyticsManager.trackEvent(
            "e_5_t_episode_paly",
            buildEpisodeBundle(skitInfo, skitSeriesInfoBo, auto)
        )
    }

    /**
     * 播放结束
     */
    fun reportEpisodePlayEnd(
        skitInfo: SkitInfoBo,
        skitSeriesInfoBo: SkitSeriesInfoBo,
        auto: Boolean?
    ) {
        Logger.log("playEnd")
        AnalyticsManager.trackEvent(
            "e_5_t_episode_end",
            buildEpisodeBundle(skitInfo, skitSeriesInfoBo, auto)
        )
    }

    /**
     * 剧集展示
     */
    fun reportEpisodeShow(
        skitInfo: SkitInfoBo,
        skitSeriesInfoBo: SkitSeriesInfoBo,
        auto: Boolean?
    ) {
        Logger.log("show")
        AnalyticsManager.trackEvent(
            "e_5_t_episode_show",
            buildEpisodeBundle(skitInfo, skitSeriesInfoBo, auto)
        )
    }

    /**
     * 每claim一次事件上报
     */
    fun reportPointTake(skitSeriesInfoBo: SkitSeriesInfoBo, point: Int) {
        // Here the drama id comes from the episode's skssKey rather than a skioKey, and point is
        // sent as a string.
        AnalyticsManager.trackEvent("e_8_t_point_take", Bundle().apply {
            putString("ea_point", point.toString())
            putString("ea_drama_id", skitSeriesInfoBo.skssKey)
            putString("ea_drama_name", skitSeriesInfoBo.name)
            putString(
                "ea_episode_number",
                skitSeriesInfoBo.seriesNum.toString()
            )
        })
    }

    /**
     * 正常逻辑-解锁 剧集
     */
    fun reportEpisodeUnlock(skitSeriesInfoBo: SkitSeriesInfoBo) {
        AnalyticsManager.trackEvent("e_5_t_episode_unlock", Bundle().apply {
            putString("ea_drama_id", skitSeriesInfoBo.skssKey)
            putString("ea_drama_name", skitSeriesInfoBo.name)
            putString(
                "ea_episode_number",
                skitSeriesInfoBo.seriesNum.toString()
            )
        })
    }

    /**
     * 正常逻辑-解锁 剧集结果
     */
    fun reportEpisodeUnlockFail(
        skitSeriesInfoBo: SkitSeriesInfoBo,
        way: String,
        reason: String?
    ) {
        // reason may be null and is then stored as a null value under ea_reason.
        AnalyticsManager.trackEvent("e_5_t_episode_unlock_fail", Bundle().apply {
            putString("ea_drama_id", skitSeriesInfoBo.skssKey)
            putString("ea_drama_name", skitSeriesInfoBo.name)
            putString(
                "ea_episode_number",
                skitSeriesInfoBo.seriesNum.toString()
            )
            putString("ea_way", way)
            putString("ea_reason", reason)
        })
    }

    /**
     * 正常逻辑-解锁 剧集结果
     */
    fun reportEpisodeUnlockSuccess(
        skitSeriesInfoBo: SkitSeriesInfoBo,
        unlockType: String
    ) {
        // Uses the same drama id, name and episode number keys as the fail event, adding only
        // ea_way.
        AnalyticsManager.trackEvent("e_5_t_episode_unlock_succ", Bundle().apply {
            putString("ea_drama_id", skitSeriesInfoBo.skssKey)
            putString("ea_drama_name", skitSeriesInfoBo.name)
            putString(
                "ea_episode_number",
                skitSeriesInfoBo.seriesNum.toString()
            )
            // ea_way carries whichever label the caller passes; the three helpers below supply
            // fixed ones.
            putString("ea_way", unlockType)
        })
    }

    /**
     * 为列表中的每一集上报广告解锁成功
     */
    fun reportAdUnlock(skitSeriesInfoList: List<SkitSeriesInfoBo>) {
        // One success event per episode in list order; an empty list reports nothing.
        for (i in skitSeriesInfoList) {
            this.reportEpisodeUnlockSuccess(i, "广告解锁")
        }
    }

    fun reportPointUnlock(skitSeriesInfoBo: SkitSeriesInfoBo) {
        this.reportEpisodeUnlockSuccess(skitSeriesInfoBo, "看点解锁")
    }

    fun reportVipUnlock(skitSeriesInfoBo: SkitSeriesInfoBo) {
        this.reportEpisodeUnlockSuccess(skitSeriesInfoBo, "VIP解锁")
    }
}

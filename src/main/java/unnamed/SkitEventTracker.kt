package unnamed

import unnamed.AnalyticsManager as AnalyticsReporter
import android.os.Bundle
import com.teldalio.mitangtv.data.bo.skit.SkitChasingBo
import com.teldalio.mitangtv.data.bo.skit.SkitInfoBo
import com.teldalio.mitangtv.data.bo.skit.SkitPlayBo
import com.teldalio.mitangtv.data.bo.skit.SkitTheaterBo
import com.teldalio.mitangtv.ui.activity.movie.MovieSeriesActivity

object SkitEventTracker {

    /**
     * Drama ids already reported as shown. reportChasingShow and reportTheaterShow skip any id in
     * here, so a drama is reported as shown once for as long as this object lives.
     */
    @JvmField
    val shownDramaIds = mutableSetOf<String>()

    /**
     * 剧场/追剧列表 — 剧目点击埋点
     *
     * @param id      剧目 ID           对应 drama_id
     * @param name    剧目名称           对应 drama_name
     * @param theater 页面名称           如 "剧场" / "追剧"
     * @param i       列表位置
     * @param s       样式描述           如 "样式1"（追剧可不传）
     */
    fun reportDramaClick(id: String?, name: String?, theater: String?, i: Int, s: String? = "") {
        val bundle = Bundle().apply {
            putString("ea_drama_id", id)
            putString("ea_drama_name", name)
            putString("b_page_name", theater)
            putInt("ea_index", i)
            putString("ea_style", s)
        }
        AnalyticsReporter.trackEvent("e_5_t_drama_click", bundle)
    }

    /**
     * 追剧 tab 点击
     */
    fun reportChasingClick(data: SkitInfoBo, index: Int) {
        reportDramaClick(data.skioKey, data.name, "追剧", index)
    }

    /**
     * 剧场 tab 点击
     */
    fun reportTheaterClick(bo: SkitInfoBo, i: Int, str: String?) {
        reportDramaClick(bo.skioKey, bo.name, "剧场", i, str)
    }

    /** 剧场样式内点击，上报位置为 i + 1 */
    fun reportTheaterStyleClick(data: SkitInfoBo, i: Int, styleIndex: Int) {
        // Positions are sent 1-based: list index 0 is reported as ea_index 1.
        reportTheaterClick(data, i + 1, "样式" + styleIndex)
    }

    // ─────────────────────────────────────────────
    //  关注基础方法
    // ─────────────────────────────────────────────

    /**
     * 剧目布局 — 关注按钮点击埋点
     *
     * @param id        剧目 ID               对应 drama_id
     * @param name      剧目名称               对应 drama_name
     * @param pageName  页面名称               （b_page_name）
     * @param styleName 样式描述               （ea_style）
     */
    fun reportDramaFollow(id: String, name: String, pageName: String, i: Int, styleName: String) {
        val bundle = Bundle().apply {
            putString("ea_drama_id", id)
            putString("ea_drama_name", name)
            putString("b_page_name", pageName)
            putInt("ea_index", i)
            putString("ea_style", styleName)
        }
        AnalyticsReporter.trackEvent("e_5_t_drama_follow", bundle)
    }

    /**
     * 关注按钮点击 — 播放页 / 推荐页
     */
    fun reportFollowFromPage(data: SkitInfoBo) {
        val activity = ActivityLifecycleTracker.getCurrentActivity()
        // The page name comes from the foreground activity at call time. It is "播放" only when that
        // is MovieSeriesActivity and "推荐" otherwise.
        val page = if (activity is MovieSeriesActivity) "播放" else "推荐"
        // An index of -1 and an empty style are sent for follows made outside any list.
        reportDramaFollow(data.skioKey, data.name, page, -1, "")
    }

    /**
     * 关注按钮点击 — 追剧页
     */
    fun reportChasingFollow(data: SkitInfoBo) {
        reportDramaFollow(data.skioKey, data.name, "追剧", 2, "")
    }

    /**
     * 关注按钮点击 — 剧场样式内的关注
     */
    fun reportTheaterFollow(data: SkitInfoBo, integer: Int?, i: Int) {
        // A null position counts as 0 and is reported as 1. Style index 2 becomes "样式2".
        reportDramaFollow(data.skioKey, data.name, "剧场", (integer ?: 0) + 1, "样式" + i)
    }

    // ─────────────────────────────────────────────
    //  剧目曝光基础方法
    // ─────────────────────────────────────────────

    /**
     * 记录已曝光的剧目 ID 并上报曝光
     *
     * @param id        剧目 ID               对应 drama_id
     * @param name      剧目名称               对应 drama_name
     * @param pageName  页面名称                （b_page_name）
     * @param styleName 样式描述                （ea_style）
     */
    fun reportDramaShow(id: String, name: String, pageName: String, i: Int, styleName: String) {
        // The id is added before sending, so a repeat of the same id later in the same list is
        // skipped even though this method never checks the set itself.
        shownDramaIds.add(id)
        val bundle = Bundle().apply {
            putString("ea_drama_id", id)
            putString("ea_drama_name", name)
            putString("b_page_name", pageName)
            putInt("ea_index", i)
            putString("ea_style", styleName)
        }
        AnalyticsReporter.trackEvent("e_5_t_drama_show", bundle)
    }

    /**
     * 剧目曝光 — 追剧 tab 展示
     * 使用 Set 记录已触发过的剧目 ID，防止重复曝光
     */
    fun reportChasingShow(bo: SkitInfoBo, i: Int) {
        val key = bo.skioKey
        if (shownDramaIds.contains(key)) return
        reportDramaShow(key, bo.name, "追剧", i, "")
    }

    fun reportChasingList(list: List<SkitChasingBo>?) {
        // A null list reports nothing. Every item is sent with index 1 whatever its position, and
        // reportPlayList sends 2.
        list?.forEach { reportChasingShow(it.skitInfo, 1) }
    }

    fun reportPlayList(list: List<SkitPlayBo>?) {
        list?.forEach { reportChasingShow(it.skitInfo, 2) }
    }

    /**
     * 剧目曝光 — 剧场 tab 展示
     * 使用 Set 记录已触发过的剧目 ID，防止重复曝光
     */
    fun reportTheaterShow(bo: SkitTheaterBo, index: Int?, i: Int) {
        bo.skitInfoList.let { skitInfoList ->
            skitInfoList.forEach {
                if (!shownDramaIds.contains(it.skioKey)) {
                    // A null index falls back to 0 and is not shifted by one, unlike the theater
                    // follow event.
                    reportDramaShow(it.skioKey, it.name, "剧场", index ?: 0, "样式" + i)
                }
            }
        }
    }

    fun reportTheaterList(list: List<SkitTheaterBo>) {
        // The style number is the ordinal of styleType, so reordering that enum changes the
        // reported ea_style values.
        list.forEach { reportTheaterShow(it, it.trueIndex, it.styleType.ordinal) }
    }

}

/*
 * Sends follow and like toggles for skits and episodes to the server, drops repeat taps while a
 * request is in flight, and broadcasts each result on a named EventBus channel. Play start runs
 * onMoviePlay, then onSeriesPlay, then reportPlayEntry, which fetches a play report, caches it
 * under a skit/episode key and only then posts a MoviePlayEvent. reportFinish later reads that
 * cache, so it sends nothing unless reportPlayEntry first succeeded for the same skit and episode.
 * The two in-flight maps and the report cache are shared mutable state on this singleton.
 */
package unnamed

import unnamed.AnalyticsManager as AnalyticsTracker
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.teldalio.common.GlobalContext
import com.teldalio.common.bo.HttpErrorData
import com.teldalio.mitangtv.data.bo.YesOrNoEnum
import com.teldalio.mitangtv.data.bo.skit.MoviePlayBo
import com.teldalio.mitangtv.data.bo.skit.SkitInfoBo
import com.teldalio.mitangtv.data.bo.skit.SkitPlaySeriesReportBo
import com.teldalio.mitangtv.data.bo.skit.SkitSeriesInfoBo

object MovieUserDataManager {

    //追剧
    private const val movieChasingSetResult = "movie_chasing_set_result"
    /**
     * Holds skioKey values that have a follow request in flight; an entry lives from just before
     * the request until its finish callback.
     */
    private val chasingStates = mutableMapOf<String, Boolean>()

    fun observeChasingSetForever(observer: Observer<ChaseEvent>) {
        EventBus
            .get<ChaseEvent>(movieChasingSetResult)
            .observeForever(observer)
    }

    fun observeChasingSet(owner: LifecycleOwner, observer: Observer<ChaseEvent>) {
        EventBus
            .get<ChaseEvent>(movieChasingSetResult)
            .observe(owner, observer)
    }

    fun removeChasingSetObserver(observer: Observer<ChaseEvent>) {
        EventBus
            .get<ChaseEvent>(movieChasingSetResult)
            .removeObserver(observer)
    }

    /**
     * The direction comes from the current state: a followed skit sends NO and an unfollowed one
     * sends YES, and the follow report goes out only when turning on.
     */
    fun chase(skitInfo: SkitInfoBo) {
        //点太快重复请求，过滤一下
        if (chasingStates[skitInfo.skioKey] ?: false) {
            return
        }
        AnalyticsTracker.trackEvent("追剧")

        // Set before the request starts so a second tap during it returns early above.
        chasingStates[skitInfo.skioKey] = true

        val yesOrNo = if (skitInfo.isChasinged) YesOrNoEnum.NO else YesOrNoEnum.YES
        HttpClient
            .request {
                setLoader {
                    SkitRepository.setChasing(skitInfo.skioKey, yesOrNo)
                }
                setSuccessCallback {
                    skitInfo.setChasinged(yesOrNo)
                    postChasingResult(ChaseEvent(skitInfo, yesOrNo))
                    if( yesOrNo.isYes() ) {
                        SkitEventTracker.reportFollowFromPage( skitInfo)
                    }
                }
                setErrorCallback { err: HttpErrorData ->
                    ToastUtils.showToast(GlobalContext.getContext(), err.message)
                }
                // Removing the key reopens the guard for this skit; if it stayed, every later
                // follow tap on the skit would be ignored.
                setFinishCallback {
                    chasingStates.remove(skitInfo.skioKey)
                }
            }
    }

    fun postChasingResult(result: ChaseEvent) {
        EventBus
            .get<ChaseEvent>(movieChasingSetResult)
            .postValue(result)
    }
    //追剧完毕

    //播放开始
    private const val moviePlay = "movie_play"

    fun observeMoviePlay(owner: LifecycleOwner, observer: Observer<MoviePlayEvent>) {
        EventBus
            .get<MoviePlayEvent>(moviePlay)
            .observe(owner, observer)
    }

    /**
     * No MoviePlayEvent is posted here; observers only hear about the play after reportPlayEntry's
     * fetch succeeds.
     */
    fun onMoviePlay(res: MoviePlayBo) {
        onSeriesPlay(res.skitInfo, res.skitSeriesInfo)
    }

    fun onSeriesPlay(skitInfo: SkitInfoBo, skitSeriesInfo: SkitSeriesInfoBo?) {
        reportPlayEntry(skitInfo, skitSeriesInfo)
    }

    fun postMoviePlay(res: MoviePlayEvent) {
        EventBus
            .get<MoviePlayEvent>(moviePlay)
            .postValue(res)
    }
    //播放结束

    //点赞

    private const val movieLikedSetResult = "movie_liked_set_result"
    /**
     * Keyed by skit and episode, so "A_7" for skioKey A and skssKey 7 does not block a like on
     * episode 8 of the same skit.
     */
    private val likeStates = mutableMapOf<String, Boolean>()

    fun observeLikedForever(observer: Observer<SkitLikeResultEvent>) {
        EventBus
            .get<SkitLikeResultEvent>(movieLikedSetResult)
            .observeForever(observer)
    }

    fun observeLiked(owner: LifecycleOwner, observer: Observer<SkitLikeResultEvent>) {
        EventBus
            .get<SkitLikeResultEvent>(movieLikedSetResult)
            .observe(owner, observer)
    }

    fun removeLikedObserver(observer: Observer<SkitLikeResultEvent>) {
        EventBus
            .get<SkitLikeResultEvent>(movieLikedSetResult)
            .removeObserver(observer)
    }

    /**
     * likedResult only goes to the episode tracker; the request direction comes from
     * skitSeriesInfo.isLiked().
     */
    fun setLike(
        skitInfo: SkitInfoBo,
        skitSeriesInfo: SkitSeriesInfoBo,
        likedResult: Boolean?,
    ) {
        val key = "${skitInfo.skioKey}_${skitSeriesInfo.skssKey}"
        //点太快重复请求，过滤一下
        if (likeStates[key] ?: false) {
            return
        }
        // Both tracking calls run before the request, so they fire even if the like later fails.
        AnalyticsTracker.trackEvent("点赞")
        SkitEpisodeTracker.reportEpisodeLike(skitInfo, skitSeriesInfo, likedResult)

        likeStates[key] = true
        val yesOrNo = if (skitSeriesInfo.isLiked()) YesOrNoEnum.NO else YesOrNoEnum.YES
        HttpClient
            .request {
                setLoader {
                    SkitRepository.setLiked(skitInfo.skioKey, skitSeriesInfo.skssKey, yesOrNo)
                }
                setSuccessCallback {
                    skitSeriesInfo.setLiked(yesOrNo)
                    val result = SkitLikeResultEvent(skitInfo, skitSeriesInfo, yesOrNo)
                    postLikedResult(result)
                }
                setErrorCallback { err: HttpErrorData ->
                    ToastUtils.showToast(
                        GlobalContext.getContext(),
                        err.message
                    )
                }
                // Same reopening of the guard as for follows, here for this skit/episode key.
                setFinishCallback {
                    likeStates.remove(key)
                }
            }
    }

    fun postLikedResult(result: SkitLikeResultEvent) {
        EventBus
            .get<SkitLikeResultEvent>(movieLikedSetResult)
            .postValue(result)
    }
    //点赞结束

    //上报播放
    private val reportCache = mutableMapOf<String, SkitPlaySeriesReportBo>()
    /**
     * A null episode maps to "0", so skit A with no episode gives "A_0", matching the key built at
     * play start.
     */
    private fun buildKey(skitInfo: SkitInfoBo, skitSeriesInfo: SkitSeriesInfoBo?): String {
        return skitInfo.skioKey + "_" + (skitSeriesInfo?.skssKey ?: "0")
    }

    /**
     * Sends the finish report for the skprId cached at play start, wrapped in httpRetry with a
     * count of 3; failures are only logged. The cache entry is not removed, so calling this again
     * resends the same skprId.
     */
    fun reportFinish(skitInfo: SkitInfoBo, skitSeriesInfo: SkitSeriesInfoBo?) {
        Logger.log("reportFinish")
        val key = buildKey(skitInfo, skitSeriesInfo)
        val report = reportCache[key]
        if (report != null) {

            HttpClient.request {
                setLoader {
                    httpRetry({
                        SkitRepository.reportPlay(report.skprId)
                    }, 3)
                }
                setSuccessCallback {
                    Logger.log("reportFinish success")
                }
                setErrorCallback {
                    Logger.log("reportFinish error: $it")
                }
            }

        }

    }

    /**
     * The play report is fetched with httpRetry and a count of 3; on failure nothing is cached and
     * no play event is posted.
     */
    fun reportPlayEntry(skitInfo: SkitInfoBo, skitSeriesInfo: SkitSeriesInfoBo?) {

        Logger.log("doPlayReport")
        HttpClient
            .request {
                setLoader {
                    httpRetry({
                        SkitRepository
                            .getPlaySeriesReport(
                                skitInfo.skioKey,
                                skitSeriesInfo?.skssKey
                            )
                    }, 3)
                }
                setSuccessCallback {
                    Logger.log("doPlayReport: onSuccess")
                    val key = buildKey(skitInfo, skitSeriesInfo)
                    // Overwrites any earlier report for the same pair, so replaying an episode
                    // replaces the skprId that reportFinish will use.
                    reportCache[key] = it.result
                    postMoviePlay(MoviePlayEvent(skitInfo, skitSeriesInfo))

                }
                setErrorCallback {
                    Logger.log("doPlayReport: $it")
                }
            }
    }
}

/*
 * Wraps the skit calls of the service from ApiClientProvider.getSkitApi() as suspend functions,
 * building each request body with RequestParams. Each method maps its arguments to named fields
 * and returns the service call's result unchanged, so the response types and failures come from
 * the service. The service is looked up through getSkitService on every call. Enum flags are sent
 * as numbers: setChasing and setLiked send the ordinal, while fetchPlaySeries sends toNum().
 */
package unnamed

import com.teldalio.mitangtv.data.bo.YesOrNoEnum
import com.teldalio.mitangtv.data.sp.AdsKeySp

object SkitRepository {

    /**
     * Chasing is sent as the enum ordinal, so the number sent depends on the declaration order of
     * YesOrNoEnum.
     */
    suspend fun setChasing(skioKey: String, chasing: YesOrNoEnum) =
        getSkitService().setChasing(
            RequestParams.of(
                "skioKey" to skioKey,
                "chasing" to chasing.ordinal,
            )
        )

    /**
     * Sends the whole key list in one request.
     */
    suspend fun removeChasingList(skioKeyList: List<String>) =
        getSkitService().deleteChasing(
            RequestParams.of(
                "skioKeyList" to skioKeyList,
            )
        )

    suspend fun deleteSkitPlays(skioKeyList: List<String>) =
        getSkitService().deleteSkitPlay(
            RequestParams.of(
                "skioKeyList" to skioKeyList,
            )
        )

    fun getSkitService() = ApiClientProvider.getSkitApi()

    //获取推荐列表
    suspend fun getRecommendList(next: String?) =
        getSkitService().listRecommend(
            RequestParams.of(
                "next" to next
            )
        )

    /**
     * Adds the ad app id and reward slot id from AdsKeySp to the skit and series keys.
     */
    suspend fun getSeriesAd(skioKey: String, skssKey: String) =
        getSkitService().getSeriesAd(
            RequestParams.of(
                "skioKey" to skioKey,
                "skssKey" to skssKey,
                "adAppId" to AdsKeySp.getAppId(),
                "adPosId" to AdsKeySp.getRewardId(),
            )
        )

    //获取正在追剧数据
    suspend fun getChasingList(pj: RequestParams) =
        getSkitService().listChasing(pj)

    //获取剧详细信息
    suspend fun getSkitInfo(skioKey: String) =
        getSkitService().getSkitInfo(RequestParams.of("skioKey" to skioKey))

    //获取正在播剧数据
    suspend fun getPlayList(pj: RequestParams) =
        getSkitService().listPlay(pj)

    /**
     * Requests pages of up to 1000 series. Passing the next value of an earlier page continues
     * from it.
     */
    suspend fun fetchSeriesPlayList(skioKey: String, next: String? = null) =
        getSkitService().listSeries(
            RequestParams.of(
                "skioKey" to skioKey,
                "next" to next,
                "pageSize" to 1000,
            )
        )

    suspend fun getTheaterList(pj: RequestParams) =
        getSkitService().listTheater(pj)

    //正在查看的剧
    suspend fun getWatchPlay() =
        getSkitService().watchPlay(RequestParams.create())

    /**
     * The liked value is also sent as the enum ordinal.
     */
    suspend fun setLiked(skioKey: String, skssKey: String, liked: YesOrNoEnum) =
        getSkitService().setSeriesLike(
            RequestParams.of(
                "skioKey" to skioKey, "skssKey" to skssKey, "liked" to liked.ordinal,
            )
        )

    /**
     * skssKey may be null. allowBuy defaults to NO and is sent through toNum() rather than its
     * ordinal.
     */
    suspend fun fetchPlaySeries(
        skioKey: String,
        skssKey: String? = null,
        allowBuy: YesOrNoEnum = YesOrNoEnum.NO,
    ) =
        getSkitService().getPlaySeriesInfo(
            RequestParams.of(
                "skioKey" to skioKey,
                "skssKey" to skssKey,
                "allowBuy" to allowBuy.toNum(),
            )
        )

    /**
     * skssKey may be null here.
     */
    suspend fun getPlaySeriesReport(skioKey: String, skssKey: String?) =
        getSkitService().reportPlaySeries(
            RequestParams.of(
                "skioKey" to skioKey, "skssKey" to skssKey,
            )
        )

    //上报短剧播放信息
    suspend fun reportPlay(skprId: Long) =
        getSkitService().finishPlaySeries(
            RequestParams.of(
                "skprId" to skprId,
            )
        )

    /**
     * Sends the ad record id together with the optional ad data JSON and ad id string.
     */
    suspend fun unlockSeriesAd(uadrId: Long, adDataJson: String?, adIdStr: String?) =
        getSkitService().unlockSeriesAd(
            RequestParams.of(
                "uadrId" to uadrId,
                "adDataJson" to adDataJson,
                "adIdStr" to adIdStr,
            )
        )

    /**
     * Calls updateChasing with only the skit key.
     */
    suspend fun removeSkit(skioKey: String) =
        getSkitService().updateChasing(
            RequestParams.of(
                "skioKey" to skioKey,
            )
        )
}

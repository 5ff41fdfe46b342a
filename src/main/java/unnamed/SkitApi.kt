/*
 * Retrofit service for short-drama endpoints. Each method is a suspend POST whose single
 * RequestParams argument is serialized as the request body, and each returns the server's
 * HttpResult wrapper. Listing calls wrap an HttpListBo; the theater, chasing and play lists allow
 * a null list payload, while the recommend list does not. Mutation endpoints such as delete, set
 * and like return HttpResult<Any>, so no typed body is decoded for them.
 */
package unnamed

import com.teldalio.common.bo.HttpListBo
import com.teldalio.common.bo.HttpResult
import com.teldalio.mitangtv.data.bo.skit.SkitChasingBo
import com.teldalio.mitangtv.data.bo.skit.SkitInfoBo
import com.teldalio.mitangtv.data.bo.skit.SkitPlayBo
import com.teldalio.mitangtv.data.bo.skit.SkitPlaySeriesBo
import com.teldalio.mitangtv.data.bo.skit.SkitPlaySeriesReportBo
import com.teldalio.mitangtv.data.bo.skit.SkitRmdInfoBo
import com.teldalio.mitangtv.data.bo.skit.SkitSeriesAdBo
import com.teldalio.mitangtv.data.bo.skit.SkitSeriesAdUnlockBo
import com.teldalio.mitangtv.data.bo.skit.SkitSeriesPlayList
import com.teldalio.mitangtv.data.bo.skit.SkitTheaterBo
import com.teldalio.mitangtv.data.bo.skit.SkitWatchPlayBo

import retrofit2.http.Body
import retrofit2.http.POST

interface SkitApi {
    /**
     * This is a relative path, resolved against the Retrofit base URL supplied when the service is
     * created.
     */
    @POST("skit/theater/list")
    suspend fun listTheater(@Body params: RequestParams): HttpResult<HttpListBo<SkitTheaterBo>?>

    @POST("skit/chasing/list")
    suspend fun listChasing(@Body params: RequestParams): HttpResult<HttpListBo<SkitChasingBo>?>

    /**
     * Unlike the other list calls, the payload type here is non-null.
     */
    @POST("skit/rmd/list")
    suspend fun listRecommend(@Body params: RequestParams): HttpResult<HttpListBo<SkitRmdInfoBo>>

    @POST("skit/play/list")
    suspend fun listPlay(@Body params: RequestParams): HttpResult<HttpListBo<SkitPlayBo>?>


    @POST("skit/info")
    suspend fun getSkitInfo(@Body params: RequestParams): HttpResult<SkitInfoBo>

    /**
     * There are no path or query parameters; all selection criteria travel inside the
     * RequestParams body, as with every method here.
     */
    @POST("skit/watch/play")
    suspend fun watchPlay(@Body params: RequestParams): HttpResult<SkitWatchPlayBo>

    @POST("skit/play/series/info")
    suspend fun getPlaySeriesInfo(@Body params: RequestParams): HttpResult<SkitPlaySeriesBo>

    /**
     * 播放记录 移除
     */
    @POST("skit/play/del")
    suspend fun deleteSkitPlay(@Body params: RequestParams): HttpResult<Any>

    /**
     * 播放剧集列表
     */
    @POST("skit/series/list")
    suspend fun listSeries(@Body params: RequestParams): HttpResult<SkitSeriesPlayList>

    /**
     * 设置追剧
     */
    @POST("skit/chasing/set")
    suspend fun setChasing(@Body params: RequestParams): HttpResult<Any>

    /**
     * 删除追剧
     */
    @POST("skit/chasing/del")
    suspend fun deleteChasing(@Body params: RequestParams): HttpResult<Any>

    /**
     * This returns HttpResult<Any> like the other chasing mutations, so the wrapper itself is the
     * only typed result.
     */
    @POST("skit/chasing/update")
    suspend fun updateChasing(@Body params: RequestParams): HttpResult<Any>

    /**
     * 喜欢/取消喜欢/
     */
    @POST("skit/series/like/set")
    suspend fun setSeriesLike(@Body params: RequestParams): HttpResult<Any>

    /**
     * 结束播放页
     */
    @POST("skit/play/series/finish")
    suspend fun finishPlaySeries(@Body params: RequestParams): HttpResult<Any>

    /**
     * 播放上报
     */
    @POST("skit/play/series/report")
    suspend fun reportPlaySeries(@Body params: RequestParams): HttpResult<SkitPlaySeriesReportBo>

    /**
     * 集次广告请求
     */
    @POST("skit/series/ad")
    suspend fun getSeriesAd(@Body params: RequestParams): HttpResult<SkitSeriesAdBo>

    /**
     * 集次广告已看
     */
    @POST("skit/series/ad/unlock")
    suspend fun unlockSeriesAd(@Body params: RequestParams): HttpResult<SkitSeriesAdUnlockBo>

}

/*
 * Welfare-task requests sent to task endpoints through the nested Service interface, plus two
 * wallet calls routed through PayApi instead. Each suspend wrapper builds a RequestParams body,
 * empty when the endpoint takes no argument, and returns the HttpResult unchanged. pullReward
 * forwards to pullWatchReward and pullTaskReward to fetchReward, so either name reaches the same
 * endpoint.
 */
package unnamed

import com.teldalio.common.bo.HttpListBo
import com.teldalio.common.bo.HttpResult
import com.teldalio.mitangtv.data.bo.task.TaskConfBo
import com.teldalio.mitangtv.data.bo.task.TaskInfoBo
import com.teldalio.mitangtv.data.bo.task.TaskInviteBo
import com.teldalio.mitangtv.data.bo.task.TaskLotteryAdNumBo
import com.teldalio.mitangtv.data.bo.task.TaskLotteryBo
import com.teldalio.mitangtv.data.bo.task.TaskPullCheckBo
import com.teldalio.mitangtv.data.bo.task.TaskPullRewardBo
import com.teldalio.mitangtv.data.bo.task.TaskPullWatchBo
import com.teldalio.mitangtv.data.bo.task.TaskShareAppBo
import com.teldalio.mitangtv.data.bo.task.TaskTheaterBo
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Welfare tasks and the wallet screens. Wallet calls go to PayApi's wallet endpoints.
 */
object ApiService {
    /**
     * Paths resolve against the base URL ApiClientProvider takes from InstallSp.hostUrl, and all
     * of them are POST with a JSON-style body.
     */
    interface Service {
        @POST("task/conf")
        suspend fun getTaskConf(@Body params: RequestParams): HttpResult<TaskConfBo>

        @POST("task/list")
        suspend fun loadTasks(@Body params: RequestParams): HttpResult<HttpListBo<TaskInfoBo>>

        @POST("task/check/pull")
        suspend fun checkIn(@Body params: RequestParams): HttpResult<TaskPullCheckBo>

        @POST("task/lottery/draw")
        suspend fun doLottery(@Body params: RequestParams): HttpResult<TaskLotteryBo>

        @POST("task/lottery/ad")
        suspend fun taskWatchAd(@Body params: RequestParams): HttpResult<TaskLotteryAdNumBo>

        @POST("task/watch")
        suspend fun taskWatch(@Body params: RequestParams): HttpResult<TaskPullWatchBo>

        @POST("task/watch/pull")
        suspend fun pullWatchReward(@Body params: RequestParams): HttpResult<TaskPullRewardBo>

        @POST("task/ad/watch")
        suspend fun fetchWatchAd(@Body params: RequestParams): HttpResult<Any>

        @POST("task/reward/pull")
        suspend fun fetchReward(@Body params: RequestParams): HttpResult<TaskPullRewardBo>

        @POST("task/share")
        suspend fun shareApp(@Body params: RequestParams): HttpResult<TaskShareAppBo>

        @POST("task/theater")
        suspend fun taskTheater(@Body params: RequestParams): HttpResult<TaskTheaterBo>

        @POST("task/invite/check")
        suspend fun getTaskInvite(@Body params: RequestParams): HttpResult<TaskInviteBo>
    }

    /**
     * Evaluated on each use, so every request asks ApiClientProvider for a Service built on the
     * current host.
     */
    private val service get() = ApiClientProvider.create(Service::class.java)

    /**
     * Sends an empty body. The answer is the TaskConfBo inside the HttpResult.
     */
    suspend fun getTaskConf() = service.getTaskConf(RequestParams.create())

    /** The notification permission state completes the "turn on notices" task. */
    suspend fun loadTasks(isServiceEnabled: Boolean) =
        service.loadTasks(RequestParams.of("noticeStatus" to if (isServiceEnabled) 1 else 0))

    suspend fun checkIn() = service.checkIn(RequestParams.create())

    /**
     * versionNum is passed through as given under the key versionNum.
     */
    suspend fun doLottery(versionNum: Int) = service.doLottery(RequestParams.of("versionNum" to versionNum))

    /**
     * The id may be null and is handed to RequestParams as it is, under the key adIdStr.
     */
    suspend fun taskWatchAd(adId: String?) = service.taskWatchAd(RequestParams.of("adIdStr" to adId))

    /**
     * rewardId is sent under the same adIdStr key that taskWatchAd uses for its ad id, not under a
     * key of its own.
     */
    suspend fun taskWatch(rewardId: String?) = service.taskWatch(RequestParams.of("adIdStr" to rewardId))

    /** index is 1-based. */
    suspend fun pullWatchReward(index: Int) = service.pullWatchReward(RequestParams.of("index" to index))

    /**
     * Same request as pullWatchReward. For example, pullReward(2) posts index 2 to
     * task/watch/pull.
     */
    suspend fun pullReward(index: Int) = pullWatchReward(index)

    suspend fun fetchWatchAd(adId: String?) = service.fetchWatchAd(RequestParams.of("adIdStr" to adId))

    /**
     * taskType selects which task's reward to pull, sent as an integer under taskType.
     */
    suspend fun fetchReward(taskType: Int) = service.fetchReward(RequestParams.of("taskType" to taskType))

    /**
     * Alias of fetchReward. For example, pullTaskReward(3) posts taskType 3 to task/reward/pull.
     */
    suspend fun pullTaskReward(taskType: Int) = fetchReward(taskType)

    suspend fun shareApp() = service.shareApp(RequestParams.create())

    suspend fun taskTheater() = service.taskTheater(RequestParams.create())

    /**
     * key is sent as given to task/invite/check.
     */
    suspend fun getTaskInvite(key: String) = service.getTaskInvite(RequestParams.of("key" to key))

    /**
     * Goes through ApiClientProvider.payApi rather than Service, with an empty body.
     */
    suspend fun getWalletBalance() = ApiClientProvider.payApi().walletBalanceInfo(RequestParams.create())

    /**
     * Unlike the task calls, this takes a finished RequestParams, so the caller builds the whole
     * body.
     */
    suspend fun getWalletBillList(params: RequestParams) = ApiClientProvider.payApi().walletBillList(params)
}

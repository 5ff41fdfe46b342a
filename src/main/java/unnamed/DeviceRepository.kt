package unnamed

import com.teldalio.common.bo.HttpResult
import com.teldalio.mitangtv.data.bo.AppConfigBo
import com.teldalio.mitangtv.data.bo.PushSetDataBo
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * App config, push alias/tags and the device report.
 */
object DeviceRepository {
    interface Service {
        @POST("app/config")
        suspend fun getAppConfig(@Body params: RequestParams): HttpResult<AppConfigBo?>

        @POST("device/push/set")
        suspend fun getPushSet(@Body params: RequestParams): HttpResult<PushSetDataBo>

        @POST("device/report")
        suspend fun reportPushId(@Body params: RequestParams): HttpResult<Any>
    }

    private val service get() = ApiClientProvider.create(Service::class.java)

    suspend fun getAppConfig() = service.getAppConfig(RequestParams.create())

    suspend fun getPushSet() = service.getPushSet(RequestParams.create())

    suspend fun reportPushId(oaid: String?, pushRegId: String?) =
        service.reportPushId(RequestParams.of("oaid" to oaid, "pushRegId" to pushRegId))
}

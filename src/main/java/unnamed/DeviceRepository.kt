/*
 * Sends four device and app POST requests from suspend functions, each returning the server's
 * HttpResult unchanged.
 */
package unnamed

import com.teldalio.common.bo.HttpResult
import com.teldalio.mitangtv.data.bo.AppConfigBo
import com.teldalio.mitangtv.data.bo.AppVersionBo
import com.teldalio.mitangtv.data.bo.PushSetDataBo
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * App config, app version check, push alias/tags and the device report.
 */
object DeviceRepository {
    interface Service {
        /**
         * The result's type parameter is nullable, so a successful result may carry no config.
         */
        @POST("app/config")
        suspend fun getAppConfig(@Body params: RequestParams): HttpResult<AppConfigBo?>

        /**
         * Despite its name, this sends no fields beyond the defaults.
         */
        @POST("device/push/set")
        suspend fun getPushSet(@Body params: RequestParams): HttpResult<PushSetDataBo>

        @POST("device/report")
        suspend fun reportPushId(@Body params: RequestParams): HttpResult<Any>

        @POST("app/version")
        suspend fun getAppVersion(@Body params: RequestParams): HttpResult<AppVersionBo>
    }

    /**
     * This is a getter, so each call asks ApiClientProvider for the service again.
     */
    private val service get() = ApiClientProvider.create(Service::class.java)

    suspend fun getAppConfig() = service.getAppConfig(RequestParams.create())

    suspend fun getPushSet() = service.getPushSet(RequestParams.create())

    /**
     * Either id may be null, and RequestParams.of receives the null as given.
     */
    suspend fun reportPushId(oaid: String?, pushRegId: String?) =
        service.reportPushId(RequestParams.of("oaid" to oaid, "pushRegId" to pushRegId))

    /**
     * The version string is the only extra field.
     */
    suspend fun getAppVersion(versionStr: String) =
        service.getAppVersion(RequestParams.of("versionStr" to versionStr))
}

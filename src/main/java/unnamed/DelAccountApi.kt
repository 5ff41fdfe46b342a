/*
 * Sends three account-deletion POST requests from suspend functions, each returning the server's
 * HttpResult unchanged.
 */
package unnamed

import com.teldalio.common.bo.HttpResult
import com.teldalio.mitangtv.data.bo.DelAccountBo
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Account deletion: apply with a reason key from AppConfigBo.logoutReasonList, cancel, status.
 */
object DelAccountApi {
    interface Service {
        @POST("account/del/apply")
        suspend fun applyDelAccount(@Body params: RequestParams): HttpResult<DelAccountBo>

        @POST("account/del/cancel")
        suspend fun cancelDelAccount(@Body params: RequestParams): HttpResult<Any>

        @POST("account/del/status")
        suspend fun fetchDelAccountStatus(@Body params: RequestParams): HttpResult<DelAccountBo>
    }

    /**
     * This is a getter, so every call asks ApiClientProvider for a new service instead of holding
     * one.
     */
    private val service get() = ApiClientProvider.create(Service::class.java)

    /**
     * The reason key is sent under the field name key.
     */
    suspend fun applyDelAccount(key: String) = service.applyDelAccount(RequestParams.of("key" to key))

    /**
     * Cancel and status send only the default parameters from RequestParams.create().
     */
    suspend fun cancelDelAccount() = service.cancelDelAccount(RequestParams.create())

    suspend fun fetchDelAccountStatus() = service.fetchDelAccountStatus(RequestParams.create())
}

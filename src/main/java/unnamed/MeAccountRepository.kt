/*
 * Fetches the account info by POST to account/info, sending an empty parameter map as the JSON
 * body; callers need a coroutine.
 */
package unnamed

import com.teldalio.common.bo.HttpResult
import com.teldalio.mitangtv.data.bo.MeAccountInfoBo
import retrofit2.http.Body
import retrofit2.http.POST

object MeAccountRepository {
    interface Service {
        @POST("account/info")
        suspend fun fetchAccountInfo(@Body params: RequestParams): HttpResult<MeAccountInfoBo>
    }

    private val service get() = ApiClientProvider.create(Service::class.java)

    suspend fun fetchAccountInfo() = service.fetchAccountInfo(RequestParams.create())
}

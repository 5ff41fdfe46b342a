/*
 * Login and logout requests against account endpoints. The four login calls (SMS code, device id,
 * fast-login token, wx code) answer with a SignInBo. Sending the SMS code and logging out return
 * an untyped result. Every wrapper is a suspend function and must run inside a coroutine.
 */
package unnamed

import com.teldalio.common.bo.HttpResult
import com.teldalio.mitangtv.data.bo.SignInBo
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Login, SMS code and logout calls; each builds its RequestParams and posts through [Service].
 */
object AccountApi {
    interface Service {
        /**
         * Paths are relative to the base URL that ApiClientProvider reads from InstallSp.hostUrl.
         */
        @POST("account/sms/send")
        suspend fun sendSmsCode(@Body params: RequestParams): HttpResult<Any>

        @POST("account/login/sms")
        suspend fun phoneSmsLogin(@Body params: RequestParams): HttpResult<SignInBo>

        @POST("account/login/device")
        suspend fun deviceLogin(@Body params: RequestParams): HttpResult<SignInBo>

        @POST("account/login/fast")
        suspend fun fastLogin(@Body params: RequestParams): HttpResult<SignInBo>

        @POST("account/login/wechat")
        suspend fun wxLogin(@Body params: RequestParams): HttpResult<SignInBo>

        @POST("account/logout")
        suspend fun signout(@Body params: RequestParams): HttpResult<Any>
    }

    /**
     * A getter, not a stored value. Each call goes back through ApiClientProvider.create, so a
     * host changed in InstallSp is used on the next request.
     */
    private val service get() = ApiClientProvider.create(Service::class.java)

    suspend fun sendSmsCode(phone: String) = service.sendSmsCode(RequestParams.of("phone" to phone))

    /**
     * Posts phone and code together. The result carries the SignInBo on success.
     */
    suspend fun phoneSmsLogin(phone: String, code: String) =
        service.phoneSmsLogin(RequestParams.of("phone" to phone, "code" to code))

    suspend fun deviceLogin(devId: String) = service.deviceLogin(RequestParams.of("devId" to devId))

    suspend fun fastLogin(loginToken: String) = service.fastLogin(RequestParams.of("loginToken" to loginToken))

    suspend fun wxLogin(code: String) = service.wxLogin(RequestParams.of("code" to code))

    /**
     * Posts an empty parameter set. Any user identity travels in the token header that
     * ApiClientProvider's interceptor adds.
     */
    suspend fun signout() = service.signout(RequestParams.create())
}

package unnamed

import com.teldalio.common.http.RetrofitUtils
import com.teldalio.mitangtv.data.sp.InstallSp
import okhttp3.OkHttpClient
import retrofit2.Retrofit

/**
 * Builds the API interfaces on one OkHttp client. The base URL is the setting InstallSp.hostUrl,
 * read again on each lookup so a changed host takes effect; the login token from TokenStore goes
 * out on each request as header "token".
 */
object ApiClientProvider {

    private val client: OkHttpClient = OkHttpClient.Builder()
        .addInterceptor { chain ->
            val token = TokenStore.getToken()
            val request = chain.request()
            chain.proceed(if (token.isNullOrEmpty()) request else request.newBuilder().header("token", token).build())
        }
        .build()

    private var retrofit: Retrofit? = null

    @Synchronized
    private fun retrofit(): Retrofit {
        val baseUrl = InstallSp.hostUrl.orEmpty()
        return retrofit?.takeIf { it.baseUrl().toString() == baseUrl }
            ?: RetrofitUtils.createRetrofit(client, baseUrl).also { retrofit = it }
    }

    fun <S> create(service: Class<S>): S = retrofit().create(service)

    fun getSkitApi(): SkitApi = create(SkitApi::class.java)

    fun payApi(): PayApi = create(PayApi::class.java)
}

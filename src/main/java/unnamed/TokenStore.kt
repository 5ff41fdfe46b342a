package unnamed

import com.tencent.mmkv.MMKV

/**
 * The login token and its times, kept in their own store; the token is sent on every request.
 */
object TokenStore {
    private const val KEY_TOKEN = "token"
    private const val KEY_RENEW_TIME = "renew_time"
    private const val KEY_EXPIRE_TIME = "expire_time"

    private val mmkv: MMKV by lazy { MMKV.mmkvWithID("token_mmkv") }

    fun getToken(): String? = mmkv.getString(KEY_TOKEN, null)

    fun setToken(token: String) {
        mmkv.putString(KEY_TOKEN, token)
    }

    fun setRenewTime(time: Long) {
        mmkv.putLong(KEY_RENEW_TIME, time)
    }

    fun setExpireTime(time: Long) {
        mmkv.putLong(KEY_EXPIRE_TIME, time)
    }

    fun hasToken(): Boolean = !getToken().isNullOrEmpty()

    fun clear() {
        mmkv.clearAll()
    }
}

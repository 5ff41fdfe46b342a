package unnamed

import com.google.gson.reflect.TypeToken
import com.teldalio.common.utils.gson.GsonUtils

fun Any?.toJson(): String = GsonUtils.gson.toJson(this)

/**
 * A parse failure is logged with the input and gives null.
 */
inline fun <reified T> String.toObj(): T? = try {
    GsonUtils.gson.fromJson<T>(this, object : TypeToken<T>() {}.type)
} catch (error: Throwable) {
    Logger.error("toObj error ${error.message}: $this")
    null
}

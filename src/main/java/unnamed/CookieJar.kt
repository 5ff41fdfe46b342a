/*
 * Contract for storing cookies per URL: saveFromResponse is handed a response's cookies, and
 * loadForRequest returns the ones to send.
 */
package unnamed

import okhttp3.Cookie
import okhttp3.HttpUrl

interface CookieJar {
    fun saveFromResponse(url: HttpUrl, cookies: List<Cookie>)

    fun loadForRequest(url: HttpUrl): List<Cookie>

    companion object {
        /**
         * A cookie jar that never retains any cookies.
         */
        @JvmField
        val NO_COOKIES: CookieJar = NoCookieJar()

        // Stateless: saving discards the list and loading returns an empty one, so a single shared
        // instance serves every caller.
        private class NoCookieJar : CookieJar {
            override fun saveFromResponse(url: HttpUrl, cookies: List<Cookie>) = Unit

            override fun loadForRequest(url: HttpUrl): List<Cookie> {
                return emptyList()
            }
        }
    }
}

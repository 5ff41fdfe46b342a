package unnamed

/**
 * Takes cookies from each response and supplies the cookies for each request.
 */
interface CookieJar {
    fun saveFromResponse(url: yj0, cookies: List<jq>)

    fun loadForRequest(url: yj0): List<jq>

    companion object {
        /**
         * A cookie jar that never retains any cookies.
         */
        @JvmField
        val NO_COOKIES: CookieJar = NoCookieJar()

        private class NoCookieJar : CookieJar {
            override fun saveFromResponse(url: yj0, cookies: List<jq>) = Unit

            override fun loadForRequest(url: yj0): List<jq> {
                return emptyList()
            }
        }
    }
}

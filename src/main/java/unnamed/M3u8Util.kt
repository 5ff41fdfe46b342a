package unnamed

object M3u8Util {
    /**
     * An HLS playlist address: its path (query left out) ends in ".m3u8".
     */
    fun isM3u8Url(url: String): Boolean {
        return url.substringBefore('?').endsWith(".m3u8", ignoreCase = true)
    }
}

package unnamed

/** Opens a web or app-scheme url from the activity on top, through SchemeRouter. */
object UrlOpener {
    fun open(url: String): Boolean = SchemeRouter.navigateCurrent(url)
}

fun openUrl(url: String): Boolean = UrlOpener.open(url)

package unnamed

/**
 * A named marker object compared by identity (as kotlinx.coroutines' internal Symbol).
 */
class Symbol(@JvmField val symbol: String) {
    override fun toString(): String = "<$symbol>"
}

package unnamed

import java.security.MessageDigest

/** A fixed-length key for a string (MD5, lower-case hex): the same string always gives the same key. */
object StringEncoder {
    @JvmStatic
    fun encode(text: String): String =
        MessageDigest.getInstance("MD5").digest(text.toByteArray()).joinToString("") { "%02x".format(it) }
}

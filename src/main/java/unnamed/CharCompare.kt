/*
 * charsEqual returns true on an exact match. With ignoreCase, it also returns true when the
 * uppercase forms match, or when the lowercase forms of those uppercase forms match.
 */
package unnamed

open class CharCompare : CharJvmBase() {

    companion object {
        @JvmStatic
        fun charsEqual(ptrn: Char, v: Char, ignoreCase: Boolean): Boolean {
            var pChar = ptrn
            var sChar = v

            if (pChar == sChar) return true
            if (!ignoreCase) return false

            // 先按大写比较，不相等时再比较大写字符的小写形式
            pChar = pChar.uppercaseChar()
            sChar = sChar.uppercaseChar()
            return if (pChar == sChar) {
                true
            } else (pChar.lowercaseChar() == sChar.lowercaseChar())
        }

    }
}

package unnamed

/** Checks of the phone login form: a mainland mobile number (11 digits from 1) and a 6-digit code. */
object LoginValidator {
    fun isValidPhone(phone: String): Boolean = phone.matches(Regex("1\\d{10}"))

    fun isValidCode(code: String): Boolean = code.matches(Regex("\\d{6}"))
}

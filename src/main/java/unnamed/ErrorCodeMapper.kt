package unnamed

/** The label a login failure is reported under: the error code as text. */
object ErrorCodeMapper {
    fun map(code: Int): String? = code.toString()
}

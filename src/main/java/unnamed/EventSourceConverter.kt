package unnamed

/** The login state a sign-in event is sent from, as the event's source label. */
object EventSourceConverter {
    fun convert(isLoggedIn: Boolean): String = if (isLoggedIn) "logged_in" else "logged_out"
}

package unnamed

/** The route a login went by. */
enum class LoginType {
    ANONYMOUS, PHONE_ONE_KEY, WECHAT, PHONE_SMS
}

/*
 * Maps login, guest and VIP flags to a label; logged-out users get "无" regardless of the other
 * flags.
 */
package unnamed

/**
 * 标记用户类型
 */
object UserTypeLabeler {
    fun describeUserType(loggedIn: Boolean, vip: Boolean, guest: Boolean): String {
        return if (loggedIn) {
            if (guest) {
                if (vip) "VIP游客" else "游客"
            } else {
                if (vip) "VIP用户" else "普通用户"
            }
        } else "无"
    }
}

package unnamed

/** Auth code of a WeChat login. */
class WxLoginEvent(val code: String)

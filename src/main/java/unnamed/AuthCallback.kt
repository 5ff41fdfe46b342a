package unnamed

import cn.jiguang.verifysdk.api.AuthPageEventListener

/** Logs the events of the one-click login's auth page. */
class AuthCallback : AuthPageEventListener() {
    override fun onEvent(cmd: Int, msg: String) {
        Logger.log("FastLogin auth page: [$cmd] $msg")
    }
}

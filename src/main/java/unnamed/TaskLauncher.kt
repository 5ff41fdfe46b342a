package unnamed

import com.teldalio.mitangtv.data.sp.TaskConfSp

/** Refreshes the logged-in user's task (welfare) configuration after login. */
object TaskLauncher {
    fun launch() {
        TaskConfSp.updateConf()
    }
}

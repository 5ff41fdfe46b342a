package unnamed

import android.content.Context
import com.teldalio.mitangtv.MainActivity

/** Starts the welfare sub-tasks that leave the welfare center. */
object TaskActions {

    /** Browse-theater task: the theater tab counts lookTime seconds once the list is dragged. */
    fun openTheater(context: Context, lookTime: Int) {
        TheaterBrowseTasksHelper.durationSeconds = lookTime
        MainActivity.launchTab(context, 2)
        EventBus.get<TaskTheaterBrowEvent>("task_theater_brow").post(TaskTheaterBrowEvent())
    }

    /** Leaving for the pay page does not count as switching away from a browse task. */
    fun prepare() {
        TheaterBrowseTasksHelper.resetPageStack()
    }
}

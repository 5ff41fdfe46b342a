/*
 * Keeps a process-wide list of weak references to started activities and remembers the one most
 * recently started or resumed, so other code can reach the current activity or finish all tracked
 * ones. The callbacks fire only once this object is registered with the Application. All state
 * lives in the companion object, so every instance shares it. Starting adds an activity once,
 * destroying removes it, and pause and destroy events go on to AppInfo's listener when one is set.
 */
package unnamed

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.os.Process
import java.lang.ref.WeakReference

class ActivityLifecycleTracker : Application.ActivityLifecycleCallbacks {

    companion object {
        /**
         * One entry is added the first time an activity starts. Weak references let finished activities
         * be collected.
         */
        private val activities: MutableList<WeakReference<Activity>> = mutableListOf()

        /**
         * Changed only through setInForeground; none of the lifecycle callbacks here touch it.
         */
        private var isInForeground = false

        /**
         * Assigned on both start and resume and never cleared on pause or destroy, so
         * getCurrentActivity is null only before any start or after the activity has been
         * collected.
         */
        private var currentActivity: WeakReference<Activity>? = null

        /**
         * Returns the backing list itself, so callers see later additions and removals.
         */
        fun getActivities(): List<WeakReference<Activity>> {
            return activities
        }

        fun isInForeground(): Boolean {
            return isInForeground
        }

        fun setInForeground(foreground: Boolean) {
            isInForeground = foreground
        }

        fun getCurrentActivity(): Activity? {
            return currentActivity?.get()
        }

        /**
         * Finishes every tracked activity that has not been collected, skipping cleared
         * references, then ends the process with killProcess followed by System.exit.
         */
        fun exitApp() {
            for (activity in getActivities()) {
                activity.get()?.finish()
            }
            Process.killProcess(Process.myPid())
            System.exit(0)
        }
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {

    }

    override fun onActivityStarted(activity: Activity) {
        Logger.info("onActivityStarted: ${activity.javaClass.simpleName}")
        // Compares referents, so starting the same activity again, for example after returning
        // from another screen, adds no second entry.
        if (activities.none { it.get() == activity }) {
            activities.add(WeakReference(activity))
        }
        currentActivity = WeakReference(activity)
    }

    override fun onActivityResumed(activity: Activity) {
        currentActivity = WeakReference(activity)
    }

    override fun onActivityPaused(activity: Activity) {
        AppInfo.getActivityLifecycleListener()?.onActivityPaused(activity)
    }

    override fun onActivityStopped(activity: Activity) {

    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {

    }

    /**
     * Scans the whole list and keeps the last matching reference; removal waits until after the
     * loop because removing while iterating would throw ConcurrentModificationException.
     */
    override fun onActivityDestroyed(activity: Activity) {
        var willRemove: WeakReference<Activity>? = null
        for (ref in activities) {
            if (ref.get() == activity) {
                willRemove = ref
            }
        }
        if (willRemove != null) {
            activities.remove(willRemove)
        }
        // The listener runs after removal, so it already sees the list without this activity.
        AppInfo.getActivityLifecycleListener()?.onActivityDestroyed(activity)
    }
}

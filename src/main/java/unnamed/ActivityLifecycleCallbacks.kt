/*
 * Lifecycle hooks that take only the activity. The first five default to doing nothing, so an
 * implementer must supply only the save-state and destroy handlers.
 */
package unnamed

import android.app.Activity

interface ActivityLifecycleCallbacks {
    fun onActivityCreated(activity: Activity) {}
    fun onActivityStarted(activity: Activity) {}
    fun onActivityResumed(activity: Activity) {}
    fun onActivityPaused(activity: Activity) {}
    fun onActivityStopped(activity: Activity) {}
    fun onActivitySaveInstanceState(activity: Activity)
    fun onActivityDestroyed(activity: Activity)
}

/*
 * Passes lifecycle events of the observed owner on to a foreground flag and an app state listener,
 * and logs them. The flag drops on pause and rises on resume, but the listener hears about the
 * background only on stop. Between pause and stop, the flag already reads false before any
 * background callback.
 */
package com.teldalio.common.lifecycle

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import unnamed.ActivityLifecycleTracker
import unnamed.AppInfo
import unnamed.Logger

class AppObserver : DefaultLifecycleObserver {
    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
    }
    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)
        Logger.log("onPause")
        ActivityLifecycleTracker.setInForeground(false)

    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        Logger.log("onResume")
        // The listener is fetched anew on each event, and the call is skipped when none is set.
        AppInfo.getAppStateListener()?.onEnterForeground()
        ActivityLifecycleTracker.setInForeground(true)
        Logger.log("onEnterApp ${AppInfo.getAppStateListener()}")
    }

    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
        Logger.log("onStart")
    }

    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)
        Logger.log("onStop")
        AppInfo.getAppStateListener()?.onEnterBackground()
        Logger.log("onLeaveApp ${AppInfo.getAppStateListener()}")
    }
}

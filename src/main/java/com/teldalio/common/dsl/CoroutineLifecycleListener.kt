/*
 * Cancels the Deferred when the Lifecycle reaches ON_DESTROY, if it is still active, and then
 * removes itself as an observer, so it reacts only once.
 */
package com.teldalio.common.dsl

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import kotlinx.coroutines.Deferred

class CoroutineLifecycleListener(
    val deferred: Deferred<*>,
    val lifecycle: Lifecycle,
) : LifecycleObserver {

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun cancelCoroutine() {
        if (deferred.isActive) {
            deferred.cancel()
        }
        lifecycle.removeObserver(this)
    }
}

/*
 * Empty extension functions named after the DefaultLifecycleObserver callbacks, each taking a
 * LifecycleOwner and doing nothing.
 */
package unnamed

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

internal fun DefaultLifecycleObserver.onCreate(owner: LifecycleOwner) {
}
internal fun DefaultLifecycleObserver.onStart(owner: LifecycleOwner) {
}
internal fun DefaultLifecycleObserver.onResume(owner: LifecycleOwner) {
}
internal fun DefaultLifecycleObserver.onPause(owner: LifecycleOwner) {
}
internal fun DefaultLifecycleObserver.onStop(owner: LifecycleOwner) {
}
internal fun DefaultLifecycleObserver.onDestroy(owner: LifecycleOwner) {
}

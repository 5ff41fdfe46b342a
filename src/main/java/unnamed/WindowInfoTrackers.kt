/*
 * Lets callers get a window info tracker for a context and, within the library group, swap in a
 * decorator or clear it.
 */
package unnamed

import android.content.Context
import androidx.annotation.RestrictTo
import androidx.window.layout.WindowInfoTracker
import androidx.window.layout.WindowInfoTrackerDecorator

// Static entry points that forward to the WindowInfoTracker companion.

fun getOrCreateWindowInfoTracker(context: Context): WindowInfoTracker {
    return WindowInfoTracker.getOrCreate(context)
}

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
fun overrideWindowInfoTrackerDecorator(decorator: WindowInfoTrackerDecorator) {
    WindowInfoTracker.overrideDecorator(decorator)
}

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
fun resetWindowInfoTracker() {
    // Undoes an earlier decorator override.
    WindowInfoTracker.reset()
}

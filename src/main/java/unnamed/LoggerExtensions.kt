/*
 * Adds an error-logging helper to Coil's logger that respects its level threshold.
 */
package unnamed

import android.util.Log
import coil.util.Logger as LogSink

internal inline fun LogSink.logError(tag: String, throwable: Throwable) {
    if (level <= Log.ERROR) log(tag, Log.ERROR, null, throwable)
}

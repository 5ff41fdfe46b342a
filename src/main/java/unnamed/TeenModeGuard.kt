package unnamed

import android.app.Activity
import com.teldalio.mitangtv.data.sp.TeenModeSettingSp

/**
 * Decides the teen-mode lock: it is needed while teen mode is on and the daily limit is used up.
 * The teen-mode screens themselves (TeenModeAware, ActivityMarker) are never covered.
 */
object TeenModeGuard {

    fun isLockRequired(): Boolean = TeenModeSettingSp.isTeenMode && TeenModeTimeLimit.isLimitReached()

    fun isExempt(activity: Activity): Boolean = activity is TeenModeAware || activity is ActivityMarker
}

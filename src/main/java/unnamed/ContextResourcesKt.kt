/*
 * Reads resource values through the context: a dimen as a raw float, and a theme attribute as a
 * color with an optional fallback.
 */
package unnamed

import android.content.Context
import android.util.TypedValue

import androidx.annotation.AttrRes
import androidx.annotation.CheckResult
import androidx.annotation.DimenRes

@CheckResult
fun Context.getFloat(@DimenRes id: Int): Float {
    val value = TypedValue()
    resources.getValue(id, value, true)
    return value.getFloat()
}

fun Context.resolveColor(@AttrRes attr: Int, defaultValue: (() -> Int)? = null): Int {
    val typedArray = theme.obtainStyledAttributes(intArrayOf(attr))
    return try {
        // A resolved color of 0 counts as unset, so transparent black also triggers the fallback.
        typedArray.getColor(0, 0)
            .let { if (it == 0 && defaultValue != null) defaultValue.invoke() else it }
    } finally {
        typedArray.recycle()
    }
}

/*
 * Holds a decoded drawable plus a flag telling whether it was sampled.
 */
package unnamed

import android.graphics.drawable.Drawable

data class DecodeResult(val drawable: Drawable, val isSampled: Boolean)

package unnamed

import android.text.method.LinkMovementMethod
import android.text.method.MovementMethod

/**
 * The movement method that lets click spans in a TextView receive taps.
 */
object MovementMethods {
    @JvmStatic
    fun getInstance(): MovementMethod = LinkMovementMethod.getInstance()
}

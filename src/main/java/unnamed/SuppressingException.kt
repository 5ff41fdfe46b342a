/*
 * Attaches suppressed exceptions with the platform Throwable.addSuppressed when the SDK level
 * allows it, otherwise through the superclass. The SDK level is read once, by reflection.
 */
package unnamed

import android.os.Build

open class SuppressingException : SuppressionSupport() {
    override fun addSuppressed(cause: Throwable, exception: Throwable) {
        if (isSdkAtLeast(Build.VERSION_CODES.KITKAT)) {
            cause.addSuppressed(exception);
        } else {
            super.addSuppressed(cause, exception);
        }
    }

    object SdkVersion {
        val sdkInt = fromReflection()

        private fun fromReflection(): Int? = try {
            Class.forName("android.os.Build\$VERSION").getField("SDK_INT").get(null) as? Int
        } catch (e: Throwable) { null }.let {
            // A missing, non-Int or non-positive SDK_INT becomes null, meaning unknown.
            if (it == null || it <= 0) null else it
        }
    }

    fun isSdkAtLeast(version: Int,): Boolean {
        // An unknown level counts as new enough, so the result is true. For example, SDK 18
        // against KITKAT gives false.
        return SdkVersion.sdkInt?.let { it >= version } != false
    }

}

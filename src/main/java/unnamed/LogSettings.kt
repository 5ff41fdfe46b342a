/*
 * Global logging switch, off by default, a static field in Java.
 */
package unnamed

object LogSettings {
    @JvmField
    var enabled: Boolean = false
}

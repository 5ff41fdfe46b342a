package unnamed

/**
 * Called after TeenModeSettingSp.isTeenMode changed: switching the mode on starts counting usage
 * at once (TeenModeUsageTimer.start does nothing while the mode is off).
 */
object TeenModeChangeNotifier {

    fun notifyChanged() {
        TeenModeUsageTimer.start()
    }
}

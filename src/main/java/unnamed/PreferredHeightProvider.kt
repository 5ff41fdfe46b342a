/*
 * Singleton Function0 returning DeviceHelper.getPreferredHeight() on each call.
 */
package unnamed

object PreferredHeightProvider : Function0<Int>{
    override fun invoke(): Int {
        return DeviceHelper.getPreferredHeight()
    }
}

/*
 * Returns height 100 on blackberry devices whose lowercased model contains bbf100, otherwise 300;
 * a null model gives 300.
 */
package unnamed

object DeviceHelper {

  fun getPreferredHeight(): Int {
    return if (isBlackberryBbf100()) {
      100
    } else {
      300
    }
  }

  fun isBlackberryBbf100(): Boolean {
    SystemInfoProvider.instance.deviceInfo().run {
      return brand() == "blackberry" && (model()?.lowercase()?.contains("bbf100") ?: false)
    }
  }
}

/*
 * Stores device-level values (last login phone, HTTP environment flag, OAID and its support flag,
 * device UUID) in one MMKV instance. The instance is opened in multi-process mode so that separate
 * app processes read the same file, and the OAID is also cached in memory.
 */
package unnamed

import com.tencent.mmkv.MMKV

object DeviceSettings {

    private val mmkv: MMKV = MMKV.mmkvWithID("common_install_mmkv", MMKV.MULTI_PROCESS_MODE)

    private var oaidSupport: Boolean = mmkv.getBoolean("oaid_support",true)
    private var oaid: String? = mmkv.getString("oaid","")


    /**
     * 获取上次登录的手机号
     */
    fun getLastLoginPhone() = mmkv.decodeString("last_login_phone", "")

    /**
     * 是否配置-HTTP环境模式
     */
    fun setHttpEnvMode(enable: Boolean) {
        mmkv.encode("http_env_mode", enable)
    }

    fun isOaidSupported() = mmkv.decodeBool("oaid_support", true)

    fun setOaidSupported(support: Boolean) {
        oaidSupport = support
        mmkv.encode("oaid_support", support)
    }

    fun getOaid(): String? {
        // The cached OAID is reloaded from storage only while it is null or empty, so a non-empty
        // cached value is not read again.
        if (oaid.isNullOrEmpty()) {
            oaid = mmkv.decodeString("oaid", "")
        }
        return oaid
    }

    fun setOaid(oaid: String?) {
        this.oaid = oaid
        mmkv.encode("oaid", oaid)
    }

    fun setLastLoginPhone(phone: String) {
        mmkv.encode("last_login_phone", phone)
    }

    fun setDeviceUuid(deviceUuid: String?) {
       mmkv
           .putString("api_request_device_uuid",deviceUuid)
           .apply()
    }

    fun getDeviceUuid(): String? {
      return  mmkv.getString("api_request_device_uuid","")
    }
}

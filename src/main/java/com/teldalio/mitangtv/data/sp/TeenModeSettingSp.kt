/*
 * Stores the teen-mode settings in their own MMKV file, read and written straight through four
 * properties. None of the keys includes a user id, so the values are shared by every account on
 * the device.
 */
package com.teldalio.mitangtv.data.sp

import com.tencent.mmkv.MMKV

object TeenModeSettingSp {

    private val mmkv = MMKV.mmkvWithID("teen_mode_setting")

    private const val KEY_TEEN_MODE_DIALOG = "teen_mode_dialog"
    private const val KEY_TEEN_MODE_OPEN = "teen_mode_open"
    private const val KEY_PHONE = "phone"
    private const val KEY_PASSWORD = "password"

    var phone: String
        get() = mmkv.getString(KEY_PHONE, "") ?: ""
        set(value) {
            mmkv.putString(KEY_PHONE, value)
        }

    // 青少年模式设置密码
    var password: String
        get() = mmkv.getString(KEY_PASSWORD, "") ?: ""
        set(value) {
            mmkv.putString(KEY_PASSWORD, value)
        }

    /**
     * Defaults to true, so the teen-mode dialog flag stays set until something writes false.
     */
    var isTeenDialog: Boolean
        get() = mmkv.getBoolean(KEY_TEEN_MODE_DIALOG, true)
        set(value) {
            mmkv.putBoolean(KEY_TEEN_MODE_DIALOG, value)
        }

    var isTeenMode: Boolean
        get() = mmkv.getBoolean(KEY_TEEN_MODE_OPEN, false)
        set(value) {
            mmkv.putBoolean(KEY_TEEN_MODE_OPEN, value)
        }

}

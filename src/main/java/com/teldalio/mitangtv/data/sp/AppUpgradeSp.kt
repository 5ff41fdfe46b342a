/*
 * Keeps the latest version data as JSON in a multi-process MMKV store. Every write also posts the
 * new version string on an event bus key, or an empty string when the data is cleared, so
 * listeners learn of the change.
 */
package com.teldalio.mitangtv.data.sp

import com.tencent.mmkv.MMKV
import com.teldalio.mitangtv.data.bo.AppVersionBo
import unnamed.EventBus
import unnamed.toJson
import unnamed.toObj

/**
 * 版本升级信息 相关的本地 SP 存储
 *
 */
object AppUpgradeSp {
    private val mmkv: MMKV = MMKV.mmkvWithID("app_upgrade_mmkv", MMKV.MULTI_PROCESS_MODE)

    /** 版本信息数据 */
    var appVersionData: AppVersionBo?
        get() {
            val json = mmkv.getString(SP_KEY_APP_VERSION_DATA, null)
            // A missing or empty stored string reads as no version data.
            if (json.isNullOrEmpty()) return null
            return json.toObj()
        }
        set(value) {
            mmkv.putString(SP_KEY_APP_VERSION_DATA, value?.toJson())
            // 发送版本数据变化事件
            EventBus.get<String>("app_version_data_change_key").postValue(value?.versionStr ?: "")
        }
}

/*
 * Caches account binding info fetched from the server in a single-process MMKV store.
 * updateMeAccountInfo requests it, saves the result, then hands it to the optional callback. On
 * error it only logs, so neither the cache nor the callback is touched. Readers turn the stored
 * ordinals back into YesOrNoEnum values; missing keys read as ordinal 0 or an empty mobile string.
 */
package com.teldalio.mitangtv.data.sp

import com.tencent.mmkv.MMKV
import com.teldalio.mitangtv.data.bo.MeAccountInfoBo
import com.teldalio.mitangtv.data.bo.YesOrNoEnum
import unnamed.Logger
import unnamed.MeAccountRepository
import unnamed.ResultCallback
import unnamed.httpRequest

/**
 * My 个人中心 账号信息相关本地存储
 */
object MeAccountInfoSp {

    private val mmkv = MMKV.mmkvWithID("me_account_info")

    private const val KEY_userId = "userId"
    private const val KEY_mobileProtect = "mobileProtect"
    private const val KEY_wechatBind = "wechatBind"
    private const val KEY_appleBind = "appleBind"

    /**
     * A null result removes all four keys, so readers fall back to their defaults. Otherwise the
     * enums are stored by ordinal, which ties the cache to YesOrNoEnum's declaration order.
     */
    private fun save(bo: MeAccountInfoBo?) {
        if (bo == null) {
            mmkv.remove(KEY_userId)
            mmkv.remove(KEY_mobileProtect)
            mmkv.remove(KEY_wechatBind)
            mmkv.remove(KEY_appleBind)
        } else {
            mmkv.putLong(KEY_userId, bo.userId)
            mmkv.putString(KEY_mobileProtect, bo.mobileProtect)
            mmkv.putInt(KEY_wechatBind, bo.wechatBind.ordinal)
            mmkv.putInt(KEY_appleBind, bo.appleBind.ordinal)
        }
    }

    val mobile: String
        get() = mmkv.getString(KEY_mobileProtect, "") ?: ""

    val isWechatBind: Boolean
        get() = YesOrNoEnum.valueOfEnum(mmkv.getInt(KEY_wechatBind, 0)) == YesOrNoEnum.YES

    val isAppleBind: Boolean
        get() = YesOrNoEnum.valueOfEnum(mmkv.getInt(KEY_appleBind, 0)) == YesOrNoEnum.YES

    /**
     * Wipes every key in this store, not only the four written by save.
     */
    fun clearAll() {
        mmkv.clearAll()
    }

    fun updateMeAccountInfo(callback: ResultCallback<MeAccountInfoBo>? = null) {
        httpRequest {
            loader { MeAccountRepository.fetchAccountInfo() }
            onSuccess {
                save(it.result)
                callback?.onResult(it.result)
            }
            onError {
                Logger.info("updateMeAccountInfo error: $it")
            }
        }
    }
}

/*
 * Keeps a boolean flag for each user and skioKey, stored under "<userId>_<skioKey>"; a key that
 * was never set reads as false.
 */
package com.teldalio.mitangtv.data.sp

import com.tencent.mmkv.MMKV
import unnamed.LoginManager

object VipUnlockTipSp {

    private val mmkv = MMKV.mmkvWithID("vip_unlock_tip_mmkv")

    private fun key(skioKey: String): String {
        return "${LoginManager.userId}_${skioKey}"
    }

    fun isShowVipUnlock(skioKey: String): Boolean {
        return mmkv.getBoolean(key(skioKey), false)
    }

    fun setShowVipUnlock(skioKey: String, value: Boolean = true) {
        mmkv.putBoolean(key(skioKey), value)
    }

}

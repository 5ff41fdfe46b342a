/*
 * Keeps ad id strings in a dedicated MMKV store and falls back to built-in defaults for any id
 * never saved. Setters ignore empty input, so a blank incoming value cannot erase a stored id.
 * update copies all three ids from an AppAdConfCsj in one call.
 */
package com.teldalio.mitangtv.data.sp

import android.text.TextUtils
import com.tencent.mmkv.MMKV
import com.teldalio.mitangtv.data.bo.AppAdConfCsj

object AdsKeySp {

    private const val KEY_APP_ID = "app_id"
    private const val KEY_SPLASH_ID = "splash_id"
    private const val KEY_REWARD_ID = "reward_id"

    private const val APP_ID = "YOUR_AD_APP_ID"
    private const val APP_SPLASH_CODE_ID = "YOUR_SPLASH_CODE_ID"
    private const val APP_REWARD_CODE_ID = "YOUR_REWARD_CODE_ID"

    private val mmkv = MMKV.mmkvWithID("ads_keys")

    fun getAppId(): String {
        // The stored value wins; the elvis covers a null return, so callers always get a non-null
        // id.
        return mmkv.getString(KEY_APP_ID, APP_ID) ?: APP_ID
    }

    fun getRewardId(): String {
        return mmkv.getString(KEY_REWARD_ID, APP_REWARD_CODE_ID) ?: APP_REWARD_CODE_ID
    }

    fun getSplashId(): String {
        return mmkv.getString(KEY_SPLASH_ID, APP_SPLASH_CODE_ID) ?: APP_SPLASH_CODE_ID
    }

    fun setAppId(appId: String) {
        if (TextUtils.isEmpty(appId)) {
            return
        }
        mmkv.putString(KEY_APP_ID, appId)
    }

    fun setRewardId(rewardId: String) {
        if (TextUtils.isEmpty(rewardId)) {
            return
        }
        mmkv.putString(KEY_REWARD_ID, rewardId)

    }

    fun setSplashId(splashId: String) {
        if (TextUtils.isEmpty(splashId)) {
            return
        }
        mmkv.putString(KEY_SPLASH_ID, splashId)
    }

    /**
     * Maps openAdId to the splash slot and videoAdId to the reward slot; each field is skipped on
     * its own when empty.
     */
    fun update(appAdConfCsj: AppAdConfCsj) {
        setAppId(appAdConfCsj.appId)
        setSplashId(appAdConfCsj.openAdId)
        setRewardId(appAdConfCsj.videoAdId)
    }

}

/*
 * Keeps install-wide flags and settings in one multi-process MMKV store, each exposed as a
 * property whose getter supplies the default when the key is unset. Some keys come from shared
 * top-level constants and the rest are private here, all in the same store. The stored host URL
 * also drives isDebugEvn. The recommendation flag's key is built from the logged-in user id, so
 * each user gets a separate value.
 */
package com.teldalio.mitangtv.data.sp

import android.text.TextUtils
import com.tencent.mmkv.MMKV
import unnamed.LoginManager

/**
 * 安装相关的本地 SP 存储
 *
 */
object InstallSp {
    /** 是否请求通知权限 */
    private const val SP_KEY_APP_REQUEST_NOTIFICATION = "app_request_notification"

    /** 显示debug弹层 */
    private const val SP_KEY_SHOW_DEBUG_INFO = "show_debug_info"

    /** 青少年模式限制调试开关 */
    private const val SP_KEY_TEEN_MODE_LIMIT_DEBUG = "teen_mode_limit_debug"

    /** 设备ID */
    private const val SP_KEY_DEV_ID = "dev_id"

    /** 首页引导 */
    private const val SP_KEY_HOME_GUIDE = "home_guide"

    /** 系列剧集引导 */
    private const val SP_KEY_MOVIE_SERIES_GUIDE = "movie_series_guide"

    /** 福利中心提示 */
    private const val SP_KEY_WELFARE_CENTER_TIP = "welfare_center_tip"

    /**
     * Multi-process mode lets other processes of the app read and write this same store.
     */
    private val mmkv: MMKV = MMKV.mmkvWithID("install_mmkv", MMKV.MULTI_PROCESS_MODE)

    /** app 隐私协议版本 */
    var appPrivacyVersion: Int
        get() = mmkv.getInt(SP_KEY_APP_PRIVACY_VERSION, 0)
        set(value) {
            mmkv.putInt(SP_KEY_APP_PRIVACY_VERSION, value)
        }

    /** 当前使用的 host 地址 */
    val hostUrl: String?
        get() = mmkv.getString(SP_KEY_HOST_URL, "https://api.videoapp.example/api/")

    /**
     * Replaces the default host. Any stored value that differs from the default address, an empty
     * string included, makes isDebugEvn true.
     */
    fun putHostUrl(hostUrl: String?) {
        mmkv.putString(SP_KEY_HOST_URL, hostUrl)
    }

    /** 获取上一次的 App 版本 */
    var lastAppVersion: String?
        get() = mmkv.getString(SP_KEY_APP_LAST_VERSION, "")
        set(value) {
            mmkv.putString(SP_KEY_APP_LAST_VERSION, value)
        }

    /** 返回当前是否是调试环境（测试服） */
    val isDebugEvn: Boolean
        get() = !TextUtils.equals(hostUrl, "https://api.videoapp.example/api/")

    /** App 同意隐私 */
    val isUserAgreement: Boolean
        get() = mmkv.getBoolean(SP_KEY_IS_USER_AGREEMENT_DIALOG_SHOW, false)

    /**
     * Records privacy consent; isUserAgreement reads false until this stores true.
     */
    fun putUserAgreement(agreement: Boolean) {
        mmkv.putBoolean(SP_KEY_IS_USER_AGREEMENT_DIALOG_SHOW, agreement)
    }

    /** ["已核对协议"]Checkbox */
    var isLoginAgreeCheck: Boolean
        get() = mmkv.getBoolean(SP_KEY_LOGIN_AGREES_CHECK, false)
        set(value) {
            mmkv.putBoolean(SP_KEY_LOGIN_AGREES_CHECK, value)
        }

    // 是否请求通知权限
    var isRequestNotification: Boolean
        get() = mmkv.getBoolean(SP_KEY_APP_REQUEST_NOTIFICATION, true)
        set(value) {
            // Defaults to true, so this reads as "still request the permission" until something
            // stores false.
            mmkv.putBoolean(SP_KEY_APP_REQUEST_NOTIFICATION, value)
        }

    // 显示debug弹层
    var showDebugInfo: Boolean
        get() = mmkv.getBoolean(SP_KEY_SHOW_DEBUG_INFO, false)
        set(value) {
            mmkv.putBoolean(SP_KEY_SHOW_DEBUG_INFO, value)
        }

    // 是否开启青少年模式限制调试
    var teenModeLimitDebug: Boolean
        get() = mmkv.getBoolean(SP_KEY_TEEN_MODE_LIMIT_DEBUG, false)
        set(value) {
            mmkv.putBoolean(SP_KEY_TEEN_MODE_LIMIT_DEBUG, value)
        }

    // 设备ID
    val devId: String?
        get() = mmkv.getString(SP_KEY_DEV_ID, null)

    /**
     * The device id has no default, so devId stays null until this is called.
     */
    fun setDevId(devId: String) {
        mmkv.putString(SP_KEY_DEV_ID, devId)
    }

    // 当前账号手机号
    var currentAccountPhone: String?
        get() = mmkv.getString(SP_KEY_CURRENT_ACCOUNT_PHONE, null)
        set(value) {
            mmkv.putString(SP_KEY_CURRENT_ACCOUNT_PHONE, value)
        }

    // 是否显示首页引导
    var isHomeGuide: Boolean
        get() = mmkv.getBoolean(SP_KEY_HOME_GUIDE, true)
        set(value) {
            // This flag and the two below default to true, meaning the guide or tip still shows
            // until a setter stores false.
            mmkv.putBoolean(SP_KEY_HOME_GUIDE, value)
        }

    // 是否显示系列剧集引导
    var isMovieSeriesGuide: Boolean
        get() = mmkv.getBoolean(SP_KEY_MOVIE_SERIES_GUIDE, true)
        set(value) {
            mmkv.putBoolean(SP_KEY_MOVIE_SERIES_GUIDE, value)
        }

    // 是否显示福利中心提示
    var isWelfareCenterTip: Boolean
        get() = mmkv.getBoolean(SP_KEY_WELFARE_CENTER_TIP, true)
        set(value) {
            mmkv.putBoolean(SP_KEY_WELFARE_CENTER_TIP, value)
        }

    // 是否开启个性化推荐（按用户区分，默认不开启）
    var recommendSetting: Boolean
        get() = mmkv.getBoolean(recommendSettingKey, false)
        set(value) {
            mmkv.putBoolean(recommendSettingKey, value)
        }
    /**
     * The key is rebuilt on every access from LoginManager.userId, so switching accounts switches
     * which flag recommendSetting reads and writes. Each new user starts at false.
     */
    private val recommendSettingKey get() = "recommend_setting_${LoginManager.userId}"

}

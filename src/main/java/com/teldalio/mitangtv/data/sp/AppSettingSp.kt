/*
 * Keeps the app configuration in memory, publishes it through configLiveData, and mirrors it to a
 * key-value database row plus an MMKV version number. updateAppConf fetches it from the network,
 * guarded by a busy flag and a two-second throttle. saveSystemConf keeps a result only if its
 * versionNum is not lower than the stored one, then writes it to the database on a background
 * coroutine. appLocalConfig answers from memory, or else reads the stored JSON off the main thread
 * and hands the result back on Main. The getters return an empty string or false while no config
 * is loaded.
 */
package com.teldalio.mitangtv.data.sp

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.tencent.mmkv.MMKV
import com.teldalio.common.utils.gson.GsonUtils
import com.teldalio.mitangtv.App
import com.teldalio.mitangtv.data.bo.AppConfigBo
import com.teldalio.mitangtv.data.db.AppDbUtils
import com.teldalio.mitangtv.data.db.entity.KeyValueEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import unnamed.DeviceRepository
import unnamed.HttpHelper
import unnamed.Logger
import unnamed.toJson

/**
 * description: 在 main 线程调用
 */
object AppSettingSp {

    private const val DB_APP_CONFIG_INFO = "key_app_config_info"
    private const val SP_KEY_LAST_CONFIG_VERSION = "key_last_version"
    private val mmkv = MMKV.mmkvWithID("app_setting_mmkv")

    private var mLastUpdateTime: Long = 0

    private val _configLiveData = MutableLiveData<AppConfigBo?>()
    val configLiveData: LiveData<AppConfigBo?> = _configLiveData

    private var config: AppConfigBo? = null

    /**
     * Defaults to -1 when nothing is stored, so the first fetched config with any non-negative
     * version is accepted.
     */
    private var lastConfigVersion: Long
        get() = mmkv.getLong(SP_KEY_LAST_CONFIG_VERSION, -1L)
        set(value) {
            mmkv.putLong(SP_KEY_LAST_CONFIG_VERSION, value)
        }

    /**
     * Starts a refresh when nothing is cached but returns at once, so that first call still gets
     * null; the fetched value arrives later through configLiveData.
     */
    fun getAppConf(fetch: Boolean = true): AppConfigBo? {
        if (fetch && this.config == null) {
            this.updateAppConf()
        }
        return this.config
    }

    private fun saveSystemConf(res: AppConfigBo?) {
        // A null result clears memory, notifies observers with null and deletes the stored row,
        // but leaves lastConfigVersion unchanged.
        if (res == null) {
            this.setConfig(res)
            App.getInstance().scope.launch(Dispatchers.Default) {
                AppDbUtils.keyValueDao.deleteByKey(DB_APP_CONFIG_INFO)
            }
        } else {
            // Equal versions are accepted too. For example, with 5 stored, an incoming 4 is
            // dropped while 5 or 6 replaces the cached object.
            if (res.versionNum >= this.lastConfigVersion) {
                this.setConfig(res)
                this.lastConfigVersion = res.versionNum
                App.getInstance().scope.launch(Dispatchers.Default) {
                    val keyValue = KeyValueEntity(DB_APP_CONFIG_INFO, res.toJson())
                    AppDbUtils.keyValueDao.insert(keyValue)
                }
            }
        }
    }

    private fun setConfig(value: AppConfigBo?) {
        config = value
        // Assigning value directly needs the main thread, as the class note requires.
        _configLiveData.value = value
    }

    fun interface Callback {
        fun onAppConf(res: AppConfigBo?)
    }

    /**
     * 会快速请求本地数据的系统配置
     */
    fun appLocalConfig(callback: Callback) {
        // A cached config is answered synchronously, without touching the database.
        config?.let {
            callback.onAppConf(it)
            return
        }

        App.getInstance().scope.launch(Dispatchers.Default) {
            // Stored JSON that fails to parse is logged and treated as absent, so the callback
            // then receives null.
            val bo = AppDbUtils.keyValueDao.getValue(DB_APP_CONFIG_INFO)?.value?.let {
                try {
                    GsonUtils.gson.fromJson(it, AppConfigBo::class.java)
                } catch (e: Throwable) {
                    Logger.log("toObj error " + e.message + ": " + it)
                    null
                }
            }
            App.getInstance().scope.launch(Dispatchers.Main) {
                // A config that arrived while storage was being read is newer and is kept.
                if (config == null) {
                    bo?.let {
                        setConfig(it)
                    }
                }
                callback.onAppConf(config)
            }
        }
    }

    fun filePrefix(): String {
        return config?.fileUrlPrefix ?: ""
    }

    fun imagePrefix(): String {
        return config?.imageUrlPrefix ?: ""
    }

    fun isPayRechargeEnable(): Boolean {
        return config?.appPayRecharge?.isYes() ?: false
    }

    fun isPayVipEnable(): Boolean {
        return config?.appPayVip?.isYes() ?: false
    }

    fun isSplashAdEnable(): Boolean {
        return config?.appAdOpenStatus?.isYes() ?: false
    }

    fun privacyUrl(): String {
        return config?.privacyUrl ?: ""
    }

    fun registerUrl(): String {
        return config?.registerUrl ?: ""
    }

    @Synchronized
    fun updateAppConf(callback: Callback? = null) {
        if (isLoadingConf) {
            callback?.onAppConf(config)
            return
        }
        // Within two seconds of the last successful fetch, callers get the current config instead
        // of a new request. mLastUpdateTime is set only on success, so failures are not throttled.
        if (System.currentTimeMillis() - mLastUpdateTime < 2000) {
            callback?.onAppConf(config)
            return
        }
        Logger.log("updateSystemConf")
        isLoadingConf = true
        HttpHelper.request {
            setLoader {
                DeviceRepository.getAppConfig()
            }
            setSuccessCallback {
                saveSystemConf(it.result)
                callback?.onAppConf(config)
                config?.appAdConfCsj?.let { AdsKeySp.update(it) }
                mLastUpdateTime = System.currentTimeMillis()
            }
            setErrorInterceptor {
                Logger.log("onOtherResultCode: ${it.code}, ${it.message}")
                false
            }
            setErrorCallback {
                callback?.onAppConf(config)
                Logger.log("updateSystemConf error: ${it.code}, ${it.message}")
            }
            setFinishCallback {
                // This runs after both success and error, which lets the next call start a fresh
                // request.
                isLoadingConf = false
            }
        }
    }

    private var isLoadingConf = false
}

/*
 * Caches VIP status in MMKV under keys suffixed with UserInfoSp.uid, so each account keeps its own
 * values. refreshVipStatus fetches the status only when logged in and passes it to setData.
 * setData writes any changed fields and posts the object on an event bus key. The observer methods
 * subscribe to that key, with or without a lifecycle owner. Null input clears the current user's
 * keys without posting.
 */
package com.teldalio.mitangtv.data.sp

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.tencent.mmkv.MMKV
import com.teldalio.mitangtv.data.bo.YesOrNoEnum
import com.teldalio.mitangtv.data.bo.pay.VipStatusBo
import unnamed.EventBus
import unnamed.LoginManager
import unnamed.Logger
import unnamed.PayRepository
import unnamed.httpRequest

/**
 * My VIP 状态 相关本地存储
 */
object MeVipStatusSp {

    private const val KEY_status = "status"
    private const val KEY_stopTime = "stopTime"

    private val mmkv = MMKV.mmkvWithID("me_vip_data")

    /**
     * Keys are recomputed on every call and follow the current uid; for uid 42 this gives
     * status_42.
     */
    private fun statusKey() = "${KEY_status}_${UserInfoSp.uid}"
    private fun stopTimeKey() = "${KEY_stopTime}_${UserInfoSp.uid}"

    fun getData(): VipStatusBo = VipStatusBo(
            YesOrNoEnum.valueOfEnum(mmkv.getInt(statusKey(), 0)),
            mmkv.getLong(stopTimeKey(), 0)
        )

    fun setData(value: VipStatusBo?) {
        if (value == null) {
            mmkv.remove(statusKey())
            mmkv.remove(stopTimeKey())
        } else {
            // The post runs even when neither field changed, so observers hear every non-null
            // update.
            value.run {
                // 仅在与本地值不同时写入
                if (mmkv.getInt(statusKey(), 0) != status.ordinal) {
                    mmkv.putInt(statusKey(), status.ordinal)
                }
                if (mmkv.getLong(stopTimeKey(), 0) != stopTime) {
                    mmkv.putLong(stopTimeKey(), stopTime)
                }
                EventBus.get<VipStatusBo>("refresh_vip_info_key").postValue(value)
            }
        }
    }


    /**
     * stopTime is compared in seconds. With nothing stored it reads 0, so isVip returns false.
     */
    fun isVip(): Boolean = getData().stopTime > System.currentTimeMillis() / 1000

    /**
     * VIP信息有变化时，通知绑定生命周期的观察者
     */
    fun meVipObserver(owner: LifecycleOwner, observer: Observer<VipStatusBo>) {
        EventBus.get<VipStatusBo>("refresh_vip_info_key").observe(owner, observer)
    }

    /**
     * Observers added here have no lifecycle and stay registered until meVipRemoveObserver removes
     * them.
     */
    fun meVipObserveForever(observer: Observer<VipStatusBo>) {
        EventBus.get<VipStatusBo>("refresh_vip_info_key").observeForever(observer)
    }

    fun meVipRemoveObserver(observer: Observer<VipStatusBo>) {
        EventBus.get<VipStatusBo>("refresh_vip_info_key").removeObserver(observer)
    }

    fun refreshVipStatus() {
        if (!LoginManager.isLoggedIn()) {
            return
        }
        httpRequest {
            loader { PayRepository.fetchVipStatus() }
            onSuccess {
                setData(it.result)
            }
            onError {
                Logger.warn("refreshVipStatus() - $it")
            }
        }
    }
}

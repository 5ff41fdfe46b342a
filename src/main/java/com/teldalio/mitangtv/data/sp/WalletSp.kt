/*
 * Keeps the wallet balance in an MMKV store under a key built from the current uid, and broadcasts
 * each update on the "refresh_wallet_balance_key" event channel. A server refresh, a direct
 * balance or a reward amount each end in setData, which writes the store and posts the new value.
 * Screens subscribe to that channel through the three observer methods. The key is built on every
 * call, so reads and writes follow whichever uid is current at that moment.
 */
package com.teldalio.mitangtv.data.sp

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.tencent.mmkv.MMKV
import com.teldalio.mitangtv.data.bo.pay.WalletBalanceBo
import unnamed.EventBus
import unnamed.LoginManager
import unnamed.Logger
import unnamed.WalletApi
import unnamed.httpRequest

object WalletSp {

    private val mmkv = MMKV.mmkvWithID("wallet_data")

    /**
     * 获取当前账户余额，根据uid获取MMKV存储的key
     */
    val balanceCount get() = mmkv.getInt(balanceKey(), 0)

    /**
     * Mmkv存储获取
     */
    fun getData() = WalletBalanceBo(mmkv.getInt(balanceKey(), 0))

    /**
     * 获取MMKV存储需要的key
     */
    private fun balanceKey() = Key_balance + "_" + UserInfoSp.uid

    /**
     * Does nothing when logged out; on success the server result goes through setData, and on
     * error it is only logged, leaving the stored balance as it was.
     */
    fun refreshWalletBillData() {
        if (!LoginManager.isLoggedIn()) return
        httpRequest({
            setLoader { WalletApi.fetchWalletBill() }
            setSuccessCallback { this@WalletSp.setData(it.result) } // 更新余额
            setErrorCallback {
                Logger.error("refreshWalletBillData() - $it")
            }
        })
    }

    fun updateBalance(newBalance: Int?) {
        // A null is ignored, so this path never clears the store; only setData(null) removes the
        // entry.
        if (newBalance == null) return
        setData(WalletBalanceBo(newBalance))
    }

    /**
     * 数据更新：更新余额、刷新余额通知
     */
    fun setData(data: WalletBalanceBo?) {
        Logger.log("当前余额：${data?.balance ?: 0}")
        if (data == null) {
            // After removal balanceCount reads 0, and no event is posted for the null case.
            mmkv.remove(balanceKey())
        } else {
            // The store is written only when the value changes, but the event below is posted
            // either way, so observers see every update.
            if (mmkv.getInt(balanceKey(), 0) != data.balance) {
                mmkv.putInt(balanceKey(), data.balance)
            }
            EventBus.get<WalletBalanceBo>("refresh_wallet_balance_key").post(data)
        }
    }

    fun addRewardNum(byteDanceRewardNum: Int?) {
        if (byteDanceRewardNum == null) return
        // Adds to the stored balance, e.g. stored 100 plus reward 20 gives 120, which is then
        // stored and posted.
        val newBalance = balanceCount + byteDanceRewardNum
        updateBalance(newBalance)
    }

    fun walletBalanceObserveForever(observer: Observer<WalletBalanceBo>) {
        // Observers added here are not tied to a lifecycle and stay until
        // walletBalanceRemoveObserver is called with the same instance.
        EventBus.get<WalletBalanceBo>("refresh_wallet_balance_key").observeForever(observer)
    }

    fun walletBalanceObserver(owner: LifecycleOwner, observer: Observer<WalletBalanceBo>) {
        EventBus.get<WalletBalanceBo>("refresh_wallet_balance_key").observe(owner, observer)
    }

    fun walletBalanceRemoveObserver(observer: Observer<WalletBalanceBo>) {
        EventBus.get<WalletBalanceBo>("refresh_wallet_balance_key").removeObserver(observer)
    }

    private const val Key_balance = "balance"
}

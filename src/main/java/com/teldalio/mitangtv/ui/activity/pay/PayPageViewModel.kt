/*
 * Loads the pay page's buy info and the user's VIP status and publishes each result or error
 * through its own LiveData. A loading flag lets only one buy info request run at a time. VIP
 * status requests are not guarded, and they also write the result to MeVipStatusSp.
 */
package com.teldalio.mitangtv.ui.activity.pay

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.teldalio.common.bo.HttpErrorData
import com.teldalio.common.bo.HttpResult
import com.teldalio.mitangtv.data.bo.pay.PayBuyInfoBo
import com.teldalio.mitangtv.data.bo.pay.VipStatusBo
import com.teldalio.mitangtv.data.sp.MeVipStatusSp
import unnamed.PayRepository
import unnamed.httpRequest

class PayPageViewModel : ViewModel() {

    private var loading = false

    val vipStatusLiveData = MutableLiveData<VipStatusBo?>()
    val vipStatusError = MutableLiveData<HttpErrorData?>()

    val payBuyInfoLiveData = MutableLiveData<PayBuyInfoBo>()
    val payInfoError = MutableLiveData<HttpErrorData?>()

    fun requestPayBuyInfo() {
        // A call made while a request is in flight is dropped rather than queued; the flag is
        // cleared only in finishCallback.
        if (loading) return
        loading = true
        httpRequest<HttpResult<PayBuyInfoBo?>>({
            loader = {
                PayRepository.fetchPayBuyInfo()
            }
            successCallback = {
                payBuyInfoLiveData.value = it.result
            }
            errorCallback = {
                payInfoError.value = it
            }
            finishCallback = {
                loading = false
            }
        })
    }

    fun requestVipStatus() {
        httpRequest<HttpResult<VipStatusBo>>({
            loader = {
                PayRepository.fetchVipStatus()
            }
            successCallback = {
                MeVipStatusSp.setData(it.result)
                vipStatusLiveData.value = it.result
            }
            errorCallback = {
                vipStatusError.value = it
            }
        }, true)
    }

}

/*
 * Fetches the wallet balance over HTTP for the wallet screen. The outcome is reported through two
 * LiveData fields: balanceData on success and errorData on failure.
 */
package com.teldalio.mitangtv.ui.activity.wallet

import unnamed.BaseView
import androidx.lifecycle.MutableLiveData
import com.teldalio.common.base.BaseViewModel
import com.teldalio.common.bo.HttpErrorData
import com.teldalio.common.bo.HttpResult
import com.teldalio.mitangtv.data.bo.pay.WalletBalanceBo
import com.teldalio.mitangtv.data.sp.WalletSp
import unnamed.ApiService
import unnamed.httpRequest

class MyWalletViewModel : BaseViewModel<BaseView>() {

    val balanceData = MutableLiveData<WalletBalanceBo>()
    val errorData = MutableLiveData<HttpErrorData>()


    fun requestBalance(){
        httpRequest<HttpResult<WalletBalanceBo>>({
            loader = {
                ApiService.getWalletBalance()
            }
            successCallback = {
                WalletSp.setData(it.result)
                balanceData.value = it.result
            }
            errorCallback = {
                errorData.value = it
            }
        })
    }

}

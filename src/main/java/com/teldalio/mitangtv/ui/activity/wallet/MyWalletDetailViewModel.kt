/*
 * Holds LiveData for a list of wallet bills and for an HTTP error, both belonging to the
 * bill-detail screen.
 */
package com.teldalio.mitangtv.ui.activity.wallet

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.teldalio.common.bo.HttpErrorData
import com.teldalio.mitangtv.data.bo.pay.WalletBillBo

class MyWalletDetailViewModel : ViewModel() {
    val bills = MutableLiveData<List<WalletBillBo>>()

    val errorData = MutableLiveData<HttpErrorData>()
}

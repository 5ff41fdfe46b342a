/*
 * Keeps the account-deletion status as observable data and changes it through three server calls:
 * apply, cancel and status fetch. Each call hands HttpHelper a loader plus success and error
 * callbacks, and successes write into one private MutableLiveData that others read through a
 * read-only view. showDialogIfNeeded uses two flags so each kind of dialog is shown only once
 * until its flag is reset.
 */
package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.teldalio.common.GlobalContext
import com.teldalio.mitangtv.MainActivity
import com.teldalio.mitangtv.R
import com.teldalio.mitangtv.data.bo.DelAccountBo

object DelAccountManager {
    var isApplyDialogShown = false
    var isApplySuccessDialogShown = false

    private val mutableDelAccount = MutableLiveData<DelAccountBo>()

    val delAccount: LiveData<DelAccountBo> = mutableDelAccount

    interface ApplyCallback {
        fun onSuccess(delAccountBo: DelAccountBo)
        fun onError(code: Int, message: String?)
    }

    interface StatusCallback {
        fun onResult( delAccountBo: DelAccountBo)
    }

    fun apply(
        key: String,
        callback: ApplyCallback
    ) {
        HttpHelper.request({
            loader = { DelAccountApi.applyDelAccount(key) }
            // The value is set before the callback runs, so the callback and observers see the
            // same status.
            successCallback = {
                mutableDelAccount.value = it.result
                callback.onSuccess(it.result)
            }
            errorCallback = {
                Logger.log("apply error: $it")
                callback.onError(it.code, it.message)
            }
        }, true)
    }

    fun cancelApply() {
        HttpHelper.request({
            loader = { DelAccountApi.cancelDelAccount()}
            successCallback = {
                delAccount.value?.setCancelApply()
                mutableDelAccount.value = delAccount.value
                ToastUtils.showToastRes(GlobalContext.getContext(), R.string.cancel_apply_toast)
            }
            errorCallback = {
                ToastUtils.showToast(GlobalContext.getContext(), it.message)
                Logger.log("cancelApply error: $it")
            }
        }, true)
    }

    fun fetchDelAccountStatus(callback: StatusCallback?) {
        HttpHelper.launchRequest {
            loader = { DelAccountApi.fetchDelAccountStatus() }
            successCallback = {
                mutableDelAccount.value = it.result
                callback?.onResult(it.result)
            }
            // Failures are only logged and the callback is not called, so callers must not wait on
            // it.
            errorCallback = {
                Logger.log("getDelAccountStatus error: $it")
            }
        }
    }

    fun showDialogIfNeeded(activity: MainActivity, delAccountBo: DelAccountBo) {
        // Applying is checked first, so when both states are set only the applying dialog appears.
        if (delAccountBo.isApplying) {
            if (!isApplyDialogShown) {
                isApplyDialogShown = true
                val dialog = ApplyingDialog(activity, delAccountBo)
                dialog.show()
            }
        } else if (delAccountBo.isApplySuccess) {
            if (!isApplySuccessDialogShown) {
                isApplySuccessDialogShown = true
                val dialog = DeleteAccountDialog(activity, delAccountBo)
                dialog.show()
            }
        }
    }
}

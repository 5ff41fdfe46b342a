/*
 * Deletes play-history entries for the given skit ids through SkitRepository and reports the
 * result through two LiveData fields: the deleted ids on success, the error data on failure.
 */
package com.teldalio.mitangtv.ui.bingewatch

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.teldalio.common.bo.HttpErrorData
import com.teldalio.common.bo.HttpResult
import unnamed.SkitRepository
import unnamed.httpRequest

class VideosPlaybackRecordViewModel : ViewModel() {

    val records = MutableLiveData<List<String>>()

    val errorData = MutableLiveData<HttpErrorData>()

    fun deleteSkitPlays(skitIds: List<String>) {
        httpRequest<HttpResult<Any>>({
            setLoader {
                SkitRepository.deleteSkitPlays(skitIds)
            }
            setSuccessCallback {
                // Posts the requested ids rather than a server reply, so observers can drop
                // exactly the rows they asked to delete.
                records.value = skitIds
            }
            setErrorCallback {
                errorData.value = it
            }
        }, true)
    }

}

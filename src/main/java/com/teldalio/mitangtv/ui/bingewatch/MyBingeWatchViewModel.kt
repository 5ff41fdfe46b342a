/*
 * Removes binge-watch entries through httpRequest. A successful bulk removal broadcasts a
 * ChasingDeleteEvent on the "movie_chasing_delete" channel, then publishes the removed keys.
 * Failures go to errorData.
 */
package com.teldalio.mitangtv.ui.bingewatch

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.teldalio.common.bo.HttpErrorData
import com.teldalio.common.bo.HttpResult
import unnamed.ChasingDeleteEvent
import unnamed.EventBus
import unnamed.Logger
import unnamed.SkitRepository
import unnamed.httpRequest

class MyBingeWatchViewModel: ViewModel() {
    /**
     * Holds the keys last removed, not the remaining list, and is set only after delSkitChasing
     * succeeds.
     */
    val skitChasingList = MutableLiveData<List<String>>()

    val errorData = MutableLiveData<HttpErrorData>()

    //删除短剧追剧
    fun delSkitChasing(skioKeyList: List<String>) {
        httpRequest<HttpResult<Any>>({
            loader {
                SkitRepository.removeChasingList(skioKeyList)
            }
            onSuccess {
                // The event is posted before the LiveData update, so subscribers to that channel
                // are notified first.
                EventBus.get<ChasingDeleteEvent>("movie_chasing_delete").post(ChasingDeleteEvent(skioKeyList))
                skitChasingList.value = skioKeyList
            }
            onError {
                errorData.value = it
            }
        }, true)
    }

    /**
     * //追剧更新设置
     */
    fun updateSkitChasing(skioKey: String) {
        httpRequest<HttpResult<Any>>({
            loader {
                // Calls removeSkit with the single key. The outcome is only logged and no LiveData
                // changes.
                SkitRepository.removeSkit(skioKey)
            }
            onSuccess {
                Logger.log("追剧更新设置 - onSuccess()")
            }
            onError {
                Logger.log("追剧更新设置 - onError() - it: $it")
            }
        })
    }
}

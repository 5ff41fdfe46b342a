/*
 * Pages the recommended-movie list for the home view: each request sends the cursor saved from the
 * previous response, then stores the new one. A loading flag drops overlapping requests, and
 * refresh cancels the running job and restarts from a null cursor.
 */
package com.teldalio.mitangtv.ui.home

import android.text.TextUtils
import com.teldalio.common.base.BaseViewModel
import kotlinx.coroutines.Job
import unnamed.HomeView
import unnamed.Logger
import unnamed.SkitRepository
import unnamed.httpRequest

class HomeViewModel : BaseViewModel<HomeView>() {

    var nextCursor: String? = null

    private var loading = false

    private var job: Job? = null

    // Only loads a further page when the server returned a cursor
    fun loadMore() {
        if (TextUtils.isEmpty(nextCursor)) return
        getRmdMovieList()
    }

    fun getRmdMovieList() {
        if (loading) return
        loading = true

        // Captured locally so the view is told which cursor this page was fetched with.
        val cursor = nextCursor

        Logger.d("next: $cursor")

        job = httpRequest {
            loader {
                SkitRepository.getRecommendList(cursor)
            }

            onSuccess {
                nextCursor = it.result.next
                getMvpView()?.onRmdList(it.result, cursor)
            }

            onError { error ->
                getMvpView()?.onRmdListError(error)
            }

            finish {
                loading = false
            }
        }
    }

    fun refresh() {
        job?.cancel()

        // Cleared here because getRmdMovieList returns at once while the flag is still set.
        loading = false
        nextCursor = null

        getRmdMovieList()
    }
}

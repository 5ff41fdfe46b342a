/*
 * Loads the episode play list for one key and passes the result or the error to the attached view;
 * a flag drops repeat calls while a request is in flight.
 */
package com.teldalio.mitangtv.ui.activity.movie

import com.teldalio.common.base.BaseViewModel
import unnamed.MovieSeriesView
import unnamed.SkitRepository
import unnamed.httpRequest

class MovieSeriesViewModel : BaseViewModel<MovieSeriesView>() {
    private var loading = false

    fun getMovieSeriesList(skioKey: String) {
        if (loading) return
        loading = true

        httpRequest {
            setLoader { SkitRepository.fetchSeriesPlayList(skioKey) }
            setSuccessCallback { 
                getMvpView()
                    ?.onMovieSeriesList(it.result)
            }
            setErrorCallback { 
                getMvpView()
                    ?.onError(it) 
            }
            // Resetting the flag here lets the next call through; until this runs, every call
            // returns at once.
            setFinishCallback { 
                loading = false
            }
        }
    }
}

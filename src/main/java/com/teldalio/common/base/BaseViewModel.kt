/*
 * Base view model that holds a reference to its view between attachView and detachView. It exposes
 * LiveData channels for request start, error, completion and toast messages, which the base
 * activity and fragment observe.
 */
package com.teldalio.common.base

import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import unnamed.ApiException
import unnamed.BaseView

/**
 * mvp presenter基类
 * 对应mvp中的p层
 */
abstract class BaseViewModel<MvpView : BaseView> : ViewModel(), LifecycleObserver {
    private var mvpView: MvpView? = null

    val startEvent = MutableLiveData<Unit>()
    val errorEvent = MutableLiveData<ApiException>()
    val completeEvent = MutableLiveData<Unit>()
    val toastMessage = MutableLiveData<String>()

    val toastResId = MutableLiveData<Int>()
    fun attachView(view: MvpView) {
        this.mvpView = view
    }

    fun detachView() {
        this.mvpView = null
    }

    /**
     * Null before attachView and after detachView, so callers must handle the absent case.
     */
    fun getMvpView(): MvpView? {
        return mvpView
    }

    override fun onCleared() {
        super.onCleared()
    }

}

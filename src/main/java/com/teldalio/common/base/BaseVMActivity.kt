/*
 * Ties an activity to a BaseViewModel that is created lazily on first access. Creation registers
 * the model as a lifecycle observer and attaches the activity as its view. initViews subscribes to
 * the model's request and toast LiveData, routing start, error and completion to overridable hooks
 * that only log by default. onDestroy undoes the observer registration and the view binding.
 */
package com.teldalio.common.base

import android.os.Bundle
import androidx.annotation.CallSuper
import androidx.lifecycle.ViewModelProvider
import unnamed.ApiException
import unnamed.BaseView
import unnamed.Logger

/**
 * mvp activity基类
 * 统一mvpView、presenter的声明和绑定
 * 统一绑定loading、complete、error对应的ui操作
 */
abstract class BaseVMActivity<MvpView : BaseView, VM : BaseViewModel<MvpView>> :
    BaseLayoutActivity(), BaseView {
    //数据懒加载
    protected open val viewModel: VM by lazy { createViewModel() }
    /**
     * Runs on the first read of viewModel. The ViewModelProvider scoped to this activity returns
     * the same instance across configuration changes, and the model is then reattached to the new
     * activity.
     */
    private fun createViewModel(): VM {
        val vmClass = getViewModelClass()
        // The declared return type is non-null, so this check can only trip if an override hands
        // back null through a platform type.
        if (vmClass == null) {
            throw NullPointerException("ViewModel class is null，please in " +
                    "getViewModelClass return class ")
        }
        val viewModel = ViewModelProvider(this)[vmClass]
        lifecycle.addObserver(viewModel)
        //绑定view和ViewModel
        viewModel.attachView(getMvpView())
        return viewModel
    }

    protected abstract fun getViewModelClass(): Class<VM>

    @Suppress("UNCHECKED_CAST")
    fun getMvpView(): MvpView {
        // Only the erased bound BaseView is checked at runtime, which this class is. A subclass
        // with a narrower MvpView must implement it itself.
        return this as MvpView
    }

    open fun onRequestStart() {
        Logger.log("onRequestStart")
    }

    open fun onRequestComplete() {
        Logger.log("onRequestComplete")
    }

    open fun onRequestError(e: ApiException) {
        Logger.log("onRequestError=" + e.message)
    }

    @CallSuper
    override fun initViews() {
        // All five observers use the activity as lifecycle owner, so they stop on destroy.
        // Overrides must call super, as @CallSuper marks, or these events go unhandled.
        viewModel.startEvent.observe(this) {
            onRequestStart()
        }
        viewModel.errorEvent.observe(this) {
            onRequestError(it)
        }
        viewModel.completeEvent.observe(this) {
            onRequestComplete()
        }

        viewModel.toastMessage.observe(this) {
            showToast(it)
        }
        viewModel.toastResId.observe(this) {
            showToast(it)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onDestroy() {
        //解绑view和viewModel
        lifecycle.removeObserver(viewModel)
        viewModel.detachView()
        super.onDestroy()
    }
}

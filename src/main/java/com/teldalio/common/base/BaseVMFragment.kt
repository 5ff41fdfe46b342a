/*
 * Fragment counterpart of the view-model base activity. It creates its BaseViewModel lazily from a
 * configurable ViewModelStoreOwner, attaches itself as the view and subscribes to the model's
 * events. The subscription happens in observeViewModel, which BaseLayoutFragment calls once
 * between initView and initData. onDestroy removes the lifecycle observer and detaches the view.
 */
package com.teldalio.common.base

import android.os.Bundle
import android.view.View
import androidx.annotation.CallSuper
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.teldalio.common.GlobalContext
import unnamed.ApiException
import unnamed.BaseView
import unnamed.Logger
import unnamed.ToastUtils

/**
 * mvp Fragment基类
 * 统一mvpView presenter的声明和绑定
 * 统一绑定loading、complete、error 事件
 */
abstract class BaseVMFragment<MvpView : BaseView, VM : BaseViewModel<MvpView>> :
    BaseLayoutFragment(), BaseView {
    //数据懒加载
    open val viewModel: VM by lazy { createViewModel() }
    private fun createViewModel(): VM {
        val vmClass = getViewModelClass()
        if (vmClass == null) {
            throw NullPointerException(
                "ViewModel class null," +
                        "please see getViewModelClass and return class "
            )
        }
        // The owner decides scope: the default returns this fragment, while an override that
        // returns a shared owner lets several fragments receive the same instance.
        val viewModel = ViewModelProvider(getViewModelStoreOwner())[vmClass]
        lifecycle.addObserver(viewModel)
        //绑定view和ViewModel
        viewModel.attachView(getMvpView())
        return viewModel
    }

    abstract fun getViewModelClass(): Class<VM>

    @Suppress("UNCHECKED_CAST")
    fun getMvpView(): MvpView {
        // Unchecked: at runtime only the erased bound BaseView is checked, so a subclass with a
        // narrower MvpView must implement that type itself.
        return this as MvpView
    }

    open fun onRequestStart() {
        Logger.log("onRequestStart")
    }

    open fun onRequestComplete() {
        Logger.log("onRequestComplete")
    }

    open fun onRequestError(e: ApiException) {
        Logger.log("onRequestError=$e")
    }

    /**
     * 获取ViewModel生命周期所有者，如果需要使用ViewModel的Fragment之间需要数据共享，请务必重写此方法
     */
    protected open fun getViewModelStoreOwner(): ViewModelStoreOwner {
        return this
    }

    fun <T> LiveData<T>.observe(onChanged: (t: T) -> Unit) {
        // Uses the fragment itself, not its view lifecycle, as owner. That fits the once-only
        // observeViewModel call: the observers stay registered across view recreation and end when
        // the fragment is destroyed.
        observe(this@BaseVMFragment, onChanged)
    }

    @CallSuper
    override fun observeViewModel() {

        viewModel.startEvent.observe {
            onRequestStart()
        }
        viewModel.errorEvent.observe {
            onRequestError(it)
        }
        viewModel.completeEvent.observe {
            onRequestComplete()
        }

        viewModel.toastMessage.observe {
            // String toasts go through ToastUtils with the global context, while resource-id
            // toasts below use showToast.
            ToastUtils.showToast(
                GlobalContext.getContext(), it
            )
        }
        viewModel.toastResId.observe {
            showToast(it)
        }
    }

    override fun onDestroy() {
        //解绑view和viewModel
        lifecycle.removeObserver(viewModel)
        viewModel.detachView()
        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }
}

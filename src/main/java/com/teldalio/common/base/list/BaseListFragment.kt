/*
 * Fragment counterpart of BaseListActivity: list binding is forwarded to the delegate set through
 * setListViewDelegate, and bindDelegate runs at the end of observeViewModel, after super, rather
 * than in initViews. A missing delegate is logged and skipped. onDestroy unbinds and clears the
 * current delegate before super.onDestroy.
 */
package com.teldalio.common.base.list

import androidx.annotation.CallSuper
import com.teldalio.common.base.BaseVMFragment
import com.teldalio.common.bo.HttpListBo
import unnamed.BaseView
import unnamed.ListViewDelegate
import unnamed.Logger

abstract class BaseListFragment<E, T : HttpListBo<E>, VM : BaseListViewModel<E, T>> :
    BaseVMFragment<BaseView, VM>(),
    ListViewDelegate<E, T> {

    private var delegate: ListViewDelegate<E, T>? = null


    @CallSuper
    override fun observeViewModel() {
        super.observeViewModel()
        // The delegate must already be set when super.observeViewModel returns, or nothing gets
        // bound.
        bindDelegate()
    }

    protected open val listViewDelegate: ListViewDelegate<E, T>?
        get() {
            if (null == delegate)
                Logger.e("listViewDelegate null,Notice if lazy initialization is done. For example, bindListView() can be performed after bindListView()")
            return delegate
        }


    protected open fun setListViewDelegate(listViewDelegate: ListViewDelegate<E, T>?) {
        this.delegate = listViewDelegate
    }


    @CallSuper
    override fun bindDelegate() {
        listViewDelegate?.bindDelegate()
    }

    override fun unbindDelegate() {
        listViewDelegate?.unbindDelegate()
    }

    override fun onDestroy() {
        listViewDelegate?.unbindDelegate()
        setListViewDelegate(null)
        super.onDestroy()
    }
}

/*
 * Activity base that is itself a ListViewDelegate but forwards bindDelegate and unbindDelegate to
 * whichever delegate was last passed to setListViewDelegate. Binding happens in initViews after
 * super.initViews, so the delegate must be set by then. With no delegate set, the getter logs an
 * error and both calls do nothing. onDestroy unbinds the current delegate and clears it before
 * super.onDestroy.
 */
package com.teldalio.common.base.list

import androidx.annotation.CallSuper
import com.teldalio.common.base.BaseVMActivity
import com.teldalio.common.bo.HttpListBo
import unnamed.BaseView
import unnamed.ListViewDelegate
import unnamed.Logger

abstract class BaseListActivity<E, T : HttpListBo<E>, VM : BaseListViewModel<E, T>> :
    BaseVMActivity<BaseView, VM>(),
    ListViewDelegate<E, T> {

    private var delegate: ListViewDelegate<E, T>? = null

    protected open val listViewDelegate: ListViewDelegate<E, T>?
        get() {
            if (null == delegate) {
                Logger.e("${javaClass.simpleName}:listViewDelegate is null,Notice if lazy initialization is done. For example, bindListView() can be performed after bindListView()")
            }
            return delegate
        }

    /**
     * 设置ListViewDelegate <br></br>
     * 如果需要多个ListViewDelegate去调用bindDelegate(), 需要调用本方法，参见：[listViewDelegate]
     *
     * @param listViewDelegate ListViewDelegate
     */
    protected open fun setListViewDelegate(listViewDelegate: ListViewDelegate<E, T>?) {
        this.delegate = listViewDelegate
    }

    /**
     * <br></br>
     * 如果需要绑定多个ListViewDelegate，可在子类复写本方法，否则ListViewDelegate会因为没有调用bindDelegate()而无法
     * 绑定LiveData观察者。参考如下：<br></br>
     * ```
     * override fun bindDelegate() {
     * super.bindDelegate()
     * setListViewDelegate(delegate1)
     * super.bindDelegate()
     * setListViewDelegate(delegate2)
     * }
     * ```
     */
    @CallSuper
    override fun bindDelegate() {
        listViewDelegate?.bindDelegate()
    }

    override fun unbindDelegate() {
        listViewDelegate?.unbindDelegate()
    }

    @CallSuper
    override fun initViews() {
        super.initViews()
        bindDelegate()
    }

    override fun onDestroy() {
        // Only the delegate the getter returns now is unbound; when several delegates are bound in
        // turn, that is by default the last one set.
        listViewDelegate?.unbindDelegate()
        setListViewDelegate(null)
        super.onDestroy()
    }
}

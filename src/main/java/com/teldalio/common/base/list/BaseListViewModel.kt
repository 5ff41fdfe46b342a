/*
 * Holds the state of a paged list screen as LiveData fields and has no loading logic of its own:
 * callers post to these fields and views observe them. Each LiveData is created lazily on first
 * access, and the open ones can be replaced by subclasses.
 */
package com.teldalio.common.base.list

import androidx.lifecycle.MutableLiveData
import com.teldalio.common.base.BaseViewModel
import com.teldalio.common.bo.HttpErrorData
import com.teldalio.common.bo.HttpListBo
import unnamed.BaseView

/**
 * T is declared out, so a model for a subtype of HttpListBo<E> can be used where one for
 * HttpListBo<E> is expected.
 */
abstract class BaseListViewModel<E, out T : HttpListBo<E>> : BaseViewModel<BaseView>() {

    /**
     * 每页个数
     */
    val pageSize = 10


    /**
     * 刷新完成通知
     */
    open val refreshDone: MutableLiveData<Unit> by lazy {
        MutableLiveData<Unit>()
    }

    /**
     * 加载更多完成通知
     */
    open val loadMoreDone: MutableLiveData<Unit> by lazy {
        MutableLiveData<Unit>()
    }

    /**
     * 当前页码
     */
    protected open val pageNumber: MutableLiveData<Int> by lazy { MutableLiveData<Int>() }

    /**
     * 列表显示状态<br></br>
     * Boolean是Loading状态
     */
    open val loadingState: MutableLiveData<Boolean> by lazy { MutableLiveData<Boolean>() }


    /**
     * 列表显示状态<br></br>
     * Boolean是空状态
     */
    open val emptyState: MutableLiveData<Boolean> by lazy { MutableLiveData<Boolean>() }

    /**
     * 加载更多失败信息
     */
    open val loadMoreError: MutableLiveData<HttpErrorData> by lazy { MutableLiveData<HttpErrorData>() }


    /**
     * 刷新失败信息
     */
    open val refreshError: MutableLiveData<HttpErrorData> by lazy { MutableLiveData<HttpErrorData>() }

    /**
     * 是否可以加载更多
     */
    open val hasMore: MutableLiveData<Boolean> by lazy { MutableLiveData<Boolean>() }

    /**
     * 是否为第一次进入页面
     */
    var firstLoad: Boolean = true

}

/*
 * Runs a paged list by wrapping a BaseListHelper around subclass hooks. bindListView builds the
 * helper: its loadPage calls requestData, its success callbacks go to onRefreshData or
 * onLoadMoreData, and its state callbacks call back into this activity, whose show methods act on
 * the helper's multiStateView. Until bindListView runs, listController is null, and refreshData
 * and the show methods do nothing.
 */
package com.teldalio.common.base.list

import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.chad.library.adapter4.BaseQuickAdapter
import com.teldalio.common.R
import com.teldalio.common.base.BaseLayoutActivity
import com.teldalio.common.bo.HttpListBo
import com.teldalio.common.bo.HttpResult
import unnamed.BaseListHelper
import unnamed.RequestParams
import unnamed.setQuickClickListener
import unnamed.ResourceUtils

abstract class BaseMnListActivity<E : Any, T : HttpListBo<E>> : BaseLayoutActivity() {


    /**
     * 控制器
     */
    private var listController: BaseListHelper<E, T>? = null

    /**
     * 绑定网络请求
     */
    protected abstract suspend fun requestData(
        isRefresh: Boolean,
        pageRequestParams: RequestParams
    ): HttpResult<T>


    /**
     * 刷新
     */
    protected fun refreshData(loading: Boolean = true) {
        // By default the loading view is shown before the load. Pass false to reload without
        // touching the state view.
        if (loading) listController?.showLoading()
        // The page fetch itself goes through the helper, which calls requestData with isRefresh
        // and its RequestParams.
        listController?.loadNewList()
    }

    /**
     * 数据刷新回调
     */
    protected open fun onRefreshData(data: T) {
        // A refresh hands the page's list and next to submitData, while load more uses setData
        // instead.
        listController?.submitData(data.list, data.next)
    }

    /**
     * 数据加载更多回调
     */
    protected open fun onLoadMoreData(data: T) {
        listController?.setData(data.list, data.next)
    }

    /**
     * 是否重新加载数据
     */
    protected open fun shouldRefreshOnCreate(): Boolean {
        return false
    }

    /**
     * 空状态显示
     */
    protected open fun showEmptyState() {
        // The helper's showEmpty callback routes to showEmpty below, not to this method.
        listController?.multiStateView?.showEmpty(R.drawable.ic_empty_icon,
            ResourceUtils.getString(R.string.base_empty_data_empty)
        )
    }


    /**
     * For example, the helper's showLoading calls this method, which then calls showLoading on the
     * helper's own multiStateView.
     */
    override fun showLoading() {
        listController?.multiStateView?.showLoading()
    }

    override fun showError() {
        listController?.multiStateView?.showError()
    }

    override fun showEmpty() {
        listController?.multiStateView?.showEmpty()
    }


    fun bindListView(
        swipeRefreshLayout: SwipeRefreshLayout,
        recyclerView: RecyclerView,
        adapter: BaseQuickAdapter<E, out RecyclerView.ViewHolder>
    ) {

        // The helper is set up with the activity's multiStateView and shouldRefreshOnCreate, which
        // is false unless a subclass overrides it. Calling bindListView again replaces both the
        // helper and the retry click listeners.
        listController = object : BaseListHelper<E, T>() {

            override suspend fun loadPage(
                isRefresh: Boolean,
                pageRequestParams: RequestParams
            ): HttpResult<T> {
                return requestData(isRefresh, pageRequestParams)
            }

            override fun onNewSuccess(data: T) {
                onRefreshData(data)
            }

            override fun onLoadMoreSuccess(data: T) {
                onLoadMoreData(data)
            }

            override fun showLoading() {
                this@BaseMnListActivity.showLoading()
            }

            override fun showContent() {
                this@BaseMnListActivity.showContent()
            }

            override fun showError() {
                this@BaseMnListActivity.showError()
            }

            override fun showEmpty() {
                this@BaseMnListActivity.showEmpty()
            }

        }.also { it.setup(recyclerView, adapter, swipeRefreshLayout, multiStateView, shouldRefreshOnCreate()) }



        /**
         * 点击出发重试
         * */
        multiStateView?.apply{
            // Tapping the error or empty view reloads with loading true, so the loading view shows
            // first.
            errorView?.setQuickClickListener { refreshData() }
            emptyView?.setQuickClickListener { refreshData() }
        }
    }

}

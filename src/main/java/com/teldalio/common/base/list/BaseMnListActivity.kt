package com.teldalio.common.base.list

import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.teldalio.common.R
import com.teldalio.common.base.BaseLayoutActivity
import com.teldalio.common.bo.HttpListBo
import com.teldalio.common.bo.HttpResult
import unnamed.ListController
import unnamed.RequestParams
import unnamed.setQuickClickListener
import unnamed.ResourceUtils

/**
 * List paging is run by a ListController created in bindListView. Before that call, every
 * controller call here does nothing.
 */
abstract class BaseMnListActivity<E, T : HttpListBo<E>> : BaseLayoutActivity() {


    /**
     * 控制器
     */
    private var listController: ListController<E, T>? = null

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
        // By default the empty view is shown before the load. Pass false to reload without
        // touching the state view.
        if (loading) listController?.showEmpty()
        listController?.loadPage()
    }

    /**
     * 数据刷新回调
     */
    protected open fun onRefreshData(data: T) {
        // The list rows and the next value from the response are handed to the controller
        // together, both on refresh and on append.
        listController?.refreshList(data.list, data.next)
    }

    /**
     * 数据加载更多回调
     */
    protected open fun onLoadMoreData(data: T) {
        listController?.appendList(data.list, data.next)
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
        // Shows the shared empty icon and text. showEmpty instead uses the state view's default
        // empty display.
        listController?.stateView()?.showEmpty(R.drawable.ic_empty_icon,
            ResourceUtils.getString(R.string.base_empty_data_empty)
        )
    }


    override fun showLoading() {
        listController?.stateView()?.showLoading()
    }

    override fun showError() {
        listController?.stateView()?.showError()
    }

    override fun showEmpty() {
        listController?.stateView()?.showEmpty()
    }


    fun bindListView(
        swipeRefreshLayout: SwipeRefreshLayout,
        recyclerView: RecyclerView,
        adapter: BaseQuickAdapter<E, out RecyclerView.ViewHolder>
    ) {

        // multiStateView and shouldRefreshOnCreate() are read once, here. The controller keeps the
        // values they have at this moment.
        listController = object : ListController<E, T>() {

            override suspend fun fetchData(
                isRefresh: Boolean,
                pageRequestParams: RequestParams
            ): HttpResult<T> {
                return requestData(isRefresh, pageRequestParams)
            }

            override fun onRefresh(data: T) {
                onRefreshData(data)
            }

            override fun onLoadMore(data: T) {
                onLoadMoreData(data)
            }

            // The controller's state callbacks route through the activity, so subclasses override
            // each display in one place.
            override fun showLoading() {
                this@BaseMnListActivity.showLoading()
            }

            override fun showEmptyState() {
                this@BaseMnListActivity.showEmptyState()
            }

            override fun showError() {
                this@BaseMnListActivity.showError()
            }

            override fun showEmpty() {
                this@BaseMnListActivity.showEmpty()
            }

        }.also { it.bind(recyclerView, adapter, swipeRefreshLayout, multiStateView, shouldRefreshOnCreate()) }



        /**
         * 点击出发重试
         * */
        multiStateView?.apply{
            // Tapping the error or empty view reloads with loading true, so the empty view shows
            // again first.
            errorView?.setQuickClickListener { refreshData() }
            emptyView?.setQuickClickListener { refreshData() }
        }
    }

}

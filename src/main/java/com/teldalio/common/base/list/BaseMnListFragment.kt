/*
 * Connects a swipe-refresh layout, a RecyclerView and a quick adapter to a BaseListHelper that
 * pages through data. initList builds an anonymous helper whose loading and state callbacks
 * forward to this fragment's overridable methods, so a subclass mainly implements loadData. The
 * state methods reach the multi-state view through the helper. initList must run before
 * refreshData or any state method; until then every call does nothing.
 */
package com.teldalio.common.base.list

import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.chad.library.adapter4.BaseQuickAdapter
import com.teldalio.common.R
import com.teldalio.common.base.BaseLayoutFragment
import com.teldalio.common.bo.HttpListBo
import com.teldalio.common.bo.HttpResult
import unnamed.BaseListHelper
import unnamed.RequestParams
import unnamed.setQuickClickListener
import unnamed.ResourceUtils

/**
 * Fragment基类Mn版
 */
abstract class BaseMnListFragment<E : Any, T : HttpListBo<E>> : BaseLayoutFragment() {

    /**
     * Stays null until initList runs, and every use goes through ?., so calls made before that are
     * silently dropped.
     */
    private var listHelper: BaseListHelper<E, T>? = null

    /**
     * 刷新数据，如果刷新时需要loading动画，则isShowState需要传true
     *
     * @param isShowState 是否需要显示状态页为loading
     */
    fun refreshData(isShowState: Boolean = true) {
        // With false, the current page stays on screen while the first page is reloaded.
        if (isShowState) {
            listHelper?.showLoading()
        }
        listHelper?.loadNewList()
    }

    /**
     * 初始化列表
     */
    fun initList(layout: SwipeRefreshLayout, view: RecyclerView, adapter: BaseQuickAdapter<E, out RecyclerView.ViewHolder>) {
        // Setup runs inside also, before assignment, so listHelper is set only once it is wired to
        // the view, adapter, layout, multi-state view and lazy-load flag.
        listHelper = object : BaseListHelper<E, T>() {

            override suspend fun loadPage(isRefresh: Boolean, params: RequestParams): HttpResult<T> {
                return this@BaseMnListFragment.loadData(isRefresh, params)
            }

            override fun onNewSuccess(data: T) {
                this@BaseMnListFragment.onRefreshSuccess(data)
            }

            override fun onLoadMoreSuccess(data: T) {
                this@BaseMnListFragment.onLoadMoreSuccess(data)
            }

            override fun showContent() {
                this@BaseMnListFragment.showContent()
            }

            override fun showEmpty() {
                this@BaseMnListFragment.showEmptyState()
            }

            override fun showError() {
                this@BaseMnListFragment.showError()
            }

            override fun showLoading() {
                this@BaseMnListFragment.showLoading()
            }
        }.also { it.setup(view, adapter, layout, multiStateView, isLazyLoad()) }
        // Tapping the error or empty page calls refreshData(), which shows loading again and
        // reloads from the first page.
        multiStateView?.let { state ->
            state.getErrorView()?.let {
                it.setQuickClickListener {
                    refreshData()
                }
            }
            state.getEmptyView()?.let {
                it.setQuickClickListener {
                    refreshData()
                }
            }
        }
    }

    open fun isLazyLoad() = false

    abstract suspend fun loadData(isRefresh: Boolean, params: RequestParams): HttpResult<T>

    override fun showContent() {
        listHelper?.multiStateView?.showContent()
    }

    override fun showError() {
        listHelper?.multiStateView?.showError()
    }

    override fun showLoading() {
        listHelper?.multiStateView?.showLoading()
    }

    /**
     * A refreshed first page replaces the list through submitData, together with data.next.
     */
    open fun onRefreshSuccess(data: T) {
        listHelper?.submitData(data.list, data.next)
    }

    /**
     * Later pages go through setData instead of submitData.
     */
    open fun onLoadMoreSuccess(data: T) {
        listHelper?.setData(data.list, data.next)
    }

    open fun showEmptyState() {
        listHelper?.multiStateView?.showEmpty(
            R.drawable.ic_empty_icon,
            ResourceUtils.getString(R.string.base_empty_data_empty)
        )
    }
}

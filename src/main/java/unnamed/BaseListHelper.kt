/*
 * Drives a paged list shown in a RecyclerView, with a trailing load-state footer and
 * pull-to-refresh. setup wires both triggers: pulling calls loadNewList and reaching the footer
 * calls loadMoreList. Each builds params with buildParams, runs the abstract loadPage through
 * request and hands the result to onNewSuccess or onLoadMoreSuccess. Those can pass the list and
 * the next cursor to submitData, which replaces the items, or setData, which appends them.
 * nextValue and isLoading are shared state: an empty cursor ends paging, and the flag stops two
 * requests from overlapping.
 */
package unnamed

import android.text.TextUtils
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.QuickAdapterHelper
import com.chad.library.adapter4.loadState.LoadState
import com.chad.library.adapter4.loadState.trailing.TrailingLoadStateAdapter
import com.teldalio.common.R
import com.teldalio.common.bo.HttpErrorData
import com.teldalio.common.bo.HttpListBo
import com.teldalio.common.bo.HttpResult
import com.teldalio.common.widget.MultiStateView
import com.teldalio.common.widget.SimpleLoadStateAdapter

/**
 * [加载失败]
 * 场景 A：列表为空，loadMore 失败
 * 表现：页面直接展示「加载失败」界面，不展示列表。
 * 场景 B：列表已有数据，loadMore 失败
 * 表现：列表下方出现「加载失败」，RecyclerView 仍展示已有数据；点开该项可重试加载。
 *
 * [没有更多数据]
 * 在列表底部追加「没有更多数据」
 *
 */

abstract class BaseListHelper<E : Any, T : HttpListBo<E>> {

    /**
     * Cursor for the next page, set by setData or submitData; while it is null or empty, onLoad
     * and updateLoadState mark the footer as finished instead of requesting more.
     */
    private var nextValue: String? = null
    /**
     * Single guard shared by refresh and load-more, so only one request runs at a time; it is set
     * before the request and cleared only in onFinish.
     */
    private var isLoading = false
    var multiStateView: MultiStateView? = null
        private set
    private var swipeRefreshLayout: SwipeRefreshLayout? = null
    private var recyclerView: RecyclerView? = null
    private var adapter: BaseQuickAdapter<E, *>? = null
    private var loadStateHelper: QuickAdapterHelper? = null
    /**
     * Parameter name under which buildParams sends nextValue; loadNewList removes this entry so a
     * refresh asks for the first page.
     */
    private val nextKey = "next"

    fun setup(
        recycler: RecyclerView?,
        baseAdapter: BaseQuickAdapter<E, *>?,
        refreshLayout: SwipeRefreshLayout?,
        stateView: MultiStateView?,
        showLoading: Boolean
    ) {
        this.multiStateView = stateView
        this.swipeRefreshLayout = refreshLayout
        this.recyclerView = recycler
        this.adapter = baseAdapter

        // The views and adapter are stored before this check, so a null adapter throws with fields
        // set but no listener or wrapped adapter attached.
        val currentAdapter = baseAdapter ?: throw NullPointerException("adapter is null")

        val loadState = SimpleLoadStateAdapter(showLoading)
        loadState.setOnLoadMoreListener(object : TrailingLoadStateAdapter.OnTrailingListener {
            override fun onLoad() {
                // nextValue 为空说明没有下一页了，直接显示结束状态
                if (TextUtils.isEmpty(nextValue)) {
                    loadStateHelper?.trailingLoadState = LoadState.NotLoading(true)
                } else {
                    loadMoreList()
                }
            }

            override fun onFailRetry() {
                // Moves the footer out of Error before retrying, so another failure can set Error
                // again through onLoadMoreError.
                loadStateHelper?.trailingLoadState = LoadState.NotLoading(false)
                loadMoreList()
            }
        })
        // Wraps the list adapter so the footer follows its items; the RecyclerView gets
        // helper.adapter, not the original adapter.
        val helper = QuickAdapterHelper.Builder(currentAdapter).setTrailingLoadStateAdapter(loadState).build()
        loadStateHelper = helper
        recyclerView?.adapter = helper.adapter
        swipeRefreshLayout?.setOnRefreshListener(object : SwipeRefreshLayout.OnRefreshListener {
            override fun onRefresh() {
                loadNewList()
            }
        })
    }

    abstract fun showLoading()

    abstract fun showContent()

    abstract fun showError()

    abstract fun showEmpty()

    /**
     * Overrides that add fields can start from super to keep the nextKey cursor entry that
     * loadMoreList depends on.
     */
    open fun buildParams(): RequestParams {
        val pj = RequestParams()
        pj.put(nextKey, nextValue)
        return pj
    }

    /**
     * isRefresh is true from loadNewList, whose params lack the cursor, and false from
     * loadMoreList.
     */
    abstract suspend fun loadPage(
        isRefresh: Boolean,
        params: RequestParams
    ): HttpResult<T>

    abstract fun onNewSuccess(data: T)

    abstract fun onLoadMoreSuccess(data: T)

    /**
     * For example, a non-empty token gives NotLoading(false), so reaching the footer fires onLoad
     * again; a null token gives NotLoading(true).
     */
    fun updateLoadState() {
        // 有 nextValue 表示还有更多，没有 nextValue 表示没有更多了
        if (TextUtils.isEmpty(nextValue)) {
            // 没有更多数据
            loadStateHelper?.trailingLoadState = LoadState.NotLoading(true)
        } else {
            // 还有更多数据，重置为可加载状态
            loadStateHelper?.trailingLoadState = LoadState.NotLoading(false)
        }
    }

    /**
     * Reads the adapter's current items, so it must run after items are added or submitted.
     */
    fun updateEmptyState() {
        if (adapter?.items.isNullOrEmpty()) {
            showEmpty()
        } else {
            showContent()
        }
    }

    fun loadMoreList() {
        // A load-more arriving while any request is running is dropped without a callback.
        if (isLoading) return
        isLoading = true
        val loadParams = buildParams()
        request(
            loader = {
                loadPage(false, loadParams)
            },
            onSuccess = {
                onLoadMoreSuccess(it)
            },
            onError = {
                onLoadMoreError(it.code, it.message)
            },
            onFinish = {
                isLoading = false
            }
        )

    }

    fun loadNewList() {
        if (isLoading) {
            // The spinner is stopped here because no request will finish to stop it.
            swipeRefreshLayout?.isRefreshing = false
            return
        }
        isLoading = true
        val loadParams = buildParams()
        loadParams.remove(nextKey)
        // onFinish clears the flag on both outcomes; the spinner is stopped by submitData or
        // onNewError.
        request(
            loader = {
                loadPage(true, loadParams)
            },
            onSuccess = {
                onNewSuccess(it)
            },
            onError = {
                onNewError(it.code, it.message)
            },
            onFinish = {
                isLoading = false
            },
        )
    }

    /**
     * With no items the whole page shows the error view; otherwise the footer goes to Error and
     * onFailRetry can retry. code and message are unused in this default.
     */
    open fun onLoadMoreError(code: Int, message: String?) {
        if (adapter?.items.isNullOrEmpty()) {
            showError()
        } else {
            // 列表已有数据，显示底部加载失败视图
            loadStateHelper?.trailingLoadState = LoadState.Error(Throwable())
        }
    }

    /**
     * A failed refresh keeps existing items visible, and it always stops the spinner.
     */
    open fun onNewError(code: Int, message: String?) {
        if (adapter?.items.isNullOrEmpty()) {
            showError()
        } else {
            showContent()
        }
        swipeRefreshLayout?.isRefreshing = false
    }


    /**
     * Turns HttpHelper.httpRequest's builder callbacks into plain lambdas; only onSuccess is
     * required, and the job from httpRequest is returned.
     */
    open fun <V> request(
        loader: suspend () -> HttpResult<V>,
        onSuccess: (V) -> Unit,
        onStart: (() -> Unit)? = null,
        onError: ((HttpErrorData) -> Unit)? = null,
        onFinish: (() -> Unit)? = null,
        showLoading: Boolean = false,
        loadingTextRes: Int = R.string.base_web_data_loading,
        cancelable: Boolean = false
    ): CoroutineJob {
        return HttpHelper.httpRequest(
            {
                this.startCallback = {
                    onStart?.invoke()
                }
                this.loader = {
                    loader()
                }
                // Only the result field of the success value reaches the caller.
                this.successCallback = {
                    onSuccess.invoke(it.result)
                }
                this.errorCallback = {
                    onError?.invoke(it)
                }
                this.finishCallback = {
                    onFinish?.invoke()
                }
            },
            showLoading,
            loadingTextRes,
            cancelable
        )
    }

    /**
     * Append path: a null or empty list adds nothing but still refreshes footer and empty view.
     */
    open fun setData(list: List<E>?, nextToken: String?) {
        this.nextValue = nextToken
        if (DensityUtils.isNotEmpty(list)) {
            adapter?.addAll(list!!)
        }
        updateLoadState()
        updateEmptyState()
    }

    /**
     * Replace path used after a refresh; it also stops the refresh spinner.
     */
    open fun submitData(list: List<E>?, nextToken: String?) {
        this.nextValue = nextToken
        // Clearing first means a null or empty new list leaves no old items, and the empty view
        // then shows.
        adapter?.submitList(ArrayList())
        if (DensityUtils.isNotEmpty(list)) {
            adapter?.submitList(list)
        }
        swipeRefreshLayout?.isRefreshing = false
        updateLoadState()
        updateEmptyState()
    }


}

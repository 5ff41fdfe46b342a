/*
 * Provides a fragment shell whose root layout holds an optional toolbar, a MultiStateView for the
 * content, empty, error and loading states, and a FrameLayout that receives the subclass's own
 * view. onCreateView inflates that root once and hands back the same tree on later calls. On the
 * first pass only, onViewCreated looks up the shared views and then runs initView,
 * observeViewModel and initData in that order. The state and background helpers act on the views
 * found there, so they do nothing before onViewCreated has run.
 */
package com.teldalio.common.base

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.teldalio.common.R
import com.teldalio.common.widget.CustomToolbar
import com.teldalio.common.widget.MultiStateView
import unnamed.setErrorRetry

abstract class BaseLayoutFragment : BaseFragment() {
    private var toolbar: CustomToolbar? = null
    var multiStateView: MultiStateView? = null
        private set
    private var containerLayout: FrameLayout? = null
    /**
     * Set after the first setup in onViewCreated, so a recreated view on the same fragment
     * instance does not run initView, observeViewModel and initData again.
     */
    private var initialized = false
    protected var savedInstanceState: Bundle? = null
        private set
    protected open fun hasToolbar(): Boolean {
        return false
    }

    protected open fun observeViewModel() {}
    protected abstract fun initData()

    protected abstract fun initView()

    protected abstract fun createExtraView(): View?

    fun setRetryListener(retry: () -> Unit) {
        multiStateView?.setErrorRetry {
            retry() // 调用传入的lambda表达式
        }
    }

    fun setContainerBackground(drawble: Drawable) {
        containerLayout?.background = drawble
    }

    protected open fun showContent() {
        multiStateView?.showContent()
    }

    protected open fun showEmpty(resId: Int) {
        multiStateView?.showEmpty(
            resId,
            resources.getString(R.string.base_empty_data_empty)
        )
    }

    open fun showError() {
        multiStateView?.showError()
    }

    open fun showLoading() {
        multiStateView?.showLoading()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // contentView survives from the first call, so the extra view is added only once. The
        // reused tree may still be attached to its old parent, and it is detached below because a
        // view that already has a parent cannot be added to a new container.
        if (contentView == null) {
            contentView =
                inflater.inflate(getRootLayoutId(), container, false)
            // 添加可能的扩展内容
            createExtraView()?.let { extraView ->
                contentView.findViewById<FrameLayout>(R.id.container_layout)
                    .addView(extraView)
            }
        }
        // 安全处理父容器
        (contentView.parent as? ViewGroup)?.removeView(contentView)

        return contentView
    }

    protected open fun getRootLayoutId(): Int {
        // The toolbar layout is chosen only when a subclass overrides hasToolbar to return true.
        // Otherwise the plain container layout is used, and the toolbar lookup in onViewCreated
        // then yields null.
        return if (hasToolbar()) R.layout.base_toolbar_container else R.layout.base_container
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Updated on every view creation, even when setup is skipped, so subclasses always read
        // the bundle for the current view.
        this.savedInstanceState = savedInstanceState
        if (!initialized) {
            // 初始化视图引用
            toolbar = view.findViewById(R.id.toolbar)
            multiStateView = view.findViewById(R.id.multi_state_view)
            containerLayout = view.findViewById(R.id.container_layout)
            initView()
            observeViewModel()
            // 在initView之后调用初始化数据
            initData()
            initialized = true
        }
    }

}

/*
 * Lists the user's orders in a pull-to-refresh list run by SimpleBaseMnListActivity. setupViews
 * connects the adapter to refreshLayout and orderList through bindListView, and onCreateContent
 * starts the first load with refreshData. requestData answers each load by fetching from
 * PayRepository.fetchOrders with the RequestParams it is given.
 */
package com.teldalio.mitangtv.ui.activity.mine

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.teldalio.common.base.list.SimpleBaseMnListActivity
import com.teldalio.common.bo.HttpListBo
import com.teldalio.common.bo.HttpResult
import com.teldalio.mitangtv.R
import com.teldalio.mitangtv.data.bo.pay.OrderBo
import com.teldalio.mitangtv.databinding.ActivityMyOrderLayoutBinding
import com.teldalio.mitangtv.ui.activity.mine.adapter.MyOrderAdapter
import unnamed.ActivityStyler
import unnamed.PayRepository
import unnamed.RequestParams

/**
 * 我的订单
 */
class MyOrderActivity: SimpleBaseMnListActivity<OrderBo>() {

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, MyOrderActivity::class.java))
        }
    }

    private val binding by lazy { ActivityMyOrderLayoutBinding.inflate(layoutInflater) }

    /**
     * lateinit: assigned in setupViews, and reading it before then throws.
     */
    private lateinit var mAdapter: MyOrderAdapter

    override fun getPageName(): String = "我的订单"

    override fun createContentView(): View = binding.root

    override fun onCreateContent(savedInstanceState: Bundle?) {
        refreshData()
    }

    override fun setupViews() {
        setTitle(R.string.mine_my_order)
        // Only this screen applies ActivityStyler; the purchased videos screen does not.
        ActivityStyler.apply(this)
        mAdapter = MyOrderAdapter()
        binding.orderList.adapter = mAdapter
        bindListView(binding.refreshLayout, binding.orderList, mAdapter)
    }

    /**
     * Passes pj through unchanged, so any paging values it holds come from the caller.
     */
    override suspend fun requestData(isLoadMore: Boolean, pj: RequestParams): HttpResult<HttpListBo<OrderBo>> {
        return PayRepository.fetchOrders(pj)
    }
}

/*
 * Lists the videos the user has bought in a pull-to-refresh list run by SimpleBaseMnListActivity.
 * setupViews connects the adapter to refreshLayout and videoList through bindListView, and
 * onCreateContent starts the first load with refreshData. requestData answers each load by
 * fetching from PayRepository.fetchBuyMovies with the supplied RequestParams. Unlike the orders
 * screen, it does not call ActivityStyler.apply.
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
import com.teldalio.mitangtv.data.bo.pay.BuyMovieBo
import com.teldalio.mitangtv.databinding.ActivityMyPurchaseVideosLayoutBinding
import com.teldalio.mitangtv.ui.activity.mine.adapter.MyPurchasedVideosAdapter
import unnamed.PayRepository
import unnamed.RequestParams

/**
 *  我的已购影视
 */
class MyPurchasedVideosActivity : SimpleBaseMnListActivity<BuyMovieBo>(){

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, MyPurchasedVideosActivity::class.java))
        }
    }

    private val binding by lazy { ActivityMyPurchaseVideosLayoutBinding.inflate(layoutInflater) }

    /**
     * lateinit: assigned in setupViews, and reading it before then throws.
     */
    private lateinit var mAdapter: MyPurchasedVideosAdapter

    override fun getPageName(): String = "已购剧集"

    override fun createContentView(): View = binding.root

    override fun onCreateContent(savedInstanceState: Bundle?) {
        refreshData()
    }

    override fun setupViews() {
        setTitle(R.string.mine_purchased)
        mAdapter = MyPurchasedVideosAdapter()
        binding.videoList.adapter = mAdapter
        bindListView(binding.refreshLayout, binding.videoList, mAdapter)
    }

    /**
     * Passes pj through unchanged, so any paging values it holds come from the caller.
     */
    override suspend fun requestData(isLoadMore: Boolean, pj: RequestParams): HttpResult<HttpListBo<BuyMovieBo>> {
        return PayRepository.fetchBuyMovies(pj)
    }
}

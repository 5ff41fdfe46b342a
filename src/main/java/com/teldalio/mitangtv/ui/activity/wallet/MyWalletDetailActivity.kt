/*
 * Lists the user's wallet bill records in a pull-to-refresh list. setupViews gives the inherited
 * list machinery the refresh layout, list view and adapter. requestData then supplies each load
 * from ApiService using the params it is given. onCreateContent starts the first load with a
 * refresh.
 */
package com.teldalio.mitangtv.ui.activity.wallet

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import com.teldalio.common.base.list.SimpleBaseMnListActivity
import com.teldalio.common.bo.HttpListBo
import com.teldalio.common.bo.HttpResult
import com.teldalio.mitangtv.R
import com.teldalio.mitangtv.data.bo.pay.WalletBillBo
import com.teldalio.mitangtv.databinding.ActivityMyWalletDetailLayoutBinding
import com.teldalio.mitangtv.ui.activity.wallet.adapter.MyWalletDetailAdapter
import unnamed.ApiService
import unnamed.RequestParams

class MyWalletDetailActivity : SimpleBaseMnListActivity<WalletBillBo>() {
    companion object {
        fun start(context: Context) {
            val intent = Intent(context, MyWalletDetailActivity::class.java)
            context.startActivity(intent)
        }
    }

    private val viewModel by viewModels<MyWalletDetailViewModel>()

    private val binding by lazy {
        ActivityMyWalletDetailLayoutBinding.inflate(layoutInflater)
    }

    override fun getPageName(): String {
        return "看点明细"
    }

    override fun createContentView(): View {
        return binding.root
    }

    override fun onCreateContent(savedInstanceState: Bundle?) {
        refreshData()
    }

    /**
     * Assigned in setupViews; reading it before then throws UninitializedPropertyAccessException.
     */
    private lateinit var mAdapter: MyWalletDetailAdapter
    override fun setupViews() {
        setTitle(R.string.watch_points)
        mAdapter = MyWalletDetailAdapter()
        binding.run {
            // The adapter must exist before this call, which is why it is created on the previous
            // line.
            bindListView(
                refreshLayout,
                list,
                mAdapter
            )
        }
    }

    /**
     * Only params shape the request; isRefresh does not change it, so any paging position has to
     * travel in params.
     */
    override suspend fun requestData(
        isRefresh: Boolean,
        params: RequestParams
    ): HttpResult<HttpListBo<WalletBillBo>> {
        return ApiService.getWalletBillList(params)
    }
}

/*
 * Shows the user's wallet balance and links to recharge and bill detail. Each resume fills the
 * balance text from the value cached in WalletSp. A network request through MyWalletViewModel runs
 * on creation and on retry. That request's LiveData results switch the page between content and
 * error states.
 */
package com.teldalio.mitangtv.ui.activity.wallet

import unnamed.BaseView
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.teldalio.common.base.BaseVMActivity
import com.teldalio.mitangtv.R
import com.teldalio.mitangtv.data.bo.pay.UmPayParamBo
import com.teldalio.mitangtv.data.bo.pay.WalletBalanceBo
import com.teldalio.mitangtv.data.sp.WalletSp
import com.teldalio.mitangtv.databinding.ActivityMyWalletLayoutBinding
import com.teldalio.mitangtv.ui.activity.pay.PayPageActivity
import unnamed.setQuickClickListener
import unnamed.ResourceUtils

class MyWalletActivity : BaseVMActivity<BaseView, MyWalletViewModel>() {

    companion object {
        fun start(context: Context) {
            val intent = Intent(context, MyWalletActivity::class.java)
            context.startActivity(intent)
        }
    }

    override fun getViewModelClass(): Class<MyWalletViewModel> {
        return MyWalletViewModel::class.java
    }

    private val binding by lazy {
        ActivityMyWalletLayoutBinding.inflate(layoutInflater)
    }

    override fun getPageName(): String {
        return "我的钱包"
    }


    override fun createContentView(): View {
        return binding.root
    }

    override fun onCreateContent(savedInstanceState: Bundle?) {
        loadWalletData()
    }

    private fun loadWalletData() {
        // The page sits in the empty state until the balance or error observer below switches it
        // to content or error.
        showEmpty()
        viewModel.requestBalance()
    }


    override fun setupViews() {
        val title = ResourceUtils.getString(R.string.my_wallet)
        setTitle(title)
        binding.run {
            secondText.setQuickClickListener {
                // The same localized title string shown as the page title is the only value passed
                // in the pay parameter.
                PayPageActivity.startRecharge(this@MyWalletActivity, UmPayParamBo(title))
            }
            thirdText.setQuickClickListener {
                MyWalletDetailActivity.start(this@MyWalletActivity)
            }
            // Retrying repeats the empty-then-request sequence used on creation.
            retryListener = {
                loadWalletData()
            }
        }
    }


    override fun initViews() {
        super.initViews()
        viewModel.run {
            // LiveData delivers results posted by requestBalance only while this activity is at
            // least started, so a late response is not lost if the page is briefly hidden.
            balanceData.observe(this@MyWalletActivity) {
                showContent()
                applyBalance(it)
            }
            errorData.observe(this@MyWalletActivity) {
                // A failed request leaves any balance already in firstText on screen, even though
                // the page switches to the error state.
                showToast(it.message)
                showError()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Show the locally cached balance
        val bo = WalletSp.getData()
        applyBalance(bo)
    }

    private fun applyBalance(bo: WalletBalanceBo?) {
        // A null value, such as when nothing has been cached yet, leaves the current balance text
        // unchanged.
        if(bo == null){
            return
        }
        binding.run {
            firstText.text = bo.balanceText
        }
    }

}

/*
 * Runs the account deletion request screen: the user picks a reason from a list loaded from the
 * stored app config, ticks the agreement box and submits. Submitting passes the selected reason's
 * key to DelAccountManager.apply. Its callback either shows the error message as a toast or
 * replaces the form with a result panel that states the expiry day count. The submit button's
 * selected flag always equals the unchecked state of the agreement box.
 */
package com.teldalio.mitangtv.ui.activity.mine

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.teldalio.common.base.BaseLayoutActivity
import com.teldalio.mitangtv.R
import com.teldalio.mitangtv.data.bo.DelAccountBo
import com.teldalio.mitangtv.data.bo.KeyNameBo
import com.teldalio.mitangtv.data.sp.AppSettingSp
import com.teldalio.mitangtv.databinding.ActivityDelAccountApplyLayoutBinding
import com.teldalio.mitangtv.ui.activity.mine.adapter.ReportTypeAdapter
import unnamed.DelAccountManager
import unnamed.DensityUtils
import unnamed.SpannableTextBuilder
import unnamed.addSpacing
import unnamed.gone
import unnamed.setQuickClickListener
import unnamed.visible

class DelAccountApplyActivity : BaseLayoutActivity() {

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, DelAccountApplyActivity::class.java))
        }
    }

    private val binding by lazy { ActivityDelAccountApplyLayoutBinding.inflate(layoutInflater) }

    /**
     * Created in setupViews. The submit handler reads selectedItem through it, and a null adapter
     * makes the handler return early.
     */
    private var adapter: ReportTypeAdapter? = null

    override fun getPageName(): String = "账号注销"

    override fun createContentView(): View = binding.root

    override fun onCreateContent(savedInstanceState: Bundle?) = Unit

    override fun setupViews() {
        setTitle(R.string.set_del_account)
        binding.agreeCheckBox.setOnCheckedChangeListener { _, _ ->
            binding.submitText.isSelected = !binding.agreeCheckBox.isChecked
        }
        // Applies the same rule once at startup, because the listener fires only on later changes.
        binding.submitText.isSelected = !binding.agreeCheckBox.isChecked
        binding.typeRecyclerView.addSpacing(DensityUtils.dp2px(4), DensityUtils.dp2px(10))
        val appConfBo = AppSettingSp.getAppConf()
        // A missing config or a missing reason list gives an empty list, so the recycler shows
        // nothing and no reason is selected.
        val logoutReasonList = appConfBo?.logoutReasonList ?: ArrayList<KeyNameBo>()
        adapter = ReportTypeAdapter(logoutReasonList)
        binding.typeRecyclerView.adapter = adapter
        // Preselects the first reason only when one exists, so selectPosition(0) never runs on an
        // empty adapter.
        if (DensityUtils.isNotEmpty(logoutReasonList)) {
            adapter?.selectPosition(0)
        }
        binding.submitText.setQuickClickListener {
            // Submitting does nothing while the box is unchecked or while no reason is selected.
            if (!binding.agreeCheckBox.isChecked) {
                return@setQuickClickListener
            }
            val selReport = adapter?.selectedItem ?: return@setQuickClickListener
            val reportTypeId = selReport.key
            DelAccountManager.apply(reportTypeId, object : DelAccountManager.ApplyCallback {
                override fun onError(code: Int, errMsg: String?) {
                    showToast(errMsg)
                }

                override fun onSuccess(data: DelAccountBo) {
                    showApplyResult(data.expireDayNum)
                }
            })
        }
    }

    // 显示申请结果
    private fun showApplyResult(expireDayNum: Int) {
        // Hides the form and shows the result panel, so a second submit cannot be made from this
        // screen.
        binding.applyResultLayout.visible()
        binding.applyDelAccountLayout.gone()
        // expireDayNum fills the pattern's placeholder; for example, 7 gives the success text with
        // 7 in it.
        val fullStr = resources.getString(R.string.del_account_apply_success_pattern, expireDayNum)
        val keyItemBo = SpannableTextBuilder(fullStr)
        binding.hintText.text = keyItemBo.build()
    }
}

/*
 * Screen with one switch that mirrors the recommendation preference held in InstallSp. setupViews
 * loads the stored value into the switch and then writes every later toggle straight back, so the
 * switch and the preference stay in step.
 */
package com.teldalio.mitangtv.ui.activity.mine

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.teldalio.common.base.BaseLayoutActivity
import com.teldalio.mitangtv.R
import com.teldalio.mitangtv.data.sp.InstallSp
import com.teldalio.mitangtv.databinding.ActivityRecommendSettingLayoutBinding
import unnamed.ActivityStyler

class RecommendSettingActivity : BaseLayoutActivity() {
    override fun getPageName() = "\u63a8\u8350\u8bbe\u7f6e"

    private val bindingLazy = lazy {
        ActivityRecommendSettingLayoutBinding.inflate(layoutInflater)
    }
    private val binding: ActivityRecommendSettingLayoutBinding by bindingLazy

    override fun createContentView(): View {
        return binding.root
    }

    override fun onCreateContent(savedInstanceState: Bundle?) {
    }

    override fun setupViews() {
        setTitle(R.string.recommend_setting)
        ActivityStyler.apply(this)
        // The stored value is applied before the listener is attached, so this first assignment
        // does not write back into InstallSp.
        binding.recommendSwitch.isChecked = InstallSp.recommendSetting
        binding.recommendSwitch.setOnCheckedChangeListener { _, isChecked ->
            InstallSp.recommendSetting = isChecked
        }
    }

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, RecommendSettingActivity::class.java))
        }
    }
}

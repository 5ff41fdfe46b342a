/*
 * Blocking screen for when the teen-mode daily time limit is reached. Back is ignored while teen
 * mode is on and TeenModeTimeLimit reports the limit reached, and each resume closes the screen
 * once either condition stops holding. Tapping the title text opens PasswordVerifyActivity, and
 * returning from it passes through onResume, which checks the limit again.
 */
package com.teldalio.mitangtv.ui.teenmode

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import com.teldalio.common.base.BaseLayoutActivity
import com.teldalio.mitangtv.R
import com.teldalio.mitangtv.data.sp.TeenModeSettingSp
import com.teldalio.mitangtv.databinding.ActivityTeenModeDayLimitTimeLayoutBinding
import unnamed.ActivityMarker
import unnamed.TeenModeTimeLimit
import unnamed.setQuickClickListener
import unnamed.ResourceUtils

class TeenModeDayLimitTimeActivity : BaseLayoutActivity(), ActivityMarker {

    private val binding by lazy { ActivityTeenModeDayLimitTimeLayoutBinding.inflate(layoutInflater) }

    override fun createContentView(): View = binding.root

    /**
     * The base toolbar is turned off because setupToolbar3 installs the layout's own transparent
     * toolbar.
     */
    override fun hasToolbar(): Boolean = false

    override fun onCreateContent(savedInstanceState: Bundle?) {

    }

    override fun setupViews() {
        setupToolbar3()
        binding.titleText.setQuickClickListener { PasswordVerifyActivity.start(this, true) }
    }

    override fun onBackPressed() {
        if (!TeenModeSettingSp.isTeenMode || !TeenModeTimeLimit.isLimitReached())
            super.onBackPressed()
    }

    override fun onResume() {
        super.onResume()
        // This is the same condition as in onBackPressed, so back only works in the cases where
        // this check would also close the screen.
        if (!TeenModeSettingSp.isTeenMode || !TeenModeTimeLimit.isLimitReached()) {
            finish()
        }
    }

    private fun setupToolbar3() {
        val toolbar3 = binding.toolbar.toolbar
        setToolbar(toolbar3)
        toolbar3.setBackgroundColor(Color.TRANSPARENT)
        toolbar3.setTitle(ResourceUtils.getString(R.string.teenmode))
    }

    companion object {

        fun start(context: Context) {
            context.startActivity(Intent(context, TeenModeDayLimitTimeActivity::class.java))
        }
    }
}

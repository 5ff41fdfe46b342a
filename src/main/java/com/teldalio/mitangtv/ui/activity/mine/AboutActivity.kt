/*
 * Drives the about screen: it shows the cache size, a version hint and a fixed version label, and
 * lets the user check for an upgrade or clear the cache. Cache work runs in an IO coroutine in
 * lifecycleScope, and each result is passed to a new Main coroutine before any view is touched.
 * The version hint is set from the stored AppUpgradeSp data at creation. It is set again, through
 * setCacheSizeText, whenever a String arrives on the app_version_data_change_key channel.
 */
package com.teldalio.mitangtv.ui.activity.mine

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.teldalio.common.base.BaseLayoutActivity
import com.teldalio.mitangtv.R
import com.teldalio.mitangtv.data.sp.AppUpgradeSp
import com.teldalio.mitangtv.databinding.ActivityAboutLayoutBinding
import com.teldalio.mitangtv.utils.media3.CacheController
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import unnamed.AppUpgradeHelper
import unnamed.EventBus
import unnamed.FileSizeUtils
import unnamed.LoadingDialog
import unnamed.setQuickClickListener
import unnamed.ResourceUtils

@SuppressLint("UnsafeOptInUsageError")
class AboutActivity : BaseLayoutActivity() {

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, AboutActivity::class.java))
        }
    }

    /**
     * Inflated on first access. createContentView returns its root, so this one binding backs
     * every view used below.
     */
    private val binding by lazy { ActivityAboutLayoutBinding.inflate(layoutInflater) }

    override fun getPageName(): String = "关于我们"

    override fun createContentView(): View = binding.root

    override fun onCreateContent(savedInstanceState: Bundle?) {
        showCacheSize()
        val appUpgradeData = AppUpgradeSp.appVersionData
        // A null upgrade record or an empty versionStr shows the up-to-date text.
        setCacheSizeText(appUpgradeData?.versionStr)
    }

    override fun setupViews() {
        setTitle(R.string.setting_about)
        binding.copyrightText.text = "1.2.0.0"
        binding.firstRowLayout.setQuickClickListener {
            AppUpgradeHelper.checkVersion(this)
        }
        binding.secondRowLayout.setQuickClickListener {
            LoadingDialog.show()
            // The dialog shown above is dismissed only in the nested Main coroutine, after
            // clearCache returns, so it stays visible for the whole clear.
            lifecycleScope.launch(Dispatchers.IO) {
                CacheController.clearCache()
                lifecycleScope.launch(Dispatchers.Main) {
                    LoadingDialog.dismiss()
                    showToast(R.string.cache_cleared)
                    // Reads the size again so the label shows the cache after clearing.
                    showCacheSize()
                }
            }
        }
        // 版本升级
        AppUpgradeHelper.requestVersionSilently(this)
        EventBus.get<String>("app_version_data_change_key").observe(this) {
            setCacheSizeText(it)
        }
    }

    /**
     * Writes the version hint into footerText. Null or empty gives app_version_latest; otherwise
     * app_version_new is formatted with the name, so "1.3.0" fills that string's placeholder.
     */
    private fun setCacheSizeText(versionName: String?) {
        if (versionName.isNullOrEmpty()) {
            binding.footerText.setText(R.string.app_version_latest)
        } else {
            binding.footerText.text = ResourceUtils.getString(R.string.app_version_new, versionName)
        }
    }

    private fun showCacheSize() {
        lifecycleScope.launch(Dispatchers.IO) {
            val cacheSize = FileSizeUtils.formatSize(CacheController.getCacheSpace())
            // Views may only change on the main thread, so the formatted size is handed to a Main
            // coroutine. versionText holds the cache size.
            lifecycleScope.launch(Dispatchers.Main) {
                binding.versionText.text = cacheSize
            }
        }
    }
}

/*
 * Switches the window's system bars and the main screen's tab layout between two color schemes
 * each time the ViewPager2 settles on a page. Position 0 gets light status-bar icons and the
 * window_background_compat colors, and every other position gets dark icons on a white background.
 * The activity's resources and window are read once at construction and reused on every page
 * change.
 */
package com.teldalio.mitangtv.widget.home

import android.view.View
import androidx.core.view.WindowCompat
import androidx.viewpager2.widget.ViewPager2
import com.qq.e.union.tools.R
import com.teldalio.mitangtv.MainActivity
import com.teldalio.mitangtv.databinding.ActivityMainBinding

class HomeNavPageChangeCallback(private val activity: MainActivity,
                                private val binding: ActivityMainBinding): ViewPager2.OnPageChangeCallback() {

    private val resources = activity.resources

    private val window = activity.window

    override fun onPageSelected(position: Int) {
        val insetsController = WindowCompat.getInsetsController(window, window.decorView)

        if (position == 0) {
            // 首页页面设置为非明亮状态栏
            insetsController.isAppearanceLightStatusBars = false

            // 布局延伸到状态栏下方
            activity.window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN

            activity.window.navigationBarColor = resources.getColor(R.color.window_background_compat)

            // 设置主窗口 tab layout
            binding.tabLayout.setBackgroundColor(resources.getColor(R.color.window_background_compat))
            // The first argument is the unselected text color and the second is the selected one,
            // so on page 0 the active tab is white and the other tabs use color_primary.
            binding.tabLayout.setTabTextColors(
                resources.getColor(R.color.color_primary),
                resources.getColor(R.color.white)
            )
            binding.tabLayout.tabRippleColor = resources.getColorStateList(R.color.primary_4A)
        } else {
            // 首页以外的页面颜色全是浅色
            insetsController.isAppearanceLightStatusBars = true

            // This replaces the flags the same way as the first branch, and adds the
            // light-status-bar flag so it agrees with the insets controller setting above.
            activity.window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR

            window.navigationBarColor = resources.getColor(R.color.white)

            binding.tabLayout.setBackgroundColor(resources.getColor(R.color.white))
            binding.tabLayout.setTabTextColors(
                resources.getColor(R.color.light_steel_blue),
                resources.getColor(R.color.window_background_compat)
            )

            binding.tabLayout.tabRippleColor = resources.getColorStateList(R.color.primary_14)
        }
    }

}

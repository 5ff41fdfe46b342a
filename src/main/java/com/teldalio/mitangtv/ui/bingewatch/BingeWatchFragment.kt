/*
 * Hosts MyBingeWatchFragment and VideosPlaybackRecordFragment as two pages of a ViewPager2 tied to
 * a TabLayout, and drives one edit mode across them. initView reuses restored page fragments or
 * creates new ones. It then builds custom tab views whose size and colour follow selection and
 * swipe offset, and hooks up the edit and cancel buttons. Entering or leaving edit mode swaps
 * those buttons, passes the flag to a page's applyEditMode, and locks or unlocks tab clicks and
 * swiping. On resume it sets the page name and may jump to a tab index taken from IntSlotHolder.
 */
package com.teldalio.mitangtv.ui.bingewatch

import android.graphics.Typeface
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.teldalio.common.base.BaseLayoutFragment
import com.teldalio.mitangtv.R
import com.teldalio.mitangtv.databinding.FragmentBingeWatchBinding
import unnamed.IntSlotHolder
import unnamed.Logger
import unnamed.AnalyticsManager as PageNameProvider
import unnamed.ResourceUtils
import unnamed.TheaterBrowseTasksHelper
import unnamed.ViewPagerHelper
import unnamed.gone
import unnamed.setQuickClickListener
import unnamed.visible

class BingeWatchFragment : BaseLayoutFragment() {

    private val binding by lazy { FragmentBingeWatchBinding.inflate(layoutInflater) }

    private val tabTitleResIds = arrayOf(R.string.my_follow, R.string.play_history)

    private val fragments = mutableListOf<BaseLayoutFragment>()

    private var editing = false

    override fun createExtraView() = binding.root

    override fun initData() {

    }

    override fun initView() {
        // FragmentStateAdapter tags its fragments "f" plus the item id, which defaults to the
        // position. Looking those tags up after recreation reuses the restored instances instead
        // of adding duplicates.
        fragments.add(childFragmentManager.findFragmentByTag("f0") as? BaseLayoutFragment ?: MyBingeWatchFragment())
        fragments.add(childFragmentManager.findFragmentByTag("f1") as? BaseLayoutFragment ?: VideosPlaybackRecordFragment())

        ViewPagerHelper.setup(binding.viewPager, R.id.viewPagerTag)

        binding.viewPager.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                if (editing) {
                    // This closes edit mode on the page being left: selecting 1 exits page 0, and
                    // selecting 0 exits page 1, which assumes exactly two pages.
                    exitEditMode(if (position == 1) 0 else 1)
                }
            }
        })


        binding.viewPager.adapter = object : FragmentStateAdapter(this) {
            override fun createFragment(position: Int) = fragments[position]

            override fun getItemCount() = fragments.size
        }

        // Keeps both pages alive, so edit state and list content survive switching tabs.
        binding.viewPager.offscreenPageLimit = 2
        // The mediator creates the tabs from the adapter, so the adapter must be set first and the
        // custom views can only be added after this.
        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
            tab.setText(tabTitleResIds[position])
        }.apply { if (!isAttached) attach() }


        // 给每个 Tab 设置自定义视图，以便修改字体大小
        for (i in 0 until binding.tabLayout.tabCount) {
            val tab = binding.tabLayout.getTabAt(i)
            tab?.customView = createTabView(i)
        }

        // 监听 Tab 选中状态变化，动态调整字体大小
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // 选中状态：字体变大
                applyTabStyle(tab, 24f, Typeface.DEFAULT_BOLD, R.color.orange_ff6428)
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                // 未选中状态：恢复默认字体大小
                applyTabStyle(tab, 20f, Typeface.DEFAULT, R.color.gray_999999)
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {}
        })

        // 初始化时设置默认选中的 Tab
        applyTabStyle(binding.tabLayout.getTabAt(0), 24f, Typeface.DEFAULT_BOLD, R.color.orange_ff6428)


        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
                Logger.log("position = $position, positionOffset = $positionOffset")
                // The current tab shrinks and the next one grows as the swipe goes on; at position
                // 0 with offset 0.5, both tabs are 22sp.
                updateTabTextSizes(position, positionOffset)
            }
        })

        binding.editBtnTv.setQuickClickListener {
            enterEditMode()
        }
        binding.cancelBtnTv.setQuickClickListener {
            exitEditMode()
        }

    }

    private fun createTabView(i: Int): View {
        return LayoutInflater.from(context).inflate(R.layout.tab_layout_item, null).apply {
            findViewById<TextView>(R.id.tabTextView).setText(tabTitleResIds[i])
        }
    }

    /**
     * The default target is the visible page; editing is cleared first so applyEditMode receives
     * false.
     */
    private fun exitEditMode(position: Int = binding.viewPager.currentItem) {
        editing = false
        binding.editBtnTv.visible()
        binding.cancelBtnTv.gone()
        fragments[position].also {
            if (it is BaseTabBingeFragment<*>) {
                it.applyEditMode(editing)
            }
        }
        refreshTabClickable()
    }

    /**
     * Mirrors exitEditMode: editing is set before the page is told, and the tab lock follows.
     */
    private fun enterEditMode(position: Int = binding.viewPager.currentItem) {
        editing = true
        binding.editBtnTv.gone()
        binding.cancelBtnTv.visible()
        fragments[position].also {
            if (it is BaseTabBingeFragment<*>) {
                it.applyEditMode(editing)
            }
        }
        refreshTabClickable()
    }

    private fun updateTabTextSizes(position: Int, positionOffset: Float) {
        // 当前页
        binding.tabLayout.getTabAt(position)?.customView?.let { view ->
            if (view is TextView) {
                // Offset 0 gives 24sp, offset 0.25 gives 23sp, and offset 1 gives 20sp.
                val startSize = 20f + (4 * (1 - positionOffset))  // 24f -> 20f
                view.setTextSize(TypedValue.COMPLEX_UNIT_SP, startSize)
            }
        }

        // 下一页
        binding.tabLayout.getTabAt(position + 1)?.customView?.let { view ->
            if (view is TextView) {
                // Offset 0.25 gives 21sp, and offset 1 gives 24sp, so the two tab sizes always sum
                // to 44sp.
                val endSize = 24f - (4 * (1 - positionOffset)) // 20f -> 24f
                view.setTextSize(TypedValue.COMPLEX_UNIT_SP, endSize)
            }
        }
    }

    fun exitEditModeFromParent() {
        exitEditMode()
    }

    private fun restoreSelectedTab() {
        // -1 leaves the current tab alone, and an index equal to the current item is skipped to
        // avoid a redundant page change.
        val targetIndex = IntSlotHolder.takeSlot()
        if (targetIndex != -1 && targetIndex != binding.viewPager.currentItem) {
            binding.viewPager.currentItem = targetIndex
        }
    }

    // 设置 Tab 字体样式
    private fun applyTabStyle(
        tab: TabLayout.Tab?,
        textSize: Float,
        typeface: Typeface?,
        colorRes: Int
    ) {
        tab?.customView?.let { view ->
            if (view is TextView) {
                view.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize)
                view.typeface = typeface
                view.setTextColor(ResourceUtils.getColor(colorRes))
            }
        }
    }

    /**
     * While editing, the tabs neither respond to clicks nor take focus, and the pager ignores
     * swipes, so the user cannot change page under an open overlay.
     */
    private fun refreshTabClickable() {
        for (i in 0 until binding.tabLayout.tabCount) {
            val tab = binding.tabLayout.getTabAt(i)
            tab?.view?.apply {
                this.isClickable = !editing
                this.isFocusable = !editing
            }
        }
        binding.viewPager.isUserInputEnabled = !editing
    }

    override fun onPause() {
        super.onPause()
        PageNameProvider.clearPageName()
    }

    override fun onResume() {
        super.onResume()
        // The page name is set on every resume and cleared in onPause, so it applies only while
        // this screen is in the foreground.
        PageNameProvider.setPageName("追剧")
        TheaterBrowseTasksHelper.onTabPageEntered(this)
        restoreSelectedTab()
    }

}

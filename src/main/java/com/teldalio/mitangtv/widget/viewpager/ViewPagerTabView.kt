/*
 * Provides a horizontal tab strip that follows a ViewPager or ViewPager2. buildTabs fills an inner
 * LinearLayout with ViewPagerTabItemView children, and page callbacks keep the selected label and
 * an underline in step with the pager. onPageScrolled stores the page and the scroll fraction,
 * then invalidates, and dispatchDraw draws the underline over the children, interpolating toward
 * the next tab. tabColors must be set before buildTabs, and the text sizes and indicatorVisible
 * reach the items only when they are built.
 */
package com.teldalio.mitangtv.widget.viewpager

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.util.Log
import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.viewpager.widget.ViewPager
import androidx.viewpager2.widget.ViewPager2

class ViewPagerTabView @JvmOverloads constructor(
    context: Context? = null,
    attributionSet: AttributeSet? = null
) : FrameLayout(context, attributionSet) {
    /** 选中状态字体大小 */
    var selectedTextSize = 24f
    /** 未选中状态字体大小 */
    var normalTextSize = 20f
    var indicatorVisible = false
    /** 选中及未选中状态 */
    lateinit var tabColors: ColorStateList

    private lateinit var tabContainer: LinearLayout

    init {
        tabContainer = LinearLayout(context)
        addView(tabContainer)
    }

    private var tabItems: MutableList<ViewPagerTabItemView> = mutableListOf()

    /**
     * This is the left-hand tab of the underline, updated only by scroll events; selectTab does
     * not change it.
     */
    private var selectedIndex = 0

    /**
     * This is the fraction, from 0 up to 1, of the way from the selectedIndex page toward the next
     * page.
     */
    private var positionOffset = 0f

    /** 底部指示器所产生的线宽占TAB宽比例 */
    private var indicatorRatio = 0f

    private var indicatorPaint: Paint? = Paint()

    /**
     * Forwards ViewPager2 events to the same handlers that the ViewPager listener below uses.
     */
    private val mPageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            this@ViewPagerTabView.onPageScrolled(position, positionOffset, positionOffsetPixels)
        }

        override fun onPageSelected(position: Int) {
            this@ViewPagerTabView.onPageSelected(position)
        }
    }

    /**
     * Kept as a single instance so setupViewPager can remove it before adding it, which stops it
     * being registered twice.
     */
    private val onPagerChangeListener = object : ViewPager.OnPageChangeListener {
        override fun onPageScrollStateChanged(state: Int) {
        }

        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            this@ViewPagerTabView.onPageScrolled(position, positionOffset, positionOffsetPixels)
        }

        override fun onPageSelected(position: Int) {
            this@ViewPagerTabView.onPageSelected(position)
        }
    }

    private fun log(s: String) {
        Log.d("ViewPagerTabView", s)
    }



    override fun dispatchDraw(canvas: Canvas?) {
        super.dispatchDraw(canvas)
        // Nothing is drawn until buildTabs has created items.
        if (tabItems.size > 0) {
            val startView = tabItems[selectedIndex]
            var indicateLeft: Float
            var indicatorRight: Float
            indicateLeft = startView.left.toFloat()
            indicatorRight = startView.right.toFloat()
            if (positionOffset > 0 && selectedIndex < tabItems.size - 1) {
                val targetView = tabItems[selectedIndex + 1]
                val nextLeft = targetView.left
                val nextRight = targetView.right
                // This blends linearly toward the next tab. For example, current tab 0–100, next
                // tab 100–220 and offset 0.25 give 25–130.
                indicateLeft = positionOffset * nextLeft + (1 - positionOffset) * indicateLeft
                indicatorRight = positionOffset * nextRight + (1 - positionOffset) * indicatorRight
            }
            // The line sits two stroke widths above the bottom edge.
            val indicatorY = (height - indicatorPaint!!.strokeWidth * 2)
            val indicatorLength = indicatorRight - indicateLeft
            val indicatorActualLength = indicatorRatio * indicatorLength
            // The span is shrunk to indicatorRatio of its length and centered. For example, span
            // 105 and ratio 0.4 give length 42, with the left edge moved right by 31.5.
            indicateLeft += (indicatorLength - indicatorActualLength) / 2
            indicatorRight = indicateLeft + indicatorActualLength
            canvas?.drawLine(indicateLeft, indicatorY, indicatorRight, indicatorY, indicatorPaint!!)
        }
    }

    internal fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        log("onPageScrolled: $position -> $positionOffset -> $positionOffsetPixels")
        // ViewPager reports the left page while swiping in either direction, so the underline
        // always runs from position toward position + 1.
        selectedIndex = position
        this.positionOffset = positionOffset
        invalidate()
    }

    internal fun onPageSelected(position: Int) {
        selectTab(position)
    }

    /**
     * Clearing every item first leaves exactly one label selected. The position must be within
     * tabItems, or the call throws.
     */
    fun selectTab(position: Int) {
        clearSelection()
        tabItems[position].setTabSelected(true)
    }



    /**
     * 创建导航栏项目
     */
    fun buildTabs(
        tabCount: Int,
        initSelectedTabIndex: Int,
        tabText: (index: Int) -> String,
        onTabClick: (index: Int) -> Unit
    ) {
        // Old items are discarded, so calling this again replaces the whole strip.
        tabContainer.removeAllViews()
        tabItems.clear()
        for (index in 0 until tabCount) {
            val item = ViewPagerTabItemView(context)
            item.selectedTextSize = selectedTextSize
            item.normalTextSize = normalTextSize
            item.setTabTextColor(tabColors)
            item.setTabText(tabText(index))
            item.setTabSelected(false)
            item.indicatorVisible = indicatorVisible
            val param = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            param.gravity = Gravity.BOTTOM
            item.setOnClickListener { view ->
                val position = tabItems.indexOf(view)
                selectTab(position)
                onTabClick(position)
            }
            tabContainer.addView(item, param)
            tabItems.add(item)
        }
        // initSelectedTabIndex must be below tabCount. With zero tabs this throws.
        tabItems[initSelectedTabIndex].setTabSelected(true)
    }

    /**
     * 清除所有child选中状态
     */
    fun clearSelection() {
        for (tabItem in tabItems) {
            tabItem.setTabSelected(false)
        }
    }



    /**
     * 项目之间的分割线
     */
    fun setTabItemDivider(divider: Drawable?) {
        tabContainer.dividerDrawable = divider
    }

    fun setupViewPager(viewPager: ViewPager) {
        // The tab count and titles both come from the adapter, so it must be set before this call.
        val adapter = viewPager.adapter ?: throw IllegalArgumentException("adapter is empty")
        val onTabClick: (index: Int) -> Unit = { viewPager.setCurrentItem(it, true) }
        // The title goes through a string template, so a null page title becomes the text "null".
        buildTabs(adapter.count, viewPager.currentItem, {"${adapter.getPageTitle(it)}"}, onTabClick)
        // Removing before adding makes repeated setupViewPager calls leave one listener.
        viewPager.removeOnPageChangeListener(onPagerChangeListener)
        viewPager.addOnPageChangeListener(onPagerChangeListener)
    }
}

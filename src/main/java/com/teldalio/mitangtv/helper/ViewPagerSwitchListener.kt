/*
 * Page-change listener that reports each selected page position to analytics along with eventKey
 * and pageTitles; scroll callbacks do nothing.
 */
package com.teldalio.mitangtv.helper

import androidx.viewpager.widget.ViewPager
import unnamed.AnalyticsManager as AnalyticsTracker

/**
 * 页面切换监听
 */
class ViewPagerSwitchListener : ViewPager.OnPageChangeListener {

    /**
     * Passed unchanged with every page switch event.
     */
    var eventKey: String? = null
    var pageTitles: ArrayList<String>? = null

    override fun onPageScrollStateChanged(state: Int) = Unit

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) = Unit

    override fun onPageSelected(position: Int) {
        // Both fields must be set before a page is selected.
        AnalyticsTracker.postPagerSwitchEvent(position, eventKey!!, pageTitles!!)
    }
}

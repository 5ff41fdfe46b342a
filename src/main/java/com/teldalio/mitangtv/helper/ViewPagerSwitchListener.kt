package com.teldalio.mitangtv.helper

import androidx.viewpager.widget.ViewPager
import unnamed.AnalyticsTracker

/**
 * 页面切换监听
 */
class ViewPagerSwitchListener : ViewPager.OnPageChangeListener {

    var eventKey: String? = null
    var pageTitles: ArrayList<String>? = null

    override fun onPageScrollStateChanged(state: Int) = Unit

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) = Unit

    override fun onPageSelected(position: Int) {
        // Either field may still be null here. Both are passed on as they are, together with the
        // selected index.
        AnalyticsTracker.pagerSwitchEvent(position, eventKey, pageTitles)
    }
}

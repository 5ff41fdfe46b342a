/*
 * Serves a fixed list of prebuilt views as pager pages. instantiateItem adds the view to the
 * container and returns the view itself as the page key, destroyItem removes it again, and
 * isViewFromObject matches a view to its key.
 */
package com.teldalio.mitangtv.widget.viewpager

import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter

class ViewsPagerAdapter : PagerAdapter() {
    var titles:Array<String>? = null
    /**
     * This must be assigned before the pager calls getCount.
     */
    lateinit var views:List<View>
    override fun destroyItem(container: ViewGroup, position: Int, item: Any) {
        container.removeView(item as View)
    }

    override fun getCount(): Int {
        return views.size
    }

    override fun getPageTitle(position: Int): CharSequence? {
        // A null titles array yields null titles, and an array shorter than views throws on the
        // missing positions.
        return titles?.get(position)
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val view = views[position]
        container.addView(view)
        return view
    }

    override fun isViewFromObject(view: View, item: Any): Boolean = view==item
}

package unnamed

import androidx.viewpager2.widget.ViewPager2

/**
 * Gives the pager's inner RecyclerView the fixed id passed in, so nested pagers keep their saved
 * state apart.
 */
object ViewPagerHelper {

    fun setup(viewPager: ViewPager2, id: Int) {
        viewPager.getChildAt(0).id = id
    }
}

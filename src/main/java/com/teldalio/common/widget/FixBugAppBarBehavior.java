/*
 * Stops an AppBarLayout in a CoordinatorLayout from collapsing further than it needs to for the
 * current ViewPager page's content and an optional pinned view to fit. On each layout pass,
 * onLayoutChild first calls updateScrollOffset, which works out scrollOffset from measured
 * heights. setTopAndBottomOffset then clamps each offset request against that value. pager must be
 * set before the first layout, and its adapter must be a FragmentPagerAdapter whose items are
 * BaseFragment; the measure, nested-scroll and touch overrides only delegate.
 */
package com.teldalio.common.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.teldalio.common.base.BaseFragment;

public class FixBugAppBarBehavior extends AppBarLayout.Behavior {

    /**
     * Optional view whose measured height and top margin are added to the content that must stay
     * reachable; null adds zero.
     */
    public View pinnedView;
    public int scrollOffset = 0;

    public ViewPager pager;

    public FixBugAppBarBehavior() {

    }

    public FixBugAppBarBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onLayoutChild(CoordinatorLayout parent, AppBarLayout abl, int layoutDirection) {
        updateScrollOffset(parent, abl);
        return super.onLayoutChild(parent, abl, layoutDirection);
    }

    @Override
    public boolean onMeasureChild(CoordinatorLayout parent, AppBarLayout child, int parentWidthMeasureSpec, int widthUsed, int parentHeightMeasureSpec, int heightUsed) {
        return super.onMeasureChild(parent, child, parentWidthMeasureSpec, widthUsed, parentHeightMeasureSpec, heightUsed);
    }

    @Override
    public boolean onStartNestedScroll(CoordinatorLayout parent, AppBarLayout child, View directTargetChild, View target, int nestedScrollAxes, int type) {
        return super.onStartNestedScroll(parent, child, directTargetChild, target, nestedScrollAxes, type);
    }

    /**
     * Keeps its previous value when the adapter is null or the current page has no content view
     * yet.
     */
    public int fragmentHeight = 0;

    public final void updateScrollOffset(CoordinatorLayout parent, AppBarLayout abl) {
        int scrollRange = abl.getTotalScrollRange();
        int parentHeight = parent.getMeasuredHeight();

        FragmentPagerAdapter adapter = (FragmentPagerAdapter) pager.getAdapter();
        if (adapter != null) {
            BaseFragment fragment = (BaseFragment) adapter.getItem(pager.getCurrentItem());
            if (fragment.getContentView() != null) {
                fragmentHeight = fragment.getContentView().getMeasuredHeight();
            }
        }

        int pinnedHeight = 0;
        int pinnedMarginTop = 0;
        if (pinnedView != null) {
            ViewGroup.LayoutParams layoutParams = pinnedView.getLayoutParams();
            if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
                pinnedMarginTop = ((ViewGroup.MarginLayoutParams) layoutParams).topMargin;
            }
            pinnedHeight = pinnedView.getMeasuredHeight();
        }

        // Example: scroll range 500, parent 1800, page 1600, pinned 100 and margin 20 give 420;
        // with a page of 1000 the sum is -180, which is clamped to 0.
        scrollOffset = scrollRange - parentHeight + fragmentHeight + pinnedHeight + pinnedMarginTop;
        if (scrollOffset < 0) scrollOffset = 0;
    }

    @Override
    public boolean onTouchEvent(CoordinatorLayout parent, AppBarLayout child, MotionEvent ev) {
        return super.onTouchEvent(parent, child, ev);
    }

    // Caps the offset at scrollOffset once the requested move reaches it
    @Override
    public boolean setTopAndBottomOffset(int dy) {
        // Math.abs drops the sign, so with scrollOffset 300 a request of -450 or 450 becomes -300,
        // while -100 passes through unchanged.
        if (scrollOffset <= Math.abs(dy)) {
            dy = -scrollOffset;
        }
        return super.setTopAndBottomOffset(dy);
    }

}

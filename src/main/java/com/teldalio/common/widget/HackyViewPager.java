/*
 * ViewPager that can limit paging to one swipe direction and that swallows exceptions from its
 * touch handling, printing them and reporting the event as unhandled. Both onInterceptTouchEvent
 * and onTouchEvent call isSwipeAllowed first. It remembers the ACTION_DOWN x position in downX and
 * compares each later ACTION_MOVE against it.
 */
package com.teldalio.common.widget;

import android.content.Context;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

public class HackyViewPager extends ViewPager {

    public float downX;

    public enum SwipeDirection {
        all, left, right, none;
    }

    /**
     * Starts as null, which matches neither all, none, left nor right, so every event is allowed
     * until a direction is set.
     */
    public SwipeDirection swipeDirection;

    public HackyViewPager(Context context) {
        super(context);
    }

    public final boolean isSwipeAllowed(MotionEvent event) {
        if (swipeDirection == SwipeDirection.all) return true;

        if (swipeDirection == SwipeDirection.none)//disable any swipe
            return false;

        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            downX = event.getX();
            return true;
        }

        // right rejects moves where the finger is now right of downX (delta above 0), and left
        // rejects moves to the left; a delta of exactly 0 is allowed. Other actions, such as
        // ACTION_UP, fall through as allowed.
        if (event.getAction() == MotionEvent.ACTION_MOVE) {
            try {
                float delta = event.getX() - downX;
                if (delta > 0 && swipeDirection == SwipeDirection.right)
                    return false;
                if (delta < 0 && swipeDirection == SwipeDirection.left)
                    return false;
            } catch (Exception e) {
                e.printStackTrace();
            }
            return true;
        }

        return true;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        try {
            return super.dispatchTouchEvent(ev);
        } catch (Exception ex) {
            ex.printStackTrace();
            return false;
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        try {
            if (isSwipeAllowed(ev))
                return super.onInterceptTouchEvent(ev);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        try {
            if (isSwipeAllowed(ev))
                return super.onTouchEvent(ev);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return false;
    }

    /**
     * 设置允许滑动的方向
     *
     * @param swipeDirection
     */
    public void setAllowedSwipeDirection(SwipeDirection swipeDirection) {
        this.swipeDirection = swipeDirection;
    }
}

package com.zalvoza.bbappyjjc.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

/**
 * The short-video player's pager: one episode per page, paged by swiping up and down. The pages
 * are laid out by ViewPager side by side and drawn one above the other; touches are turned a
 * quarter so that a vertical swipe reaches ViewPager as a horizontal one.
 */
public class VerticalViewPager extends ViewPager {
    private boolean needShowAd;

    public VerticalViewPager(Context context) {
        this(context, null);
    }

    public VerticalViewPager(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // The true argument draws the pages in reverse order.
        setPageTransformer(true, new VerticalPageTransformer());
    }

    /**
     * This changes the event itself, and applying it twice gives back the original coordinates. It
     * scales y to the width, so in a 1080×1920 view (0, 480) becomes (270, 0).
     */
    private MotionEvent swapXY(MotionEvent ev) {
        float width = getWidth();
        float height = getHeight();
        ev.setLocation((ev.getY() / height) * width, (ev.getX() / width) * height);
        return ev;
    }

    /** While an ad page counts down, the pager holds still: swipes do not page on. */
    public void setNeedShowAd(boolean needShowAd) {
        this.needShowAd = needShowAd;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (needShowAd) {
            // The pager intercepts nothing and consumes nothing, so the ad page's children get
            // every touch.
            return false;
        }
        boolean intercepted = super.onInterceptTouchEvent(swapXY(ev));
        // The event goes on to the children with its own coordinates.
        swapXY(ev);
        return intercepted;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (needShowAd) {
            return false;
        }
        // The swapped event is consumed by the pager here, so it is not swapped back.
        return super.onTouchEvent(swapXY(ev));
    }

    private static final class VerticalPageTransformer implements PageTransformer {
        @Override
        public void transformPage(View page, float position) {
            // Undoes the horizontal slide and moves the page by its position in heights instead.
            page.setTranslationX(page.getWidth() * -position);
            // Position -1, the page before, sits one height above, and +1 sits one height below.
            page.setTranslationY(page.getHeight() * position);
        }
    }
}

package com.zalvoza.bbappyjjc.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A list inside a ViewPager2 page: while the finger moves along the list's own direction and the
 * list can still scroll that way, the pager is kept from taking the gesture.
 */
public class RecyclerViewAtViewPager2 extends RecyclerView {
    private float startX;
    private float startY;

    public RecyclerViewAtViewPager2(Context context) {
        this(context, null);
    }

    public RecyclerViewAtViewPager2(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            startX = ev.getX();
            startY = ev.getY();
            // On touch down the list claims the gesture until the first move shows its direction.
            getParent().requestDisallowInterceptTouchEvent(true);
        } else if (ev.getAction() == MotionEvent.ACTION_MOVE) {
            float dx = ev.getX() - startX;
            float dy = ev.getY() - startY;
            // A finger moving left (dx < 0) scrolls toward the end, direction 1. The list keeps
            // the gesture only when the move runs mainly along its axis and it can still scroll
            // that way.
            boolean mine = getLayoutManager() != null && getLayoutManager().canScrollHorizontally()
                    ? Math.abs(dx) > Math.abs(dy) && canScrollHorizontally(dx < 0 ? 1 : -1)
                    : Math.abs(dy) > Math.abs(dx) && canScrollVertically(dy < 0 ? 1 : -1);
            // Once this is false, the pager may intercept the rest of the gesture.
            getParent().requestDisallowInterceptTouchEvent(mine);
        }
        return super.dispatchTouchEvent(ev);
    }
}

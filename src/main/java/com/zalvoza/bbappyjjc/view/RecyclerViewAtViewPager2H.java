package com.zalvoza.bbappyjjc.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

/**
 * The horizontal list of tabs above a list inside a ViewPager2 page; it keeps the gesture the same
 * way as RecyclerViewAtViewPager2, along its own direction.
 */
public class RecyclerViewAtViewPager2H extends RecyclerViewAtViewPager2 {

    public RecyclerViewAtViewPager2H(Context context) {
        this(context, null);
    }

    /**
     * This adds nothing of its own. RecyclerViewAtViewPager2 reads the direction from whichever
     * layout manager is set.
     */
    public RecyclerViewAtViewPager2H(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }
}

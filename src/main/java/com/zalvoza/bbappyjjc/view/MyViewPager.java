package com.zalvoza.bbappyjjc.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

/**
 * The pager of a tab host (home, categories, collections): one page per tab of its TabLayout.
 */
public class MyViewPager extends ViewPager {

    public MyViewPager(Context context) {
        super(context);
    }

    /**
     * This constructor is needed for inflation from layouts. The class adds no behaviour to
     * ViewPager.
     */
    public MyViewPager(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }
}

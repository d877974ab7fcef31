/*
 * Keeps playback in the VIP pager in step with swiping. The helper is paused while a drag or
 * settle is under way and resumed when scrolling stops, and each selected page starts playing its
 * episode. The scrolledLeft flag, set during scrolling, tells the helper which way the user moved.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.drama;

import androidx.viewpager.widget.ViewPager;

import com.zalvoza.bbappyjjc.activity.video.LocalVipShortVideoActivity;
import com.zalvoza.bbappyjjc.databinding.ActivityViewPager2Binding;

public final class VipPageChangeListener extends ViewPager.SimpleOnPageChangeListener {
    public boolean scrolledLeft;
    public final LocalVipShortVideoActivity activity;
    
    public VipPageChangeListener(LocalVipShortVideoActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void onPageScrollStateChanged(int state) {
        super.onPageScrollStateChanged(state);
        if (state == ViewPager.SCROLL_STATE_IDLE) {
            activity.mViewBinding.viewPager2.getCurrentItem();
            activity.helper.resume(scrolledLeft);
        } else {
            activity.mViewBinding.viewPager2.getCurrentItem();
            activity.helper.pause(scrolledLeft);
        }
    }
    
    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        super.onPageScrolled(position, positionOffset, positionOffsetPixels);
        if (position == activity.mViewBinding.viewPager2.getCurrentItem()) {
        } else {
            // A position below the current item means the page to the left is showing. For
            // example, position 2 with current item 3 sets scrolledLeft to true; equal positions
            // keep the last value.
            scrolledLeft = position < activity.mViewBinding.viewPager2.getCurrentItem();
        }
    }
    
    @Override
    public void onPageSelected(int position) {
        super.onPageSelected(position);
        activity.playEpisode(position);
    }
}

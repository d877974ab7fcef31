/*
 * Highlights the tab label that matches the selected story page. Page 0 emphasises tvHistory and
 * page 1 emphasises tvCollect, and each time the other label is set back to the night text colour
 * with a regular typeface. Scroll progress and scroll state are ignored, so the labels change only
 * once a page is selected.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.callback;

import android.graphics.Typeface;

import androidx.viewpager.widget.ViewPager;

import com.zalvoza.bbappyjjc.R;
import com.zalvoza.bbappyjjc.activity.HomeStoryActivity;
import com.zalvoza.bbappyjjc.databinding.ActivityStoryCollectBinding;

public final class StoryPageListener implements ViewPager.OnPageChangeListener {
    public final HomeStoryActivity activity;

    public StoryPageListener(HomeStoryActivity homeStoryActivity) {
        this.activity = homeStoryActivity;
    }

    @Override // androidx.viewpager.widget.ViewPager.OnPageChangeListener
    public final void onPageScrollStateChanged(int i) {
    }

    @Override // androidx.viewpager.widget.ViewPager.OnPageChangeListener
    public final void onPageScrolled(int i, float f, int i2) {
    }

    @Override // androidx.viewpager.widget.ViewPager.OnPageChangeListener
    public final void onPageSelected(int i) {
        HomeStoryActivity homeStoryActivity = this.activity;
        // Both labels are set on each selection, so exactly one is bold in the important colour,
        // whichever page was shown before.
        if (i == 0) {
            ActivityStoryCollectBinding bindingOfStory3 = homeStoryActivity.mViewBinding;
            bindingOfStory3.tvHistory.setTextColor(homeStoryActivity.getColor(R.color.main_important_color));
            homeStoryActivity.mViewBinding.tvHistory.setTypeface(Typeface.DEFAULT_BOLD);
            ActivityStoryCollectBinding bindingOfStory5 = homeStoryActivity.mViewBinding;
            bindingOfStory5.tvCollect.setTextColor(homeStoryActivity.getColor(R.color.main_text_color_night));
            homeStoryActivity.mViewBinding.tvCollect.setTypeface(Typeface.DEFAULT);
            return;
        }
        // Any index other than 0 or 1 leaves both labels as they were.
        if (i == 1) {
            ActivityStoryCollectBinding bindingOfStory7 = homeStoryActivity.mViewBinding;
            bindingOfStory7.tvHistory.setTextColor(homeStoryActivity.getColor(R.color.main_text_color_night));
            homeStoryActivity.mViewBinding.tvHistory.setTypeface(Typeface.DEFAULT);
            ActivityStoryCollectBinding bindingOfStory9 = homeStoryActivity.mViewBinding;
            bindingOfStory9.tvCollect.setTextColor(homeStoryActivity.getColor(R.color.main_important_color));
            homeStoryActivity.mViewBinding.tvCollect.setTypeface(Typeface.DEFAULT_BOLD);
        }
    }
}

/*
 * A single throttled click listener for HomeStoryActivity, with the kind choosing the action. Kind
 * 0 closes the activity, kind 1 shows the first page of viewPager2, and any other kind shows the
 * second page.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.callback;

import android.view.View;

import com.bytedance.sdk.commonsdk.biz.proguard.dialog.ThrottledClickListener;
import com.zalvoza.bbappyjjc.activity.HomeStoryActivity;
import com.zalvoza.bbappyjjc.databinding.ActivityStoryCollectBinding;

public final class StoryClickListener extends ThrottledClickListener {
    public final HomeStoryActivity activity;
    /**
     * Fixed per instance, and a value outside 0 and 1 still selects page 1 rather than failing.
     */
    public final int kind;

    public StoryClickListener(HomeStoryActivity homeStoryActivity, int i) {
        this.kind = i;
        this.activity = homeStoryActivity;
    }

    @Override // com.bytedance.sdk.commonsdk.biz.proguard.dialog.ThrottledClickListener
    public final void onThrottledClick(View view) {
        int i = this.kind;
        HomeStoryActivity homeStoryActivity = this.activity;
        switch (i) {
            case 0:
                homeStoryActivity.finish();
                return;
            case 1:
                ActivityStoryCollectBinding story1Binding = homeStoryActivity.mViewBinding;
                story1Binding.viewPager2.setCurrentItem(0);
                return;
            default:
                ActivityStoryCollectBinding story2Binding = homeStoryActivity.mViewBinding;
                story2Binding.viewPager2.setCurrentItem(1);
                return;
        }
    }
}

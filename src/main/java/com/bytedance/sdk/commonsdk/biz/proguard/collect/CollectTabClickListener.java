/*
 * Handles throttled clicks on CollectActivity's controls, with one instance per control that
 * carries the fixed action code given at construction.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.collect;

import android.content.Intent;
import android.view.View;

import com.bytedance.sdk.commonsdk.biz.proguard.dialog.ThrottledClickListener;
import com.zalvoza.bbappyjjc.activity.search.SearchActivity;
import com.zalvoza.bbappyjjc.databinding.FragmentCollectBinding;
import com.zalvoza.bbappyjjc.fragment.collect.CollectActivity;

public final class CollectTabClickListener extends ThrottledClickListener {
    // 0 closes, 1 opens search, 2-4 switch to the history, collect and like pages
    public final int action;
    public final CollectActivity activity;

    public CollectTabClickListener(CollectActivity collectActivity, int action) {
        this.action = action;
        this.activity = collectActivity;
    }

    @Override
    public final void onThrottledClick(View v) {
        int action = this.action;
        CollectActivity collectActivity = this.activity;
        // Action 2 selects page 0, 3 selects page 1, and 4 or any value outside 0 to 3 lands in
        // default and selects page 2.
        switch (action) {
            case 0:
                collectActivity.finish();
                return;
            case 1:
                // Launches SearchActivity on top of this activity without finishing it, using the
                // activity's mContext.
                collectActivity.startActivity(new Intent(collectActivity.mContext, SearchActivity.class));
                return;
            case 2:
                collectActivity.mViewBinding.viewPager2.setCurrentItem(0);
                return;
            case 3:
                collectActivity.mViewBinding.viewPager2.setCurrentItem(1);
                return;
            default:
                collectActivity.mViewBinding.viewPager2.setCurrentItem(2);
                return;
        }
    }
}

/*
 * Handles throttled clicks in the home header, with the constructor int choosing the action. Mode
 * 0 opens SearchActivity with the keyWords text under the extra "key". Mode 1 opens
 * CheckTypeActivity. Mode 2 opens JCPHBActivity. Any other mode opens the detail screen for the
 * fragment's watch record.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.home;

import android.content.Intent;
import android.view.View;

import com.bytedance.sdk.commonsdk.biz.proguard.dialog.TaskHelper;
import com.bytedance.sdk.commonsdk.biz.proguard.dialog.ThrottledClickListener;
import com.library.net.bean.VideoBack;
import com.library.net.bean.WatchRecordBack;
import com.zalvoza.bbappyjjc.activity.search.CheckTypeActivity;
import com.zalvoza.bbappyjjc.activity.search.SearchActivity;
import com.zalvoza.bbappyjjc.databinding.FmRecommendBinding;
import com.zalvoza.bbappyjjc.fragment.phb.JCPHBActivity;
import com.zalvoza.bbappyjjc.fragment.recommend.HomeJCFragment;

public final class HomeClickListener extends ThrottledClickListener {
    public final int mode;
    public final HomeJCFragment fragment;

    public HomeClickListener(HomeJCFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final void onThrottledClick(View view) {
        switch (this.mode) {
            case 0: {
                HomeJCFragment homeJCFragment = this.fragment;
                Intent intent = new Intent(homeJCFragment.context, SearchActivity.class);
                // The extra carries the keyWords text at the moment of the click, not a value
                // captured when the listener was built.
                intent.putExtra("key", homeJCFragment.binding.keyWords.getText());
                homeJCFragment.startActivity(intent);
                return;
            }
            case 1: {
                HomeJCFragment homeJCFragment = this.fragment;
                homeJCFragment.startActivity(new Intent(homeJCFragment.context, CheckTypeActivity.class));
                return;
            }
            case 2: {
                HomeJCFragment homeJCFragment = this.fragment;
                homeJCFragment.startActivity(new Intent(homeJCFragment.context, JCPHBActivity.class));
                return;
            }
            default: {
                // Only movieId and typeId are copied from watchRecord, and the other VideoBack
                // fields keep their defaults. watchRecord must be set before a listener in this
                // mode can fire.
                VideoBack videoBack = new VideoBack();
                WatchRecordBack watchRecordBack = this.fragment.watchRecord;
                videoBack.movieId = watchRecordBack.movieId;
                videoBack.typeId = watchRecordBack.typeId;
                TaskHelper.openDetail(this.fragment.context, videoBack);
            }
        }
    }
}

/*
 * Opens the detail screen for one video in the recommend grid when its cell is clicked, running
 * from onThrottledClick of the base click listener.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.home;

import android.view.View;

import com.bytedance.sdk.commonsdk.biz.proguard.dialog.TaskHelper;
import com.bytedance.sdk.commonsdk.biz.proguard.dialog.ThrottledClickListener;
import com.library.net.bean.RecommendListBack;
import com.library.net.bean.VideoBack;

// ==================== 推荐视频点击 ====================

public final class RecommendVideoClickListener extends ThrottledClickListener {

    public final RecommendVideoAdapter adapter;
    public final RecommendListBack.RecommendSubListBack item;

    public RecommendVideoClickListener(RecommendVideoAdapter adapter, RecommendListBack.RecommendSubListBack item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public final void onThrottledClick(View view) {
        VideoBack videoData = new VideoBack();
        // Only the movie id and type id are copied into a fresh VideoBack; the owning adapter's
        // fragment supplies the context that starts the screen.
        videoData.movieId = item.id;
        videoData.typeId = item.typeId;
        TaskHelper.openDetail(adapter.fragment.context, videoData);
    }
}

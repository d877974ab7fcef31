package com.bytedance.sdk.commonsdk.biz.proguard.handlers;

import android.view.View;

import com.bytedance.sdk.commonsdk.biz.proguard.ads.WelfareTaskListener;
import com.bytedance.sdk.commonsdk.biz.proguard.callbacks5.PostRunnable;
import com.bytedance.sdk.commonsdk.biz.proguard.drama.CountdownRunnable;
import com.bytedance.sdk.commonsdk.biz.proguard.drama.LocalShortVideoPageListener;
import com.bytedance.sdk.commonsdk.biz.proguard.listeners.PlayerViewHolder;

/**
 * The ad of an ad page in the short-video pager. If it fails, the pager stops asking for an ad
 * there; once it shows, a countdown runs in the quality text and the user may swipe on after 6s.
 */
public final class ViewCallback implements WelfareTaskListener {
    public final int kind;
    public final PlayerViewHolder first;
    public final Object secondary;

    public ViewCallback(Object secondary, PlayerViewHolder first, int kind) {
        this.kind = kind;
        this.secondary = secondary;
        this.first = first;
    }

    @Override
    public final void onResult(int result) {
        ((LocalShortVideoPageListener) this.secondary).activity.mViewBinding.viewPager2.setNeedShowAd(false);
        this.first.qualityText.setVisibility(View.VISIBLE);
    }

    @Override
    public final void onSuccess() {
        PlayerViewHolder holder = this.first;
        holder.qualityText.setText("6s后可继续上滑观看短剧");
        holder.speedText.setVisibility(View.VISIBLE);
        holder.speedText.postDelayed(new CountdownRunnable(holder, 0), 2000);
        holder.qualityText.postDelayed(new CountdownRunnable(holder, 1), 1000);
        holder.qualityText.postDelayed(new CountdownRunnable(holder, 2), 2000);
        holder.qualityText.postDelayed(new CountdownRunnable(holder, 3), 3000);
        holder.qualityText.postDelayed(new CountdownRunnable(holder, 4), 4000);
        holder.qualityText.postDelayed(new CountdownRunnable(holder, 5), 5000);
        holder.qualityText.postDelayed(new PostRunnable(2, this, holder), 6000);
        holder.loadingView.stopAnimation();
        holder.loadingView.setVisibility(View.GONE);
        holder.qualityText.setVisibility(View.VISIBLE);
    }
}

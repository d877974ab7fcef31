package com.bytedance.sdk.commonsdk.biz.proguard.handlers;

import android.view.View;

import com.bytedance.sdk.commonsdk.biz.proguard.ads.WelfareTaskListener;
import com.bytedance.sdk.commonsdk.biz.proguard.callbacks6.VideoPageChangeListener;
import com.bytedance.sdk.commonsdk.biz.proguard.drama.CountdownRunnable;
import com.bytedance.sdk.commonsdk.biz.proguard.drama.LocalShortVideoPageListener;
import com.bytedance.sdk.commonsdk.biz.proguard.listeners.PlayerViewHolder;
import com.zalvoza.bbappyjjc.databinding.FragemntLocalShortVideoBinding;
import com.zalvoza.bbappyjjc.view.VerticalViewPager;

/**
 * The ad page of a short-video pager (kind 23; owner is the pager's page listener, in the drama
 * player or in the feed): while the ad shows, a six-second countdown keeps the pager from moving on;
 * a failed ad lets it move on at once.
 */
public final class AdLoadCallback implements WelfareTaskListener, Runnable {
    public final Object owner;
    public final PlayerViewHolder holder;
    public final int kind;

    public AdLoadCallback(Object owner, PlayerViewHolder holder, int kind) {
        this.owner = owner;
        this.holder = holder;
        this.kind = kind;
    }

    private VerticalViewPager pager() {
        if (owner instanceof LocalShortVideoPageListener) {
            return ((LocalShortVideoPageListener) owner).activity.mViewBinding.viewPager2;
        }
        return ((FragemntLocalShortVideoBinding) ((VideoPageChangeListener) owner).fragment.binding).viewPager2;
    }

    @Override
    public final void onResult(int result) {
        pager().setNeedShowAd(false);
        holder.qualityText.setVisibility(View.VISIBLE);
    }

    @Override
    public final void onSuccess() {
        holder.qualityText.setText("6s后可继续上滑观看短剧");
        holder.speedText.setVisibility(View.VISIBLE);
        holder.speedText.postDelayed(new CountdownRunnable(holder, 0), 2000);
        for (int second = 1; second <= 5; second++) {
            holder.qualityText.postDelayed(new CountdownRunnable(holder, second), second * 1000L);
        }
        holder.qualityText.postDelayed(this, 6000);
        holder.loadingView.stopAnimation();
        holder.loadingView.setVisibility(View.GONE);
        holder.qualityText.setVisibility(View.VISIBLE);
    }

    /** The countdown is over: the pager may move on. */
    @Override
    public final void run() {
        holder.qualityText.setText("继续上滑观看短剧");
        pager().setNeedShowAd(false);
    }
}

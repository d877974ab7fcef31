/*
 * Reacts to the outcome of an ad shown on a short-video page. onResult clears the pager's
 * need-show-ad flag through the owner, which must be a VideoPageChangeListener, and shows the
 * quality text. onSuccess fills the holder's quality and speed texts and posts countdown runnables
 * at one-second steps, plus a final one at six seconds. It also hides the loading view.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.handlers;

import android.view.View;

import com.bytedance.sdk.commonsdk.biz.proguard.ads.WelfareTaskListener;
import com.bytedance.sdk.commonsdk.biz.proguard.callbacks5.PostRunnable;
import com.bytedance.sdk.commonsdk.biz.proguard.callbacks6.VideoPageChangeListener;
import com.bytedance.sdk.commonsdk.biz.proguard.drama.CountdownRunnable;
import com.bytedance.sdk.commonsdk.biz.proguard.listeners.PlayerViewHolder;
import com.zalvoza.bbappyjjc.databinding.FragemntLocalShortVideoBinding;

/**
 * The ad page of the short-video feed (kind 23; owner is the feed's page listener): while the ad
 * shows, a six-second countdown keeps the pager from moving on (PostRunnable kind 4 ends it); a
 * failed ad lets it move on at once. The drama player's ad page is openid.ViewCallback's kind 23.
 */
public final class AdLoadCallback implements WelfareTaskListener {
    public final Object owner;
    public final PlayerViewHolder holder;
    public final int kind;

    public AdLoadCallback(Object owner, PlayerViewHolder holder, int kind) {
        this.owner = owner;
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public final void onResult(int result) {
        ((VideoPageChangeListener) owner).fragment.binding.viewPager2.setNeedShowAd(false);
        holder.qualityText.setVisibility(View.VISIBLE);
    }

    @Override
    public final void onSuccess() {
        holder.qualityText.setText("6s后可继续上滑观看短剧");
        holder.speedText.setVisibility(View.VISIBLE);
        // The speed text's runnable uses index 0 at 2000 ms, while the quality text gets indexes 1
        // to 5 at second times 1000 ms; for example, index 3 runs at 3000 ms.
        holder.speedText.postDelayed(new CountdownRunnable(holder, 0), 2000);
        for (int second = 1; second <= 5; second++) {
            holder.qualityText.postDelayed(new CountdownRunnable(holder, second), second * 1000L);
        }
        // This final runnable runs at 6000 ms, after the last countdown step at 5000 ms.
        holder.qualityText.postDelayed(new PostRunnable(4, this, holder), 6000);
        // The loading view is stopped and hidden at once, before any posted step runs.
        holder.loadingView.stopAnimation();
        holder.loadingView.setVisibility(View.GONE);
        holder.qualityText.setVisibility(View.VISIBLE);
    }
}

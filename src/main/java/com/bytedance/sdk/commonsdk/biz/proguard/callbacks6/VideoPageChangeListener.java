/*
 * Follows swipes in the short-video fragment's pager: it records the swipe direction and tells the
 * fragment's PlayStatsTracker when a scroll starts and stops. On each selection it either plays
 * the item or turns the page into a feed-ad slot. isScrollingLeft is written by onPageScrolled and
 * read by onPageScrollStateChanged, so the tracker gets the direction last seen during the drag.
 * When a playable item within the last two positions is selected and no load is running, the
 * fragment is asked for more videos.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.callbacks6;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewParent;
import android.widget.FrameLayout;

import androidx.viewpager.widget.ViewPager;

import com.library.net.bean.VideoModel;
import com.zalvoza.bbappyjjc.databinding.FragemntLocalShortVideoBinding;
import com.zalvoza.bbappyjjc.fragment.LocalShortVideoFragment;
import com.bytedance.sdk.commonsdk.biz.proguard.listeners.PlayerViewHolder;
import com.bytedance.sdk.commonsdk.biz.proguard.preload.PlayStatsTracker;
import com.bytedance.sdk.commonsdk.biz.proguard.adconfig.AdCodeReader;
import com.bytedance.sdk.commonsdk.biz.proguard.api.AdConfigKeyResolver;
import com.bytedance.sdk.commonsdk.biz.proguard.ads.AdManager;
import com.bytedance.sdk.commonsdk.biz.proguard.handlers.AdLoadCallback;
import com.bytedance.sdk.commonsdk.biz.proguard.metrics.DensityUtils;

public final class VideoPageChangeListener extends ViewPager.SimpleOnPageChangeListener {
    /**
     * True when the last scrolled position lay before the current item.
     */
    public boolean isScrollingLeft;

    public VideoPageChangeListener(LocalShortVideoFragment localShortVideoFragment) {
        super();
        this.fragment = localShortVideoFragment;
    }

    public final LocalShortVideoFragment fragment;

    @Override
    public final void onPageScrollStateChanged(int state) {
        super.onPageScrollStateChanged(state);
        LocalShortVideoFragment localShortVideoFragment = this.fragment;
        // Idle means the tracker is told the scroll has ended; every other state counts
        // as scrolling.
        if (state == ViewPager.SCROLL_STATE_IDLE) {
            PlayStatsTracker playStatsTracker = localShortVideoFragment.cacheProxy;
            int currentItem = localShortVideoFragment.binding.viewPager2.getCurrentItem();
            boolean scrollingLeft = this.isScrollingLeft;
            playStatsTracker.resume(scrollingLeft);
            return;
        }
        PlayStatsTracker playStatsTracker = localShortVideoFragment.cacheProxy;
        int currentItem = localShortVideoFragment.binding.viewPager2.getCurrentItem();
        boolean scrollingLeft = this.isScrollingLeft;
        playStatsTracker.pause(scrollingLeft);
    }

    @Override
    public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        super.onPageScrolled(position, positionOffset, positionOffsetPixels);
        LocalShortVideoFragment localShortVideoFragment = VideoPageChangeListener.this.fragment;
        if (position != localShortVideoFragment.binding.viewPager2.getCurrentItem()) {
            // For example, with item 3 current, a reported position of 2 sets true and 5 sets
            // false, while position 3 leaves the flag unchanged.
            this.isScrollingLeft = position < localShortVideoFragment.binding.viewPager2.getCurrentItem();
        }
    }

    @Override
    public final void onPageSelected(int position) {
        super.onPageSelected(position);
        LocalShortVideoFragment localShortVideoFragment = this.fragment;
        if (localShortVideoFragment.videoModels.get(position).isAd()) {
            // When a load is running and the ad is the last item, the pager returns to item 0
            // instead of loading an ad.
            if (localShortVideoFragment.loading && localShortVideoFragment.videoModels.size() - 1 == position) {
                localShortVideoFragment.binding.viewPager2.setCurrentItem(0);
                return;
            }
            // Find the page holder for this position, detach the player and load a feed ad into it
            for (int childIndex = 0; childIndex < localShortVideoFragment.binding.viewPager2.getChildCount(); childIndex++) {
                PlayerViewHolder playerViewHolder = (PlayerViewHolder) localShortVideoFragment.binding.viewPager2.getChildAt(childIndex).getTag();
                if (playerViewHolder.index == position) {
                    // The fragment's player is released and detached from its FrameLayout before
                    // the ad takes the page.
                    localShortVideoFragment.player.release();
                    View view = localShortVideoFragment.player;
                    if (view != null) {
                        ViewParent parent = view.getParent();
                        if (parent instanceof FrameLayout) {
                            ((FrameLayout) parent).removeView(view);
                        }
                    }
                    localShortVideoFragment.binding.viewPager2.setNeedShowAd(true);
                    // The loading view runs while the ad loads, and the speed and quality labels
                    // are hidden.
                    playerViewHolder.loadingView.setVisibility(View.VISIBLE);
                    playerViewHolder.loadingView.startAnimation();
                    playerViewHolder.speedText.setVisibility(View.GONE);
                    playerViewHolder.qualityText.setVisibility(View.INVISIBLE);
                    // The ad is sized to the pager's width and to its height minus 146dp. For
                    // example, a 1920px pager at 3px per dp gives 1920 - 438 = 1482px.
                    AdManager.sharedLoader.loadAd(0, localShortVideoFragment.getActivity(), AdCodeReader.getCodeId("INDEX_FLOW_AD", "FLOW_AD_ID", AdConfigKeyResolver.getTaskIds(localShortVideoFragment.sharedPreferences)), localShortVideoFragment.binding.viewPager2.getWidth(), localShortVideoFragment.binding.viewPager2.getHeight() - DensityUtils.dp2px(localShortVideoFragment.getContext(), 146.0f), playerViewHolder.errorLayout, new AdLoadCallback(this, playerViewHolder, 23));
                    return;
                }
            }
        } else if (!TextUtils.isEmpty(localShortVideoFragment.videoModels.get(position).getUrl())) {
            localShortVideoFragment.playAt(position);
            // For example, with 10 items, selecting position 8 or 9 starts a load, and the loading
            // flag stops a second load while the first one runs.
            if (localShortVideoFragment.videoModels.size() - 2 < position + 1 && !localShortVideoFragment.loading) {
                localShortVideoFragment.loadVideoList();
            }
            // Checked after playAt, so the same jump back to item 0 as for ads applies when the
            // last item is selected during a load.
            if (localShortVideoFragment.loading && localShortVideoFragment.videoModels.size() - 1 == position) {
                localShortVideoFragment.binding.viewPager2.setCurrentItem(0);
            }
        }
    }
}

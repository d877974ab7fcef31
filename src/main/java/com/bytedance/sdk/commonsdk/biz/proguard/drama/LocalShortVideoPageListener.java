/*
 * Follows page swipes in LocalShortVideoActivity's pager to drive its play statistics and ad
 * pages. onPageScrolled works out the swipe direction into scrollBackward.
 * onPageScrollStateChanged passes that direction to activity.playStatsTracker, calling pause while
 * the pager moves and resume once it settles. onPageSelected plays a normal entry of modelList
 * directly. For an ad entry, it releases the shared video view and loads an ad into the holder of
 * the selected page.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.drama;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.bytedance.sdk.commonsdk.biz.proguard.ads.AdLoader;
import com.bytedance.sdk.commonsdk.biz.proguard.ads.AdManager;
import com.bytedance.sdk.commonsdk.biz.proguard.adconfig.AdCodeReader;
import com.bytedance.sdk.commonsdk.biz.proguard.api.AdConfigKeyResolver;
import com.bytedance.sdk.commonsdk.biz.proguard.openid.ViewCallback;
import com.bytedance.sdk.commonsdk.biz.proguard.listeners.PlayerViewHolder;
import com.bytedance.sdk.commonsdk.biz.proguard.metrics.DensityUtils;
import com.bytedance.sdk.commonsdk.biz.proguard.preload.PlayStatsTracker;
import com.library.net.bean.VideoModel;
import com.library.net.view.DYLoadingView;
import com.zalvoza.bbappyjjc.activity.video.LocalShortVideoActivity;
import com.zalvoza.bbappyjjc.databinding.ActivityViewPager2Binding;

// 本地短剧页面的翻页监听器
public final class LocalShortVideoPageListener extends ViewPager.SimpleOnPageChangeListener {
    /**
     * 是否正在向上一页滑动
     */
    public boolean scrollBackward;

    public final LocalShortVideoActivity activity;

    public LocalShortVideoPageListener(LocalShortVideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onPageScrollStateChanged(int state) {
        super.onPageScrollStateChanged(state);

        // Any state other than idle, whether dragging or settling, pauses the tracker, and idle
        // resumes it; both calls pass the most recent direction.
        if (state == ViewPager.SCROLL_STATE_IDLE) {
            // 滚动停止时通知统计器
            PlayStatsTracker tracker = activity.playStatsTracker;
            activity.mViewBinding.viewPager2.getCurrentItem();
            tracker.resume(scrollBackward);
        } else {
            // 滚动中通知统计器
            PlayStatsTracker tracker = activity.playStatsTracker;
            activity.mViewBinding.viewPager2.getCurrentItem();
            tracker.pause(scrollBackward);
        }
    }

    @Override
    public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        super.onPageScrolled(position, positionOffset, positionOffsetPixels);

        // ViewPager reports the page to the left as position, so a backward swipe gives a position
        // below the current item. For example, with current item 4, a backward swipe reports 3 and
        // sets true, while a forward swipe reports 4 and leaves the flag unchanged.
        if (position != activity.mViewBinding.viewPager2.getCurrentItem()) {
            scrollBackward = position < activity.mViewBinding.viewPager2.getCurrentItem();
        }
    }

    @Override
    public final void onPageSelected(int position) {
        super.onPageSelected(position);

        // 当前页是广告
        if (activity.modelList.get(position).isAd()) {

            // Only attached children are searched, and each child's tag is cast to
            // PlayerViewHolder. If no holder's index equals position, the method returns without
            // playing anything.
            int childCount = activity.mViewBinding.viewPager2.getChildCount();

            // 遍历当前已加载的 View
            for (int i = 0; i < childCount; ++i) {

                // 找到新选中的 ViewHolder
                PlayerViewHolder viewHolder = (PlayerViewHolder) activity.mViewBinding.viewPager2
                        .getChildAt(i).getTag();
                if (viewHolder.index == position) {
                    // 释放广告视图并从父布局移除
                    activity.videoView.release();
                    // The shared videoView is released and detached before the ad loads, so no
                    // episode keeps playing under the ad page.
                    LocalShortVideoActivity.removeViewFormParent(activity.videoView);

                    activity.mViewBinding.viewPager2.setNeedShowAd(true);

                    // 开始加载动画
                    DYLoadingView loadingView = viewHolder.loadingView;
                    loadingView.setVisibility(View.VISIBLE);
                    loadingView.startAnimation();

                    // 隐藏清晰速率文本
                    viewHolder.speedText.setVisibility(View.GONE);
                    viewHolder.qualityText.setVisibility(View.INVISIBLE);

                    // 请求新广告
                    String adCode = AdCodeReader.getCodeId("SHORT_INSERT", "EVERY_EPISODE_PAGE_ID",
                            AdConfigKeyResolver.getTaskIds(activity.mSetting));
                    AdLoader adLoader = AdManager.sharedLoader;
                    int width = activity.mViewBinding.viewPager2.getWidth();
                    // The ad height is the pager height minus 146 dp in pixels; for example, a
                    // 2000 px pager at density 3 gives 2000 - 438 = 1562 px.
                    int height = activity.mViewBinding.viewPager2.getHeight()
                            - DensityUtils.dp2px(activity, 146f);
                    ViewCallback callback = new ViewCallback(this, viewHolder, 23);
                    adLoader.loadAd(0, activity, adCode, width, height, viewHolder.errorLayout, callback);
                    // Only the first matching holder gets an ad request.
                    return;
                }
            }
            return;
        }
        // 普通视频直接选中该页
        activity.playEpisode(position);
    }
}

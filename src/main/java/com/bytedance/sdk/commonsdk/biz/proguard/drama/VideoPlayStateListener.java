/*
 * Reacts to player state changes for one of three hosts chosen by the type given at construction.
 * Type 0 is LocalShortVideoActivity, type 1 is LocalVipShortVideoActivity, and any other value is
 * LocalShortVideoFragment. For both activities, entering the playing state reapplies the stored
 * speed and finished playback moves the ViewPager2 to the next item. The fragment only
 * auto-advances.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.drama;

import xyz.doikki.videoplayer.player.BaseVideoView;
import com.zalvoza.bbappyjjc.activity.video.LocalShortVideoActivity;
import com.zalvoza.bbappyjjc.activity.video.LocalVipShortVideoActivity;
import com.zalvoza.bbappyjjc.databinding.ActivityViewPager2Binding;
import com.zalvoza.bbappyjjc.fragment.LocalShortVideoFragment;

public final class VideoPlayStateListener extends BaseVideoView.SimpleOnStateChangeListener {
    /**
     * Decides which class target is cast to in every branch.
     */
    public final int type;
    /**
     * Host read on each state change; its type must match type, or the cast throws
     * ClassCastException.
     */
    public final Object target;
    public VideoPlayStateListener(Object target, int type) {
        this.type = type;
        this.target = target;
    }
    
    @Override
    public void onPlayStateChanged(int state) {
        switch (type) {
            case 0:
                // STATE_PLAYING reapplies the chosen playback speed, so the speed carries over each time
                // that state is reached.
                if (state == BaseVideoView.STATE_PLAYING) {
                    ((LocalShortVideoActivity) target).videoView.setSpeed(((LocalShortVideoActivity) target).speed);
                }
                // STATE_PLAYBACK_COMPLETED advances the pager by one page, but only if a next item exists. On the
                // last item, for example index 9 of 10, nothing happens.
                if (state == BaseVideoView.STATE_PLAYBACK_COMPLETED) {
                    if (((LocalShortVideoActivity) target).mViewBinding.viewPager2.getCurrentItem() + 1 < ((LocalShortVideoActivity) target).modelList.size()) {
                        LocalShortVideoActivity instance = ((LocalShortVideoActivity) target);
                        ((LocalShortVideoActivity) target).mViewBinding.viewPager2.setCurrentItem(instance.mViewBinding.viewPager2.getCurrentItem() + 1);
                    }
                }
                break;
            case 1:
                // Same two rules as type 0, with the list size taken from videoModels instead of
                // modelList.
                if (state == BaseVideoView.STATE_PLAYING) {
                    ((LocalVipShortVideoActivity) target).videoView.setSpeed(((LocalVipShortVideoActivity) target).speed);
                }
                if (state == BaseVideoView.STATE_PLAYBACK_COMPLETED) {
                    if (((LocalVipShortVideoActivity) target).mViewBinding.viewPager2.getCurrentItem() + 1 < ((LocalVipShortVideoActivity) target).videoModels.size()) {
                        LocalVipShortVideoActivity instance = ((LocalVipShortVideoActivity) target);
                        ((LocalVipShortVideoActivity) target).mViewBinding.viewPager2.setCurrentItem(instance.mViewBinding.viewPager2.getCurrentItem() + 1);
                    }
                }
                break;
            default:
                // Speed is not reapplied here. On completion the pager advances if a next item
                // exists: at item 3 of 5 it moves to 4, and at item 4 nothing happens.
                if (state == BaseVideoView.STATE_PLAYBACK_COMPLETED && ((LocalShortVideoFragment) target).binding.viewPager2.getCurrentItem() + 1 < ((LocalShortVideoFragment) target).videoModels.size()) {
                    ((LocalShortVideoFragment) target).binding.viewPager2.setCurrentItem(((LocalShortVideoFragment) target).binding.viewPager2.getCurrentItem() + 1);
                    break;
                }
                break;
        }
    }
}

/*
 * Receives the load result of a reward video ad requested for a drama unlock. Every outcome
 * dismisses the loading indicator. A loaded ad gets a RewardVerifyListener bound to this object
 * and is shown on the unlock listener's screen, and its events report to the same SDK callback
 * held here.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.drama;

import com.bytedance.sdk.commonsdk.biz.proguard.loading.LoadingUtils;
import com.bytedance.sdk.djx.DJXRewardAdResult;
import com.bytedance.sdk.djx.interfaces.listener.IDJXDramaUnlockListener;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;

public final class RewardVideoLoadListener implements TTAdNative.RewardVideoAdListener {
    public final IDJXDramaUnlockListener.CustomAdCallback callback;
    public final CSJShortVideoUnlockListener listener;
    
    public RewardVideoLoadListener(CSJShortVideoUnlockListener listener, IDJXDramaUnlockListener.CustomAdCallback callback) {
        this.listener = listener;
        this.callback = callback;
    }
    
    @Override
    public void onError(int code, String message) {
        // A load error dismisses loading and reports a failed reward, so the SDK ends the unlock
        // flow without unlocking.
        LoadingUtils.dismiss();
        callback.onRewardVerify(new DJXRewardAdResult(false, null));
    }
    
    @Override
    public void onRewardVideoCached() {
        LoadingUtils.dismiss();
    }
    
    @Override
    public void onRewardVideoAdLoad(TTRewardVideoAd rewardVideoAd) {
        // Dismiss is called from the load callback and from both cached callbacks, so it can run
        // more than once for one ad.
        LoadingUtils.dismiss();
        TTRewardVideoAd tTRewardAdUtils2 = rewardVideoAd;
        tTRewardAdUtils2.setRewardAdInteractionListener(new RewardVerifyListener(this));
        tTRewardAdUtils2.showRewardVideoAd(listener.screen());
    }
    
    @Override
    public void onRewardVideoCached(TTRewardVideoAd rewardVideoAd) {
        LoadingUtils.dismiss();
    }
}

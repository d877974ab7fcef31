/*
 * Starts one ad load per call to loadAd, choosing the ad kind from the type code and building an
 * AdSlot for it. Each load gets a new listener that writes the loaded ad back onto this loader's
 * public fields and then renders it into the container or shows it over the activity. Results
 * reach the WelfareTaskListener through those listeners, except for type 1, whose listener is
 * never given it. Each field holds only the newest ad of its kind, so a later load of the same
 * kind replaces the earlier reference.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.ads;

import android.app.Activity;
import android.content.Context;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTDrawFeedAd;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot;
import com.zalvoza.bbappyjjc.App;

public final class AdLoader {
    /**
     * Last draw-feed ad stored by DrawFeedLoadListener; RenderListener reads it back when
     * rendering succeeds.
     */
    public TTDrawFeedAd drawFeedAd;
    /**
     * Set on load and again on cache by FullScreenVideoLoadListener; FullScreenVideoCallback
     * destroys its mediation manager on close.
     */
    public TTFullScreenVideoAd fullScreenAd;
    /**
     * Set only by FeedLoadListener, so only type 4 loads land here; type 1 ads are never stored on
     * the loader.
     */
    public TTFeedAd feedAd;
    /**
     * Written on load and again on cache by RewardVideoLoadListener, before the video is shown.
     */
    public TTRewardVideoAd rewardAd;

    // type: 0 draw feed, 1 feed, 2 reward video, 3 full screen video, 4 express feed
    public final void loadAd(int type, Activity activity, String codeId, int width, int height, FrameLayout container, WelfareTaskListener listener) {
        TTAdNative ttan;
        if (type != 0) {
            if (type == 1) {
                TTAdNative ttan2 = TTAdSdk.getAdManager().createAdNative(activity);
                // Type 1 passes the caller's width and height as the image size and adds
                // string-keyed mediation extras. Its listener receives no WelfareTaskListener, so
                // this path never reports a result.
                AdSlot slot = new AdSlot.Builder().setCodeId(codeId).setImageAcceptedSize(width, height).setAdCount(1).setMediationAdSlot(new MediationAdSlot.Builder().setExtraObject("key_baidu_cache_video_only_wifi", Boolean.TRUE).setExtraObject("key_gdt_min_video_duration", 1000).setExtraObject("key_gdt_max_video_duration", 2000).build()).build();
                ttan2.loadFeedAd(slot, new SimpleFeedLoadListener(activity, container));
                return;
            }
            if (type == 2) {
                TTAdNative ttan3 = TTAdSdk.getAdManager().createAdNative(activity);
                // Width, height and container are ignored for reward videos; the listener shows
                // the video as soon as it is cached.
                ttan3.loadRewardVideoAd(new AdSlot.Builder().setCodeId(codeId).setOrientation(1).build(), new RewardVideoLoadListener(this, listener, activity));
                return;
            }
            if (type != 3) {
                if (type != 4) {
                    // Any type outside 0 to 4 returns without loading anything and without calling
                    // the listener.
                    return;
                }
                TTAdNative ttan4 = TTAdSdk.getAdManager().createAdNative(activity);
                // Screen metrics come from the application-wide context, not from the activity
                // passed in.
                Context context = App.instance;
                float density = context.getResources().getDisplayMetrics().density;
                // Width is screen pixels divided by density, plus 0.5, with height 0. For example,
                // 1080 px at density 3.0 gives 360 + 0.5 = 360.5. A density of 0 or less is
                // replaced by 1 to avoid dividing by zero.
                AdSlot slot2 = new AdSlot.Builder().setCodeId(codeId).setExpressViewAcceptedSize(context.getResources().getDisplayMetrics().widthPixels / (density <= 0.0F ? 1.0F : density) + 0.5F, 0.0F).setAdCount(1).build();
                ttan4.loadFeedAd(slot2, new FeedLoadListener(this, listener, container));
                return;
            }
            // Type 3 ignores width, height and container; the mediation slot asks for muted
            // playback at volume 0.7 with bid notification.
            AdSlot slot3 = new AdSlot.Builder().setCodeId(codeId).setOrientation(1).setMediationAdSlot(new MediationAdSlot.Builder().setMuted(true).setVolume(0.7f).setBidNotify(true).build()).build();
            ttan = TTAdSdk.getAdManager().createAdNative(activity);
            ttan.loadFullScreenVideoAd(slot3, new FullScreenVideoLoadListener(this, listener, activity));
            return;
        }
        // Type 0 combines the caller's image size with the same muted mediation settings as type
        // 3.
        AdSlot slot4 = new AdSlot.Builder().setCodeId(codeId).setImageAcceptedSize(width, height).setAdCount(1).setMediationAdSlot(new MediationAdSlot.Builder().setMuted(true).setVolume(0.7f).setBidNotify(true).build()).build();
        ttan = TTAdSdk.getAdManager().createAdNative(activity);
        ttan.loadDrawFeedAd(slot4, new DrawFeedLoadListener(this, listener, container));
    }
}

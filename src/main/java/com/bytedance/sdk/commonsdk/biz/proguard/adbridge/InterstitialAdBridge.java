/*
 * Adapts a UnifiedInterstitialAD to the Bridge call protocol. A caller passes a numeric request
 * type plus a ValueSet of arguments keyed by number, and call() dispatches on the type to read the
 * ad's price, price level, pattern type, validity or extra info, or to show it, attach listeners,
 * send bid results or destroy it. The ad and the callback target are public mutable fields set
 * from outside. Every branch that touches the ad checks it for null and falls back to a default or
 * does nothing, so requests made after destroy degrade quietly instead of failing.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.adbridge;

import android.app.Activity;

import com.bykv.vk.openvk.api.proto.Bridge;
import com.bykv.vk.openvk.api.proto.ValueSet;
import com.bytedance.sdk.commonsdk.biz.proguard.adevents.AdCallbackHub;
import com.bytedance.sdk.commonsdk.biz.proguard.tracing.CallTracer;
import com.bytedance.sdk.commonsdk.biz.proguard.callback2.MultiCallbackHandler;
import com.bytedance.sdk.commonsdk.biz.proguard.playback.LossReasonMapper;
import com.bytedance.sdk.openadsdk.mediation.MediationConstant;
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;

import java.util.Map;
import java.util.Objects;

public final class InterstitialAdBridge implements Bridge {
    /**
     * Null when no ad has been assigned or after request 40011 has destroyed it, which is exactly
     * what request 40012 reports.
     */
    public UnifiedInterstitialAD interstitialAd;

    // 内部指定需要调用的回调
    public Bridge callbackBridge;

    @Override
    public <T> T call(int type, ValueSet valueSet, Class<T> returnType) {
        // Returns -1 when no ad is held; otherwise whatever price the ad reports.
        if (type == 40003) {
            // getecpm
            int ecpm = -1;
            if (interstitialAd != null) {
                ecpm = interstitialAd.getECPM();
            }
            CallTracer.trace();
            return (T) (Integer) ecpm;
        } else if (type == 40004) {
            // getecpmLevel
            String ecpmLevel = "";
            if (interstitialAd != null) {
                ecpmLevel = interstitialAd.getECPMLevel();
            }
            CallTracer.trace();
            return (T) ecpmLevel;
        } else if (type == 40021) {
            // ad pattern type
            int patternType = 0;
            if (interstitialAd != null) {
                patternType = interstitialAd.getAdPatternType();
            }
            CallTracer.trace();
            return (T) (Integer) patternType;
        } else if (type == 40022) {
            CallTracer.trace();
            if (interstitialAd != null) {
                // The media listener is built around this bridge, and it is attached only while an
                // ad is held; nothing is returned.
                interstitialAd.setMediaListener(new MultiCallbackHandler(this, 14));
            }
        } else if (type == 40023) {
            CallTracer.trace();
            if (interstitialAd != null) {
                // Same pattern for the reward listener, using AdCallbackHub around this bridge.
                interstitialAd.setRewardListener(new AdCallbackHub(this, 19));
            }
        } else if (type == 40008) {
            // show
            Activity activity = valueSet.objectValue(50008, Activity.class);
            // The Activity comes from key 50008; nothing is shown if either it or the ad is
            // missing.
            if (interstitialAd != null && activity != null) {
                activity.toString();
                CallTracer.trace();
                interstitialAd.showFullScreenAD(activity);
            }
        } else if (type == 40009) {
            // set bridge
            callbackBridge = valueSet.objectValue(50009, Bridge.class);
        } else if (type == 40010) {
            // is valid
            boolean valid = false;
            if (interstitialAd != null) {
                valid = interstitialAd.isValid();
            }
            CallTracer.trace();
            return (T) (Boolean) valid;
        } else if (type == 40011) {
            // destroy
            CallTracer.trace();
            // Clearing the field after destroy makes 40012 report true and turns later requests
            // into no-ops or defaults.
            if (interstitialAd != null) {
                interstitialAd.destroy();
                interstitialAd = null;
            }
        } else if (type == 40012) {
            // Destroyed simply means no ad is held, so this is also true before any ad was ever
            // assigned.
            boolean isDestroyed = interstitialAd == null;
            CallTracer.trace();
            return (T) (Boolean) isDestroyed;
        } else if (type == 40013) { // send win notice
            // The winning price is read as an int from key 50007 and passed to the ad unchanged.
            int price = valueSet.intValue(50007);
            CallTracer.trace();
            if (interstitialAd != null) {
                interstitialAd.sendWinNotification(price);
            }
        } else if (type == 40014) { // send loss notice
            Map<String, java.lang.Object> map = valueSet.objectValue(50010, Map.class);
            Objects.toString(map);
            CallTracer.trace();
            if (map != null && interstitialAd != null) {
                java.lang.Object biddingLossReason = map.get("bidding_lose_reason");
                // Only a BiddingLossReason stored under bidding_lose_reason triggers a loss
                // notice: LossReasonMapper turns it into the ad's reason code, sent with 0 as the
                // first argument and null as the third; any other value, a missing key or a null
                // map sends nothing.
                if (biddingLossReason instanceof MediationConstant.BiddingLossReason) {
                    int reason = LossReasonMapper.toReasonCode((MediationConstant.BiddingLossReason) biddingLossReason);
                    interstitialAd.sendLossNotification(0, reason, null);
                }
            }
        } else if (type == 40015) { // get extra info
            // Returns null rather than an empty map when no ad is held.
            Map<String, Object> extraInfo = null;
            if (interstitialAd != null) {
                extraInfo = interstitialAd.getExtraInfo();
            }
            Objects.toString(extraInfo);
            CallTracer.trace();
            return (T) extraInfo;
        }
        // Unknown types and all action types that produce no value end here and return null.
        return null;
    }

    @Override
    public final ValueSet values() {
        return null;
    }
}

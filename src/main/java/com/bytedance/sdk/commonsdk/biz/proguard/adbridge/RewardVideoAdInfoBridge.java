/*
 * Maps integer request codes from the mediation side onto one held RewardVideoAD: price and level
 * queries, setting the bid price, showing in an Activity, validity, release, win and loss notices,
 * and extra info. The owner fills rewardVideoAd; RewardVideoBridge.ensureInfoBridge copies it in.
 * After code 40011 clears the reference, each query returns its fallback (-1, "", false or null),
 * each action does nothing, and 40012 returns true. Unknown codes return null.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.adbridge;

import android.app.Activity;

import com.bykv.vk.openvk.api.proto.Bridge;
import com.bykv.vk.openvk.api.proto.ValueSet;
import com.bytedance.sdk.commonsdk.biz.proguard.tracing.CallTracer;
import com.bytedance.sdk.commonsdk.biz.proguard.playback.LossReasonMapper;
import com.bytedance.sdk.openadsdk.mediation.MediationConstant;
import com.qq.e.ads.rewardvideo.RewardVideoAD;

import java.util.Map;
import java.util.Objects;

public final class RewardVideoAdInfoBridge implements Bridge {
    public RewardVideoAD rewardVideoAd;

    public Bridge callback;

    @Override
    public <T> T call(int type, ValueSet valueSet, Class<T> returnType) {
        if (type == 40003) {
            // Falls back to -1 when no ad is held.
            int result = this.rewardVideoAd != null ? this.rewardVideoAd.getECPM() : -1;
            CallTracer.trace();
            return (T) Integer.valueOf(result);
        } else if (type == 40007) {
            if (this.rewardVideoAd != null) {
                // The price is read only when an ad exists, so a null valueSet is tolerated here
                // when no ad is held.
                int price = valueSet.intValue(50007);
                CallTracer.trace();
                this.rewardVideoAd.setBidECPM(price);
            }
            return null;
        } else if (type == 40004) {
            // Falls back to an empty string when no ad is held.
            String result2 = this.rewardVideoAd != null ? this.rewardVideoAd.getECPMLevel() : "";
            CallTracer.trace();
            return (T) result2;
        } else if (type == 40008) {
            Activity activity = valueSet.objectValue(50008, Activity.class);
            // Both the ad and an Activity under key 50008 are required; otherwise the call does
            // nothing.
            if (!(this.rewardVideoAd == null || activity == null)) {
                activity.toString();
                CallTracer.trace();
                this.rewardVideoAd.showAD(activity);
            }
            return null;
        } else if (type == 40009) {
            // Replaces any earlier callback with whatever is under key 50009.
            this.callback = valueSet.objectValue(50009, Bridge.class);
            return null;
        } else if (type == 40010) {
            Boolean result3 = this.rewardVideoAd != null ? Boolean.valueOf(this.rewardVideoAd.isValid()) : false;
            CallTracer.trace();
            return (T) result3;
        } else if (type == 40011) {
            CallTracer.trace();
            if (this.rewardVideoAd == null) {
                return null;
            }
            // Release only drops the reference; the ad object itself gets no destroy call here.
            this.rewardVideoAd = null;
            return null;
        } else if (type == 40012) {
            Boolean result4 = this.rewardVideoAd == null;
            CallTracer.trace();
            return (T) result4;
        } else if (type == 40013) {
            // Unlike 40007, the price is read before the null check, so valueSet must be present
            // even when no ad is held.
            int price2 = valueSet.intValue(50007);
            CallTracer.trace();
            if (this.rewardVideoAd != null) {
                this.rewardVideoAd.sendWinNotification(price2);
            }
            return null;
        } else if (type == 40014) {
            Map data = valueSet.objectValue(50010, Map.class);
            Objects.toString(data);
            CallTracer.trace();
            if (!(data == null || this.rewardVideoAd == null)) {
                // A notice is sent only when the "bidding_lose_reason" value is a
                // BiddingLossReason. A missing key or any other type sends nothing. The first
                // argument is always 0.
                Object o = data.get("bidding_lose_reason");
                if (o instanceof MediationConstant.BiddingLossReason) {
                    this.rewardVideoAd.sendLossNotification(0, LossReasonMapper.toReasonCode((MediationConstant.BiddingLossReason) o), null);
                }
            }
            return null;
        } else if (type == 40015) {
            Map result5 = this.rewardVideoAd != null ? this.rewardVideoAd.getExtraInfo() : null;
            Objects.toString(result5);
            CallTracer.trace();
            return (T) result5;
        } else {
            return null;
        }
    }

    @Override
    public final ValueSet values() {
        return null;
    }
}

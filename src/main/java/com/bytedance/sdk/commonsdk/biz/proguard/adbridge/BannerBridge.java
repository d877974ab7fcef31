/*
 * Exposes a UnifiedBannerView, held in the public bannerView field, through the generic
 * Bridge.call dispatch, where the integer operation code selects the action. It can return the
 * view, report whether it is valid, destroy it, send win or loss bidding notices, read its extra
 * info, eCPM or eCPM level, or store a Bridge from the ValueSet. Every path that touches the view
 * checks it for null first, so a call made before bannerView is assigned gives a default (false,
 * -1, empty string or null) instead of throwing.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.adbridge;

import com.bykv.vk.openvk.api.proto.Bridge;
import com.bykv.vk.openvk.api.proto.ValueSet;
import com.bytedance.sdk.commonsdk.biz.proguard.playback.LossReasonMapper;
import com.bytedance.sdk.commonsdk.biz.proguard.tracing.CallTracer;
import com.bytedance.sdk.openadsdk.mediation.MediationConstant;
import com.qq.e.ads.banner2.UnifiedBannerView;

import java.util.Map;
import java.util.Objects;

public final class BannerBridge implements Bridge {
    public UnifiedBannerView bannerView;
    public Bridge bridge;

    @Override // com.bykv.vk.openvk.api.proto.Bridge
    public <T> T call(int i2, ValueSet valueSet, Class<T> cls) {
        // Read once into a local so that every branch works on the same reference for the whole
        // call.
        UnifiedBannerView unifiedBannerView = this.bannerView;
        if (i2 == 40035) {
            // Returns the view as is, possibly null; the cls argument is never consulted.
            return (T) unifiedBannerView;
        }
        if (i2 == 40010) {
            // A missing view reads as not valid.
            Boolean bool = false;
            if (unifiedBannerView != null) {
                bool = Boolean.valueOf(unifiedBannerView.isValid());
            }
            CallTracer.trace();
            return (T) bool;
        }
        if (i2 == 40011) {
            CallTracer.trace();
            if (unifiedBannerView != null) {
                unifiedBannerView.destroy();
            }
        } else if (i2 == 40013) {
            // The int under key 50007 is passed unchanged to sendWinNotification.
            int intValue = valueSet.intValue(50007);
            CallTracer.trace();
            if (unifiedBannerView != null) {
                unifiedBannerView.sendWinNotification(intValue);
            }
        } else if (i2 == 40014) {
            Map map = valueSet.objectValue(50010, Map.class);
            Objects.toString(map);
            CallTracer.trace();
            // A loss notice is sent only when the map, the view and a BiddingLossReason under
            // "bidding_lose_reason" are all present; otherwise the call does nothing.
            if (map != null && unifiedBannerView != null) {
                Object obj = map.get("bidding_lose_reason");
                if (obj instanceof MediationConstant.BiddingLossReason) {
                    unifiedBannerView.sendLossNotification(0, LossReasonMapper.toReasonCode((MediationConstant.BiddingLossReason) obj), null);
                }
            }
        } else {
            if (i2 == 40009) {
                // Stores whatever Bridge sits under key 50009, null included, replacing any
                // earlier one.
                this.bridge = valueSet.objectValue(50009, Bridge.class);
                return null;
            }
            if (i2 == 40015) {
                Map<String, Object> extraInfo = unifiedBannerView != null ? unifiedBannerView.getExtraInfo() : null;
                Objects.toString(extraInfo);
                CallTracer.trace();
                return (T) extraInfo;
            }
            if (i2 == 40003) {
                // -1 stands in for the eCPM when there is no view.
                int ecpm = unifiedBannerView != null ? unifiedBannerView.getECPM() : -1;
                CallTracer.trace();
                return (T) Integer.valueOf(ecpm);
            }
            if (i2 == 40004) {
                String eCPMLevel = unifiedBannerView != null ? unifiedBannerView.getECPMLevel() : "";
                CallTracer.trace();
                return (T) eCPMLevel;
            }
            // Codes not matched above give null.
            return null;
        }
        // Reached by the side-effect operations 40011, 40013 and 40014, which have no result.
        return null;
    }

    @Override // com.bykv.vk.openvk.api.proto.Bridge
    public final ValueSet values() {
        return null;
    }
}

/*
 * Maps integer request codes onto one held SplashAD: price and level queries, showing in a
 * container (normal or full screen), validity, release, win and loss notices, and extra info. It
 * keeps a back-reference to its SplashBridge so that release can also detach that bridge's
 * listener. After 40011, queries return -1, "", false or null, actions do nothing, and 40012
 * returns true.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.adbridge;

import android.view.ViewGroup;

import com.bykv.vk.openvk.api.proto.Bridge;
import com.bykv.vk.openvk.api.proto.ValueSet;
import com.bytedance.sdk.commonsdk.biz.proguard.tracing.CallTracer;
import com.bytedance.sdk.commonsdk.biz.proguard.playback.LossReasonMapper;
import com.bytedance.sdk.openadsdk.mediation.MediationConstant;
import com.qq.e.ads.splash.SplashAD;

import java.util.Map;
import java.util.Objects;

public final class SplashAdInfoBridge implements Bridge {
    public Bridge callback;
    /**
     * Back-reference to the owning SplashBridge; it is cleared together with that bridge's
     * listener on 40011.
     */
    public SplashBridge bridge;

    public SplashAD splashAd;

    @Override
    public <T> T call(int type, ValueSet input, Class<T> returnType) {
        boolean result;
        if (type == 40003) {
            // Falls back to -1 when no ad is held.
            int result2 = this.splashAd != null ? this.splashAd.getECPM() : -1;
            CallTracer.trace();
            return (T) Integer.valueOf(result2);
        } else if (type == 40004) {
            String result3 = this.splashAd != null ? this.splashAd.getECPMLevel() : "";
            CallTracer.trace();
            return (T) result3;
        } else if (type == 40008) {
            // Both show codes read the container from key 50013 and need both the ad and the
            // container; otherwise they do nothing.
            ViewGroup container = input.objectValue(50013, ViewGroup.class);
            if (!(this.splashAd == null || container == null)) {
                container.toString();
                CallTracer.trace();
                this.splashAd.showAd(container);
            }
            return null;
        } else if (type == 40029) {
            // Same input as 40008, but calls the full-screen show method.
            ViewGroup container2 = input.objectValue(50013, ViewGroup.class);
            if (!(this.splashAd == null || container2 == null)) {
                container2.toString();
                CallTracer.trace();
                this.splashAd.showFullScreenAd(container2);
            }
            return null;
        } else if (type == 40009) {
            this.callback = input.objectValue(50009, Bridge.class);
            return null;
        } else if (type == 40010) {
            if (this.splashAd != null) {
                result = this.splashAd.isValid();
            } else {
                result = false;
            }
            CallTracer.trace();
            return (T) Boolean.valueOf(result);
        } else if (type == 40011) {
            CallTracer.trace();
            // The ad is dropped before the bridge check, so 40012 reports true even when no bridge
            // was linked.
            this.splashAd = null;
            if (this.bridge == null) {
                return null;
            }
            // Clearing the owner's splashListener means a later 40024 on that SplashBridge would
            // pass a null listener to the new SplashAD.
            this.bridge.splashListener = null;
            this.bridge = null;
            return null;
        } else if (type == 40012) {
            Boolean result2 = this.splashAd == null;
            CallTracer.trace();
            return (T) result2;
        } else if (type == 40013) {
            // The price is read before the null check, so input must be present even when no ad is
            // held.
            int ecpm = input.intValue(50007);
            CallTracer.trace();
            if (this.splashAd != null) {
                this.splashAd.sendWinNotification(ecpm);
            }
            return null;
        } else if (type == 40014) {
            Map data = input.objectValue(50010, Map.class);
            Objects.toString(data);
            CallTracer.trace();
            if (!(data == null || this.splashAd == null)) {
                // A notice is sent only when the "bidding_lose_reason" value is a
                // BiddingLossReason; the first argument is always 0.
                Object o = data.get("bidding_lose_reason");
                if (o instanceof MediationConstant.BiddingLossReason) {
                    this.splashAd.sendLossNotification(0, LossReasonMapper.toReasonCode((MediationConstant.BiddingLossReason) o), null);
                }
            }
            return null;
        } else if (type != 40015) {
            return null;
        } else {
            Map result4 = this.splashAd != null ? this.splashAd.getExtraInfo() : null;
            Objects.toString(result4);
            CallTracer.trace();
            return (T) result4;
        }
    }

    @Override
    public final ValueSet values() {
        return null;
    }
}

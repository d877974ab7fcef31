/*
 * Answers function-id calls from the mediation layer against a single express ad view. Getter ids
 * read fields of the view's bound data, and the other ids forward render, bidding, listener and
 * destroy actions to the view. The view and the callback live in public fields; 40009 stores the
 * callback, 40011 writes the destroyed flag and 40012 reads it. Unknown ids, and ids that only
 * act, return null. The returnType argument is never consulted, so a caller must ask for the type
 * its branch returns or the unchecked cast fails where the result is assigned.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.adbridge;

import com.bykv.vk.openvk.api.proto.Bridge;
import com.bykv.vk.openvk.api.proto.ValueSet;
import com.bytedance.sdk.commonsdk.biz.proguard.callback2.MultiCallbackHandler;
import com.bytedance.sdk.commonsdk.biz.proguard.playback.LossReasonMapper;
import com.bytedance.sdk.commonsdk.biz.proguard.tracing.CallTracer;
import com.bytedance.sdk.openadsdk.mediation.MediationConstant;
import com.qq.e.ads.nativ.NativeExpressADView;

import java.util.Map;

/**
 * Exposes a native express ad view to the mediation layer through Bridge calls keyed by function id.
 */
public final class NativeExpressAdBridge2 implements Bridge {
    public NativeExpressADView expressAd;
    public Bridge callback;
    /**
     * Volatile so that a destroy on one thread is seen by a status query on another; nothing here
     * sets it back to false.
     */
    public volatile boolean destroyed;

    @Override // com.bykv.vk.openvk.api.proto.Bridge
    public final ValueSet values() {
        // Exposes no values of its own; all data moves through call.
        return null;
    }

    @Override // com.bykv.vk.openvk.api.proto.Bridge
    public <T> T call(int funcType, ValueSet args, Class<T> returnType) {
        int ecpm = 0;
        String text = "";
        // Each getter falls back when the view or its bound data is null: ECPM to 0, ECPM level,
        // title and description to an empty string, and pattern type to 4.
        if (funcType == 40003) {
            if (this.expressAd != null) {
                ecpm = this.expressAd.getBoundData() != null ? this.expressAd.getBoundData().getECPM() : 0;
            }
            CallTracer.trace();
            return (T) Integer.valueOf(ecpm);
        } else if (funcType == 40004) {
            if (this.expressAd != null) {
                text = this.expressAd.getBoundData() != null ? this.expressAd.getBoundData().getECPMLevel() : "";
            }
            CallTracer.trace();
            return (T) text;
        } else if (funcType == 40021) {
            int adPatternType = 4;
            if (this.expressAd != null) {
                if (this.expressAd.getBoundData() != null) {
                    adPatternType = this.expressAd.getBoundData().getAdPatternType();
                }
            }
            CallTracer.trace();
            return (T) Integer.valueOf(adPatternType);
        } else if (funcType == 40022) {
            CallTracer.trace();
            if (this.expressAd != null) {
                // Registers a new handler built around this bridge each time the id arrives;
                // nothing happens while no view is held.
                this.expressAd.setMediaListener(new MultiCallbackHandler(this, 13));
            }
        } else if (funcType == 40032) {
            if (this.expressAd != null) {
                if (this.expressAd.getBoundData() != null) {
                    text = this.expressAd.getBoundData().getTitle();
                }
            }
            CallTracer.trace();
            return (T) text;
        } else if (funcType == 40033) {
            if (this.expressAd != null) {
                if (this.expressAd.getBoundData() != null) {
                    text = this.expressAd.getBoundData().getDesc();
                }
            }
            CallTracer.trace();
            return (T) text;
        } else if (funcType == 40034) {
            CallTracer.trace();
            if (this.expressAd != null) {
                this.expressAd.render();
            }
        } else if (funcType == 40007) {
            if (this.expressAd != null) {
                // The bid value is read only when a view exists. The win notification below reads
                // its argument before checking for a view.
                int intValue = args.intValue(50007);
                CallTracer.trace();
                this.expressAd.setBidECPM(intValue);
            }
        } else if (funcType == 40035) {
            Object adView = this.expressAd;
            String.valueOf(adView);
            CallTracer.trace();
            return (T) adView;
        } else if (funcType == 40011) {
            CallTracer.trace();
            // The flag is set even when no view is held, and the view field itself is not cleared
            // here.
            this.destroyed = true;
            if (this.expressAd != null) {
                this.expressAd.destroy();
            }
        } else if (funcType == 40012) {
            Boolean isDestroyed = Boolean.valueOf(this.destroyed);
            CallTracer.trace();
            return (T) isDestroyed;
        } else if (funcType == 40013) {
            int intValue = args.intValue(50007);
            CallTracer.trace();
            if (this.expressAd != null) {
                this.expressAd.sendWinNotification(intValue);
            }
        } else if (funcType == 40014) {
            Map map = args.objectValue(50010, Map.class);
            String.valueOf(map);
            CallTracer.trace();
            if (map != null && this.expressAd != null) {
                // Only a BiddingLossReason stored under this key sends a notification; a missing
                // key or a value of any other type sends nothing. The notification always passes 0
                // as its first argument and null as its third.
                Object reason = map.get("bidding_lose_reason");
                if (reason instanceof MediationConstant.BiddingLossReason) {
                    this.expressAd.sendLossNotification(0, LossReasonMapper.toReasonCode((MediationConstant.BiddingLossReason) reason), null);
                }
            }
        } else if (funcType == 40009) {
            // Replaces the stored callback with no null check and without a trace call.
            this.callback = args.objectValue(50009, Bridge.class);
        } else if (funcType == 40015) {
            // Null when no view is held; otherwise whatever map the view reports.
            Map map = this.expressAd != null ? this.expressAd.getExtraInfo() : null;
            String.valueOf(map);
            CallTracer.trace();
            return (T) map;
        }
        return null;
    }
}

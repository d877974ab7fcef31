/*
 * Exposes a native express ad view through the same Bridge code protocol. Price, pattern type,
 * title and description are read from the view's bound AdData; render, bid, win, loss and destroy
 * calls are forwarded to the view. Getters return a default of 0, an empty string or 4 when the
 * view or its bound data is null. Code 40011 removes the view as a key from adHolder.viewHolders
 * and destroys it, then sets the volatile flag that 40012 reads.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.adbridge;

import com.bykv.vk.openvk.api.proto.Bridge;
import com.bykv.vk.openvk.api.proto.ValueSet;
import com.bytedance.sdk.commonsdk.biz.proguard.crash3.AdViewOptions;
import com.bytedance.sdk.commonsdk.biz.proguard.playback.LossReasonMapper;
import com.bytedance.sdk.commonsdk.biz.proguard.tracing.CallTracer;
import com.bytedance.sdk.openadsdk.mediation.MediationConstant;
import com.qq.e.ads.nativ.NativeExpressADView;
import com.qq.e.comm.pi.AdData;

import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Dispatches mediation bridge calls, identified by numeric call codes, to a GDT native express ad view.
 */
public final class NativeExpressAdBridge implements Bridge {
    public NativeExpressADView nativeExpressAd;
    /**
     * Holds the viewHolders map that is cleaned on destroy. When it is null, 40011 skips the
     * removal and only destroys the view.
     */
    public NativeExpressAdLoaderBridge adHolder;
    public volatile boolean destroyed;
    public Bridge bridgeDelegate;


    @Override
    public <T> T call(int code, ValueSet args, Class<T> type) {
        if (code == 40003) {
            // The price defaults to 0 here, whereas NativeAdBridge2 defaults to -1.
            int ecpm = 0;
            if (nativeExpressAd != null) {
                AdData adData = nativeExpressAd.getBoundData();
                if (adData != null) {
                    ecpm = adData.getECPM();
                }
            }
            CallTracer.trace();
            return (T) Integer.valueOf(ecpm);
        }
        if (code == 40004) {
            String level = "";
            if (nativeExpressAd != null) {
                AdData adData = nativeExpressAd.getBoundData();
                if (adData != null) {
                    level = adData.getECPMLevel();
                }
            }
            CallTracer.trace();
            return (T) level;
        }
        if (code == 40021) {
            // The pattern type defaults to 4 when there is no view or no bound data.
            int mode = 4;
            if (nativeExpressAd != null) {
                AdData adData = nativeExpressAd.getBoundData();
                if (adData != null) {
                    mode = adData.getAdPatternType();
                }
            }
            CallTracer.trace();
            return (T) Integer.valueOf(mode);
        }
        if (code == 40022) {
            CallTracer.trace();
            if (nativeExpressAd != null) {
                // Sets an AdViewOptions, built from this bridge and the value 24, as the view's
                // media listener.
                nativeExpressAd.setMediaListener(new AdViewOptions(this, 24));
            }
        } else if (code == 40032) {
            String title = "";
            if (nativeExpressAd != null) {
                AdData adData = nativeExpressAd.getBoundData();
                if (adData != null) {
                    title = adData.getTitle();
                }
            }
            CallTracer.trace();
            return (T) title;
        } else if (code == 40033) {
            String desc = "";
            if (nativeExpressAd != null) {
                AdData adData = nativeExpressAd.getBoundData();
                if (adData != null) {
                    desc = adData.getDesc();
                }
            }
            CallTracer.trace();
            return (T) desc;
        } else if (code == 40034) {
            CallTracer.trace();
            if (nativeExpressAd != null) {
                nativeExpressAd.render();
            }
        } else if (code == 40007) {
            if (nativeExpressAd != null) {
                // Unlike NativeAdBridge2, the price is read and traced only when the view exists.
                int price = args.intValue(50007);
                CallTracer.trace();
                nativeExpressAd.setBidECPM(price);
            }
        } else if (code == 40035) {
            // Returns the view itself, which may be null.
            Objects.toString(nativeExpressAd);
            CallTracer.trace();
            return (T) nativeExpressAd;
        } else if (code == 40011) {
            CallTracer.trace();
            this.destroyed = true;
            if (adHolder != null) {
                // The view is used as the map key before it is destroyed. The field is not cleared
                // afterwards, so later getters still reach the destroyed view.
                NativeExpressADView ad = nativeExpressAd;
                ConcurrentHashMap map = adHolder.viewHolders;
                if (map != null) {
                    map.remove(ad);
                }
            }
            if (nativeExpressAd != null) {
                nativeExpressAd.destroy();
            }
        } else if (code == 40012) {
            boolean isDestroyed = destroyed;
            CallTracer.trace();
            return (T) Boolean.valueOf(isDestroyed);
        } else if (code == 40013) {
            int price = args.intValue(50007);
            CallTracer.trace();
            if (nativeExpressAd != null) {
                nativeExpressAd.sendWinNotification(price);
            }
        } else if (code == 40014) {
            Map map = args.objectValue(50010, Map.class);
            Objects.toString(map);
            CallTracer.trace();
            // These early returns give the same null that the common exit gives.
            if (map == null) {
                return null;
            }
            if (nativeExpressAd == null) {
                return null;
            }
            Object obj = map.get("bidding_lose_reason");
            if (obj instanceof MediationConstant.BiddingLossReason) {
                int code2 = LossReasonMapper.toReasonCode((MediationConstant.BiddingLossReason) obj);
                nativeExpressAd.sendLossNotification(0, code2, null);
            }
        } else if (code == 40009) {
            this.bridgeDelegate = args.objectValue(50009, Bridge.class);
        } else if (code == 40015) {
            Map<String, Object> extra = null;
            if (nativeExpressAd != null) {
                extra = nativeExpressAd.getExtraInfo();
            }
            Objects.toString(extra);
            CallTracer.trace();
            return (T) extra;
        }
        return null;
    }

    @Override
    public final ValueSet values() {
        // No values of its own; data travels only through call.
        return null;
    }
}

/*
 * Drives two kinds of native ad behind the integer-keyed Bridge protocol. Codes 40031 and 40030
 * size and build an express ad, 40036 builds a unified ad, and 40002 and 40037 load one or the
 * other with a caller callback and a count. Codes 40018, 40019, 40020 and 40025 configure. State
 * lives in fields between calls: adSize feeds the next express build, and both kinds of load write
 * the one callback that sendError reads. The video option reaches only the express ad, while
 * duration limits reach both.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.adbridge;

import android.content.Context;
import android.text.TextUtils;

import com.bykv.vk.openvk.api.proto.Bridge;
import com.bykv.vk.openvk.api.proto.ValueSet;
import com.bytedance.sdk.commonsdk.biz.proguard.dispatch3.NativeEventForwarder;
import com.bytedance.sdk.commonsdk.biz.proguard.tracing.CallTracer;
import com.bytedance.sdk.commonsdk.biz.proguard.playback.AdClickRecorder;
import com.bytedance.sdk.openadsdk.mediation.bridge.MediationValueSetBuilder;
import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.nativ.ADSize;
import com.qq.e.ads.nativ.NativeExpressAD;
import com.qq.e.ads.nativ.NativeExpressADView;
import com.qq.e.ads.nativ.NativeUnifiedAD;
import com.qq.e.comm.managers.setting.GlobalSetting;
import com.qq.e.comm.util.AdError;

import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Creates and drives a native express ad or a native unified ad from integer-typed calls. Every
 * branch returns null, and unknown types are ignored.
 */
public final class NativeExpressAdLoaderBridge implements Bridge {
    /**
     * Null until 40031 runs. After that the width is -1 or the given positive width, and the
     * height is always -2.
     */
    public ADSize adSize;
    public Bridge callback;
    public NativeExpressAD nativeExpressAd;
    /**
     * One listener for every express ad this bridge builds. It is given the bridge itself.
     */
    public final NativeExpressAdListener listener = new NativeExpressAdListener(this);
    public NativeUnifiedAD nativeUnifiedAd;
    /**
     * The unified ad's listener, likewise reused by every 40036 call.
     */
    public final NativeEventForwarder unifiedListener = new NativeEventForwarder(this, 21);
    public ConcurrentHashMap<NativeExpressADView, NativeExpressAdBridge> viewHolders;

    /**
     * Type 40031 must come before 40030, because 40030 builds the ad with the current adSize,
     * which stays null until 40031 sets it.
     */
    @Override
    public <T> T call(int type, ValueSet input, Class<T> returnType) {
        if (type == 40031) {
            // The width comes from key 50014.
            int width = input.intValue(50014);
            CallTracer.trace();
            // This is reset on every call, so a second 40031 with width 0 goes back to -1 instead
            // of keeping the earlier width.
            this.adSize = new ADSize(-1, -2);
            // Only a positive width replaces -1. For example, width 320 gives ADSize(320, -2),
            // while 0 or a negative width keeps ADSize(-1, -2).
            if (width > 0) {
                this.adSize = new ADSize(width, -2);
            }
        } else if (type == 40030) {
            // Position id from key 50000, context from 10000 and optional extra info from 50002.
            String posId = input.objectValue(50000, String.class);
            Context context = input.objectValue(10000, Context.class);
            String extraInfo = input.objectValue(50002, String.class);
            Objects.toString(context);
            CallTracer.trace();
            // A null or empty extraInfo selects the constructor without it.
            if (TextUtils.isEmpty(extraInfo)) {
                // adSize is read at this moment, so a later 40031 does not resize an ad that is
                // already built.
                this.nativeExpressAd = new NativeExpressAD(context, this.adSize, posId, this.listener);
            } else {
                this.nativeExpressAd = new NativeExpressAD(context, this.adSize, posId, this.listener, extraInfo);
            }
            // Creation on any thread not named "gm_t_main" is reported under this class's name.
            // The ad is still created.
            if (!Thread.currentThread().getName().equals("gm_t_main")) {
                AdClickRecorder.record(context, NativeExpressAdLoaderBridge.class.getName());
            }
        } else if (type == 40018) {
            Map data = input.objectValue(50010, Map.class);
            Objects.toString(data);
            CallTracer.trace();
            // Falls back to a default VideoOption when the map is missing or holds something else
            // under the key. Only the express ad receives it.
            VideoOption videoOption = new VideoOption.Builder().build();
            if (data != null) {
                Object o = data.get("key_gdt_video_option");
                if (o instanceof VideoOption) {
                    videoOption = (VideoOption) o;
                }
            }
            NativeExpressAD nativeExpressAD = this.nativeExpressAd;
            if (nativeExpressAD != null) {
                nativeExpressAD.setVideoOption(videoOption);
            }
        } else if (type == 40019) {
            Map data2 = input.objectValue(50010, Map.class);
            Objects.toString(data2);
            CallTracer.trace();
            // Non-Integer or non-positive values are ignored. A valid value goes to whichever of
            // the two ads exists.
            if (data2 != null) {
                Object o2 = data2.get("key_gdt_max_video_duration");
                if (o2 instanceof Integer) {
                    // For example, 60 is applied to both ads when both exist, so they end up
                    // sharing one limit.
                    int maxVideoDuration = ((Integer) o2).intValue();
                    if (maxVideoDuration > 0) {
                        NativeExpressAD nativeExpressAD2 = this.nativeExpressAd;
                        if (nativeExpressAD2 != null) {
                            nativeExpressAD2.setMaxVideoDuration(maxVideoDuration);
                        }
                        NativeUnifiedAD nativeUnifiedAD = this.nativeUnifiedAd;
                        if (nativeUnifiedAD != null) {
                            nativeUnifiedAD.setMaxVideoDuration(maxVideoDuration);
                        }
                    }
                }
            }
        } else if (type == 40020) {
            Map data3 = input.objectValue(50010, Map.class);
            Objects.toString(data3);
            CallTracer.trace();
            if (data3 != null) {
                Object o3 = data3.get("key_gdt_min_video_duration");
                if (o3 instanceof Integer) {
                    // The rules match 40019: only a positive Integer is applied, and it goes to
                    // each ad that exists.
                    int minVideoDuration = ((Integer) o3).intValue();
                    if (minVideoDuration > 0) {
                        NativeExpressAD nativeExpressAD3 = this.nativeExpressAd;
                        if (nativeExpressAD3 != null) {
                            nativeExpressAD3.setMinVideoDuration(minVideoDuration);
                        }
                        NativeUnifiedAD nativeUnifiedAD2 = this.nativeUnifiedAd;
                        if (nativeUnifiedAD2 != null) {
                            nativeUnifiedAD2.setMinVideoDuration(minVideoDuration);
                        }
                    }
                }
            }
        } else if (type == 40002) {
            Bridge callback2 = input.objectValue(10004, Bridge.class);
            // The count from key 10013 goes straight to loadAD. Zero or negative values are not
            // filtered here.
            int count = input.intValue(10013);
            Objects.toString(callback2);
            CallTracer.trace();
            NativeExpressAD nativeExpressAD4 = this.nativeExpressAd;
            // Without a created ad, nothing is loaded and the previous callback stays in place.
            if (nativeExpressAD4 != null) {
                // Set before loading so that the listener's results and sendError see the new
                // callback.
                this.callback = callback2;
                nativeExpressAD4.loadAD(count);
            }
        } else if (type == 40036) {
            String posId2 = input.objectValue(50000, String.class);
            Context context2 = input.objectValue(10000, Context.class);
            String extraInfo2 = input.objectValue(50002, String.class);
            Objects.toString(context2);
            CallTracer.trace();
            if (TextUtils.isEmpty(extraInfo2)) {
                // This replaces any earlier unified ad, so its duration limits must be sent again.
                this.nativeUnifiedAd = new NativeUnifiedAD(context2, posId2, this.unifiedListener);
            } else {
                this.nativeUnifiedAd = new NativeUnifiedAD(context2, posId2, this.unifiedListener, extraInfo2);
            }
            // Same thread check and record as 40030.
            if (!Thread.currentThread().getName().equals("gm_t_main")) {
                AdClickRecorder.record(context2, NativeExpressAdLoaderBridge.class.getName());
            }
        } else if (type == 40037) {
            Bridge callback3 = input.objectValue(10004, Bridge.class);
            // The count from key 10013 is passed to loadData as it is.
            int count2 = input.intValue(10013);
            Objects.toString(callback3);
            CallTracer.trace();
            // A 40037 before 40036 loads nothing and keeps the previous callback.
            NativeUnifiedAD nativeUnifiedAD3 = this.nativeUnifiedAd;
            if (nativeUnifiedAD3 != null) {
                // Express and unified loads share one callback field, so the most recent load
                // decides where express results and errors go.
                this.callback = callback3;
                nativeUnifiedAD3.loadData(count2);
            }
        } else if (type == 40025) {
            Map data4 = input.objectValue(50010, Map.class);
            Objects.toString(data4);
            CallTracer.trace();
            if (data4 != null) {
                // The raw map goes to the static GlobalSetting, so it affects ads outside this
                // bridge as well.
                GlobalSetting.setExtraUserData(data4);
            }
        }
        return null;
    }

    @Override
    public final ValueSet values() {
        // No state is exposed through values().
        return null;
    }

    /**
     * The error is dropped when no load has set a callback yet.
     */
    public static void sendError(NativeExpressAdLoaderBridge adBridge, AdError error) {
        if (adBridge.callback != null) {
            // The error is wrapped in AdErrorBridge under key 50006 and sent as call code 60001
            // with a null return class. The callback's return value is discarded.
            MediationValueSetBuilder ext = MediationValueSetBuilder.create();
            ext.add(50006, (Object) new AdErrorBridge(error));
            adBridge.callback.call(60001, ext.build(), null);
        }
    }
}

/*
 * Drives three kinds of ad object (a unified banner, a native express ad and a native unified ad)
 * through Bridge.call operation codes. The usual order is to create the ad object from the Context
 * and id strings in the ValueSet (40066, 40030 or 40036), then configure it (40067, 40018, 40019,
 * 40020), then load it (40002, 40068 or 40037). The load step records the caller Bridge. Results
 * arrive later through the listener objects, which read caller and adHolder from this instance.
 * notifyError sends failures back to that caller under code 60001.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.adbridge;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.bykv.vk.openvk.api.proto.Bridge;
import com.bykv.vk.openvk.api.proto.ValueSet;
import com.bytedance.sdk.commonsdk.biz.proguard.callback2.MultiCallbackHandler;
import com.bytedance.sdk.commonsdk.biz.proguard.playback.AdClickRecorder;
import com.bytedance.sdk.commonsdk.biz.proguard.tracing.CallTracer;
import com.bytedance.sdk.openadsdk.mediation.bridge.MediationValueSetBuilder;
import com.qq.e.ads.banner2.UnifiedBannerView;
import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.nativ.ADSize;
import com.qq.e.ads.nativ.NativeExpressAD;
import com.qq.e.ads.nativ.NativeUnifiedAD;
import com.qq.e.comm.managers.setting.GlobalSetting;
import com.qq.e.comm.util.AdError;

import java.util.Map;
import java.util.Objects;

public final class NativeExpressBridge implements Bridge {
    /**
     * Read by the NativeExpressAD constructor in operation 40030, so operation 40031 must run
     * before it; otherwise null is passed as the size.
     */
    public ADSize adSize;
    /**
     * Set only by a load operation, and only when the matching ad object exists. The listeners
     * report load results and errors to it.
     */
    public Bridge caller;
    /**
     * Written by NativeExpressListener when an ad loads, and read by its event methods to find the
     * callback.
     */
    public NativeExpressAdBridge2 adHolder;
    public BannerBridge bannerBridge;
    public NativeExpressAD nativeExpressAD;
    public NativeUnifiedAD unifiedAD;
    public UnifiedBannerView bannerView;
    /**
     * Holds a back-reference to this instance so that it can write adHolder and reach caller.
     */
    public final NativeExpressListener listener = new NativeExpressListener(this);
    /**
     * One handler shared by every NativeUnifiedAD built here, while each banner gets its own
     * handler, constructed with 12.
     */
    public final MultiCallbackHandler unifiedListener = new MultiCallbackHandler(this, 17);

    /**
     * Wraps the AdError in an AdErrorBridge under key 50006. The error is dropped if no load has
     * recorded a caller yet.
     */
    public static void notifyError(NativeExpressBridge nativeExpressBridge, AdError adError) {
        Bridge bridge = nativeExpressBridge.caller;
        if (bridge != null) {
            MediationValueSetBuilder builder = MediationValueSetBuilder.create();
            builder.add(50006, new AdErrorBridge(adError));
            bridge.call(60001, builder.build(), null);
        }
    }

    @Override // com.bykv.vk.openvk.api.proto.Bridge
    public <T> T call(int i2, ValueSet valueSet, Class<T> cls) {
        if (i2 == 40066) {
            String str = valueSet.objectValue(50000, String.class);
            Context context2 = valueSet.objectValue(10000, Context.class);
            Objects.toString(context2);
            CallTracer.trace();
            // The banner is built only from an Activity context. Any other context leaves
            // bannerView as it was.
            if (context2 instanceof Activity) {
                this.bannerView = new UnifiedBannerView((Activity) context2, str, new MultiCallbackHandler(this, 12));
                // AdClickRecorder.record runs only when the current thread is not named
                // "gm_t_main". The same check follows each ad creation below.
                if (!Thread.currentThread().getName().equals("gm_t_main")) {
                    AdClickRecorder.record(context2, NativeExpressBridge.class.getName());
                }
            }
        } else if (i2 == 40002) {
            Bridge bridge = valueSet.objectValue(10004, Bridge.class);
            Objects.toString(bridge);
            CallTracer.trace();
            UnifiedBannerView unifiedBannerView = this.bannerView;
            // A load requested before 40066 has built a banner does nothing and leaves caller
            // unchanged.
            if (unifiedBannerView != null) {
                this.caller = bridge;
                unifiedBannerView.loadAD();
            }
        } else if (i2 == 40067) {
            int intValue = valueSet.intValue(50022);
            CallTracer.trace();
            UnifiedBannerView unifiedBannerView2 = this.bannerView;
            if (unifiedBannerView2 != null) {
                unifiedBannerView2.setRefresh(intValue);
            }
        } else if (i2 == 40031) {
            int intValue2 = valueSet.intValue(50014);
            CallTracer.trace();
            // The default size is ADSize(-1, -2). A positive width such as 320 gives ADSize(320,
            // -2), while zero or a negative width keeps the default.
            this.adSize = new ADSize(-1, -2);
            if (intValue2 > 0) {
                this.adSize = new ADSize(intValue2, -2);
            }
        } else if (i2 == 40030) {
            String str2 = valueSet.objectValue(50000, String.class);
            Context context3 = valueSet.objectValue(10000, Context.class);
            String str3 = valueSet.objectValue(50002, String.class);
            Objects.toString(context3);
            CallTracer.trace();
            // A null or empty string under key 50002 selects the four-argument constructor.
            // Otherwise the string is passed as the extra fifth argument.
            if (TextUtils.isEmpty(str3)) {
                this.nativeExpressAD = new NativeExpressAD(context3, this.adSize, str2, this.listener);
            } else {
                this.nativeExpressAD = new NativeExpressAD(context3, this.adSize, str2, this.listener, str3);
            }
            if (!Thread.currentThread().getName().equals("gm_t_main")) {
                AdClickRecorder.record(context3, NativeExpressBridge.class.getName());
            }
        } else if (i2 == 40018) {
            Map map = valueSet.objectValue(50010, Map.class);
            Objects.toString(map);
            CallTracer.trace();
            // A VideoOption built with the Builder's defaults is used unless the map holds a
            // VideoOption under "key_gdt_video_option".
            VideoOption build = new VideoOption.Builder().build();
            if (map != null) {
                Object obj = map.get("key_gdt_video_option");
                if (obj instanceof VideoOption) {
                    build = (VideoOption) obj;
                }
            }
            // The option is dropped if operation 40030 has not created the express ad yet.
            NativeExpressAD nativeExpressAD = this.nativeExpressAD;
            if (nativeExpressAD != null) {
                nativeExpressAD.setVideoOption(build);
            }
        } else if (i2 == 40019) {
            Map map2 = valueSet.objectValue(50010, Map.class);
            Objects.toString(map2);
            CallTracer.trace();
            if (map2 != null) {
                Object obj2 = map2.get("key_gdt_max_video_duration");
                if (obj2 instanceof Integer) {
                    int intValue3 = ((Integer) obj2).intValue();
                    // Only a positive Integer is applied, to whichever of the express and unified
                    // ads exist. For example, 30 is applied, while 0 or a Long value is ignored.
                    if (intValue3 > 0) {
                        NativeExpressAD nativeExpressAD2 = this.nativeExpressAD;
                        if (nativeExpressAD2 != null) {
                            nativeExpressAD2.setMaxVideoDuration(intValue3);
                        }
                        NativeUnifiedAD nativeUnifiedAD = this.unifiedAD;
                        if (nativeUnifiedAD != null) {
                            nativeUnifiedAD.setMaxVideoDuration(intValue3);
                        }
                    }
                }
            }
        } else if (i2 == 40020) {
            Map map3 = valueSet.objectValue(50010, Map.class);
            Objects.toString(map3);
            CallTracer.trace();
            if (map3 != null) {
                Object obj3 = map3.get("key_gdt_min_video_duration");
                if (obj3 instanceof Integer) {
                    int intValue4 = ((Integer) obj3).intValue();
                    // The minimum duration follows the same rule, so a value of -5 is ignored.
                    if (intValue4 > 0) {
                        NativeExpressAD nativeExpressAD3 = this.nativeExpressAD;
                        if (nativeExpressAD3 != null) {
                            nativeExpressAD3.setMinVideoDuration(intValue4);
                        }
                        NativeUnifiedAD nativeUnifiedAD2 = this.unifiedAD;
                        if (nativeUnifiedAD2 != null) {
                            nativeUnifiedAD2.setMinVideoDuration(intValue4);
                        }
                    }
                }
            }
        } else if (i2 == 40068) {
            Bridge bridge2 = valueSet.objectValue(10004, Bridge.class);
            // The int under key 10013 is passed to loadAD unchanged.
            int intValue5 = valueSet.intValue(10013);
            Objects.toString(bridge2);
            CallTracer.trace();
            NativeExpressAD nativeExpressAD4 = this.nativeExpressAD;
            if (nativeExpressAD4 != null) {
                this.caller = bridge2;
                nativeExpressAD4.loadAD(intValue5);
            }
        } else if (i2 == 40036) {
            String str4 = valueSet.objectValue(50000, String.class);
            Context context4 = valueSet.objectValue(10000, Context.class);
            String str5 = valueSet.objectValue(50002, String.class);
            Objects.toString(context4);
            CallTracer.trace();
            if (TextUtils.isEmpty(str5)) {
                this.unifiedAD = new NativeUnifiedAD(context4, str4, this.unifiedListener);
            } else {
                this.unifiedAD = new NativeUnifiedAD(context4, str4, this.unifiedListener, str5);
            }
            if (!Thread.currentThread().getName().equals("gm_t_main")) {
                AdClickRecorder.record(context4, NativeExpressBridge.class.getName());
            }
        } else if (i2 == 40037) {
            Bridge bridge3 = valueSet.objectValue(10004, Bridge.class);
            // The int under key 10013 is passed to loadData as the load count.
            int intValue6 = valueSet.intValue(10013);
            Objects.toString(bridge3);
            CallTracer.trace();
            NativeUnifiedAD nativeUnifiedAD3 = this.unifiedAD;
            if (nativeUnifiedAD3 != null) {
                this.caller = bridge3;
                nativeUnifiedAD3.loadData(intValue6);
            }
        } else if (i2 == 40025) {
            Map map4 = valueSet.objectValue(50010, Map.class);
            Objects.toString(map4);
            CallTracer.trace();
            if (map4 != null) {
                // The whole map goes to the static GlobalSetting.setExtraUserData, so the setting
                // is not tied to this instance.
                GlobalSetting.setExtraUserData(map4);
            }
        }
        // Every operation returns null, including unknown codes.
        return null;
    }

    @Override // com.bykv.vk.openvk.api.proto.Bridge
    public final ValueSet values() {
        return null;
    }
}

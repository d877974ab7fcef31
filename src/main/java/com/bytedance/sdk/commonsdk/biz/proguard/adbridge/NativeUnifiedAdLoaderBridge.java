/*
 * Drives one native unified ad loader. 40036 builds the loader from a position id and context,
 * using a listener fixed when the bridge is constructed. 40019 and 40020 set video duration
 * limits, 40037 starts a load, and 40025 passes extra user data to GlobalSetting. Ids 40019, 40020
 * and 40037 act only once a loader exists, so 40036 must come first. Every call returns null.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.adbridge;

import android.content.Context;

import com.bykv.vk.openvk.api.proto.Bridge;
import com.bykv.vk.openvk.api.proto.ValueSet;
import com.bytedance.sdk.commonsdk.biz.proguard.callback2.MultiCallbackHandler;
import com.bytedance.sdk.commonsdk.biz.proguard.playback.AdClickRecorder;
import com.bytedance.sdk.commonsdk.biz.proguard.tracing.CallTracer;
import com.qq.e.ads.nativ.NativeUnifiedAD;
import com.qq.e.comm.managers.setting.GlobalSetting;

import java.util.Map;

/**
 * Creates and configures a native unified ad loader on behalf of the mediation layer.
 */
public final class NativeUnifiedAdLoaderBridge implements Bridge {
    public NativeUnifiedAD unifiedAd;
    public Bridge bridge;
    /**
     * Created once with this bridge and 18, and shared by every loader that 40036 builds.
     */
    public final MultiCallbackHandler adListener = new MultiCallbackHandler(this, 18);

    @Override // com.bykv.vk.openvk.api.proto.Bridge
    public final ValueSet values() {
        return null;
    }

    @Override // com.bykv.vk.openvk.api.proto.Bridge
    public <T> T call(int funcType, ValueSet args, Class<T> returnType) {
        if (funcType != 40036) {
            if (funcType == 40019) {
                Map map = args.objectValue(50010, Map.class);
                String.valueOf(map);
                CallTracer.trace();
                if (map != null) {
                    Object maxDuration = map.get("key_gdt_max_video_duration");
                    // Only a positive Integer counts. A Long, or an Integer of 0, is ignored, and
                    // so is any value while no loader exists. The same rule holds for the minimum
                    // below.
                    if ((maxDuration instanceof Integer) && ((Integer) maxDuration).intValue() > 0 && this.unifiedAd != null) {
                        this.unifiedAd.setMaxVideoDuration(((Integer) maxDuration).intValue());
                    }
                }
            } else if (funcType == 40020) {
                Map map = args.objectValue(50010, Map.class);
                String.valueOf(map);
                CallTracer.trace();
                if (map != null) {
                    Object minDuration = map.get("key_gdt_min_video_duration");
                    if ((minDuration instanceof Integer) && ((Integer) minDuration).intValue() > 0 && this.unifiedAd != null) {
                        this.unifiedAd.setMinVideoDuration(((Integer) minDuration).intValue());
                    }
                }
            } else if (funcType == 40037) {
                Bridge bridge = args.objectValue(10004, Bridge.class);
                int intValue = args.intValue(10013);
                String.valueOf(bridge);
                CallTracer.trace();
                if (this.unifiedAd != null) {
                    // The callback bridge is kept only when a load actually starts; the count from
                    // 10013 goes straight to loadData.
                    this.bridge = bridge;
                    this.unifiedAd.loadData(intValue);
                }
            } else if (funcType == 40025) {
                Map map = args.objectValue(50010, Map.class);
                String.valueOf(map);
                CallTracer.trace();
                if (map != null) {
                    // Applies to GlobalSetting rather than to the loader, so it works even before
                    // 40036.
                    GlobalSetting.setExtraUserData(map);
                }
            }
        } else {
            String posId = args.objectValue(50000, String.class);
            Context context = args.objectValue(10000, Context.class);
            String.valueOf(context);
            CallTracer.trace();
            // Each call replaces any earlier loader, while the listener stays the same.
            this.unifiedAd = new NativeUnifiedAD(context, posId, this.adListener);
            // Recording is skipped only when the current thread is named "gm_t_main".
            if (!Thread.currentThread().getName().equals("gm_t_main")) {
                AdClickRecorder.record(context, NativeUnifiedAdLoaderBridge.class.getName());
            }
        }
        return null;
    }
}

/*
 * Creates and fetches a SplashAD from request codes. 40024 builds the ad, 40025 sets global extra
 * user data, 40026 preloads, and 40027 and 40028 store the callback and then fetch a normal or a
 * full-screen ad. Ad events go to splashListener, which SplashAdInfoBridge sets to null on
 * release. Codes 40026 to 40028 do nothing until 40024 has created an ad.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.adbridge;

import android.app.Activity;
import android.content.Context;

import com.bykv.vk.openvk.api.proto.Bridge;
import com.bykv.vk.openvk.api.proto.ValueSet;
import com.bytedance.sdk.commonsdk.biz.proguard.callback2.MultiCallbackHandler;
import com.bytedance.sdk.commonsdk.biz.proguard.tracing.CallTracer;
import com.bytedance.sdk.commonsdk.biz.proguard.playback.AdClickRecorder;
import com.qq.e.ads.splash.SplashAD;
import com.qq.e.comm.managers.setting.GlobalSetting;

import java.util.Map;
import java.util.Objects;

public final class SplashBridge implements Bridge {
    /**
     * Built with this bridge and 27, and passed as the listener to the SplashAD created below.
     */
    public MultiCallbackHandler splashListener = new MultiCallbackHandler(this, 27);

    public SplashAdInfoBridge infoBridge;
    public SplashAD splashAd;

    public Bridge callback;

    @Override
    public <T> T call(int type, ValueSet input, Class<T> returnType) {
        if (type == 40024) {
            String posId = input.objectValue(50000, String.class);
            Context context = input.objectValue(10000, Context.class);
            // The timeout is read and unboxed before the context is checked.
            int timeout = input.objectValue(50011, Integer.class).intValue();
            Objects.toString(context);
            CallTracer.trace();
            // Only an Activity context creates an ad. Any other context, or null, leaves splashAd
            // unchanged.
            if (context instanceof Activity) {
                this.splashAd = new SplashAD(context, posId, this.splashListener, timeout);
                // Recording happens only when the current thread's name is not "gm_t_main".
                if (!Thread.currentThread().getName().equals("gm_t_main")) {
                    AdClickRecorder.record(context, SplashBridge.class.getName());
                }
            }
            return null;
        } else if (type == 40025) {
            Map data = input.objectValue(50010, Map.class);
            Objects.toString(data);
            CallTracer.trace();
            if (data != null) {
                GlobalSetting.setExtraUserData(data);
            }
            return null;
        } else if (type == 40026) {
            CallTracer.trace();
            // Preloading does nothing before 40024 has created an ad.
            if (this.splashAd != null) {
                this.splashAd.preLoad();
            }
            return null;
        } else if (type == 40027) {
            Bridge callback2 = input.objectValue(10004, Bridge.class);
            Objects.toString(callback2);
            CallTracer.trace();
            // The callback is stored only when an ad exists; otherwise the previous callback is
            // kept and nothing is fetched.
            if (this.splashAd != null) {
                this.callback = callback2;
                this.splashAd.fetchAdOnly();
            }
            return null;
        } else if (type != 40028) {
            return null;
        } else {
            Bridge callback3 = input.objectValue(10004, Bridge.class);
            Objects.toString(callback3);
            CallTracer.trace();
            // Same rule as 40027, but starts the full-screen fetch.
            if (this.splashAd != null) {
                this.callback = callback3;
                this.splashAd.fetchFullScreenAdOnly();
            }
            return null;
        }
    }

    @Override
    public final ValueSet values() {
        return null;
    }
}

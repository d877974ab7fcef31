// Stand-in for the CSJ (Pangle) ads SDK entry point: init keeps the config, start reports success to the
// caller's callback once init has run. No ad network is reached.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import com.bytedance.sdk.openadsdk.mediation.MediationManager;

public final class TTAdSdk {
    public interface Callback {
        void success();

        void fail(int code, String msg);
    }

    static Context context;
    static TTAdConfig config;
    static boolean started;

    private TTAdSdk() {
    }

    public static void init(Context context, TTAdConfig config) {
        TTAdSdk.context = context.getApplicationContext();
        TTAdSdk.config = config;
    }

    public static void start(Callback callback) {
        // Start always succeeds once init has run; the real SDK can fail.
        TTAdNative.post(() -> {
            if (config == null) {
                callback.fail(TTAdNative.ERROR_NOT_STARTED, "TTAdSdk.init was not called");
                return;
            }
            started = true;
            callback.success();
        });
    }

    public static TTAdManager getAdManager() {
        return new TTAdManager();
    }

    public static MediationManager getMediationManager() {
        return new MediationManager();
    }
}

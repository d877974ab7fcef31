// Stand-in for the CSJ ads SDK's splash ad: its placeholder view reports shown when attached to a window,
// then closed.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.view.View;
import com.bytedance.sdk.openadsdk.mediation.MediationManager;

public class CSJSplashAd {
    public interface SplashAdListener {
        void onSplashAdShow(CSJSplashAd ad);

        void onSplashAdClick(CSJSplashAd ad);

        void onSplashAdClose(CSJSplashAd ad, int closeType);
    }

    private final View view;
    private final MediationManager mediationManager = new MediationManager();
    private SplashAdListener listener;
    private boolean shown;

    CSJSplashAd(Context context) {
        view = TTAdNative.placeholder(context, () -> {
            SplashAdListener l = listener;
            if (l == null || shown) {
                return;
            }
            shown = true;
            l.onSplashAdShow(this);
            // Closes at once here; the real splash waits for skip or countdown.
            TTAdNative.post(() -> l.onSplashAdClose(this, 1));
        });
    }

    public View getSplashView() {
        return view;
    }

    public void setSplashAdListener(SplashAdListener listener) {
        this.listener = listener;
    }

    public MediationManager getMediationManager() {
        return mediationManager;
    }
}

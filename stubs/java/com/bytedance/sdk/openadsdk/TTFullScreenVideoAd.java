// Stand-in for the CSJ ads SDK's full-screen video: showing it reports shown, played to the end, then
// closed.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import com.bytedance.sdk.openadsdk.mediation.MediationManager;

public class TTFullScreenVideoAd {
    public interface FullScreenVideoAdInteractionListener {
        void onAdShow();

        void onAdVideoBarClick();

        void onAdClose();

        void onVideoComplete();

        void onSkippedVideo();
    }

    private FullScreenVideoAdInteractionListener listener;
    private final MediationManager mediationManager = new MediationManager();

    public void setFullScreenVideoAdInteractionListener(FullScreenVideoAdInteractionListener listener) {
        this.listener = listener;
    }

    public void showFullScreenVideoAd(Activity activity) {
        TTAdNative.post(() -> {
            FullScreenVideoAdInteractionListener l = listener;
            if (l == null) {
                return;
            }
            // Ignores the activity and plays nothing, unlike the real video ad.
            l.onAdShow();
            l.onVideoComplete();
            l.onAdClose();
        });
    }

    public MediationManager getMediationManager() {
        return mediationManager;
    }
}

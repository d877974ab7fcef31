// Stand-in for the CSJ ads SDK's native (feed) ad: a placeholder view that reports shown when attached.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import com.bytedance.sdk.openadsdk.mediation.MediationManager;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationExpressRenderListener;

public class TTNativeAd {
    private final View view;
    private final MediationManager mediationManager = new MediationManager();
    MediationExpressRenderListener renderListener;

    TTNativeAd(Context context) {
        view = TTAdNative.placeholder(context, () -> {
            if (renderListener != null) {
                renderListener.onAdShow();
            }
        });
    }

    public View getAdView() {
        return view;
    }

    public MediationManager getMediationManager() {
        return mediationManager;
    }

    public void setExpressRenderListener(MediationExpressRenderListener listener) {
        renderListener = listener;
    }

    /**
     * Empty here; the real ad uses the dislike callback, and destroy frees it.
     */
    public void setDislikeCallback(Activity activity, TTAdDislike.DislikeInteractionCallback callback) {
    }

    public void destroy() {
    }

    public void render() {
        TTAdNative.post(() -> {
            if (renderListener != null) {
                renderListener.onRenderSuccess(view, view.getWidth(), view.getHeight(), true);
            }
        });
    }
}

// Stand-in for the GDT ads SDK's interstitial (and full-screen) ad: a load answers at once; showing it
// reports opened, exposed, then closed, and a full-screen one its reward first.
package com.qq.e.ads.interstitial2;

import android.app.Activity;
import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.rewardvideo.ServerSideVerificationOptions;
import com.qq.e.comm.listeners.ADRewardListener;
import com.qq.e.comm.pi.BiddingAd;
import java.util.HashMap;

public class UnifiedInterstitialAD extends BiddingAd {
    private final UnifiedInterstitialADListener listener;
    private ADRewardListener rewardListener;

    public UnifiedInterstitialAD(Activity activity, String posId, UnifiedInterstitialADListener listener) {
        this.listener = listener;
    }

    public void setVideoOption(VideoOption option) {
    }

    public void setMinVideoDuration(int seconds) {
    }

    public void setMaxVideoDuration(int seconds) {
    }

    public void setMediaListener(UnifiedInterstitialMediaListener mediaListener) {
    }

    public void setRewardListener(ADRewardListener rewardListener) {
        this.rewardListener = rewardListener;
    }

    public void setServerSideVerificationOptions(ServerSideVerificationOptions options) {
    }

    public int getAdPatternType() {
        return 1;
    }

    public void loadAD() {
        // Never fails, unlike GDT, which may call onNoAD.
        post(() -> {
            loaded = true;
            listener.onADReceive();
            listener.onVideoCached();
            listener.onRenderSuccess();
        });
    }

    public void loadFullScreenAD() {
        loadAD();
    }

    public void show(Activity activity) {
        // Closes at once; GDT waits for the user to close.
        post(() -> {
            listener.onADOpened();
            listener.onADExposure();
            listener.onADClosed();
        });
    }

    public void showFullScreenAD(Activity activity) {
        post(() -> {
            listener.onADOpened();
            listener.onADExposure();
            if (rewardListener != null) {
                rewardListener.onReward(new HashMap<>());
            }
            listener.onADClosed();
        });
    }

    public void destroy() {
    }
}

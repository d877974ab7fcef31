// Stand-in for the GDT ads SDK's reward video: a load answers at once; showing it reports shown, the reward,
// played to the end, then closed.
package com.qq.e.ads.rewardvideo;

import android.app.Activity;
import android.content.Context;
import com.qq.e.comm.pi.BiddingAd;
import java.util.HashMap;

public class RewardVideoAD extends BiddingAd {
    private final RewardVideoADListener listener;

    public RewardVideoAD(Context context, String posId, RewardVideoADListener listener, boolean volumeOn) {
        this.listener = listener;
    }

    public RewardVideoAD(Context context, String posId, RewardVideoADListener listener, boolean volumeOn, String extraInfo) {
        this(context, posId, listener, volumeOn);
    }

    /**
     * Ignored here; the SDK sends these to its server-side reward check.
     */
    public void setServerSideVerificationOptions(ServerSideVerificationOptions options) {
    }

    public void loadAD() {
        post(() -> {
            loaded = true;
            listener.onADLoad();
            listener.onVideoCached();
        });
    }

    public void showAD(Activity activity) {
        post(() -> {
            listener.onADShow();
            listener.onADExpose();
            listener.onReward(new HashMap<>());
            listener.onVideoComplete();
            listener.onADClose();
        });
    }
}

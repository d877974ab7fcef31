// Stand-in for the GDT ads SDK's splash ad: a fetch loads it at once; showing it puts a plain placeholder in
// the container and reports presented, exposed, then dismissed.
package com.qq.e.ads.splash;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;
import com.qq.e.comm.pi.BiddingAd;

public class SplashAD extends BiddingAd {
    private final Context context;
    private final SplashADListener listener;

    public SplashAD(Context context, String posId, SplashADListener listener, int timeout) {
        this.context = context;
        this.listener = listener;
    }

    public void fetchAdOnly() {
        post(() -> {
            loaded = true;
            // The expiry is fixed at thirty minutes from now; the SDK passes the ad's own expiry.
            listener.onADLoaded(System.currentTimeMillis() + 30 * 60 * 1000);
        });
    }

    public void fetchFullScreenAdOnly() {
        fetchAdOnly();
    }

    public void preLoad() {
    }

    public void showAd(ViewGroup container) {
        TextView view = new TextView(context);
        view.setText("AD");
        container.removeAllViews();
        container.addView(view);
        post(() -> {
            listener.onADPresent();
            listener.onADExposure();
            listener.onADDismissed();
        });
    }

    public void showFullScreenAd(ViewGroup container) {
        showAd(container);
    }
}

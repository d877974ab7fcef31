// Stand-in for the GDT ads SDK's native ad: plain facts, no picture or app; binding it to views reports it
// exposed.
package com.qq.e.ads.nativ;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.nativ.widget.NativeAdContainer;
import com.qq.e.comm.pi.AdData;
import com.qq.e.comm.pi.BiddingAd;
import java.util.ArrayList;
import java.util.List;

public class NativeUnifiedADData extends BiddingAd implements AdData {
    private NativeADEventListener listener;

    NativeUnifiedADData() {
        loaded = true;
    }

    @Override
    public String getTitle() {
        return "AD";
    }

    @Override
    public String getDesc() {
        return "";
    }

    @Override
    public int getAdPatternType() {
        return 1;
    }

    public String getCTAText() {
        return "";
    }

    public String getIconUrl() {
        return "";
    }

    public String getImgUrl() {
        return "";
    }

    public List<String> getImgList() {
        return new ArrayList<>();
    }

    public int getPictureWidth() {
        return 0;
    }

    public int getPictureHeight() {
        return 0;
    }

    public int getAppScore() {
        return 0;
    }

    public int getAppStatus() {
        return 0;
    }

    public boolean isAppAd() {
        return false;
    }

    public NativeUnifiedADAppMiitInfo getAppMiitInfo() {
        return null;
    }

    public void setNativeAdEventListener(NativeADEventListener listener) {
        this.listener = listener;
    }

    /**
     * Exposure is reported at once and the views are ignored; the SDK reports exposure when the ad
     * is seen and wires up its click views.
     */
    public void bindAdToView(Context context, NativeAdContainer container, FrameLayout.LayoutParams params, List<View> clickViews,
            List<View> customClickViews) {
        if (listener != null) {
            post(listener::onADExposed);
        }
    }

    public void bindCTAViews(List<View> views) {
    }

    public void bindMediaView(MediaView view, VideoOption option, NativeADMediaListener mediaListener) {
    }

    public void resume() {
    }

    public void pauseVideo() {
    }

    public void resumeAppDownload() {
    }

    public void pauseAppDownload() {
    }

    public void negativeFeedback() {
    }

    public void destroy() {
        listener = null;
    }
}

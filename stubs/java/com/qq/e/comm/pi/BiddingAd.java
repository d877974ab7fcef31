// Part of the GDT (Tencent) ads SDK stand-in: the members its ad objects share. An ad is valid once loaded;
// this stand-in bids nothing, so its price is 0 and a win or loss changes nothing.
package com.qq.e.comm.pi;

import android.os.Handler;
import android.os.Looper;
import java.util.HashMap;
import java.util.Map;

public abstract class BiddingAd {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    protected boolean loaded;

    protected static void post(Runnable runnable) {
        MAIN.post(runnable);
    }

    public boolean isValid() {
        return loaded;
    }

    public int getECPM() {
        return 0;
    }

    public String getECPMLevel() {
        return "";
    }

    public Map<String, Object> getExtraInfo() {
        return new HashMap<>();
    }

    public void setBidECPM(int price) {
    }

    public void sendWinNotification(int price) {
    }

    public void sendLossNotification(int price, int reason, String winner) {
    }
}

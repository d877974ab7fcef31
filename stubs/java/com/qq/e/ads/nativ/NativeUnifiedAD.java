// Stand-in for the GDT ads SDK's loader of native ads: a load answers with that many plain native ads.
package com.qq.e.ads.nativ;

import android.content.Context;
import com.qq.e.comm.pi.BiddingAd;
import java.util.ArrayList;
import java.util.List;

public class NativeUnifiedAD extends BiddingAd {
    private final NativeADUnifiedListener listener;

    public NativeUnifiedAD(Context context, String posId, NativeADUnifiedListener listener) {
        this.listener = listener;
    }

    public NativeUnifiedAD(Context context, String posId, NativeADUnifiedListener listener, String extraInfo) {
        this(context, posId, listener);
    }

    public void setMinVideoDuration(int seconds) {
    }

    public void setMaxVideoDuration(int seconds) {
    }

    public void loadData(int count) {
        post(() -> {
            List<NativeUnifiedADData> ads = new ArrayList<>();
            for (int i = 0; i < Math.max(count, 1); i++) {
                ads.add(new NativeUnifiedADData());
            }
            listener.onADLoaded(ads);
        });
    }
}

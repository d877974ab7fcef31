// Stand-in for the GDT ads SDK's express ad view: a plain placeholder; render reports success, and being
// attached to a window reports it exposed.
package com.qq.e.ads.nativ;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.TextView;
import com.qq.e.comm.pi.AdData;
import java.util.Map;

public class NativeExpressADView extends TextView {
    private final NativeExpressAD owner;
    private final NativeUnifiedADData data = new NativeUnifiedADData();

    NativeExpressADView(Context context, NativeExpressAD owner) {
        super(context);
        this.owner = owner;
        setText("AD");
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        owner.listener.onADExposure(this);
    }

    public AdData getBoundData() {
        return data;
    }

    public void render() {
        // Always succeeds; GDT may call onRenderFail.
        new Handler(Looper.getMainLooper()).post(() -> owner.listener.onRenderSuccess(this));
    }

    public void setMediaListener(NativeExpressMediaListener listener) {
    }

    public Map<String, Object> getExtraInfo() {
        return data.getExtraInfo();
    }

    public void setBidECPM(int price) {
    }

    public void sendWinNotification(int price) {
    }

    public void sendLossNotification(int price, int reason, String winner) {
    }

    public void destroy() {
    }
}

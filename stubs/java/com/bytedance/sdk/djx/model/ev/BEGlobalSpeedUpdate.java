// Stand-in for the short-drama SDK's event of a changed global play speed.
package com.bytedance.sdk.djx.model.ev;

public final class BEGlobalSpeedUpdate {
    public static BEGlobalSpeedUpdate build() {
        return new BEGlobalSpeedUpdate();
    }
}

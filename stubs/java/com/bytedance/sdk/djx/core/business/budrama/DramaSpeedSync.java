// Stand-in for the short-drama SDK's sync of a changed global speed to its server; there is none here.
package com.bytedance.sdk.djx.core.business.budrama;

public final class DramaSpeedSync {
    public void syncSpeed(float speed) {
    }
}

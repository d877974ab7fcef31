// Stand-in for the story SDK's reader options and the app's listeners of the reader.
package com.bytedance.sdk.nov.api.params;

import com.bytedance.sdk.nov.api.iface.INovLockerInterceptor;
import com.bytedance.sdk.nov.api.iface.INovReaderListener;
import com.bytedance.sdk.nov.api.iface.INovUnlockListener;

public final class NovReaderConfig {
    public enum NovRewardAdMode {
        MODE_COMMON, MODE_CUSTOM
    }

    public enum NovPageTurnMode {
        TURN_UP_DOWN
    }

    public NovRewardAdMode rewardAdMode = NovRewardAdMode.MODE_COMMON;
    public NovPageTurnMode pageTurnMode = NovPageTurnMode.TURN_UP_DOWN;
    public int textSize = 16;
    public INovLockerInterceptor lockerInterceptor;
    public INovReaderListener readerListener;
    public INovUnlockListener unlockListener;

    public void setRewardAdMode(NovRewardAdMode mode) {
        rewardAdMode = mode;
    }

    public void setDefaultPageTurnMode(NovPageTurnMode mode) {
        pageTurnMode = mode;
    }

    public void setDefaultTextSize(int size) {
        textSize = size;
    }

    public void setLockerInterceptor(INovLockerInterceptor interceptor) {
        lockerInterceptor = interceptor;
    }

    public void setReaderListener(INovReaderListener listener) {
        readerListener = listener;
    }

    public void setUnlockListener(INovUnlockListener listener) {
        unlockListener = listener;
    }
}

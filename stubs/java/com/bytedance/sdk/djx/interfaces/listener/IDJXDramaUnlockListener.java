// Stand-in for the short-drama SDK's unlock listener: the SDK asks the app to unlock a locked episode, the
// app confirms how, shows its own reward ad when asked, and hears how the unlock ended.
package com.bytedance.sdk.djx.interfaces.listener;

import com.bytedance.sdk.djx.DJXRewardAdResult;
import com.bytedance.sdk.djx.model.DJXDrama;
import com.bytedance.sdk.djx.model.DJXDramaUnlockInfo;
import java.util.Map;

public interface IDJXDramaUnlockListener {
    enum UnlockErrorStatus {
        END_CANCEL, REWARD_NOT_VERIFIED
    }

    interface UnlockCallback {
        void onConfirm(DJXDramaUnlockInfo info);
    }

    interface CustomAdCallback {
        void onShow(String cpm);

        void onRewardVerify(DJXRewardAdResult result);
    }

    void unlockFlowStart(DJXDrama drama, UnlockCallback callback, Map map);

    void unlockFlowEnd(DJXDrama drama, UnlockErrorStatus errorStatus, Map map);

    void showCustomAd(DJXDrama drama, CustomAdCallback callback);
}

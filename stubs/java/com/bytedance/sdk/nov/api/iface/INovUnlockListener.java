// Stand-in for the story SDK's unlock listener: the reader asks the app to show its reward ad for a locked
// chapter and tells it how the unlock ended.
package com.bytedance.sdk.nov.api.iface;

import com.bytedance.sdk.nov.api.NovRewardAdResult;
import com.bytedance.sdk.nov.api.model.NovPage;
import com.bytedance.sdk.nov.api.model.NovStory;

public interface INovUnlockListener {
    enum UnlockErrorStatus {
        REWARD_NOT_VERIFIED
    }

    interface CustomAdCallback {
        void onShow(String cpm);

        void onRewardVerify(NovRewardAdResult result);
    }

    void onUnlockStart(NovStory story, NovPage page);

    void onShowCustomAd(CustomAdCallback callback);

    void onUnlockEnd(boolean isSuccess, UnlockErrorStatus errorStatus, NovStory story, NovPage page);
}

/*
 * Outcome callback for loadAd: onSuccess when an ad is shown or a video is completed or rewarded,
 * onResult(1) for a load or render failure, and onResult(2) when a video closes without a reward.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.ads;

public interface WelfareTaskListener {
    void onResult(int result);
    void onSuccess();
}

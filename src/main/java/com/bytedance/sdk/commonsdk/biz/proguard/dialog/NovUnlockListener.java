/*
 * Handles chapter unlocks for the reader opened by NovOpenCallback: shows a loading indicator when
 * an unlock starts, loads and shows a reward video when the reader asks for a custom ad, and on a
 * successful unlock marks the chapter true in the shared chapterPaidMap.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.dialog;

import android.preference.PreferenceManager;

import com.bytedance.sdk.commonsdk.biz.proguard.adconfig.AdCodeReader;
import com.bytedance.sdk.commonsdk.biz.proguard.api.AdConfigKeyResolver;
import com.bytedance.sdk.commonsdk.biz.proguard.loading.LoadingUtils;
import com.bytedance.sdk.djx.utils.ActivityStackUtils;
import com.bytedance.sdk.nov.api.iface.INovUnlockListener;
import com.bytedance.sdk.nov.api.model.NovPage;
import com.bytedance.sdk.nov.api.model.NovStory;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdLoadType;
import com.bytedance.sdk.openadsdk.TTAdSdk;

public final class NovUnlockListener implements INovUnlockListener {

    public final NovOpenCallback openCallbackHolder;

    public NovUnlockListener(NovOpenCallback novOpenCallback) {
        this.openCallbackHolder = novOpenCallback;
    }

    @Override
    public final void onShowCustomAd(INovUnlockListener.CustomAdCallback callback) {
        // TaskHelper.requesting is a static flag shared with the reward listeners, which clear it;
        // while it is set, a new request returns without calling callback.
        if (TaskHelper.requesting) {
            return;
        }
        TaskHelper.requesting = true;
        // The code id comes from AdCodeReader, using the task ids stored in the activity's default
        // SharedPreferences.
        AdSlot slot = new AdSlot.Builder().setCodeId(AdCodeReader.getCodeId("GUSHI", "EXCITATION_AD_ID", AdConfigKeyResolver.getTaskIds(PreferenceManager.getDefaultSharedPreferences(this.openCallbackHolder.activity)))).setAdLoadType(TTAdLoadType.LOAD).build();
        TTAdSdk.getAdManager().createAdNative(this.openCallbackHolder.activity).loadRewardVideoAd(slot, new RewardLoadListener(this, callback));
    }

    @Override
    public final void onUnlockEnd(boolean isSuccess, INovUnlockListener.UnlockErrorStatus errorStatus, NovStory story, NovPage page) {
        if (isSuccess && page != null) {
            this.openCallbackHolder.chapterPaidMap.put(page.getChapterId(), true);
        }
        // Dismissed whether or not the unlock succeeded, closing the indicator shown in
        // onUnlockStart.
        LoadingUtils.dismiss();
    }

    @Override
    public final void onUnlockStart(NovStory story, NovPage page) {
        LoadingUtils.show(ActivityStackUtils.getTopActivity());
    }
}

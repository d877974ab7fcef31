/*
 * Handles the watch-ad button of the unlock dialog. It dismisses the dialog and confirms an ad
 * unlock of everyEpisodePage episodes of the drama through the SDK's unlock callback, leaving the
 * activity open.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.drama;

import android.view.View;

import com.bytedance.sdk.commonsdk.biz.proguard.dialog.ThrottledClickListener;
import com.bytedance.sdk.djx.model.DJXDrama;
import com.bytedance.sdk.djx.model.DJXDramaUnlockInfo;
import com.bytedance.sdk.djx.model.DJXDramaUnlockMethod;
import com.bytedance.sdk.djx.model.DJXUnlockModeType;
import com.zalvoza.bbappyjjc.activity.video.CSJShortVideoDetailActivity;

import java.util.Objects;

public final class WatchAdClickListener extends ThrottledClickListener {
    public final UnlockAdDialog dialog;
    
    public WatchAdClickListener(UnlockAdDialog dialog) {
        this.dialog = dialog;
    }
    
    @Override
    public void onThrottledClick(View v) {
        UnlockAdDialog unlockAdDialog = dialog;
        // Dismissing first takes the dialog off screen before the SDK carries on with the unlock.
        unlockAdDialog.dismiss();
        DJXDrama dJXDrama = unlockAdDialog.drama;
        CSJShortVideoDetailActivity shortVideoDetailActivity = unlockAdDialog.unlockListener.activity;
        // This unlock info matches the close button's except for the sixth argument, which is
        // false here.
        DJXDramaUnlockInfo dJXDramaUnlockInfo = new DJXDramaUnlockInfo(dJXDrama.id, shortVideoDetailActivity.everyEpisodePage, DJXDramaUnlockMethod.METHOD_AD, false, "", false, DJXUnlockModeType.UNLOCKTYPE_DEFAULT);
        unlockAdDialog.unlockCallback.onConfirm(dJXDramaUnlockInfo);
        Objects.toString(dJXDrama);
    }
}

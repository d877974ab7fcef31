/*
 * Handles the close button of the unlock ad dialog. It still confirms an ad unlock with the drama
 * SDK and then finishes the detail activity, taking the drama, the unlock callback and the
 * activity from the dialog passed in.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.drama;

import android.view.View;

import com.bytedance.sdk.commonsdk.biz.proguard.dialog.ThrottledClickListener;
import com.bytedance.sdk.djx.model.DJXDramaUnlockInfo;
import com.bytedance.sdk.djx.model.DJXDramaUnlockMethod;
import com.bytedance.sdk.djx.model.DJXUnlockModeType;
import com.zalvoza.bbappyjjc.activity.video.CSJShortVideoDetailActivity;

import java.util.Objects;

public final class AdDialogCloseListener extends ThrottledClickListener {
    public final UnlockAdDialog dialog;
    
    public AdDialogCloseListener(UnlockAdDialog dialog) {
        this.dialog = dialog;
    }
    
    @Override
    public void onThrottledClick(View v) {
        final UnlockAdDialog unlockAdDialog = this.dialog;
        CSJShortVideoDetailActivity detailActivity = unlockAdDialog.unlockListener.activity;
        // The unlock info is the same as the watch-ad button's except for the sixth argument,
        // which is true here instead of false.
        DJXDramaUnlockInfo dJXDramaUnlockInfo = new DJXDramaUnlockInfo(unlockAdDialog.drama.id, detailActivity.everyEpisodePage, DJXDramaUnlockMethod.METHOD_AD, false, "", true, DJXUnlockModeType.UNLOCKTYPE_DEFAULT);
        unlockAdDialog.unlockCallback.onConfirm(dJXDramaUnlockInfo);
        Objects.toString(unlockAdDialog.drama);
        // Finishing the activity leaves the player screen; this path never calls dismiss on the
        // dialog.
        unlockAdDialog.unlockListener.activity.finish();
    }
}

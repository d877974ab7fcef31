/*
 * Closes the source bottom popup when its close control gets a throttled click.
 */
package com.zalvoza.bbappyjjc.activity.video;

import android.view.View;

import com.bytedance.sdk.commonsdk.biz.proguard.dialog.ThrottledClickListener;

public final class SourceSheetCloseListener extends ThrottledClickListener {

    public final VideoDetailActivity.SourceBottomPopupView popupView;

    public SourceSheetCloseListener(VideoDetailActivity.SourceBottomPopupView popupView) {
        this.popupView = popupView;
    }

    @Override
    public final void onThrottledClick(View v) {
        popupView.dismiss();
    }
}

/*
 * Dismisses the full-screen TP popup when its close control gets a throttled click.
 */
package com.zalvoza.bbappyjjc.activity.video;

import android.view.View;

import com.bytedance.sdk.commonsdk.biz.proguard.dialog.ThrottledClickListener;

public final class MovieTpCloseListener extends ThrottledClickListener {

    public final VideoDetailActivity.MovieTPFullScreenPopupView popupView;

    public MovieTpCloseListener(VideoDetailActivity.MovieTPFullScreenPopupView popupView) {
        this.popupView = popupView;
    }

    @Override
    public final void onThrottledClick(View v) {
        popupView.dismiss();
    }
}

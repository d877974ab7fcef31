/*
 * Hides a TikTokView and plays its fadeOutAnimation, but only while the view is VISIBLE. Running
 * it on a view that is already INVISIBLE or GONE does nothing, so a repeat run does not replay the
 * fade. All three action branches run the same steps.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.listeners;

import android.view.View;
import com.zalvoza.bbappyjjc.video.TikTokView;

// Hides the view with its fade-out animation while it is still visible.
public final class HideViewRunnable implements Runnable {
    /**
     * Selects a branch, but every branch behaves identically.
     */
    public final int action;
    public final TikTokView tikTokView;

    public HideViewRunnable(TikTokView tikTokView, int action) {
        this.action = action;
        this.tikTokView = tikTokView;
    }

    @Override
    public final void run() {
        switch (this.action) {
            case 0:
                if (this.tikTokView.getVisibility() == View.VISIBLE) {
                    // INVISIBLE, so the view keeps its layout space while it
                    // fades.
                    this.tikTokView.setVisibility(View.INVISIBLE);
                    // ViewGroup still draws a child that has a running animation, so the fade
                    // stays visible after the INVISIBLE flag is set.
                    this.tikTokView.startAnimation(this.tikTokView.fadeOutAnimation);
                    return;
                }
                return;
            case 1:
                if (this.tikTokView.getVisibility() == View.VISIBLE) {
                    this.tikTokView.setVisibility(View.INVISIBLE);
                    this.tikTokView.startAnimation(this.tikTokView.fadeOutAnimation);
                    return;
                }
                return;
            default:
                if (this.tikTokView.getVisibility() == View.VISIBLE) {
                    this.tikTokView.setVisibility(View.INVISIBLE);
                    this.tikTokView.startAnimation(this.tikTokView.fadeOutAnimation);
                    return;
                }
                return;
        }
    }
}

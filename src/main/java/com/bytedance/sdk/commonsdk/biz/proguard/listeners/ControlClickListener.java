/*
 * Turns a click on a TikTokView control into one VideoActionListener call. Action 0 maps to
 * onPlayPauseClick, 1 to onFullscreenToggle, 2 to onSpeedClick, 3 to onQualityClick, 4 to
 * onDetailClick, and 5 or any other value to onRetryClick. The view's shortVideoListener is read
 * at click time, so a listener set after this object was built is still reached. A null listener
 * makes the click a no-op.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.listeners;

import android.view.View;

import com.bytedance.sdk.commonsdk.biz.proguard.dialog.ThrottledClickListener;
import com.zalvoza.bbappyjjc.video.TikTokView;

// Forwards a control click to the view's listener; the action index selects the callback.
public final class ControlClickListener extends ThrottledClickListener {
    public final int action;
    /**
     * Its shortVideoListener field is the only state read here, and this class never writes it.
     */
    public final TikTokView tikTokView;

    public ControlClickListener(TikTokView tikTokView, int action) {
        this.action = action;
        this.tikTokView = tikTokView;
    }

    @Override
    public final void onThrottledClick(View view) {
        switch (this.action) {
            case 0:
                // Copying the field into a local means the null check and the call use the same
                // reference.
                VideoActionListener videoActionListener = this.tikTokView.shortVideoListener;
                if (videoActionListener != null) {
                    videoActionListener.onPlayPauseClick();
                    return;
                }
                return;
            case 1:
                VideoActionListener videoActionListener2 = this.tikTokView.shortVideoListener;
                if (videoActionListener2 != null) {
                    videoActionListener2.onFullscreenToggle();
                    return;
                }
                return;
            case 2:
                VideoActionListener videoActionListener3 = this.tikTokView.shortVideoListener;
                if (videoActionListener3 != null) {
                    videoActionListener3.onSpeedClick();
                    return;
                }
                return;
            case 3:
                VideoActionListener videoActionListener4 = this.tikTokView.shortVideoListener;
                if (videoActionListener4 != null) {
                    videoActionListener4.onQualityClick();
                    return;
                }
                return;
            case 4:
                VideoActionListener videoActionListener5 = this.tikTokView.shortVideoListener;
                if (videoActionListener5 != null) {
                    videoActionListener5.onDetailClick();
                    return;
                }
                return;
            // Catches every value not matched above, including negative ones.
            default:
                VideoActionListener videoActionListener6 = this.tikTokView.shortVideoListener;
                if (videoActionListener6 != null) {
                    videoActionListener6.onRetryClick();
                    return;
                }
                return;
        }
    }
}

/*
 * Receives image load results and state changes for one ChildView. A loaded bitmap is blurred when
 * the widget asks for it, then wrapped in a BitmapSetRunnable and handed to
 * DensityUtils.runOnUiThread, which sets the drawable on the widget.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.view;

import android.graphics.Bitmap;

import com.bytedance.sdk.commonsdk.biz.proguard.loader.LoadCallback;
import com.bytedance.sdk.commonsdk.biz.proguard.image.ImageCallback;
import com.bytedance.sdk.commonsdk.biz.proguard.util.DensityUtils;

public final class BitmapLoadCallback implements ImageCallback, LoadCallback {

    public final ChildView widget;

    public BitmapLoadCallback(ChildView widget) {
        this.widget = widget;
    }

    public void onStateChanged(int state) {
        ChildView widget = this.widget;
        // The state handler is updated on every call, even when no event follows; the event under
        // key 3 is sent only for state 1, while the root view is shown and a listener exists.
        ChildView.getStateHandler(widget).update();
        if (!(widget.rootView.isShown() && widget.eventListener != null)) {
            return;
        } else if (state == 1) {
            widget.eventListener.onEvent(widget.events.get(Integer.valueOf(3)), widget, widget);
        }

    }

    @Override
    public void onBitmapLoaded(Bitmap bitmap) {
        if (bitmap != null) {
            if (this.widget.blurEnabled) {
                Bitmap scaledBitmap = DensityUtils.blur(this.widget.context, bitmap, (int) this.widget.blurRadius);
                // If blurring returns null, nothing is set, and the unblurred bitmap is not used
                // in its place.
                if (scaledBitmap != null) {
                    DensityUtils.runOnUiThread(new BitmapSetRunnable(this, scaledBitmap, 0));
                }
            } else {
                DensityUtils.runOnUiThread(new BitmapSetRunnable(this, bitmap, 1));
            }
        }
    }
}

/*
 * Runs on the UI thread after a draw: it asserts it is on the main thread, unblocks hardware
 * bitmaps in HardwareConfigState, sets the owning tracker's firstDrawDone, detaches the draw
 * listener from the view's ViewTreeObserver and clears the tracker's pending collection.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.lifecycle2;

import android.view.ViewTreeObserver;

import com.bumptech.glide.load.resource.bitmap.HardwareConfigState;
import com.bumptech.glide.util.Util;

public final class DrawListenerRemover implements Runnable {
    public final ViewDrawListener listener;
    public final ViewTreeObserver.OnDrawListener wrapper;

    public DrawListenerRemover(ViewDrawListener viewDrawListener, ViewTreeObserver.OnDrawListener onDrawListener) {
        this.listener = viewDrawListener;
        this.wrapper = onDrawListener;
    }

    @Override
    public void run() {
        HardwareConfigState state = HardwareConfigState.getInstance();
        Util.assertMainThread();
        state.unblockHardwareBitmaps();
        this.listener.owner.firstDrawDone = true;
        ViewDrawListener viewDrawListener = this.listener;
        viewDrawListener.view.getViewTreeObserver().removeOnDrawListener(this.wrapper);
        this.listener.owner.pending.clear();
    }
}

/*
 * Reacts to each draw of its view by posting a DrawListenerRemover to the UI thread, so listener
 * removal and first-draw bookkeeping happen after the current draw dispatch, not inside it.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.lifecycle2;

import android.view.View;
import android.view.ViewTreeObserver;

import com.bumptech.glide.util.Util;

public final class ViewDrawListener implements ViewTreeObserver.OnDrawListener {
    public final FirstDrawTracker owner;
    public final View view;

    public ViewDrawListener(FirstDrawTracker tracker, View view) {
        this.owner = tracker;
        this.view = view;
    }

    @Override
    public void onDraw() {
        DrawListenerRemover drawListenerRemover = new DrawListenerRemover(this, this);
        Util.postOnUiThread(drawListenerRemover);
    }
}

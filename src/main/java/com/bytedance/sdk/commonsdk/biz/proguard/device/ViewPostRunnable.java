package com.bytedance.sdk.commonsdk.biz.proguard.device;

import android.graphics.Rect;
import android.view.TouchDelegate;
import android.view.View;

/**
 * Runnables posted to a view once it is laid out; kind picks the work. Kind 2 widens the touch area
 * of a small view by offset pixels on every side, through its parent's touch delegate.
 */
public final class ViewPostRunnable implements Runnable {
    public final View view;
    public final int offset;
    public final View parent;
    public final int kind;

    public ViewPostRunnable(View view, int offset, View parent, int kind) {
        this.view = view;
        this.offset = offset;
        this.parent = parent;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 2:
                Rect bounds = new Rect();
                // getHitRect gives parent coordinates, so this must run after layout.
                view.getHitRect(bounds);
                // A negative inset grows the rect. For example, 10×10 with offset 8 becomes 26×26.
                bounds.inset(-offset, -offset);
                // A parent holds one touch delegate. This replaces any earlier one.
                parent.setTouchDelegate(new TouchDelegate(bounds, view));
                return;
            default:
        }
    }
}

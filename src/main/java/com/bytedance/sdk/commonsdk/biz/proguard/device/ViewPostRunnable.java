package com.bytedance.sdk.commonsdk.biz.proguard.device;

import android.graphics.Rect;
import android.view.TouchDelegate;
import android.view.View;

/**
 * Runs after the parent's layout pass; kind 2 widens the view's touch area by offset pixels on
 * every side, through the parent's TouchDelegate.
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
                view.getHitRect(bounds);
                bounds.left -= offset;
                bounds.top -= offset;
                bounds.right += offset;
                bounds.bottom += offset;
                parent.setTouchDelegate(new TouchDelegate(bounds, view));
                return;
            default:
        }
    }
}

/*
 * Sets a bitmap as the owning widget's drawable when run. BitmapLoadCallback queues it with mode 0
 * for blurred bitmaps and mode 1 for unblurred ones, and both modes take the same action.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.view;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

public final class BitmapSetRunnable implements Runnable {

    public final Bitmap bitmap;

    public final BitmapLoadCallback host;

    public final int mode;

    public BitmapSetRunnable(BitmapLoadCallback host, Bitmap bitmap, int mode) {
        this.mode = mode;
        this.host = host;
        this.bitmap = bitmap;
    }

    @Override
    public void run() {
        switch(this.mode){
            case 0:
                this.host.widget.setDrawable(new BitmapDrawable(this.bitmap));
                break;
            default:
                this.host.widget.setDrawable(new BitmapDrawable(this.bitmap));
                break;
        }
    }
}

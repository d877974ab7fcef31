/*
 * Runnable that runs one static FastScroller action on the given scroller, chosen by mode.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.support;

import com.zalvoza.bbappyjjc.read.FastScroller;

public final class FastScrollerTask implements Runnable {
    public final FastScroller scroller;
    public final int mode;


    public FastScrollerTask(FastScroller fastScroller, int mode) {
        this.mode = mode;
        scroller = fastScroller;
    }

    @Override
    public final void run() {
        // Mode 1 runs the secondary action; mode 0 and any other value fall to the default action.
        switch (this.mode) {
            case 0: {
                FastScroller.performDefaultAction(scroller);
                break;
            }
            case 1: {
                FastScroller.performSecondaryAction(scroller);
                break;
            }
            default: {
                FastScroller.performDefaultAction(scroller);
                break;
            }
        }
    }
}

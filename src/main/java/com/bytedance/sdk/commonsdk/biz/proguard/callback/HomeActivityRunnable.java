/*
 * Packages a HomeActivity click call together with its tag as a Runnable, so the call can be run
 * later rather than at once.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.callback;

import com.zalvoza.bbappyjjc.activity.HomeActivity;

/**
 * With kind 0 the tag goes to onFuliClick. Any other kind sends it to onChooseClick.
 */
public final class HomeActivityRunnable implements Runnable {
    public final HomeActivity activity;
    public final int kind;
    /**
     * Passed unchanged to whichever HomeActivity method runs, and not checked for null here.
     */
    public final String tag;

    public HomeActivityRunnable(HomeActivity homeActivity, String str, int i) {
        this.kind = i;
        this.activity = homeActivity;
        this.tag = str;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.kind;
        String str = this.tag;
        HomeActivity homeActivity = this.activity;
        switch (i) {
            case 0:
                homeActivity.onFuliClick(str);
                return;
            default:
                homeActivity.onChooseClick(str);
                return;
        }
    }
}

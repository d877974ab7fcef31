/*
 * Routes a click on the log-off screen to one of two actions. The index is fixed at construction:
 * 0 closes the screen, and any other value asks the activity to confirm the log-off.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.login;

import android.view.View;

import com.bytedance.sdk.commonsdk.biz.proguard.dialog.ThrottledClickListener;
import com.zalvoza.bbappyjjc.activity.login.LogOffActivity;

public final class LogOffClickListener extends ThrottledClickListener {

    /**
     * Only 0 is special here, so every index other than 0 takes the confirm branch, including
     * negative ones.
     */
    public final int index;
    public final LogOffActivity activity;

    public LogOffClickListener(LogOffActivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final void onThrottledClick(View view) {
        int i = index;
        LogOffActivity that = activity;
        switch (i) {
            case 0:
                that.finish();
                return;

            default:
                LogOffActivity.confirmLogOff(that);
                return;
        }
    }
}

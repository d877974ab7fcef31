/*
 * Closes the charge-result activity it was built with when the bound view is clicked, with clicks
 * delivered through onThrottledClick of its base class.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.cashcallbacks;

import android.view.View;

import com.bytedance.sdk.commonsdk.biz.proguard.dialog.ThrottledClickListener;
import com.zalvoza.bbappyjjc.activity.cash.ChargeResultActivity;

public final class ChargeResultFinishListener extends ThrottledClickListener {
    public final int type;
    public final ChargeResultActivity activity;

    public ChargeResultFinishListener(ChargeResultActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void onThrottledClick(View v) {
        // Both branches finish the activity, so the type given at construction has no effect on
        // the outcome.
        switch (type) {
            default:
                activity.finish();
                break;
            case 0:
                activity.finish();
                break;
        }
    }
}

/*
 * Closes the result activity it was built with when the bound view is clicked, with clicks
 * delivered through onThrottledClick of its base class.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.cashcallbacks;

import android.view.View;

import com.bytedance.sdk.commonsdk.biz.proguard.dialog.ThrottledClickListener;
import com.zalvoza.bbappyjjc.activity.cash.TxResultActivity;

public final class TxResultFinishListener extends ThrottledClickListener {
    public final int type;
    public final TxResultActivity activity;

    public TxResultFinishListener(TxResultActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void onThrottledClick(View v) {
        // The type does not change the outcome: every value finishes the activity.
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

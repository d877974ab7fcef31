/*
 * Serves the income page's buttons, one instance per button; the type chosen when each button is
 * wired decides whether a tap closes the page or moves on to TXActivity.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.cashcallbacks;

import android.content.Intent;
import android.view.View;

import com.bytedance.sdk.commonsdk.biz.proguard.dialog.ThrottledClickListener;
import com.zalvoza.bbappyjjc.activity.cash.MyIncomeActivity;
import com.zalvoza.bbappyjjc.activity.cash.TXActivity;

/**
 * Shared click handler for the income page; the type given at construction picks the action, and
 * clicks arrive through the throttled base class.
 */
public final class MyIncomeNavigationListener extends ThrottledClickListener {
    public final int type;
    public final MyIncomeActivity activity;

    public MyIncomeNavigationListener(MyIncomeActivity myIncomeActivity, int i) {
        this.type = i;
        this.activity = myIncomeActivity;
    }

    @Override
    public final void onThrottledClick(View view) {
        // Type 0 closes the page; any other value opens the withdrawal page.
        switch (this.type) {
            case 0:
                this.activity.finish();
                return;
            default:
                {
                    // TXActivity starts from the activity's mContext with no extras, and the
                    // income page stays in the back stack beneath it.
                    Intent intent = new Intent(this.activity.mContext, TXActivity.class);
                    this.activity.startActivity(intent);
                    return;
                }
        }
    }
}

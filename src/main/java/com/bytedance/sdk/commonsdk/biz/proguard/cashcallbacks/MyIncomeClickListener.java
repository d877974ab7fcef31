/*
 * Switches tabs on the income screen: index 0 selects the first tab and every other index selects
 * the second.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.cashcallbacks;

import android.view.View;

import com.zalvoza.bbappyjjc.activity.cash.MyIncomeActivity;

public final class MyIncomeClickListener implements View.OnClickListener {
    public final int index;
    public final MyIncomeActivity activity;

    public MyIncomeClickListener(MyIncomeActivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Index is fixed at construction; any value other than 0, negative ones included, selects
        // the second tab.
        int index = this.index;
        MyIncomeActivity activity = this.activity;
        switch (index) {
            case 0:
                MyIncomeActivity.selectFirstTab(activity);
                return;
            default:
                MyIncomeActivity.selectSecondTab(activity);
                return;
        }
    }
}

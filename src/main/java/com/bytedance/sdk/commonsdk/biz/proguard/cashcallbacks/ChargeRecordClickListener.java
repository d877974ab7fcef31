/*
 * Switches the charge-record screen to one of its two tabs on a click, with the tab fixed by the
 * type given at construction.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.cashcallbacks;

import android.view.View;

import com.zalvoza.bbappyjjc.activity.cash.ChargeRecordActivity;

public final class ChargeRecordClickListener implements View.OnClickListener {
    public final int type;
    public final ChargeRecordActivity activity;

    public ChargeRecordClickListener(ChargeRecordActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        switch (type) {
            // Any type other than 0 opens the cash tab, so only 0 selects the coin tab.
            default:
                ChargeRecordActivity.showCashTab(activity);
                break;
            case 0:
                ChargeRecordActivity.showCoinTab(activity);
                break;
        }
    }
}

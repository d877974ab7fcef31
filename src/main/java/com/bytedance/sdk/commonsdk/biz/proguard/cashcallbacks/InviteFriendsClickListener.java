/*
 * Maps a click to one of three InviteFriendsActivity actions, chosen by the index fixed at
 * construction: 0 shows the invite tab, 1 the cash tab, and any other value opens the income page.
 * One class therefore serves several views.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.cashcallbacks;

import android.view.View;

import com.zalvoza.bbappyjjc.activity.cash.InviteFriendsActivity;

public final class InviteFriendsClickListener implements View.OnClickListener {
    /**
     * Chosen by the caller for each view; any value above 1 takes the default branch.
     */
    public final int index;
    public final InviteFriendsActivity activity;

    public InviteFriendsClickListener(InviteFriendsActivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        int index = this.index;
        InviteFriendsActivity activity = this.activity;
        switch (index) {
            case 0:
                InviteFriendsActivity.showInviteTab(activity);
                return;
            case 1:
                InviteFriendsActivity.showCashTab(activity);
                return;
            default:
                InviteFriendsActivity.openMyIncome(activity);
                return;
        }
    }
}

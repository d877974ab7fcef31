/*
 * One click handler serves two controls of JCPHBActivity, chosen by the type passed at
 * construction: type 0 closes the activity, and any other value calls JCPHBActivity.openSearch.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.phbcallbacks;

import android.view.View;

import com.zalvoza.bbappyjjc.fragment.phb.JCPHBActivity;

public final class PhbClickListener implements View.OnClickListener {
    public final int type;
    public final JCPHBActivity activity;

    public PhbClickListener(JCPHBActivity jcphbActivity, int i) {
        type = i;
        activity = jcphbActivity;
    }

    @Override
    public final void onClick(View view) {
        int i = type;
        JCPHBActivity jcphbActivity = activity;
        switch (i) {
            case 0:
                jcphbActivity.finish();
                return;
            default:
                JCPHBActivity.openSearch(jcphbActivity);
                return;
        }
    }
}

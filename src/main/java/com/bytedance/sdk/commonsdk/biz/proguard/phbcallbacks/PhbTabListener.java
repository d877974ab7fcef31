/*
 * Tab listener for JCPHBActivity that calls updateTabAlpha for both the newly selected tab and the
 * one just unselected, so both are redrawn on each switch. Reselecting the current tab does
 * nothing.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.phbcallbacks;

import com.google.android.material.tabs.TabLayout;
import com.zalvoza.bbappyjjc.fragment.phb.JCPHBActivity;

public final class PhbTabListener implements TabLayout.OnTabSelectedListener {
    public final JCPHBActivity activity;

    public PhbTabListener(JCPHBActivity jcphbActivity) {
        activity = jcphbActivity;
    }

    @Override
    public final void onTabReselected(TabLayout.Tab tab) {
    }

    @Override
    public final void onTabSelected(TabLayout.Tab tab) {
        JCPHBActivity.updateTabAlpha(activity, tab);
    }

    @Override
    public final void onTabUnselected(TabLayout.Tab tab) {
        JCPHBActivity.updateTabAlpha(activity, tab);
    }
}

/*
 * Keeps ClassifyFragment's tab styling in step with selection by passing both the newly selected
 * and the newly unselected tab to ClassifyFragment.updateTabStyle.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.callbacks6;

import com.google.android.material.tabs.TabLayout;
import com.zalvoza.bbappyjjc.fragment.ClassifyFragment;

public final class TabSelectListener implements TabLayout.OnTabSelectedListener {
    public final ClassifyFragment fragment;

    public TabSelectListener(ClassifyFragment classifyFragment) {
        this.fragment = classifyFragment;
    }

    /**
     * Reselecting the current tab changes no style, so nothing is done here.
     */
    @Override // com.google.android.material.tabs.TabLayout.OnTabSelectedListener
    public final void onTabReselected(TabLayout.Tab tab) {
    }

    @Override // com.google.android.material.tabs.TabLayout.OnTabSelectedListener
    public final void onTabSelected(TabLayout.Tab tab) {
        ClassifyFragment.updateTabStyle(this.fragment, tab);
    }

    @Override // com.google.android.material.tabs.TabLayout.OnTabSelectedListener
    public final void onTabUnselected(TabLayout.Tab tab) {
        ClassifyFragment.updateTabStyle(this.fragment, tab);
    }
}

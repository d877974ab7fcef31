/*
 * Passes every selection change to HomeJCFragment.updateTabColor. When the selection moves, both
 * the newly selected tab and the old tab are restyled, while reselecting a tab does nothing.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.home;

import com.google.android.material.tabs.TabLayout;
import com.zalvoza.bbappyjjc.fragment.recommend.HomeJCFragment;

public final class HomeTabListener implements TabLayout.OnTabSelectedListener {
    public final HomeJCFragment fragment;

    public HomeTabListener(HomeJCFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onTabReselected(TabLayout.Tab tab) {
    }

    @Override
    public final void onTabSelected(TabLayout.Tab tab) {
        HomeJCFragment.updateTabColor(this.fragment, tab);
    }

    @Override
    public final void onTabUnselected(TabLayout.Tab tab) {
        HomeJCFragment.updateTabColor(this.fragment, tab);
    }
}

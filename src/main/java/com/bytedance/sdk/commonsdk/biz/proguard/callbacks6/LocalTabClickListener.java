/*
 * Click handler for the local home screen's tabs. Type 0 moves the ViewPager to page 0. Any other
 * type moves it to the good tab, which is page 1 when csjEnabled is set and page 0 otherwise,
 * following the same tab order LocalPageChangeListener assumes with hasCsjTab.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.callbacks6;

import android.view.View;

import com.zalvoza.bbappyjjc.databinding.FragmentLocalHomeBinding;
import com.zalvoza.bbappyjjc.fragment.HomeLocalFragment;

public final class LocalTabClickListener implements View.OnClickListener {
    public final int type;
    public final HomeLocalFragment fragment;

    public LocalTabClickListener(HomeLocalFragment homeLocalFragment, int i) {
        this.type = i;
        this.fragment = homeLocalFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                this.fragment.binding.viewPager.setCurrentItem(0);
                return;
            default:
                HomeLocalFragment homeLocalFragment = this.fragment;
                // csjEnabled is read at click time, so it reflects changes made after the listener
                // was created.
                homeLocalFragment.binding.viewPager.setCurrentItem(homeLocalFragment.csjEnabled ? 1 : 0);
                return;
        }
    }
}

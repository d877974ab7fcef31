/*
 * Keeps the local home screen's tab header in step with its ViewPager. hasCsjTab tells whether an
 * extra tab sits before the good tab, which moves the good tab from page 0 to page 1. On each
 * selection the chosen tab's text turns white and the others translucent, and the chosen tab's
 * indicator or hot mark is shown. localVideoFragment.wasPlaying is also updated. Scroll callbacks
 * are ignored.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.callbacks6;

import android.graphics.Color;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.zalvoza.bbappyjjc.databinding.FragmentLocalHomeBinding;
import com.zalvoza.bbappyjjc.fragment.HomeLocalFragment;

public final class LocalPageChangeListener implements ViewPager.OnPageChangeListener {
    public final boolean hasCsjTab;
    public final HomeLocalFragment fragment;

    public LocalPageChangeListener(HomeLocalFragment homeLocalFragment, boolean z) {
        this.fragment = homeLocalFragment;
        this.hasCsjTab = z;
    }

    @Override
    public final void onPageScrollStateChanged(int i) {
    }

    @Override
    public final void onPageScrolled(int i, float f, int i2) {
    }

    @Override
    public final void onPageSelected(int i) {
        boolean z = this.hasCsjTab;
        HomeLocalFragment homeLocalFragment = this.fragment;
        // with the extra tab in front the "good" tab is page 1, otherwise page 0
        if (z) {
            // -1 as an ARGB int is opaque white, used for the selected tab. "#B3FFFFFF" is white
            // at alpha 0xB3, about 70%, used for tabs that are not selected.
            homeLocalFragment.binding.csjTv.setTextColor(i == 0 ? -1 : Color.parseColor("#B3FFFFFF"));
            homeLocalFragment.binding.csjHot.setVisibility(i == 0 ? View.VISIBLE : View.GONE);
            homeLocalFragment.binding.goodTv.setTextColor(i == 1 ? -1 : Color.parseColor("#B3FFFFFF"));
            homeLocalFragment.binding.lineGood.setVisibility(i == 1 ? View.VISIBLE : View.GONE);
            // wasPlaying is true only while the good tab is shown, page 1 here and page 0
            // without the extra tab.
            homeLocalFragment.localVideoFragment.wasPlaying = i == 1;
            return;
        }
        homeLocalFragment.binding.goodTv.setTextColor(i == 0 ? -1 : Color.parseColor("#B3FFFFFF"));
        homeLocalFragment.binding.lineGood.setVisibility(i == 0 ? View.VISIBLE : View.GONE);
        homeLocalFragment.localVideoFragment.wasPlaying = i == 0;
    }
}

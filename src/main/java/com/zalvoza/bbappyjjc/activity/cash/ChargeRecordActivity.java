/*
 * Hosts two ChargeListFragment pages in a pager, one built with argument type 1 and one with type
 * 2. The user switches between them by swiping or by tapping the coin and cash labels. initView
 * creates both fragments, stores them in fragments and hands that same list to MyFragmentAdapter.
 * The page listener and the static showCoinTab and showCashTab helpers move between index 0 and
 * index 1.
 */
package com.zalvoza.bbappyjjc.activity.cash;

import android.os.Bundle;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.bytedance.sdk.commonsdk.biz.proguard.callback.ClickHandler;
import com.bytedance.sdk.commonsdk.biz.proguard.cashcallbacks.ChargeRecordClickListener;
import com.bytedance.sdk.commonsdk.biz.proguard.cashcallbacks.ChargeRecordPageListener;
import androidx.core.view.WindowCompat;
import com.zalvoza.bbappyjjc.base.BaseActivity;
import com.zalvoza.bbappyjjc.databinding.AcChargerecordBinding;
import com.zalvoza.bbappyjjc.fragment.ChargeListFragment;

import java.util.ArrayList;
import java.util.List;

public class ChargeRecordActivity extends BaseActivity<AcChargerecordBinding> {

    /**
     * Order matters: index 0 is the type 1 list and index 1 the type 2 list, matching showCoinTab
     * and showCashTab.
     */
    public final ArrayList fragments = new ArrayList();

    public static void showCashTab(ChargeRecordActivity chargeRecordActivity) {
        chargeRecordActivity.mViewBinding.viewPager2.setCurrentItem(1);
    }

    public static void showCoinTab(ChargeRecordActivity chargeRecordActivity) {
        chargeRecordActivity.mViewBinding.viewPager2.setCurrentItem(0);
    }

    @Override
    public final void bodyMethod() {
    }

    @Override
    public final void initHeadView(Bundle bundle) {
        WindowCompat.setDecorFitsSystemWindows(getWindow(), false);
        this.mViewBinding.titleLayout.leftIv.setOnClickListener(new ClickHandler(this, 5));
    }

    @Override
    public final void initView() {
        // Listener tags 0 and 1 pair with the coin and cash labels, the same indices the two
        // static helpers select.
        this.mViewBinding.coinTv.setOnClickListener(new ChargeRecordClickListener(this, 0));
        this.mViewBinding.cashTv.setOnClickListener(new ChargeRecordClickListener(this, 1));
        Fragment coinListFragment = new ChargeListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", 1);
        coinListFragment.setArguments(bundle);
        Fragment cashListFragment = new ChargeListFragment();
        Bundle bundle1 = new Bundle();
        bundle1.putInt("type", 2);
        cashListFragment.setArguments(bundle1);
        this.fragments.add(coinListFragment);
        this.fragments.add(cashListFragment);
        // Behavior 1 is BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, so only the visible page is
        // resumed.
        MyFragmentAdapter fragmentAdapter = new MyFragmentAdapter(getSupportFragmentManager(), 1);
        // The adapter holds the activity's own list, not a copy, and getCount reads it, so this
        // assignment has to come before setAdapter.
        fragmentAdapter.fragments = this.fragments;
        this.mViewBinding.viewPager2.setAdapter(fragmentAdapter);
        // With only two pages, a limit of 1 keeps the other page alongside the current one.
        this.mViewBinding.viewPager2.setOffscreenPageLimit(1);
        this.mViewBinding.viewPager2.addOnPageChangeListener(new ChargeRecordPageListener(this));
    }

    public class MyFragmentAdapter extends FragmentStatePagerAdapter {
        /**
         * getCount and getItem read this directly, so it must be assigned before the adapter is
         * attached.
         */
        public List fragments;

        // Pages are kept alive instead of being destroyed when scrolled away
        @Override
        public final void destroyItem(ViewGroup viewGroup, int i, Object obj) {
        }

        @Override
        public final int getCount() {
            return this.fragments.size();
        }

        @Override
        public final Fragment getItem(int i) {
            return (Fragment) this.fragments.get(i);
        }

        /**
         * The int goes straight to FragmentStatePagerAdapter as its behavior flag.
         */
        public MyFragmentAdapter(FragmentManager fragmentManager, int i) {
            super(fragmentManager, i);
        }
    }
}

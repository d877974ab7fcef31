/*
 * Hosts three fragment pages in a view pager and reloads them when the screen comes back into
 * view. bodyMethod fills the page list and the pager adapter reads that shared list, so its order
 * fixes page positions: history at 0, collect at 1, dz at 2. Results from started activities
 * refresh one page by request code, while each resume after the first refreshes all three.
 */
package com.zalvoza.bbappyjjc.fragment.collect;

import android.content.Intent;
import android.os.Bundle;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.bytedance.sdk.commonsdk.biz.proguard.collect.CollectPageChangeListener;
import com.bytedance.sdk.commonsdk.biz.proguard.collect.CollectTabClickListener;
import com.zalvoza.bbappyjjc.base.BaseActivity;
import com.zalvoza.bbappyjjc.databinding.FragmentCollectBinding;

import java.util.ArrayList;

/**
 * 收藏记录
 */
public class CollectActivity extends BaseActivity<FragmentCollectBinding> {
    public CollectHomement collectFragment;
    public HistoryHomement historyFragment;
    public DzHomement dzFragment;
    /**
     * Cleared at the end of the first onResume, so only the first resume skips the refresh.
     */
    public boolean isFirstResume = true;

    @Override
    public final void initView() {
        initTabListener();
    }

    @Override
    public final void bodyMethod() {
        fragments = new ArrayList<>();
        historyFragment = new HistoryHomement();
        collectFragment = new CollectHomement();
        dzFragment = new DzHomement();
        // Add order sets the adapter position of each page.
        fragments.add(historyFragment);
        fragments.add(collectFragment);
        fragments.add(dzFragment);
        MyFragmentAdapter fragmentAdapter = new MyFragmentAdapter(getSupportFragmentManager());
        mViewBinding.viewPager2.setAdapter(fragmentAdapter);
        // A limit of 3 reaches past the other two pages from any position, so all three stay
        // attached.
        mViewBinding.viewPager2.setOffscreenPageLimit(3);
        mViewBinding.viewPager2.addOnPageChangeListener(new CollectPageChangeListener(this));
    }

    public class MyFragmentAdapter extends FragmentStatePagerAdapter {
        public MyFragmentAdapter(FragmentManager supportFragmentManager) {
            // With this behavior only the current page is moved to the resumed state; the others
            // stop at started.
            super(supportFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        }

        @Override
        public final int getCount() {
            return fragments.size();
        }

        @Override
        public final Fragment getItem(int position) {
            return (Fragment) fragments.get(position);
        }

        /**
         * Leaving out the super call keeps the adapter from removing this page's fragment when it
         * drops out of range.
         */
        @Override
        public final void destroyItem(ViewGroup container, int position, Object object) {

        }
    }
    /**
     * Raw list shared with the adapter; it stays null until bodyMethod runs, and the adapter is
     * only created after the list is filled.
     */
    public ArrayList fragments;
    /**
     * 按钮点击事件
     */
    private void initTabListener(){
        // Each clicked view passes its own index, 0 to 4, to a listener that also holds this
        // activity.
        mViewBinding.leftIv.setOnClickListener(new CollectTabClickListener(this,0));
        mViewBinding.rightIv.setOnClickListener(new CollectTabClickListener(this,1));
        mViewBinding.tvHistory.setOnClickListener(new CollectTabClickListener(this,2));
        mViewBinding.tvCollect.setOnClickListener(new CollectTabClickListener(this,3));
        mViewBinding.tvDianzan.setOnClickListener(new CollectTabClickListener(this,4));
    }

    @Override
    public final void initHeadView(Bundle savedInstanceState) {

    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code picks the page: 1 refreshes collect, 2 history, 3 dz; any other code or a
        // non-OK result refreshes nothing.
        if (requestCode == 1 && resultCode == RESULT_OK) {
            if (collectFragment != null) {
                collectFragment.refresh();
            }
        }
        if (requestCode == 2 && resultCode == RESULT_OK) {
            if (historyFragment != null) {
                historyFragment.refreshData();
            }
        }
        if (requestCode == 3 && resultCode == RESULT_OK) {
            if (dzFragment != null) {
                dzFragment.refresh();
            }
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Example: opening the screen runs onResume with the flag true, so nothing reloads; after
        // returning from another screen the flag is false and all three pages refresh.
        if (!isFirstResume) {
            if (collectFragment != null) {
                collectFragment.refresh();
            }
            if (historyFragment != null) {
                historyFragment.refreshData();
            }
            if (dzFragment != null) {
                dzFragment.refresh();
            }
        }
        isFirstResume = false;
    }
}

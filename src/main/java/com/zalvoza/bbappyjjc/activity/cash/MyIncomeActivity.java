/*
 * Hosts two income-list pages in a swipeable pager and wires the header controls. initHeadView
 * attaches click listeners to the back icon, the watch label and the coin and cash labels.
 * initView builds two IncomeListFragment instances that differ only in their "type" argument (1
 * and 2), hands them to a state pager adapter and registers a page-change listener. Each time the
 * activity resumes, it requests the user info again through the shared repository.
 */
package com.zalvoza.bbappyjjc.activity.cash;

import android.os.Bundle;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import androidx.core.view.WindowCompat;
import com.bytedance.sdk.commonsdk.biz.proguard.callback2.MultiCallbackHandler;
import com.bytedance.sdk.commonsdk.biz.proguard.cashcallbacks.MyIncomeClickListener;
import com.bytedance.sdk.commonsdk.biz.proguard.cashcallbacks.MyIncomeNavigationListener;
import com.bytedance.sdk.commonsdk.biz.proguard.cashcallbacks.MyIncomePageChangeListener;
import com.bytedance.sdk.commonsdk.biz.proguard.request2.RepositoryHolder;
import com.zalvoza.bbappyjjc.base.BaseActivity;
import com.zalvoza.bbappyjjc.databinding.AcMyIncomeBinding;
import com.zalvoza.bbappyjjc.fragment.IncomeListFragment;

import java.util.ArrayList;
import java.util.List;

public class MyIncomeActivity extends BaseActivity<AcMyIncomeBinding> {

    /**
     * Pages in pager order: index 0 is the type 1 list and index 1 is the type 2 list, which is
     * what selectFirstTab and selectSecondTab depend on.
     */
    public final ArrayList<Fragment> fragments = new ArrayList();

    public class MyFragmentAdapter extends FragmentStatePagerAdapter {
        /**
         * Raw list read by getCount and getItem; it stays null until initView assigns it, so it
         * must be set before the adapter is attached to a pager.
         */
        public List fragments;

        public MyFragmentAdapter(FragmentManager fm, int behavior) {
            super(fm, behavior);
        }


        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public Fragment getItem(int position) {
            return (Fragment) fragments.get(position);
        }

        /**
         * Left empty and super is not called, so the adapter never removes a page's fragment when
         * that page leaves the offscreen window.
         */
        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {

        }
    }

    @Override
    public void initHeadView(Bundle savedInstanceState) {
        // Lets the layout draw behind the system bars.
        WindowCompat.setDecorFitsSystemWindows(getWindow(), false);
        mViewBinding.titleLayout.leftIv.setOnClickListener(new MyIncomeNavigationListener(this, 0));
        mViewBinding.titleLayout.title.setText("我的收益");
        mViewBinding.tvWatch.setOnClickListener(new MyIncomeNavigationListener(this, 1));
        mViewBinding.coinTv.setOnClickListener(new MyIncomeClickListener(this, 0));
        mViewBinding.cashTv.setOnClickListener(new MyIncomeClickListener(this, 1));
    }

    @Override
    public void initView() {
        Fragment fragment1 = new IncomeListFragment();
        Bundle args1 = new Bundle();
        // The two fragments are told apart only by this argument.
        args1.putInt("type", 1);
        fragment1.setArguments(args1);

        Fragment fragment2 = new IncomeListFragment();
        Bundle args2 = new Bundle();
        args2.putInt("type", 2);
        fragment2.setArguments(args2);

        fragments.add(fragment1);
        fragments.add(fragment2);
        // 初始化适配器
        MyFragmentAdapter adapter = new MyFragmentAdapter(getSupportFragmentManager(), FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        // Assigned before setAdapter so getCount has a list the first time the pager asks; with
        // the resume-only-current behavior, only the visible page reaches the resumed state.
        adapter.fragments = fragments;
        mViewBinding.viewPager2.setAdapter(adapter);
        // With only two pages, a limit of 1 keeps both pages attached whichever one is shown.
        mViewBinding.viewPager2.setOffscreenPageLimit(1);
        mViewBinding.viewPager2.addOnPageChangeListener(new MyIncomePageChangeListener(this));
    }

    public static void selectFirstTab(MyIncomeActivity activity) {
        activity.mViewBinding.viewPager2.setCurrentItem(0);
    }

    public static void selectSecondTab(MyIncomeActivity activity) {
        activity.mViewBinding.viewPager2.setCurrentItem(1);
    }

    @Override
    public void bodyMethod() {
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, not only the first, so coming back from another screen fetches the
        // user info again.
        RepositoryHolder.repository.fetchUserInfo(new MultiCallbackHandler(this, 5), true);
    }
}

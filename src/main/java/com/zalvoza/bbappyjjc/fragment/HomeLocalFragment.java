/*
 * Builds the home screen's pager of video pages. initView wires the search button and two tab
 * buttons, asks the repository for a switch config through a callback bound to this fragment, and
 * queues an idle-time task on the main looper. setupViewPager fills the shared fragments list,
 * with an optional HomeFragment first and always a LocalShortVideoFragment, then attaches the
 * adapter and a page-change listener. The coin icon on the activity's decor view is requested
 * after setup and whenever the fragment is shown, and removed when it is hidden.
 */
package com.zalvoza.bbappyjjc.fragment;

import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.bytedance.sdk.commonsdk.biz.proguard.callback.ClickHandler;
import com.bytedance.sdk.commonsdk.biz.proguard.callback.IdleTaskDispatcher;
import com.bytedance.sdk.commonsdk.biz.proguard.callback2.MultiCallbackHandler;
import com.bytedance.sdk.commonsdk.biz.proguard.callbacks6.LocalPageChangeListener;
import com.bytedance.sdk.commonsdk.biz.proguard.callbacks6.LocalTabClickListener;
import com.bytedance.sdk.commonsdk.biz.proguard.dialog.TaskHelper;
import com.bytedance.sdk.commonsdk.biz.proguard.request2.RepositoryHolder;
import com.zalvoza.bbappyjjc.base.BaseFragment;
import com.zalvoza.bbappyjjc.databinding.FragmentLocalHomeBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * App home main page
 */
public class HomeLocalFragment extends BaseFragment<FragmentLocalHomeBinding> {
    public static final int ZERO_MODE = 0;
    /**
     * Holds the isCsj flag from setupViewPager. When true the pager has two pages and the local
     * video is at index 1; otherwise the local video is the only page, at index 0.
     */
    public boolean csjEnabled;
    /**
     * Page fragments in pager order. The adapter is given this same list instance, so every count
     * and lookup reads its current contents.
     */
    public final ArrayList fragments = new ArrayList();
    public LocalShortVideoFragment localVideoFragment;

    @Override
    public void bodyMethod() {

    }

    @Override
    public void initView() {
        binding.search.setOnClickListener(new ClickHandler(this, 17));
        // Both tabs use one listener class; the second argument, 0 or 1, tells the two instances
        // apart.
        binding.csjTv.setOnClickListener(new LocalTabClickListener(this, 0));
        binding.goodTv.setOnClickListener(new LocalTabClickListener(this, 1));

        RepositoryHolder.repository.fetchSwitchConfig(new MultiCallbackHandler(this, 23), false);

        // Defer remaining work until the main thread is idle
        Looper.myQueue().addIdleHandler(new IdleTaskDispatcher(this, 5));

    }

    /**
     * Appends to fragments rather than replacing its contents. Example: isCsj true gives
     * [HomeFragment, LocalShortVideoFragment] and shows page 1; false gives
     * [LocalShortVideoFragment] alone and shows page 0.
     */
    public static void setupViewPager(HomeLocalFragment fragment, boolean isCsj) {
        fragment.csjEnabled = isCsj;
        if (isCsj) {
            fragment.fragments.add(new HomeFragment());
            fragment.binding.csjTv.setVisibility(View.VISIBLE);
            fragment.binding.csjHot.setVisibility(View.INVISIBLE);
        }

        fragment.localVideoFragment = new LocalShortVideoFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("mode", 1);
        // Arguments have to be set before the pager attaches the fragment, because setArguments
        // fails once the fragment's state is saved.
        fragment.localVideoFragment.setArguments(bundle);
        fragment.localVideoFragment.needRefresh = true;
        fragment.fragments.add(fragment.localVideoFragment);
        // Behavior 1 is FragmentStatePagerAdapter's BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, so only
        // the visible page is resumed and the others stay started.
        MyFragmentAdapter adapter = fragment.new MyFragmentAdapter(fragment.getChildFragmentManager(), 1);
        adapter.fragmentList = fragment.fragments;
        fragment.binding.viewPager.setAdapter(adapter);
        // ViewPager raises any limit below 1 to 1, so the single-page case still uses a limit of
        // 1.
        fragment.binding.viewPager.setOffscreenPageLimit(isCsj ? 1 : 0);
        fragment.binding.viewPager.addOnPageChangeListener(new LocalPageChangeListener(fragment, isCsj));
        if (isCsj) {
            // Start on the local video page
            fragment.binding.viewPager.setCurrentItem(1);
        }

        ViewGroup decorView = (ViewGroup) fragment.getActivity().getWindow().getDecorView();
        TaskHelper.requestCoinIcon(decorView, 0, false);
    }

    /**
     * Serves pages straight from the list it is handed, indexing fragmentList by position with no
     * copy.
     */
    public class MyFragmentAdapter extends FragmentStatePagerAdapter {

        public List fragmentList;

        @Override
        public int getCount() {
            return fragmentList.size();
        }

        @Override
        public Fragment getItem(int position) {
            return (Fragment) fragmentList.get(position);
        }

        /**
         * Because the base call is skipped, a page that scrolls out of range is neither removed
         * from the FragmentManager nor has its state saved.
         */
        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // ignore Super.
        }

        public MyFragmentAdapter(FragmentManager fm, int behavior) {
            super(fm, behavior);
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Mirrors setupViewPager: the coin icon is requested again on show and taken off the decor
        // view on hide.
        if (!hidden) {
            ViewGroup decorView = (ViewGroup) getActivity().getWindow().getDecorView();
            TaskHelper.requestCoinIcon(decorView, 0, false);
        } else {
            ViewGroup decorView = (ViewGroup) getActivity().getWindow().getDecorView();
            TaskHelper.removeTaskIcon(decorView);
        }
    }

}

/*
 * HomeStoryActivity shows a two-page pager with a history fragment and a collect fragment, both
 * created with argument "type" = 2. The back icon and the two text tabs share StoryClickListener,
 * told apart by the codes 0, 1 and 2, and page changes go to StoryPageListener.
 */
package com.zalvoza.bbappyjjc.activity;

import android.os.Bundle;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.bytedance.sdk.commonsdk.biz.proguard.callback.StoryClickListener;
import com.bytedance.sdk.commonsdk.biz.proguard.callback.StoryPageListener;
import com.zalvoza.bbappyjjc.base.BaseActivity;
import com.zalvoza.bbappyjjc.databinding.ActivityStoryCollectBinding;
import com.zalvoza.bbappyjjc.fragment.collect.StoryCollectHomement;
import com.zalvoza.bbappyjjc.fragment.collect.StoryHistoryHomement;

import java.util.ArrayList;

public class HomeStoryActivity extends BaseActivity<ActivityStoryCollectBinding> {

    /**
     * List position is the pager position: 0 is history, 1 is collect.
     */
    public ArrayList fragmentList;
    public StoryHistoryHomement historyFragment;
    public StoryCollectHomement collectFragment;

    @Override
    public final void initHeadView(Bundle savedInstanceState) {

    }

    @Override
    public void bodyMethod() {
        // The adapter reads this list on demand, so it has to be filled before setAdapter is
        // called.
        fragmentList = new ArrayList<>();

        historyFragment = new StoryHistoryHomement();
        Bundle bundle = new Bundle();
        bundle.putInt("type", 2);
        historyFragment.setArguments(bundle);

        collectFragment = new StoryCollectHomement();
        Bundle bundle1 = new Bundle();
        bundle1.putInt("type", 2);
        collectFragment.setArguments(bundle1);

        fragmentList.add(historyFragment);
        fragmentList.add(collectFragment);
        MyFragmentAdapter myFragmentAdapter = new MyFragmentAdapter(getSupportFragmentManager());
        mViewBinding.viewPager2.setAdapter(myFragmentAdapter);
        // A limit of 3 is more than the 2 pages, so both fragments stay attached.
        mViewBinding.viewPager2.setOffscreenPageLimit(3);
        mViewBinding.viewPager2.addOnPageChangeListener(new StoryPageListener(this));
    }

    @Override
    public final void initView() {
        mViewBinding.titleLayout.leftIv.setOnClickListener(new StoryClickListener(this, 0));

        mViewBinding.titleLayout.title.setText("我的书架");

        mViewBinding.tvHistory.setOnClickListener(new StoryClickListener(this, 1));
        mViewBinding.tvCollect.setOnClickListener(new StoryClickListener(this, 2));
    }

    public class MyFragmentAdapter extends FragmentStatePagerAdapter {
        public MyFragmentAdapter(FragmentManager fm) {
            // With this behavior only the visible page reaches RESUMED; the other is held at
            // STARTED.
            super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            return (Fragment) fragmentList.get(position);
        }

        @Override
        public int getCount() {
            return fragmentList.size();
        }

        /**
         * Left empty, so a page is never removed from the fragment manager when it leaves the
         * offscreen range.
         */
        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        }
    }
}

/*
 * Top-level category screen. bodyMethod asks for the recommended types and passes the result to
 * ClassifyFragmentConsumer tag 0, or errors to tag 1; tabTitles and fragments are kept here for
 * the pager. The LoadSir service wraps only viewPagerList, so its loading and error states cover
 * the pager area while the rest of the layout stays in place, and retries go to ReloadDispatcher
 * tag 15.
 */
package com.zalvoza.bbappyjjc.fragment;

import android.view.View;
import com.bytedance.sdk.commonsdk.biz.proguard.callback.ReloadDispatcher;
import com.kingja.loadsir.core.LoadSir;
import com.kingja.loadsir.core.LoadService;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.bytedance.sdk.commonsdk.biz.proguard.callbacks6.ClassifyFragmentConsumer;
import com.bytedance.sdk.commonsdk.biz.proguard.click.ViewClickListener;
import com.google.android.material.tabs.TabLayout;
import com.zalvoza.bbappyjjc.R;
import com.zalvoza.bbappyjjc.base.BaseFragment;
import com.zalvoza.bbappyjjc.databinding.FmHomeClassifyBinding;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class ClassifyFragment extends BaseFragment<FmHomeClassifyBinding> {
    public static final int DEFAULT_TAB;
    public final ArrayList<String> tabTitles = new ArrayList<>();
    public final ArrayList<Fragment> fragments = new ArrayList<>();
    public String currentType;
    public LoadService loadService;

    static {
        DEFAULT_TAB = 0;
    }

    /**
     * A tab's custom title is fully opaque when selected and at 0.6 alpha otherwise. Tabs without
     * a custom view are left as they are.
     */
    public static void updateTabStyle(ClassifyFragment fragment, TabLayout.Tab tab) {
        View custom = tab.getCustomView();
        if (custom != null) {
            TextView title = custom.findViewById(R.id.tab_title);
            title.setAlpha(tab.isSelected() ? 1f : 0.6f);
        }
    }

    @Override
    public final void bodyMethod() {
        getApiService().recommendType()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ClassifyFragmentConsumer(this, 0), new ClassifyFragmentConsumer(this, 1))
                .isDisposed();
    }

    @Override
    public final void initView() {
        // Taps on the right-hand icon go to ViewClickListener tag 11.
        binding.rightIv.setOnClickListener(new ViewClickListener(this, 11));
        loadService = LoadSir.getDefault()
                .register(binding.viewPagerList, new ReloadDispatcher(this, 15));
    }

    /**
     * Pager adapter over a list of fragments. Its own fragments field, separate from the outer
     * field of the same name, must be set before the pager calls getCount, or that call fails on a
     * null list.
     */
    public class MyFragmentAdapter extends FragmentStatePagerAdapter {
        public List<Fragment> fragments;
        public MyFragmentAdapter(FragmentManager manager, int behavior) {
            super(manager, behavior);
        }

        @Override
        public final int getCount() {
            return fragments.size();
        }

        @Override
        public final Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public final void destroyItem(ViewGroup container, int arg1, Object arg2) {
        }
    }
}

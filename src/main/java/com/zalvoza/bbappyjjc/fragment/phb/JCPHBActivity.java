/*
 * Hosts a tabbed ranking screen. initView wires the two header buttons, wraps the view pager in a
 * LoadSir load service and reads an optional "name" extra. bodyMethod then requests the recommend
 * types on an IO thread and hands the result to response consumers on the main thread.
 * onTypesLoaded turns the types into one JCPHBCommonFragment page and one custom-titled tab per
 * type, then jumps to the tab whose title matches the extra. loadManager must be set by initView
 * before onTypesLoaded or onRequestError runs, because both dereference it.
 */
package com.zalvoza.bbappyjjc.fragment.phb;

import android.content.Intent;
import com.kingja.loadsir.core.LoadSir;
import com.kingja.loadsir.core.LoadService;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.bytedance.sdk.commonsdk.biz.proguard.callback.ReloadDispatcher;
import com.bytedance.sdk.commonsdk.biz.proguard.phbcallbacks.PhbClickListener;
import com.bytedance.sdk.commonsdk.biz.proguard.phbcallbacks.PhbResponseConsumer;
import com.bytedance.sdk.commonsdk.biz.proguard.phbcallbacks.PhbTabListener;
import com.bytedance.sdk.commonsdk.biz.proguard.request2.ErrorStatePage;
import com.bytedance.sdk.commonsdk.biz.proguard.api.ResponseUtils;
import com.bytedance.sdk.commonsdk.biz.proguard.metrics.ToastUtils;
import com.google.android.material.tabs.TabLayout;
import com.library.net.bean.BaseResponse;
import com.library.net.bean.RecommendTypeBack;
import com.zalvoza.bbappyjjc.R;
import com.zalvoza.bbappyjjc.activity.search.SearchActivity;
import com.zalvoza.bbappyjjc.base.BaseActivity;
import com.zalvoza.bbappyjjc.databinding.FmHomePhbBinding;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class JCPHBActivity extends BaseActivity<FmHomePhbBinding> {

    /**
     * fragments and titles are parallel lists filled together in onTypesLoaded, so index i of each
     * belongs to the same type, and titles.get(i) labels tab i.
     */
    public final ArrayList<Fragment> fragments = new ArrayList<>();
    public final ArrayList<String> titles = new ArrayList<>();
    public LoadService loadManager;
    /**
     * Holds the "name" extra read in initView; null when the extra is absent, and then the pager
     * stays on the first page.
     */
    public String typeName;
    public static final int INITIAL_INDEX = 0;

    /**
     * Prints the stack trace, shows a toast with the throwable's message appended and switches the
     * load service to the error page.
     */
    public static void onRequestError(JCPHBActivity activity, Throwable throwable) {
        throwable.printStackTrace();
        ToastUtils.show(activity.mContext, "\u7f51\u7edc\u5f02\u5e38\uff0c\u8bf7\u7a0d\u540e\u518d\u8bd5 error:" + throwable.getMessage());
        activity.loadManager.showCallback(ErrorStatePage.class);
    }

    public static void openSearch(JCPHBActivity activity) {
        activity.startActivity(new Intent(activity.mContext, SearchActivity.class));
    }

    /**
     * Turns a successful type response into pages and tabs. Any other response shows the error
     * page and passes the response to ResponseUtils.showError.
     */
    public static void onTypesLoaded(JCPHBActivity activity, BaseResponse response) {
        if (ResponseUtils.isSuccess(response)) {
            // Every element must be a RecommendTypeBack, because the loop casts each one.
            List data = (List) response.getData();
            ArrayList<Fragment> fragments = activity.fragments;
            ArrayList<String> titles = activity.titles;
            for (int i = 0; i < data.size(); i++) {
                RecommendTypeBack type = (RecommendTypeBack) data.get(i);
                titles.add(type.name);
                Fragment fragment = new JCPHBCommonFragment();
                Bundle bundle = new Bundle();
                // These two keys are read back in JCPHBCommonFragment.initView; a missing typeId
                // becomes "" there.
                bundle.putString("typeId", type.id);
                bundle.putString("name", type.name);
                fragment.setArguments(bundle);
                fragments.add(fragment);
            }
            // Behavior 1 is FragmentStatePagerAdapter's resume-only-current mode, so only the
            // visible page reaches the resumed state. The adapter receives the activity's own
            // fragments list.
            MyFragmentAdapter adapter = activity.new MyFragmentAdapter(activity.getSupportFragmentManager(), 1);
            adapter.fragments = fragments;
            activity.mViewBinding.viewPagerList.setAdapter(adapter);
            // Keeps one page on each side of the current page alive.
            activity.mViewBinding.viewPagerList.setOffscreenPageLimit(1);
            FmHomePhbBinding binding = activity.mViewBinding;
            // setupWithViewPager builds the tabs from the adapter. The adapter has no page titles,
            // so the custom views added below supply all tab text and must be set after this call.
            binding.tabLayout.setupWithViewPager(binding.viewPagerList);
            activity.mViewBinding.tabLayout.addOnTabSelectedListener(new PhbTabListener(activity));
            // Selects the first tab before the custom views are built, so the alpha check below
            // gives it full opacity and the others 0.6.
            activity.mViewBinding.tabLayout.getTabAt(0).select();
            for (int i = 0; i < activity.mViewBinding.tabLayout.getTabCount(); i++) {
                TabLayout.Tab tab = activity.mViewBinding.tabLayout.getTabAt(i);
                if (tab != null) {
                    View view = LayoutInflater.from(activity.mContext).inflate(R.layout.item_phb_tablayout, null);
                    TextView title = (TextView) view.findViewById(R.id.tab_title);
                    title.setText(titles.get(i));
                    // updateTabAlpha later applies this same 1.0/0.6 rule as the selection
                    // changes.
                    title.setAlpha(tab.isSelected() ? 1.0F : 0.6F);
                    tab.setCustomView(view);
                }
            }
            String typeName = activity.typeName;
            if (typeName != null) {
                // Example: titles ["A","B","C"] with extra "B" gives index 1, so page 1 is shown;
                // a name that matches no title returns -1 and the first page stays.
                int index = titles.indexOf(typeName);
                if (index != -1) {
                    activity.mViewBinding.viewPagerList.setCurrentItem(index);
                }
            }
            // Reaches the success state only after the pager and tabs are complete.
            activity.loadManager.showSuccess();
            return;
        }
        activity.loadManager.showCallback(ErrorStatePage.class);
        ResponseUtils.showError(response);
    }

    /**
     * Applies the 1.0/0.6 alpha rule to one tab's title. A tab without a custom view is skipped.
     */
    public static void updateTabAlpha(JCPHBActivity activity, TabLayout.Tab tab) {
        View customView = tab.getCustomView();
        if (customView != null) {
            ((TextView) customView.findViewById(R.id.tab_title)).setAlpha(tab.isSelected() ? 1.0F : 0.6F);
        }
    }

    @Override
    public final void bodyMethod() {
        // The request runs on Schedulers.io() and its result arrives on the main thread; consumer
        // 0 gets the response and consumer 1 gets the error. The returned Disposable is not kept.
        getApiService().recommendType()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new PhbResponseConsumer(this, 0), new PhbResponseConsumer(this, 1))
            .isDisposed();
    }

    @Override
    public final void initView() {
        mViewBinding.leftIv.setOnClickListener(new PhbClickListener(this, 0));

        mViewBinding.rightIv.setOnClickListener(new PhbClickListener(this, 1));

        // The load layout covers only the view pager. The ReloadDispatcher receives the retry
        // action from LoadSir.
        loadManager = LoadSir.getDefault().register(mViewBinding.viewPagerList, new ReloadDispatcher(this, 29));

        typeName = getIntent().getStringExtra("name");
    }

    @Override
    public final void initHeadView(Bundle savedInstanceState) { }

    /**
     * Serves pages from a fragments list that is assigned after construction; getItem and getCount
     * need that field set before the pager queries the adapter.
     */
    public class MyFragmentAdapter extends FragmentStatePagerAdapter {

        public List<Fragment> fragments;

        public MyFragmentAdapter(@NonNull FragmentManager fm, int behavior) {
            super(fm, behavior);
        }

        @NonNull
        @Override
        public final Fragment getItem(int position) {
            return this.fragments.get(position);
        }

        @Override
        public final int getCount() {
            return this.fragments.size();
        }

        @Override
        public final void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {

        }
    }

}

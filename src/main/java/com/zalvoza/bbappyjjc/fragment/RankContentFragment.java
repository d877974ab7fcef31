/*
 * Shows a tabbed set of ranking pages, one page per type. initView sets up the title bar and
 * creates one RecyclerView pool. bodyMethod then loads the type list and requests platform info.
 * loadCheckTypes builds the tabs right away from a list cached in shared preferences, then asks
 * the API for a fresh list, which arrives through RankListConsumer on the main thread. setupTabs
 * creates one RankHomement per type, gives each its type id and the shared pool, and ties the
 * ViewPager2 to the TabLayout. onCreateView wraps the base view in a LoadSir layout so load states
 * can replace the content.
 */
package com.zalvoza.bbappyjjc.fragment;

import android.graphics.Color;
import com.bytedance.sdk.commonsdk.biz.proguard.callback.ReloadDispatcher;
import com.kingja.loadsir.core.LoadSir;
import com.kingja.loadsir.core.LoadService;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.bytedance.sdk.commonsdk.biz.proguard.api.AdConfigKeyResolver;
import com.bytedance.sdk.commonsdk.biz.proguard.callback.RunnableDispatcher;
import com.bytedance.sdk.commonsdk.biz.proguard.callback.ResponseHandler;
import com.bytedance.sdk.commonsdk.biz.proguard.callbacks.ListenerAdapter;
import com.bytedance.sdk.commonsdk.biz.proguard.callbacks6.RankListConsumer;
import com.bytedance.sdk.commonsdk.biz.proguard.callbacks6.RankTabListener;
import com.bytedance.sdk.commonsdk.biz.proguard.click.ViewClickListener;
import com.bytedance.sdk.commonsdk.biz.proguard.drama.ShareTaskPopup;
import com.bytedance.sdk.commonsdk.biz.proguard.request2.RepositoryHolder;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.kingja.loadsir.core.LoadLayout;
import com.library.net.bean.CheckTypeBack;
import com.library.net.bean.PlatFormBack;
import com.zalvoza.bbappyjjc.App;
import com.zalvoza.bbappyjjc.R;
import com.zalvoza.bbappyjjc.base.BaseFragment;
import com.zalvoza.bbappyjjc.databinding.FragmentRankBinding;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;


public class RankContentFragment extends BaseFragment<FragmentRankBinding> {

    public static final int defaultCount = 0;
    /**
     * Raw list whose elements setupTabs casts to CheckTypeBack. loadCheckTypes replaces the whole
     * list, and the resolver may leave it null.
     */
    public List checkTypes = new ArrayList<>();

    public PlatFormBack platformInfo;
    public ShareTaskPopup pageLoader;

    public RecyclerView.RecycledViewPool recyclerViewPool; //RecyclerView的缓存池

    /**
     * Set in onCreateView; it wraps this fragment's whole root view.
     */
    public LoadService loadService;

    @Override
    public final void initView() {

        binding.titleLayout.leftIv.setVisibility(View.GONE);
        binding.titleLayout.title.setText("排行榜");
        binding.titleLayout.rightIv.setImageResource(R.drawable.icon_share_white);
        // Share icon clicks go to ViewClickListener with code 13. The meaning of the code lives in
        // that class.
        binding.titleLayout.rightIv.setOnClickListener(new ViewClickListener(this, 13));

        // Created here, before any tabs are built, so every child page receives the same pool
        // instance.
        recyclerViewPool = new RecyclerView.RecycledViewPool();
    }

    @Override
    public final void bodyMethod() {

        loadCheckTypes();
        // The returned platform object is kept in a field, and the asynchronous response goes to
        // ResponseHandler with code 3.
        platformInfo = RepositoryHolder.repository.fetchPlatform(new ResponseHandler(this, 3), false);
    }

    public final void loadCheckTypes(){
        //加载类型
        checkTypes =  AdConfigKeyResolver.getRankListImages(PreferenceManager.getDefaultSharedPreferences(App.instance));
        if(checkTypes != null){
            binding.hit.setVisibility(View.VISIBLE);
            setupTabs();
        }
        // The request runs on the IO thread and its result is delivered on the main thread.
        // RankListConsumer code 0 handles success and code 1 handles errors. The returned
        // disposable is not kept.
        getApiService().checkTypeList()
                .subscribeOn(Schedulers.io()) // 在IO线程执行
                .observeOn(AndroidSchedulers.mainThread()) // 切换到主线程回调
                .subscribe(new RankListConsumer(this, 0), new RankListConsumer(this, 1)).isDisposed();
    }

    public final void setupTabs() {

        List fragments = new ArrayList<>();
        // Pages are built in list order, so tab position i always corresponds to checkTypes
        // element i.
        for (int i = 0; i < checkTypes.size(); i++) {
            RankHomement fragment = new RankHomement();
            String typeId = ((CheckTypeBack)checkTypes.get(i)).id;
            Bundle bundle = new Bundle();
            bundle.putString("typeId",typeId);
            fragment.setArguments(bundle);
            // The pool is assigned directly on the field before the page's initView reads it and
            // hands it to its RecyclerView.
            fragment.recyclerViewPool = recyclerViewPool;
            fragments.add(fragment);
        }

        //适配器
        MyPagerAdapterList adapter = new MyPagerAdapterList(this);
        adapter.fragments = fragments;
        // fragments must already be filled here, because getItemCount reads that list as soon as
        // the pager has the adapter.
        binding.viewPagerList.setAdapter(adapter);
        // The limit equals the number of types, so pages are kept on both sides of the current
        // one. Every page therefore stays created once reached instead of being destroyed when
        // scrolled away.
        binding.viewPagerList.setOffscreenPageLimit(checkTypes.size());

        //新版绑定方法
        new TabLayoutMediator(binding.tabLayout, binding.viewPagerList,
                new ListenerAdapter(this, 22)).attach();

        // The listener is added before tab 0 is selected, so it also receives that first
        // selection.
        binding.tabLayout.addOnTabSelectedListener(new RankTabListener(this));
        binding.tabLayout.getTabAt(0).select();

        // Each default tab is replaced with a custom view showing the type name. The selected tab
        // gets white text and a visible line. Other tabs get grey text and an INVISIBLE line,
        // which keeps its space so tab widths stay the same.
        for (int i = 0; i < binding.tabLayout.getTabCount(); i++) {
            TabLayout.Tab tab = binding.tabLayout.getTabAt(i);
            if (tab != null) {
                final View newTab = LayoutInflater.from(context).inflate(R.layout.item_rank_tablayout, null);
                TextView tabTxt = (TextView) newTab.findViewById(R.id.tab_title);
                View lineView = newTab.findViewById(R.id.vw_tag);

                tabTxt.setText(((CheckTypeBack)checkTypes.get(i)).name);
                if (tab.isSelected()) {
                    tabTxt.setTextColor(Color.WHITE);
                    lineView.setVisibility(View.VISIBLE);
                } else {
                    tabTxt.setTextColor(Color.parseColor("#6f6f6f"));
                    lineView.setVisibility(View.INVISIBLE);
                }
                tab.setCustomView(newTab);
            }
        }

        // Posting defers RunnableDispatcher code 17 until after the current layout pass of the
        // root view.
        binding.getRoot().post(new RunnableDispatcher(this, 17));

    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // 返回你的 Fragment 布局
        final View view = super.onCreateView(inflater, container, savedInstanceState);
        // ReloadDispatcher code 19 handles reload requests. The LoadLayout must be returned as the
        // root, or the load-state views would not be in the hierarchy.
        loadService = LoadSir.getDefault().register(view, new ReloadDispatcher(this, 19));
        return loadService.getLoadLayout();
    }

    /**
     * Hands out the prebuilt page fragments by position, and its item count is the size of that
     * list.
     */
    public class MyPagerAdapterList extends FragmentStateAdapter {

        public List fragments;

        public MyPagerAdapterList(@NonNull FragmentActivity fragmentActivity) {
            super(fragmentActivity);
        }

        /**
         * This constructor, used by setupTabs, ties the pages to this fragment's child fragment
         * manager and lifecycle.
         */
        public MyPagerAdapterList(@NonNull Fragment fragment) {
            super(fragment);
        }

        @NonNull
        @Override
        public final Fragment createFragment(int position) {
            return (Fragment) fragments.get(position);
        }

        @Override
        public final int getItemCount() {
            return fragments.size();
        }
    }
}

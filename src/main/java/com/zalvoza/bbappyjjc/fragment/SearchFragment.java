/*
 * Shows one tab of search results for the query typed in the host SearchInputActivity. initView
 * marks the fragment ready, keeps the activity, reads the "type" argument, builds the adapter over
 * items and routes refresh and load-more to SearchFragmentListener. searchPage sends a request
 * holding the type, the current query text, the page index and the page size, and the result
 * arrives through SearchConsumer on the main thread.
 */
package com.zalvoza.bbappyjjc.fragment;

import android.os.Bundle;
import com.bytedance.sdk.commonsdk.biz.proguard.callback.ReloadDispatcher;
import com.kingja.loadsir.core.LoadSir;
import com.kingja.loadsir.core.LoadService;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.sdk.commonsdk.biz.proguard.dialog.TaskHelper;
import com.bytedance.sdk.commonsdk.biz.proguard.callbacks4.MultiTypeAdapter;
import com.bytedance.sdk.commonsdk.biz.proguard.callbacks6.SearchConsumer;
import com.bytedance.sdk.commonsdk.biz.proguard.callbacks6.SearchFragmentListener;
import com.kingja.loadsir.core.LoadLayout;
import com.library.net.bean.BaseSearchBean;
import com.zalvoza.bbappyjjc.R;
import com.zalvoza.bbappyjjc.activity.search.SearchInputActivity;
import com.zalvoza.bbappyjjc.base.LazyViewPager2BaseFragment;
import com.zalvoza.bbappyjjc.databinding.FmRankBinding;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

public class SearchFragment extends LazyViewPager2BaseFragment<FmRankBinding> {
    public static final int defaultCount = 0;

    public final ArrayList items = new ArrayList<>();
    public MultiTypeAdapter adapter;
    public String typeId;
    public final int pageSize = 40;
    /**
     * searchPage does nothing until initView has set this, because it needs the adapter and the
     * host activity.
     */
    public boolean initialized = false;

    public SearchInputActivity searchActivity;

    public LoadService loadService;
    /**
     * Inflated once so the same instance can later be removed from the adapter.
     */
    public View footView;

    public boolean enabled = true;

    @Override
    public final void initView() {

        initialized = true;

        // The cast requires the host to be a SearchInputActivity, or it throws ClassCastException.
        searchActivity = (SearchInputActivity) getActivity();

        typeId = getArguments().getString("type");

        adapter = new MultiTypeAdapter(this,items);
        adapter.setOnItemClickListener(new SearchFragmentListener(this));

        TaskHelper.setupLinearRecycler(binding.recyclerview);
        binding.recyclerview.setAdapter(adapter);

        footView = LayoutInflater.from(context).inflate(R.layout.layout_footview, null);

        binding.refreshLayout.setOnRefreshListener(new SearchFragmentListener(this));
        binding.refreshLayout.setOnLoadMoreListener(new SearchFragmentListener(this));

    }

    /**
     * Left empty, so nothing loads at this stage; loading starts from lazyLoad or the refresh
     * listeners.
     */
    @Override
    public final void bodyMethod() {

    }

    @Override
    public final void lazyLoad() {
        // Passing false keeps the current pageIndex instead of resetting it to 1.
        searchPage(typeId,false);
    }

    public final void searchPage(String typeId, boolean firstPage){
        if(!initialized){
            return;
        }

        // true restarts from page 1. false keeps whatever pageIndex already holds, which is how
        // later pages are requested.
        if(firstPage){
            pageIndex = 1;
        }

        BaseSearchBean searchBean = new BaseSearchBean();

        BaseSearchBean.ConditionBean conditionBean = new BaseSearchBean.ConditionBean();

        // A null or empty type leaves the condition's typeId at its default.
        if(!TextUtils.isEmpty(typeId)){
            conditionBean.typeId = typeId;
        }


        // Without a host activity, an empty query "" is sent.
        if(searchActivity != null){
            conditionBean.value = searchActivity.getSearchText();
        }else {
            conditionBean.value = "";
        }

        searchBean.condition = conditionBean;
        searchBean.pageNum = pageIndex;
        searchBean.pageSize = pageSize;

        if(searchBean.pageSize == 1){
            adapter.removeFooterView(footView);
        }
        // SearchConsumer code 0 handles results and code 1 handles errors, both on the main
        // thread.
        getApiService().search(searchBean)
                .subscribeOn(Schedulers.io()) // 在IO线程执行
                .observeOn(AndroidSchedulers.mainThread()) // 切换到主线程回调
                .subscribe(new SearchConsumer(this, 0), new SearchConsumer(this, 1));

    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // 返回你的 Fragment 布局
        final View view = super.onCreateView(inflater, container, savedInstanceState);
        // Reload requests go to ReloadDispatcher code 21, and the wrapped LoadLayout becomes the
        // root.
        loadService = LoadSir.getDefault().register(view, new ReloadDispatcher(this, 21));
        return loadService.getLoadLayout();
    }

}

/*
 * Shows one tab of story search results for the query typed in the host SearchInputActivity.
 * initView marks the fragment ready, keeps the activity, builds the adapter over items and routes
 * refresh and load-more to StorySearchListener. searchStories reads the current query and page
 * index and calls the NovSdk service's searchStory, whose result arrives through
 * StorySearchCallback with code 7.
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

import com.bytedance.sdk.commonsdk.biz.proguard.callback.StorySearchCallback;
import com.bytedance.sdk.commonsdk.biz.proguard.dialog.TaskHelper;
import com.bytedance.sdk.commonsdk.biz.proguard.callbacks4.MultiTypeAdapter;
import com.bytedance.sdk.commonsdk.biz.proguard.callbacks6.StorySearchListener;
import com.bytedance.sdk.nov.api.NovSdk;
import com.kingja.loadsir.core.LoadLayout;
import com.library.net.bean.BaseSearchBean;
import com.zalvoza.bbappyjjc.R;
import com.zalvoza.bbappyjjc.activity.search.SearchInputActivity;
import com.zalvoza.bbappyjjc.base.LazyViewPager2BaseFragment;
import com.zalvoza.bbappyjjc.databinding.FmRankBinding;

import java.util.ArrayList;

public class SearchStoryFragment extends LazyViewPager2BaseFragment<FmRankBinding> {

    public static final int defaultCount = 0;
    public final ArrayList items = new ArrayList<>();
    public MultiTypeAdapter adapter;
    /**
     * Each request asks for 20 stories.
     */
    public final int pageSize = 20;
    /**
     * searchStories does nothing until initView has set this, because it needs the adapter and the
     * host activity.
     */
    public boolean initialized = false;

    public SearchInputActivity searchActivity;

    public LoadService loadService;
    public View footView;

    public boolean enabled = true;

    @Override
    public final void initView() {

        initialized = true;

        // The cast requires the host to be a SearchInputActivity, or it throws ClassCastException.
        searchActivity = (SearchInputActivity) getActivity();

        adapter = new MultiTypeAdapter(this,items);
        adapter.setOnItemClickListener(new StorySearchListener(this));

        TaskHelper.setupLinearRecycler(binding.recyclerview);
        binding.recyclerview.setAdapter(adapter);

        // Inflated once so the same instance can later be removed from the adapter.
        footView = LayoutInflater.from(context).inflate(R.layout.layout_footview, null);

        binding.refreshLayout.setOnRefreshListener(new StorySearchListener(this));
        binding.refreshLayout.setOnLoadMoreListener(new StorySearchListener(this));

    }

    @Override
    public final void bodyMethod() {

    }

    @Override
    public final void lazyLoad() {
        // No type filter is passed, and false keeps the current pageIndex.
        searchStories(null,false);
    }

    public final void searchStories(String typeId, boolean firstPage){
        if(!initialized){
            return;
        }

        // true restarts from page 1. false keeps whatever pageIndex already holds.
        if(firstPage){
            pageIndex = 1;
        }

        BaseSearchBean searchBean = new BaseSearchBean();

        BaseSearchBean.ConditionBean conditionBean = new BaseSearchBean.ConditionBean();

        if(!TextUtils.isEmpty(typeId)){
            conditionBean.typeId = typeId;
        }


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

        // The query is read from the host activity again here. It is sent with the flag true, the
        // current pageIndex and 20 stories per page, and StorySearchCallback code 7 receives the
        // result.
        NovSdk.service().searchStory(searchActivity.getSearchText(), true, pageIndex, pageSize, new StorySearchCallback(this,7));

    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // 返回你的 Fragment 布局
        final View view = super.onCreateView(inflater, container, savedInstanceState);
        // Reload requests go to ReloadDispatcher code 23, and the wrapped LoadLayout becomes the
        // root.
        loadService = LoadSir.getDefault().register(view, new ReloadDispatcher(this, 23));
        return loadService.getLoadLayout();
    }

}

/*
 * Shows a short ranking list of at most nine entries. initView registers LoadSir on the list
 * itself, reads the "type" argument and sets up a plain vertical RecyclerView with a scroll
 * listener. bodyMethod requests one page right away through recommendTypeList, and the result goes
 * to SearchRankConsumer on the main thread. Unlike the pager pages, this class overrides neither
 * onCreateView nor lazyLoad.
 */
package com.zalvoza.bbappyjjc.fragment;

import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.kingja.loadsir.core.LoadService;
import com.kingja.loadsir.core.LoadSir;
import com.bytedance.sdk.commonsdk.biz.proguard.callback.ReloadDispatcher;
import com.bytedance.sdk.commonsdk.biz.proguard.callbacks.ListenerAdapter;
import com.bytedance.sdk.commonsdk.biz.proguard.callbacks4.MultiTypeAdapter;
import com.bytedance.sdk.commonsdk.biz.proguard.callbacks6.SearchRankScrollListener;
import com.bytedance.sdk.commonsdk.biz.proguard.callbacks6.SearchRankConsumer;
import com.library.net.bean.RankPageBean;
import com.zalvoza.bbappyjjc.R;
import com.zalvoza.bbappyjjc.base.BaseFragment;
import com.zalvoza.bbappyjjc.databinding.FmSearchRankBinding;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

public class SearchRankFragment extends BaseFragment<FmSearchRankBinding> {
    public static final int defaultCount = 0;
    public final ArrayList items = new ArrayList<>();
    public MultiTypeAdapter adapter;
    public String typeId;
    /**
     * Nine rows per request, the same count as rankIconIds.
     */
    public final int pageSize = 9;
    public LoadService loadService;

    /**
     * Nine drawables in name order, one for each row a full page can hold.
     */
    public final int[] rankIconIds = {
            R.drawable.ic_num_1,
            R.drawable.ic_num_2,
            R.drawable.ic_num_3,
            R.drawable.ic_num_4,
            R.drawable.ic_num_5,
            R.drawable.ic_num_6,
            R.drawable.ic_num_7,
            R.drawable.ic_num_8,
            R.drawable.ic_num_9};

    @Override
    public final void initView() {

        // Only the RecyclerView is wrapped, so load states cover the list and not the whole
        // fragment. Reload requests go to ReloadDispatcher code 22.
        loadService = LoadSir.getDefault().register(binding.recyclerview, new ReloadDispatcher(this, 22));

        typeId = getArguments().getString("type"); //获取分类

        adapter = new MultiTypeAdapter(this);

        binding.recyclerview.setLayoutManager(new LinearLayoutManager(context)); //布局管理器
        binding.recyclerview.setAdapter(adapter);

        binding.recyclerview.setHasFixedSize(true);
        binding.recyclerview.setDrawingCacheEnabled(true);
        binding.recyclerview.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
        // No shared pool is set here, unlike RankHomement.
        binding.recyclerview.setRecycledViewPool(null);
        binding.recyclerview.setItemAnimator(null);
        //可以尝试测试滚动优化
        binding.recyclerview.addOnScrollListener(new SearchRankScrollListener(this));
        // Item clicks go to ListenerAdapter with code 23.
        adapter.setOnItemClickListener(new ListenerAdapter(this, 23));
    }

    @Override
    public final void bodyMethod() {
        //加载数据
        loadData();
    }

    public final void loadData(){

        RankPageBean rankPageBean = new RankPageBean();

        RankPageBean.ConditionBean conditionBean = new RankPageBean.ConditionBean();

        // A null or empty type leaves the condition's typeId at its default.
        if(!TextUtils.isEmpty(typeId)){
            conditionBean.typeId = typeId;
        }
        rankPageBean.condition = conditionBean;
        // pageIndex comes from the base class and is not changed here.
        rankPageBean.pageNum = pageIndex;
        rankPageBean.pageSize = pageSize;

        getApiService().recommendTypeList(rankPageBean)
                .subscribeOn(Schedulers.io()) // 在IO线程执行
                .observeOn(AndroidSchedulers.mainThread()) // 切换到主线程回调
                .subscribe(new SearchRankConsumer(this, 0), new SearchRankConsumer(this, 1));

    }
}

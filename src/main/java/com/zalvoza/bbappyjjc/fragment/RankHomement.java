/*
 * Shows the ranking list for a single type id inside RankContentFragment's pager. initView reads
 * the type id from the arguments and sets up the RecyclerView with a custom layout manager, the
 * shared pool, no item animator and a scroll listener. It also adds a footer and enables
 * pull-to-refresh with load-more switched off. Data is requested only through lazyLoad, called by
 * the base class, which sends one page request whose result goes to RankPageConsumer.
 */
package com.zalvoza.bbappyjjc.fragment;

import android.os.Bundle;
import com.bytedance.sdk.commonsdk.biz.proguard.callback.ReloadDispatcher;
import com.kingja.loadsir.core.LoadSir;
import com.kingja.loadsir.core.LoadService;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.sdk.commonsdk.biz.proguard.callbacks4.MultiTypeAdapter;
import com.bytedance.sdk.commonsdk.biz.proguard.callbacks6.RankFragmentListener;
import com.bytedance.sdk.commonsdk.biz.proguard.callbacks6.RankPageConsumer;
import com.bytedance.sdk.commonsdk.biz.proguard.callbacks6.RankScrollListener;
import com.kingja.loadsir.core.LoadLayout;
import com.library.net.bean.RankPageBean;
import com.zalvoza.bbappyjjc.R;
import com.zalvoza.bbappyjjc.base.LazyViewPager2BaseFragment;
import com.zalvoza.bbappyjjc.databinding.FmRankBinding;
import com.zalvoza.bbappyjjc.util.PreLayoutManager;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

public class RankHomement extends LazyViewPager2BaseFragment<FmRankBinding> {
    public static final int defaultCount = 0;
    public final ArrayList items = new ArrayList<>();
    public MultiTypeAdapter adapter;
    public String typeId;
    /**
     * Each request asks for 40 rows.
     */
    public final int pageSize = 40;

    /**
     * Assigned by the parent before initView, which passes it to the RecyclerView.
     */
    public RecyclerView.RecycledViewPool recyclerViewPool;

    public LoadService loadService;

    @Override
    public final void initView() {

        // The fragment must be created with arguments holding "typeId", as setupTabs does;
        // getArguments returns null otherwise.
        typeId = getArguments().getString("typeId");

        adapter = new MultiTypeAdapter(this);
        binding.recyclerview.setLayoutManager(new PreLayoutManager(context)); //布局管理器
        binding.recyclerview.setHasFixedSize(true); //用于确保RecyclerView的大小在数据更改时不会发生变化，但子项的内容可能会改变
        binding.recyclerview.setAdapter(adapter);

        //设置ViewHolder的缓存数量，设置这个值可以根据需要预先缓存尽可能多的视图。
        //但是，它仍然受限于RecycledViewPool的缓存大小。
        binding.recyclerview.setItemViewCacheSize(14);

        //启用RecyclerView的绘制缓存。启用这个属性可以帮助提高RecyclerView的性能
        binding.recyclerview.setDrawingCacheEnabled(true);
        //设置RecyclerView的绘制缓存质量，这个属性用于控制绘制缓存的质量级别,HIGH_QUALITY -合适，平衡
        binding.recyclerview.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
        //设置回收池，将RecyclerViewPool设置给多个RecyclerView，
        // 这可以进一步提高性能，因为它允许在多个RecyclerView之间共享回收的视图。
        binding.recyclerview.setRecycledViewPool(recyclerViewPool);
        //禁用RecyclerView的默认动画。如果不需要动画效果，可以禁用动画以提高性能。
        binding.recyclerview.setItemAnimator(null);
        //可以尝试测试滚动优化
        binding.recyclerview.addOnScrollListener(new RankScrollListener(this));

        // Item clicks and pull-to-refresh are handled by two separate RankFragmentListener
        // instances.
        adapter.setOnItemClickListener(new RankFragmentListener(this));

        // Inflated with no parent and added once as the adapter's footer.
        View itemView = LayoutInflater.from(context).inflate(R.layout.layout_footview, null);
        adapter.addFooterView(itemView);

        binding.refreshLayout.setEnableLoadMore(false); //加载扩展关闭
        binding.refreshLayout.setOnRefreshListener(new RankFragmentListener(this));

    }

    @Override
    public final void lazyLoad() {
        //排行榜请求数据
        requestRankPage();
    }

    /**
     * Builds a request holding the page's type id, the base class's current pageIndex and 40 rows.
     * The result goes to RankPageConsumer with code 0 for success and code 1 for errors. pageIndex
     * is not changed here, so advancing or resetting it is left to the callers.
     */
    public final void requestRankPage(){

        RankPageBean rankPageBean = new RankPageBean();

        RankPageBean.ConditionBean conditionBean = new RankPageBean.ConditionBean();
        conditionBean.typeId = typeId;

        rankPageBean.condition = conditionBean;
        rankPageBean.pageNum = pageIndex;
        rankPageBean.pageSize = pageSize;

        getApiService().recommendTypeList(rankPageBean)
                .subscribeOn(Schedulers.io()) // 在IO线程执行
                .observeOn(AndroidSchedulers.mainThread()) // 切换到主线程回调
                .subscribe(new RankPageConsumer(this, 0), new RankPageConsumer(this, 1)).isDisposed();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // 返回你的 Fragment 布局
        final View view = super.onCreateView(inflater, container, savedInstanceState);
        // Reload requests go to ReloadDispatcher code 20, and the wrapped LoadLayout becomes the
        // root view.
        loadService = LoadSir.getDefault().register(view, new ReloadDispatcher(this, 20));
        return loadService.getLoadLayout();
    }
}

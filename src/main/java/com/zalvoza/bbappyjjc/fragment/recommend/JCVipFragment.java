/*
 * A lazily loaded ViewPager2 page that lists VIP sections with pull-to-refresh and no load-more.
 * lazyLoad fetches the column list and passes the result or error to VipVideoConsumer codes 0 and
 * 1. loadVipColumn fetches the entries of one column by its id, sending the result to
 * ResponseConsumer with that column and the error to VipVideoConsumer code 2. A "vip_success"
 * event reruns lazyLoad.
 */
package com.zalvoza.bbappyjjc.fragment.recommend;

import android.os.Bundle;
import com.kingja.loadsir.core.LoadSir;
import com.kingja.loadsir.core.LoadService;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.sdk.commonsdk.biz.proguard.callbacks.ListenerAdapter;
import com.bytedance.sdk.commonsdk.biz.proguard.cashcallbacks.ResponseConsumer;
import com.bytedance.sdk.commonsdk.biz.proguard.dialog.TaskHelper;
import com.bytedance.sdk.commonsdk.biz.proguard.home.VipSectionAdapter;
import com.bytedance.sdk.commonsdk.biz.proguard.home.VipVideoConsumer;
import com.bytedance.sdk.commonsdk.biz.proguard.phbcallbacks.ReloadHandler;
import com.kingja.loadsir.core.LoadLayout;
import com.library.net.bean.VipBean;
import com.zalvoza.bbappyjjc.R;
import com.zalvoza.bbappyjjc.base.LazyViewPager2BaseFragment;
import com.zalvoza.bbappyjjc.databinding.FmHomeNovelBinding;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;

import android.util.Log;
import org.simple.eventbus.Subscriber;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class JCVipFragment extends LazyViewPager2BaseFragment<FmHomeNovelBinding> {

    public final static Logger LOGGER = LoggerFactory.getLogger(JCVipFragment.class);
    public VipSectionAdapter vipAdapter;
    /**
     * Raw list handed to vipAdapter; it can hold items of more than one type.
     */
    public final ArrayList vipList = new ArrayList<>();

    public LoadService loadService;
    public boolean needsRefresh = true;

    @Override
    public final void initView() {
        vipAdapter = new VipSectionAdapter(this, vipList);
        TaskHelper.setupLinearRecycler(binding.recyvlerview);
        vipAdapter.setEmptyView(R.layout.view_common_empty);
        binding.recyvlerview.setAdapter(vipAdapter);
        // The footer is added once and load-more is turned off, so the list has a fixed end and
        // new data comes only from pull-to-refresh.
        View footView = LayoutInflater.from(context).inflate(R.layout.layout_footview, null);
        vipAdapter.addFooterView(footView);
        binding.refreshLayout.setEnableLoadMore(false);
        binding.refreshLayout.setOnRefreshListener(new ListenerAdapter(this, 25));
    }

    @Override
    public final void lazyLoad() {
        // The request runs on the io scheduler and the response is handled on the main thread:
        // consumer 0 gets the data and consumer 1 the error.
        getApiService().indexVipColumn()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new VipVideoConsumer(this, 0), new VipVideoConsumer(this, 1))
                .isDisposed();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View contentView = super.onCreateView(inflater, container, savedInstanceState);
        // Wraps the base view in a LoadLayout, with ReloadHandler code 8 handling retries from the
        // error state.
        loadService = LoadSir.getDefault().register(contentView, new ReloadHandler(this, 8));
        return loadService.getLoadLayout();
    }

    /**
     * 读取vip状态后开始执行，刷新列表
     */
    @Subscriber(tag = "vip_success")
    private void vipSuccess(String event) {
        // Runs for EventBus posts tagged "vip_success"; pageIndex is reset and the whole column
        // list is requested again.
        pageIndex = 1;
        lazyLoad();
    }
    /**
     * Static, so callers pass the fragment in. The request body has one key, "indexVipId", set to
     * the column's id, and ResponseConsumer gets code 8, the fragment and the same vipBean along
     * with the response.
     */
    public static void loadVipColumn(JCVipFragment jcVipFragment, VipBean vipBean) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("indexVipId", vipBean.id);
        Log.e("vipList", "BaseVipBean:"+map);
        jcVipFragment.getApiService().indexVipColumnList(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseConsumer(8, jcVipFragment, vipBean), new VipVideoConsumer(jcVipFragment, 2))
                .isDisposed();
    }
}

/*
 * Shows a paged list of invitation records for one type, taken from the "type" argument, and
 * follows the same flow as IncomeListFragment without the footer. initView wires refresh and
 * load-more, the adapter over dataList and an empty view. bodyMethod triggers requestData, which
 * calls fundInvitatePage on an IO thread and hands the result or error to InviteListConsumer
 * instances on the main thread. onCreateView wraps the base view in a LoadSir layout for status
 * views and reload.
 */
package com.zalvoza.bbappyjjc.fragment;

import android.os.Bundle;
import com.kingja.loadsir.core.LoadSir;
import com.kingja.loadsir.core.LoadService;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bytedance.sdk.commonsdk.biz.proguard.callback.ReloadDispatcher;
import com.bytedance.sdk.commonsdk.biz.proguard.callbacks4.MultiTypeAdapter;
import com.bytedance.sdk.commonsdk.biz.proguard.callbacks6.InviteListConsumer;
import com.bytedance.sdk.commonsdk.biz.proguard.callbacks6.InviteRefreshListener;
import com.kingja.loadsir.core.LoadLayout;
import com.library.net.bean.BasePageBean;
import com.zalvoza.bbappyjjc.R;
import com.zalvoza.bbappyjjc.base.BaseFragment;
import com.zalvoza.bbappyjjc.databinding.FragmentInviteBinding;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

/**
 * 好友邀请或收益列表
 */
public class InviteListFragment extends BaseFragment<FragmentInviteBinding> {

    public static final int ZERO_MODE = 0;
    public LoadService loadService;
    /**
     * Adapter over dataList; the empty view appears while the list holds no items.
     */
    public MultiTypeAdapter inviteAdapter;
    public final ArrayList dataList = new ArrayList<>();

    /**
     * Read from the arguments in initView and sent as the condition type; it stays 0 until then.
     */
    public int inviteType;
    /**
     * Page size sent with every request. The page number is the inherited pageIndex.
     */
    public final int pageSize = 40;
    public boolean loadMoreEnabled = true;

    @Override
    public void initView() {

        // The listener is set both as the refresh and as the load-more listener.
        binding.refreshLayout.setOnRefreshListener(new InviteRefreshListener(this));
        // One listener class serves both pull-to-refresh and load-more.
        binding.refreshLayout.setOnLoadMoreListener(new InviteRefreshListener(this));

        inviteAdapter = new MultiTypeAdapter(this, dataList);
        binding.recyclerview.setLayoutManager(new LinearLayoutManager(context));
        binding.recyclerview.setAdapter(inviteAdapter);
        inviteAdapter.setEmptyView(R.layout.view_common_empty);

        // getArguments() must be non-null here. A missing "type" key gives 0.
        inviteType = getArguments().getInt("type");
    }

    @Override
    public void bodyMethod() {

        requestData();
    }

    public void requestData() {

        BasePageBean pageBean = new BasePageBean();
        BasePageBean.ConditionBean conditionBean = new BasePageBean.ConditionBean();
        conditionBean.type = inviteType;
        pageBean.condition = conditionBean;
        pageBean.pageNum = pageIndex;
        pageBean.pageSize = pageSize;

        // The response goes to the consumer built with 0 and any error to the one built with 1,
        // per RxJava's subscribe(onNext, onError).
        getApiService().fundInvitatePage(pageBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new InviteListConsumer(this, 0), new InviteListConsumer(this, 1))
                .isDisposed();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // The LoadLayout returned by LoadSir replaces the base view as this fragment's root, so
        // status views can cover the list.
        loadService = LoadSir.getDefault().register(view, new ReloadDispatcher(this, 17));
        return loadService.getLoadLayout();
    }
}

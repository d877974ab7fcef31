/*
 * Shows a paged list of fund records for one type, taken from the "type" argument. initView wires
 * the refresh layout and the adapter over dataList, then adds a footer and an empty view.
 * bodyMethod calls requestData, which fetches page pageIndex on an IO thread. The result or error
 * goes to IncomeResponseConsumer instances on the main thread. onCreateView wraps the base view in
 * a LoadSir layout whose reload callback is bound to this fragment.
 */
package com.zalvoza.bbappyjjc.fragment;

import android.os.Bundle;
import com.kingja.loadsir.core.LoadSir;
import com.kingja.loadsir.core.LoadService;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bytedance.sdk.commonsdk.biz.proguard.callback.ReloadDispatcher;
import com.bytedance.sdk.commonsdk.biz.proguard.callbacks4.MultiTypeAdapter;
import com.bytedance.sdk.commonsdk.biz.proguard.callbacks6.IncomeRefreshListener;
import com.bytedance.sdk.commonsdk.biz.proguard.callbacks6.IncomeResponseConsumer;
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
public class IncomeListFragment extends BaseFragment<FragmentInviteBinding> {

    public static final int ZERO_MODE = 0;
    /**
     * Set in onCreateView; it swaps status views in and out over the list content.
     */
    public LoadService loadService;
    public MultiTypeAdapter recordAdapter;
    public final ArrayList dataList = new ArrayList<>();
    /**
     * Footer placed after all list items. Its tip says only the last 30 days of records are shown.
     */
    public View footView;

    public int recordType;
    /**
     * Sent as the page size with each request. The page number is pageIndex, which comes from the
     * base class.
     */
    public final int pageSize = 40;
    public boolean loadMoreEnabled = true;

    @Override
    public void initView() {

        // The same listener type is set both as the refresh and as the load-more listener.
        binding.refreshLayout.setOnRefreshListener(new IncomeRefreshListener(this));
        // The same listener class handles both pull-to-refresh and load-more.
        binding.refreshLayout.setOnLoadMoreListener(new IncomeRefreshListener(this));

        recordAdapter = new MultiTypeAdapter(this, dataList);
        binding.recyclerview.setLayoutManager(new LinearLayoutManager(context));
        binding.recyclerview.setAdapter(recordAdapter);
        footView = LayoutInflater.from(context).inflate(R.layout.layout_footview_end_padding, null);
        TextView tvTips = (TextView) footView.findViewById(R.id.tv_tips);
        tvTips.setText("-仅展示最近30天记录-");
        recordAdapter.addFooterView(footView);

        recordAdapter.setEmptyView(R.layout.view_common_empty);

        // A missing "type" key reads as 0. requestData sends whatever value is here, so until this
        // line runs the type stays 0.
        recordType = getArguments().getInt("type");
    }

    @Override
    public void bodyMethod() {

        requestData();
    }

    public void requestData() {

        BasePageBean pageBean = new BasePageBean();
        BasePageBean.ConditionBean conditionBean = new BasePageBean.ConditionBean();
        conditionBean.type = recordType;
        pageBean.condition = conditionBean;
        pageBean.pageNum = pageIndex;
        pageBean.pageSize = pageSize;

        // Following RxJava's subscribe(onNext, onError), the first consumer receives the response
        // and the second any error; the arguments 0 and 1 split these roles within one class.
        getApiService().fundPage(pageBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new IncomeResponseConsumer(this, 0), new IncomeResponseConsumer(this, 1))
                .isDisposed();
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // The returned LoadLayout takes the original view's place as the fragment's root.
        loadService = LoadSir.getDefault().register(view, new ReloadDispatcher(this, 16));
        return loadService.getLoadLayout();
    }
}

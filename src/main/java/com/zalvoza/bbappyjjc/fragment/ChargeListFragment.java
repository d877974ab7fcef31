/*
 * Shows one paged list of charge records inside a refresh layout. requestList asks for page
 * pageIndex, a counter held by the base fragment, with 40 rows. It calls rechargeList when type is
 * 1 and lockOrderPage otherwise. Results land in ChargeListConsumer callbacks: tags 0 and 2 take
 * successes and tags 1 and 3 take errors, and they work with this fragment's dataList and adapter.
 * Refresh and load-more gestures go to ChargeListFragmentListener, and retries from the LoadSir
 * wrapper built in onCreateView go to ReloadDispatcher.
 */
package com.zalvoza.bbappyjjc.fragment;

import android.os.Bundle;
import com.bytedance.sdk.commonsdk.biz.proguard.callback.ReloadDispatcher;
import com.kingja.loadsir.core.LoadSir;
import com.kingja.loadsir.core.LoadService;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.bytedance.sdk.commonsdk.biz.proguard.callbacks4.MultiTypeAdapter;
import com.bytedance.sdk.commonsdk.biz.proguard.callbacks6.ChargeListConsumer;
import com.bytedance.sdk.commonsdk.biz.proguard.callbacks6.ChargeListFragmentListener;
import com.kingja.loadsir.core.LoadLayout;
import com.library.net.bean.BasePageBean;
import com.zalvoza.bbappyjjc.R;
import com.zalvoza.bbappyjjc.base.BaseFragment;
import com.zalvoza.bbappyjjc.databinding.FragmentInviteBinding;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

public class ChargeListFragment extends BaseFragment<FragmentInviteBinding> {
    public static final int DEFAULT_INDEX;
    /**
     * Handed to the adapter in initView; final, so the reference the adapter was built with never
     * changes.
     */
    public final ArrayList<Object> dataList = new ArrayList<>();
    /**
     * Rows requested per page, sent as pageSize with every request of either kind.
     */
    public final int pageSize = 40;
    public MultiTypeAdapter adapter;
    public boolean hasMore;
    public int type;
    public LoadService loadService;
    public View footView;

    public ChargeListFragment() {
        hasMore = true;
    }

    static {
        DEFAULT_INDEX = 0;
    }

    @Override
    public final void bodyMethod() {
        requestList();
    }

    @Override
    public final void initView() {
        // The same handler type is set both as the refresh and as the load-more listener, so
        // refresh and load-more go back into this fragment.
        binding.refreshLayout.setOnRefreshListener(new ChargeListFragmentListener(this));
        binding.refreshLayout.setOnLoadMoreListener(new ChargeListFragmentListener(this));
        adapter = new MultiTypeAdapter(this, dataList);
        binding.recyclerview.setLayoutManager(new LinearLayoutManager(context));
        binding.recyclerview.setAdapter(adapter);

        // Inflated without a parent and added under the list as a footer with a fixed end-of-list
        // tip; footView keeps this instance.
        View foot = LayoutInflater.from(context).inflate(R.layout.layout_footview_end_padding, null);
        TextView tvTips = foot.findViewById(R.id.tv_tips);
        tvTips.setText("-到底啦-");
        footView = foot;
        adapter.addFooterView(foot);
        // Layout shown by the adapter for a list with no rows.
        adapter.setEmptyView(R.layout.view_common_empty);
        Bundle args = getArguments();
        // Needs an arguments bundle. A missing "type" key reads as 0, which makes requestList call
        // lockOrderPage.
        type = args.getInt("type");
    }

    public final void requestList() {
        BasePageBean basePageBean = new BasePageBean();
        basePageBean.pageNum = pageIndex;
        basePageBean.pageSize = pageSize;
        // Example: type 1 sends rechargeList with consumers 0 and 1; type 0 or 2 sends
        // lockOrderPage with consumers 2 and 3.
        if (type == 1) {
            // The request runs on the io scheduler and its callbacks run on the main thread, so
            // they may touch views.
            getApiService().rechargeList(basePageBean)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ChargeListConsumer(this, 0), new ChargeListConsumer(this, 1))
                    .isDisposed();
        } else {
            getApiService().lockOrderPage(basePageBean)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ChargeListConsumer(this, 2), new ChargeListConsumer(this, 3))
                    .isDisposed();
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // LoadSir wraps the inflated root, and the wrapping layout is returned as the fragment's
        // view so loading, error and empty states can be swapped over the content. A retry tap
        // goes to ReloadDispatcher with tag 13.
        loadService = LoadSir.getDefault().register(view, new ReloadDispatcher(this, 13));
        return loadService.getLoadLayout();
    }
}

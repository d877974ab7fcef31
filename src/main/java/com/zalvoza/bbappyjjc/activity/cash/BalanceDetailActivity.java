/*
 * Shows a paged list of withdrawal orders from the API, with pull-to-refresh and load-more on a
 * SmartRefreshLayout. initView builds the adapter over the shared records list and creates the
 * footers. initHeadView wires the title bar, the LoadSir status page and the refresh listeners,
 * and bodyMethod starts the first load. loadRecords sends one page request, whose results go to
 * BalanceDetailConsumer instances on the main thread. handleResponse merges a reply into records,
 * ends the refresh or load-more state and toggles the no-more-data footer, with pageIndex and
 * firstLoad carrying state between calls.
 */
package com.zalvoza.bbappyjjc.activity.cash;

import android.os.Bundle;
import com.kingja.loadsir.core.LoadSir;
import com.kingja.loadsir.core.LoadService;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.bytedance.sdk.commonsdk.biz.proguard.callbacks4.MultiTypeAdapter;
import com.bytedance.sdk.commonsdk.biz.proguard.callback.ClickHandler;
import com.bytedance.sdk.commonsdk.biz.proguard.callback.ReloadDispatcher;
import com.bytedance.sdk.commonsdk.biz.proguard.cashcallbacks.BalanceDetailConsumer;
import com.bytedance.sdk.commonsdk.biz.proguard.cashcallbacks.BalanceDetailRefreshListener;
import com.bytedance.sdk.commonsdk.biz.proguard.request2.ErrorStatePage;
import com.bytedance.sdk.commonsdk.biz.proguard.api.ResponseUtils;
import androidx.core.view.WindowCompat;
import com.library.net.bean.BasePageBean;
import com.library.net.bean.BaseResponse;
import com.library.net.bean.ListBack;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zalvoza.bbappyjjc.R;
import com.zalvoza.bbappyjjc.base.BaseActivity;
import com.zalvoza.bbappyjjc.databinding.AcBalancedetailBinding;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class BalanceDetailActivity extends BaseActivity<AcBalancedetailBinding> {

    public View footView;
    public MultiTypeAdapter adapter;
    /**
     * Backing list for the adapter; handleResponse mutates it in place and then notifies, so it
     * must stay the same instance the adapter was built with.
     */
    public final ArrayList records = new ArrayList();
    public static final int DEFAULT_PAGE_INDEX = 0;
    /**
     * A page with fewer records than this is taken as the last page.
     */
    public final int pageSize = 40;
    public LoadService statusManager;
    /**
     * Stays true until the first successful reply, so LoadSir page switching happens only while
     * nothing has loaded yet.
     */
    public boolean firstLoad = true;

    @Override
    public final void bodyMethod() {
        loadRecords();
    }

    /**
     * Needs adapter and footView from initView to be set. The request runs on the io scheduler and
     * its reply is observed on the main thread, where the views are touched.
     */
    public final void loadRecords() {
        BasePageBean basePageBean = new BasePageBean();
        basePageBean.pageNum = this.pageIndex;
        basePageBean.pageSize = this.pageSize;
        // A fresh first page starts without the "no more data" footer
        if (this.pageIndex == 1) {
            // This keeps a refresh that again ends on a short page from adding the same footer a
            // second time.
            this.adapter.removeFooterView(this.footView);
        }
        getApiService().getWithdrawOrderList(basePageBean).subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).
                subscribe(new BalanceDetailConsumer(this, 0), new BalanceDetailConsumer(this, 1)).isDisposed();
    }

    /**
     * Page 1 replaces records and a later page appends to them; either way the matching refresh or
     * load-more indicator is finished before the list is notified.
     */
    public static void handleResponse(BalanceDetailActivity balanceDetailActivity, BaseResponse baseResponse) {
        balanceDetailActivity.mErrorManager.getClass();
        if (ResponseUtils.isSuccess(baseResponse)) {
            ListBack listBack = (ListBack) baseResponse.getData();
            List list = listBack.records;
            int pageIndex = balanceDetailActivity.pageIndex;
            ArrayList allRecords = balanceDetailActivity.records;
            int pageSize = balanceDetailActivity.pageSize;
            if (pageIndex == 1) {
                allRecords.clear();
                allRecords.addAll(list);
                balanceDetailActivity.mViewBinding.refreshLayout.finishRefresh();
                // With pageSize 40, a first page of 25 records marks no more data and shows the
                // footer, while a first page of 0 records adds no footer, so only the empty view
                // shows.
                if (allRecords.size() != 0 && list.size() < pageSize) {
                    balanceDetailActivity.mViewBinding.refreshLayout.finishRefreshWithNoMoreData();
                    balanceDetailActivity.adapter.addFooterView(balanceDetailActivity.footView);
                }
            } else {
                allRecords.addAll(list);
                balanceDetailActivity.mViewBinding.refreshLayout.finishLoadMore();
                // Here a short page needs no non-empty check: a later page of 40 leaves loading
                // open, and a page of 12 or 0 closes it.
                if (list.size() < pageSize) {
                    balanceDetailActivity.mViewBinding.refreshLayout.finishLoadMoreWithNoMoreData();
                    balanceDetailActivity.adapter.addFooterView(balanceDetailActivity.footView);
                }
            }
            balanceDetailActivity.adapter.notifyDataSetChanged();
            if (balanceDetailActivity.firstLoad) {
                balanceDetailActivity.statusManager.showSuccess();
            }
            balanceDetailActivity.firstLoad = false;
        } else {
            balanceDetailActivity.mErrorManager.getClass();
            ResponseUtils.showError(baseResponse);
            // A failed later page steps pageIndex back by one so the failed page is not counted as
            // loaded.
            if (balanceDetailActivity.pageIndex == 1) {
                balanceDetailActivity.mViewBinding.refreshLayout.finishRefresh(false);
            } else {
                balanceDetailActivity.mViewBinding.refreshLayout.finishLoadMore(false);
                balanceDetailActivity.pageIndex--;
            }
            // A failure replaces the screen with the error page only before anything has loaded;
            // after that the loaded list stays visible.
            if (balanceDetailActivity.firstLoad) {
                balanceDetailActivity.statusManager.showCallback(ErrorStatePage.class);
            }
        }
    }

    @Override
    public final void initHeadView(Bundle bundle) {
        WindowCompat.setDecorFitsSystemWindows(getWindow(), false);
        this.mViewBinding.titleLayout.leftIv.setOnClickListener(new ClickHandler(this, 4));
        this.mViewBinding.titleLayout.title.setText("提现明细");
        // The returned LoadService is what handleResponse switches between the success state and
        // ErrorStatePage.
        this.statusManager = LoadSir.getDefault().register(this, new ReloadDispatcher(this, 6));
        SmartRefreshLayout smartRefreshLayout = this.mViewBinding.refreshLayout;
        // One listener class serves both refresh and load-more.
        smartRefreshLayout.setOnRefreshListener(new BalanceDetailRefreshListener(this));
        smartRefreshLayout.setOnLoadMoreListener(new BalanceDetailRefreshListener(this));
    }

    @Override
    public final void initView() {
        MultiTypeAdapter balanceDetailAdapter = new MultiTypeAdapter(this, this.records);
        this.adapter = balanceDetailAdapter;
        this.mViewBinding.recyclerview.setLayoutManager(new LinearLayoutManager(this.mContext));
        this.mViewBinding.recyclerview.setAdapter(balanceDetailAdapter);
        // Inflated once and reused: handleResponse adds it and loadRecords removes it; no parent
        // is given because the adapter attaches it.
        this.footView = LayoutInflater.from(this.mContext).inflate(R.layout.layout_footview, null);
        balanceDetailAdapter.setEmptyView(R.layout.view_common_empty);
        // A second copy of the same footer layout, added once and never removed, with the text
        // that only the last 30 days of records are shown.
        View tipsView = LayoutInflater.from(this.mContext).inflate(R.layout.layout_footview, null);
        ((TextView) tipsView.findViewById(R.id.tv_tips)).setText("仅展示最近30天记录");
        balanceDetailAdapter.addFooterView(tipsView);
    }
}

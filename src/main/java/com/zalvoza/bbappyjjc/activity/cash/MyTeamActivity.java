/*
 * Shows team statistics and a paged invite list with pull-to-refresh and load-more. bodyMethod
 * starts both requests, and their results come back on the main thread. The invite list uses the
 * inherited pageIndex together with pageSize to decide whether to replace or append rows.
 * firstLoad, together with the LoadSir service in refreshHelper, decides whether a failure shows a
 * full error page or only ends the running refresh. An event tagged "refresh_team" reloads only
 * the statistics.
 */
package com.zalvoza.bbappyjjc.activity.cash;

import android.os.Bundle;
import com.kingja.loadsir.core.LoadSir;
import com.kingja.loadsir.core.LoadService;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import androidx.core.view.WindowCompat;
import com.bytedance.sdk.commonsdk.biz.proguard.callback.ReloadDispatcher;
import com.bytedance.sdk.commonsdk.biz.proguard.callbacks4.ErrorLogConsumer;
import com.bytedance.sdk.commonsdk.biz.proguard.callbacks4.MultiTypeAdapter;
import com.bytedance.sdk.commonsdk.biz.proguard.cashcallbacks.MyTeamClickListener;
import com.bytedance.sdk.commonsdk.biz.proguard.cashcallbacks.MyTeamRefreshListener;
import com.bytedance.sdk.commonsdk.biz.proguard.cashcallbacks.MyTeamResultConsumer;
import com.bytedance.sdk.commonsdk.biz.proguard.request2.BottomErrorStatePage;
import com.library.net.bean.BasePageBean;
import com.library.net.bean.BaseResponse;
import com.library.net.bean.ListBack;
import com.library.net.bean.TeamStatisticBean;
import com.zalvoza.bbappyjjc.R;
import com.zalvoza.bbappyjjc.base.BaseActivity;
import com.zalvoza.bbappyjjc.databinding.AcMyTeamBinding;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.Subscriber;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class MyTeamActivity extends BaseActivity<AcMyTeamBinding> {

    public static final Logger LOG = LoggerFactory.getLogger(MyTeamActivity.class);

    public MultiTypeAdapter adapter;
    /**
     * Rows handed to the adapter; handleInviteList replaces them on page 1 and appends to them on
     * later pages, then calls notifyDataSetChanged.
     */
    public final ArrayList teamMembers = new ArrayList();

    /**
     * Requested page size, and also the end-of-data threshold: any page shorter than 40 rows is
     * treated as the last one.
     */
    public final int pageSize = 40;
    /**
     * True until the first successful invite-list response; while true, a success switches
     * refreshHelper to its success state and a failure shows the error page.
     */
    public boolean firstLoad = true;


    /**
     * Event-bus handler; only the totals are reloaded, and the invite list is left as it is.
     */
    @Subscriber(tag = "refresh_team")
    private void refresh(String data) {
        loadStatistics();
    }

    public LoadService refreshHelper;

    @Override
    public void initHeadView(Bundle savedInstanceState) {
        // Wraps the refresh layout in a LoadSir service so it can be swapped for a state page; the
        // second argument is the reload listener LoadSir calls.
        refreshHelper = LoadSir.getDefault().register(mViewBinding.refreshLayout, new ReloadDispatcher(this, 7));
        WindowCompat.setDecorFitsSystemWindows(getWindow(), false);
        mViewBinding.titleLayout.leftIv.setOnClickListener(new MyTeamClickListener(this, 0));
        mViewBinding.titleLayout.title.setText("我的团队");
        mViewBinding.titleLayout.rightTv.setVisibility(View.VISIBLE);
        mViewBinding.titleLayout.rightTv.setText("邀请奖励");
        mViewBinding.titleLayout.rightTv.setOnClickListener(new MyTeamClickListener(this, 1));
        mViewBinding.tvInvite.setOnClickListener(new MyTeamClickListener(this, 2));
        mViewBinding.tvInviteTip.setOnClickListener(new MyTeamClickListener(this, 3));
    }

    @Override
    public void initView() {
        // The same listener class serves both pull-down refresh and pull-up load-more.
        mViewBinding.refreshLayout.setOnRefreshListener(new MyTeamRefreshListener(this));
        mViewBinding.refreshLayout.setOnLoadMoreListener(new MyTeamRefreshListener(this));

        adapter = new MultiTypeAdapter(this, teamMembers);
        mViewBinding.recyclerview.setLayoutManager(new LinearLayoutManager(mContext));
        mViewBinding.recyclerview.setAdapter(adapter);
        adapter.setEmptyView(R.layout.view_common_empty);
    }

    @Override
    public void bodyMethod() {
        // The two requests run independently; neither waits for the other.
        loadStatistics();
        loadInviteList();
    }

    public final void loadStatistics() {
        // Network work runs on the io scheduler and results arrive on the main thread so the
        // handler can touch views; errors go to ErrorLogConsumer.
        getApiService().getStatisticTotal()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyTeamResultConsumer(this, 0), new ErrorLogConsumer(3))
                .isDisposed();
    }

    public static void showStatistics(MyTeamActivity activity, BaseResponse dataResult) {
        // Only code 200 fills the six counters; any other code goes to the error manager, and the
        // previous values stay on screen.
        if (dataResult.getCode() == 200) {
            activity.mViewBinding.ivTotal.setText(((TeamStatisticBean) dataResult.getData()).total);
            activity.mViewBinding.ivToadyTotal.setText(((TeamStatisticBean) dataResult.getData()).todayTotal);
            activity.mViewBinding.lineNum.setText(((TeamStatisticBean) dataResult.getData()).performance);
            activity.mViewBinding.allNum.setText(((TeamStatisticBean) dataResult.getData()).performanceTotal);
            activity.mViewBinding.totleCoin.setText(((TeamStatisticBean) dataResult.getData()).totalCoin);
            activity.mViewBinding.totleCrash.setText(((TeamStatisticBean) dataResult.getData()).totalIncome);
        } else {
            activity.mErrorManager.showError(dataResult);
        }
    }

    public final void loadInviteList() {
        // The request carries an empty condition plus the current pageIndex and pageSize.
        BasePageBean basePageBean = new BasePageBean();
        basePageBean.condition = new BasePageBean.ConditionBean();
        basePageBean.pageNum = pageIndex;
        basePageBean.pageSize = pageSize;
        basePageBean.toString();
        getApiService().getInviteList(basePageBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyTeamResultConsumer(this, 1), new MyTeamResultConsumer(this, 2))
                .isDisposed();
    }

    public static void handleInviteList(MyTeamActivity activity, BaseResponse dataResult) {
        // Success is judged by mErrorManager.isSuccess here, unlike showStatistics, which checks
        // for code 200 directly.
        if (activity.mErrorManager.isSuccess(dataResult)) {
            List list = ((ListBack) dataResult.getData()).records;
            // Page 1 is a refresh, so rows are replaced rather than appended.
            if (activity.pageIndex == 1) {
                activity.teamMembers.clear();
                activity.teamMembers.addAll(list);
                activity.mViewBinding.refreshLayout.finishRefresh();
                // Example: a first page of 25 rows (fewer than 40) ends the refresh with no more
                // data; an empty first page skips this call.
                if (activity.teamMembers.size() != 0 && list.size() < activity.pageSize){
                    activity.mViewBinding.refreshLayout.finishRefreshWithNoMoreData();
                }
            } else {
                activity.teamMembers.addAll(list);
                activity.mViewBinding.refreshLayout.finishLoadMore();
                // Example: pages of 40, 40 and then 12 rows; the 12-row page marks the end.
                if (list.size() < activity.pageSize) {
                    activity.mViewBinding.refreshLayout.finishLoadMoreWithNoMoreData();
                }
            }

            // 更新适配器数据
            activity.adapter.notifyDataSetChanged();
            // The state page is switched to success only once; later responses only update the
            // list.
            if (activity.firstLoad) {
                activity.refreshHelper.showSuccess();
            }
            activity.firstLoad = false;
        } else {
            activity.mErrorManager.showError(dataResult);
            // After a load has succeeded once, a failed response goes to the error handler and
            // ends the running refresh or load-more, and the rows already shown are kept; a
            // failed later page is stepped back.
            if (activity.firstLoad) {
                // Before any success, the whole area is replaced by the error page and load-more
                // is closed.
                activity.refreshHelper.showCallback(BottomErrorStatePage.class);
                activity.mViewBinding.refreshLayout.finishLoadMoreWithNoMoreData();
            } else if (activity.pageIndex == 1) {
                activity.mViewBinding.refreshLayout.finishRefresh();
            } else {
                activity.mViewBinding.refreshLayout.finishLoadMore();
                activity.pageIndex--;
            }
        }
    }
}

/*
 * JCListenerActivity shows a three-column grid of listen items fetched from indexListen, 40 per
 * page. The request runs on the IO scheduler, and its result comes back on the main thread through
 * ListenerResultConsumer into onLoadResult or onLoadError. Refresh and load-more both go through
 * ListenerActivityCallback. LoadSir covers the refresh layout and shows ErrorStatePage only while
 * no load has succeeded yet. Each new page is merged behind the shown rows with DiffUtil.
 */
package com.zalvoza.bbappyjjc.activity;

import android.os.Bundle;
import com.kingja.loadsir.core.LoadSir;
import com.kingja.loadsir.core.LoadService;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.DiffUtil;

import com.bytedance.sdk.commonsdk.biz.proguard.api.ResponseUtils;
import com.bytedance.sdk.commonsdk.biz.proguard.callback.ListenerActivityCallback;
import com.bytedance.sdk.commonsdk.biz.proguard.callback.ListenerResultConsumer;
import com.bytedance.sdk.commonsdk.biz.proguard.callback.ListenerVideoAdapter;
import com.bytedance.sdk.commonsdk.biz.proguard.callback.ClickHandler;
import com.bytedance.sdk.commonsdk.biz.proguard.callback.IdleTaskDispatcher;
import com.bytedance.sdk.commonsdk.biz.proguard.callback.ReloadDispatcher;
import com.bytedance.sdk.commonsdk.biz.proguard.dialog.TaskHelper;
import com.bytedance.sdk.commonsdk.biz.proguard.metrics.ToastUtils;
import com.bytedance.sdk.commonsdk.biz.proguard.request2.ErrorStatePage;
import com.library.net.bean.BaseHistoryPageBean;
import com.library.net.bean.BaseResponse;
import com.library.net.bean.ListBack;
import com.library.net.bean.VideoBack;
import com.zalvoza.bbappyjjc.R;
import com.zalvoza.bbappyjjc.base.BaseActivity;
import com.zalvoza.bbappyjjc.databinding.AcHomeListenerBinding;
import com.zalvoza.bbappyjjc.view.RecyclerViewAtViewPager2;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class JCListenerActivity extends BaseActivity<AcHomeListenerBinding> {

    public static final int DEFAULT_ZERO = 0;

    /**
     * The list handed to listAdapter; onLoadResult rewrites it in place instead of replacing the
     * reference.
     */
    public final ArrayList records = new ArrayList();
    public LoadService loadingHelper;
    public ListenerVideoAdapter listAdapter;
    /**
     * Used both as the request size and as the threshold for deciding that the last page was
     * reached.
     */
    public final int pageSize = 40;
    public View footView;
    /**
     * Stays true until the first successful response, and only while it is true do failures switch
     * to the error page.
     */
    public boolean firstLoad = true;

    @Override
    public void bodyMethod() {
        loadPage();
    }

    @Override
    public final void initHeadView(Bundle savedInstanceState) {
        // Must run before any load, because onLoadResult and onLoadError call loadingHelper;
        // ReloadDispatcher handles retry from the LoadSir page.
        loadingHelper = LoadSir.getDefault().register(mViewBinding.refreshLayout, new ReloadDispatcher(this, 0));
    }

    @Override
    public final void initView() {
        String listType = getIntent().getStringExtra("title");
        mViewBinding.titleLl.title.setText(listType);
        mViewBinding.titleLl.leftIv.setOnClickListener(new ClickHandler(this, 0));
        listAdapter = new ListenerVideoAdapter(this, records);
        TaskHelper.setupGridRecycler(mViewBinding.recyvlerview, 3);
        mViewBinding.recyvlerview.setAdapter(listAdapter);
        listAdapter.setEmptyView(R.layout.view_common_empty);
        listAdapter.setOnItemClickListener(new ListenerActivityCallback(this));
        // Inflated once with no parent; it is attached as the footer when the last page arrives
        // and removed in resetAndReload.
        footView = LayoutInflater.from(mContext).inflate(R.layout.layout_footview, null);
        mViewBinding.refreshLayout.setEnableLoadMore(true);
        mViewBinding.refreshLayout.setOnRefreshListener(new ListenerActivityCallback(this));
        mViewBinding.refreshLayout.setOnLoadMoreListener(new ListenerActivityCallback(this));
    }

    /**
     * The no-more state is cleared and load-more is enabled again before the page counter is reset
     * and page 1 is requested, so a refresh can page past an earlier end.
     */
    public static void resetAndReload(JCListenerActivity activity) {
        activity.listAdapter.removeFooterView(activity.footView);
        activity.mViewBinding.refreshLayout.setNoMoreData(false);
        activity.mViewBinding.refreshLayout.setEnableLoadMore(true);
        activity.resetPageIndex();
        activity.loadPage();
    }

    /**
     * Posts an adapter update through TaskHelper, and is skipped if the binding has no recycler
     * view.
     */
    public static void onListIdle(JCListenerActivity activity) {
        RecyclerViewAtViewPager2 recyclerView = activity.mViewBinding.recyvlerview;
        if (recyclerView != null) {
            TaskHelper.postAdapterUpdate(27, recyclerView, activity.listAdapter);
        }
    }

    /**
     * Both spinners are finished so a failed refresh or load-more does not keep spinning, and
     * pageIndexMinus adjusts the page counter.
     */
    public static void onLoadError(JCListenerActivity activity, Throwable error) {
        error.printStackTrace();
        ToastUtils.show(activity.mContext, "网络异常，请稍后再试");
        if (activity.firstLoad) {
            activity.loadingHelper.showCallback(ErrorStatePage.class);
        }
        activity.pageIndexMinus();
        activity.mViewBinding.refreshLayout.finishRefresh();
        activity.mViewBinding.refreshLayout.finishLoadMore();
    }

    public static void onLoadResult(JCListenerActivity activity, BaseResponse response) {
        activity.mViewBinding.refreshLayout.finishRefresh();
        activity.mViewBinding.refreshLayout.finishLoadMore();
        if (ResponseUtils.isSuccess(response)) {
            ListBack data = (ListBack) response.getData();
            int pageIndex = activity.pageIndex;
            ArrayList list = activity.records;
            // On page 1 the shown list is emptied first, so the diff starts from nothing and the
            // new page replaces the old rows instead of following them.
            if (pageIndex == 1) {
                list.clear();
                activity.listAdapter.notifyDataSetChanged();
            }
            // Counted before the merge, so it is the size of this page alone.
            int loadedCount = data.records.size();
            // Merge the loaded items behind the ones already shown
            data.records.addAll(0, list);
            List newRecords = data.records;
            // Example: 40 rows shown and 12 loaded gives a 52-item new list whose first 40 match
            // the old one, so the diff yields 12 insertions at the end; 12 is under 40, so the
            // footer is set.
            MyDiffCallback callback = activity.new MyDiffCallback();
            callback.oldList = list;
            callback.newList = newRecords;
            // oldList is the same object as records, so the diff must be computed before records
            // is cleared and refilled.
            DiffUtil.DiffResult result = DiffUtil.calculateDiff(callback);
            list.clear();
            list.addAll(newRecords);
            result.dispatchUpdatesTo(activity.listAdapter);
            if (activity.pageIndex == 1) {
                activity.mViewBinding.recyvlerview.getLayoutManager().scrollToPosition(0);
            }
            // Compares against the size of the page just loaded, so a page under 40 is treated as the last
            // page and load-more is disabled.
            if (loadedCount < activity.pageSize) {
                activity.listAdapter.setFooterView(activity.footView);
                activity.mViewBinding.refreshLayout.finishLoadMoreWithNoMoreData();
                activity.mViewBinding.refreshLayout.setEnableLoadMore(false);
            }
            if (activity.firstLoad) {
                activity.loadingHelper.showSuccess();
                // Queued only after the first success, so it runs once the main thread is idle.
                Looper.myQueue().addIdleHandler(new IdleTaskDispatcher(activity, 0));
            }
            activity.firstLoad = false;
        } else {
            // A failed response gets the same page-counter adjustment as an exception, and the
            // error page appears only on the first load.
            if (activity.firstLoad) {
                activity.loadingHelper.showCallback(ErrorStatePage.class);
            }
            activity.pageIndexMinus();
            ResponseUtils.showError(response);
        }
    }

    /**
     * Sends the current pageIndex and pageSize; the result is delivered to onLoadResult or
     * onLoadError through the two ListenerResultConsumer codes.
     */
    public final void loadPage() {
        BaseHistoryPageBean baseHistoryPageBean = new BaseHistoryPageBean();
        baseHistoryPageBean.pageNum = pageIndex;
        baseHistoryPageBean.pageSize = pageSize;
        if (baseHistoryPageBean.pageSize == 1) {
            listAdapter.removeFooterView(footView);
        }
        getApiService().indexListen(baseHistoryPageBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ListenerResultConsumer(this, 0), new ListenerResultConsumer(this, 1))
                .isDisposed();
    }

    /**
     * Rows count as the same item when their VideoBack ids are equal under ==, and as unchanged
     * when equals holds.
     */
    public class MyDiffCallback extends DiffUtil.Callback {
        public List oldList;
        public List newList;

        public MyDiffCallback() {
        }

        @Override
        public int getOldListSize() {
            return oldList.size();
        }

        @Override
        public int getNewListSize() {
            return newList.size();
        }

        @Override
        public boolean areItemsTheSame(int item1, int item2) {
            return ((VideoBack) oldList.get(item1)).id == ((VideoBack) newList.get(item2)).id;
        }

        @Override
        public boolean areContentsTheSame(int item1, int item2) {
            return ((VideoBack) oldList.get(item1)).equals(newList.get(item2));
        }
    }
}

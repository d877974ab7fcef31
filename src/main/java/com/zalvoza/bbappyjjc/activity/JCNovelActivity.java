/*
 * Shows a paged list of novel entries from the API in a refreshable grid. initView binds the
 * adapter to the shared items list and wires the refresh, load-more and item-click listeners.
 * bodyMethod and refreshList both go through loadNovelPage, which sends the page index and a page
 * size of 40. handleListSuccess merges each page after the rows already held and applies the
 * change through DiffUtil. Together with handleError it settles the refresh spinners, the loading
 * page shown during the first load, and the page index.
 */
package com.zalvoza.bbappyjjc.activity;

import android.content.Context;
import com.kingja.loadsir.core.LoadSir;
import com.kingja.loadsir.core.LoadService;
import android.os.Bundle;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DiffUtil;

import com.bytedance.sdk.commonsdk.biz.proguard.callback.IdleTaskDispatcher;
import com.bytedance.sdk.commonsdk.biz.proguard.callback.ClickHandler;
import com.bytedance.sdk.commonsdk.biz.proguard.callback.NovelActivityListener;
import com.bytedance.sdk.commonsdk.biz.proguard.callback.NovelResultConsumer;
import com.bytedance.sdk.commonsdk.biz.proguard.callback.NovelVideoAdapter;
import com.bytedance.sdk.commonsdk.biz.proguard.callback.ReloadDispatcher;
import com.bytedance.sdk.commonsdk.biz.proguard.dialog.TaskHelper;
import com.bytedance.sdk.commonsdk.biz.proguard.metrics.ToastUtils;
import com.bytedance.sdk.commonsdk.biz.proguard.request2.ErrorStatePage;
import com.bytedance.sdk.commonsdk.biz.proguard.api.ResponseUtils;
import com.library.net.bean.BaseHistoryPageBean;
import com.library.net.bean.BaseResponse;
import com.library.net.bean.ListBack;
import com.library.net.bean.VideoBack;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zalvoza.bbappyjjc.R;
import com.zalvoza.bbappyjjc.base.BaseActivity;
import com.zalvoza.bbappyjjc.databinding.AcHomeListenerBinding;
import com.zalvoza.bbappyjjc.view.RecyclerViewAtViewPager2;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * The adapter is built on the items field, so each change to items is followed by a notify call or
 * a dispatched diff so the list on screen matches the data.
 */
public class JCNovelActivity extends BaseActivity<AcHomeListenerBinding> {
    /**
     * Backing data shared with the adapter; after each good response handleListSuccess replaces
     * its contents with the merged list.
     */
    public final ArrayList items = new ArrayList();
    public NovelVideoAdapter adapter;
    public LoadService loadingManager;
    public View footView;
    public static final int defaultType = 0;
    /**
     * Rows requested per call; a response with fewer rows than this is treated as the last page.
     */
    public final int pageSize = 40;
    /**
     * Stays true until the first successful response; while it is true, failures swap the
     * registered layout for the error page instead of only showing a message.
     */
    public boolean isFirstLoad = true;

    /**
     * Both the refresh and load-more spinners are stopped before the response is checked, so they
     * end whether the response succeeds or fails.
     */
    public static void handleListSuccess(JCNovelActivity jCNovelActivity, BaseResponse baseResponse) {
        jCNovelActivity.mViewBinding.refreshLayout.finishRefresh();
        jCNovelActivity.mViewBinding.refreshLayout.finishLoadMore();
        jCNovelActivity.mErrorManager.getClass();
        if (ResponseUtils.isSuccess(baseResponse)) {
            ListBack listBack = (ListBack) baseResponse.getData();
            // On page 1 the old rows are dropped and the adapter is told at once, so the diff
            // below runs against an empty old list and simply inserts the whole page.
            if (jCNovelActivity.pageIndex == 1) {
                jCNovelActivity.items.clear();
                jCNovelActivity.adapter.notifyDataSetChanged();
            }
            int pageCount = listBack.records.size();
            // Held rows are placed before the new page, so earlier pages stay first; for example
            // 40 held rows plus a page of 40 give 80, and with new ids the diff reports positions
            // 40 to 79 as inserted.
            listBack.records.addAll(0, jCNovelActivity.items);
            final List list = listBack.records;
            // The diff is worked out before items is cleared, because oldList refers to that same
            // list; clearing first would leave nothing to compare against.
            MyDiffCallback myDiffCallback = jCNovelActivity.new MyDiffCallback();
            myDiffCallback.oldList = jCNovelActivity.items;
            myDiffCallback.newList = list;
            DiffUtil.DiffResult calculateDiff = DiffUtil.calculateDiff(myDiffCallback);
            jCNovelActivity.items.clear();
            jCNovelActivity.items.addAll(list);
            calculateDiff.dispatchUpdatesTo(jCNovelActivity.adapter);
            // A fresh first page scrolls the list back to its top.
            if (jCNovelActivity.pageIndex == 1) {
                jCNovelActivity.mViewBinding.recyvlerview.getLayoutManager().scrollToPosition(0);
            }
            // The size is taken before the merge, so it counts only this page; any short page
            // (under 40) reaches this branch.
            if (pageCount < jCNovelActivity.pageSize) {
                jCNovelActivity.adapter.addFooterView(jCNovelActivity.footView);
                jCNovelActivity.mViewBinding.refreshLayout.finishLoadMoreWithNoMoreData();
                jCNovelActivity.mViewBinding.refreshLayout.setEnableLoadMore(false);
            }
            // Only the first successful response swaps the loading page for the content and queues
            // an idle handler on the main queue; later pages skip both.
            if (jCNovelActivity.isFirstLoad) {
                jCNovelActivity.loadingManager.showSuccess();
                Looper.myQueue().addIdleHandler(new IdleTaskDispatcher(jCNovelActivity, 1));
            }
            jCNovelActivity.isFirstLoad = false;
            return;
        }
        // Failed response: the error page appears only if nothing has loaded yet, pageIndexMinus
        // is called, and ResponseUtils shows the error carried by the response.
        if (jCNovelActivity.isFirstLoad) {
            jCNovelActivity.loadingManager.showCallback(ErrorStatePage.class);
        }
        jCNovelActivity.pageIndexMinus();
        jCNovelActivity.mErrorManager.getClass();
        ResponseUtils.showError(baseResponse);
    }

    /**
     * Thrown-error path: logs the stack trace, shows a fixed toast, shows the error page if no
     * page has loaded yet, calls pageIndexMinus as the failed-response path does, and stops both
     * spinners.
     */
    public static void handleError(JCNovelActivity jCNovelActivity, Throwable th) {
        jCNovelActivity.getClass();
        th.printStackTrace();
        Context context = jCNovelActivity.mContext;
        ToastUtils.show(context, "\u7f51\u7edc\u5f02\u5e38\uff0c\u8bf7\u7a0d\u540e\u518d\u8bd5");
        if (jCNovelActivity.isFirstLoad) {
            jCNovelActivity.loadingManager.showCallback(ErrorStatePage.class);
        }
        jCNovelActivity.pageIndexMinus();
        jCNovelActivity.mViewBinding.refreshLayout.finishRefresh();
        jCNovelActivity.mViewBinding.refreshLayout.finishLoadMore();
    }

    /**
     * getContext and readContext both hand the activity's context to code outside this class.
     */
    public static Context getContext(JCNovelActivity jCNovelActivity) {
        return jCNovelActivity.mContext;
    }

    public static Context readContext(JCNovelActivity jCNovelActivity) {
        return jCNovelActivity.mContext;
    }

    /**
     * Does nothing when the binding has no list view; otherwise passes the constant 27, the list
     * and the adapter to TaskHelper unchanged.
     */
    public static void postAdapterUpdate(JCNovelActivity jCNovelActivity) {
        RecyclerViewAtViewPager2 recyclerViewAtViewPager2 = jCNovelActivity.mViewBinding.recyvlerview;
        if (recyclerViewAtViewPager2 != null) {
            TaskHelper.postAdapterUpdate(27, recyclerViewAtViewPager2, jCNovelActivity.adapter);
        }
    }

    /**
     * Full reload: an earlier short page may have added the footer and turned load-more off, so
     * both are undone and the no-more-data flag cleared before resetPageIndex and a new request.
     */
    public static void refreshList(JCNovelActivity jCNovelActivity) {
        jCNovelActivity.adapter.removeFooterView(jCNovelActivity.footView);
        jCNovelActivity.mViewBinding.refreshLayout.setNoMoreData(false);
        jCNovelActivity.mViewBinding.refreshLayout.setEnableLoadMore(true);
        jCNovelActivity.resetPageIndex();
        jCNovelActivity.loadNovelPage();
    }

    @Override // com.zalvoza.bbappyjjc.base.BaseActivity
    public final void bodyMethod() {
        // Issues the first request; its result arrives later through the consumers set up in
        // loadNovelPage.
        loadNovelPage();
    }

    @Override // com.zalvoza.bbappyjjc.base.BaseActivity
    public final void initHeadView(Bundle bundle) {
        // Registering the refresh layout with LoadSir lets loadingManager replace it with status
        // pages such as ErrorStatePage; the ReloadDispatcher is the listener LoadSir calls on a
        // reload tap.
        this.loadingManager = LoadSir.getDefault().register(this.mViewBinding.refreshLayout, new ReloadDispatcher(this, 1));
    }

    @Override // com.zalvoza.bbappyjjc.base.BaseActivity
    public final void initView() {
        // The title comes from the launching intent's title extra.
        String stringExtra = getIntent().getStringExtra("title");
        this.mViewBinding.titleLl.title.setText(stringExtra);
        this.mViewBinding.titleLl.leftIv.setOnClickListener(new ClickHandler(this, 1));
        this.adapter = new NovelVideoAdapter(this, this.items);
        TaskHelper.setupGridRecycler(this.mViewBinding.recyvlerview, 3);
        this.mViewBinding.recyvlerview.setAdapter(this.adapter);
        this.adapter.setEmptyView(R.layout.view_common_empty);
        this.adapter.setOnItemClickListener(new NovelActivityListener(this));
        // Inflated without a parent so it can be attached as a footer, and removed again, later
        // on.
        this.footView = LayoutInflater.from(this.mContext).inflate(R.layout.layout_footview, (ViewGroup) null);
        SmartRefreshLayout smartRefreshLayout = this.mViewBinding.refreshLayout;
        // Load-more starts on; handleListSuccess turns it off after a short page and refreshList
        // turns it back on.
        smartRefreshLayout.setEnableLoadMore(true);
        smartRefreshLayout.setOnRefreshListener(new NovelActivityListener(this));
        smartRefreshLayout.setOnLoadMoreListener(new NovelActivityListener(this));
    }

    public final void loadNovelPage() {
        BaseHistoryPageBean baseHistoryPageBean = new BaseHistoryPageBean();
        baseHistoryPageBean.pageNum = this.pageIndex;
        baseHistoryPageBean.pageSize = this.pageSize;
        if (baseHistoryPageBean.pageSize == 1) {
            this.adapter.removeFooterView(this.footView);
        }
        // Runs the request on the io scheduler and delivers to the main thread; RxJava passes a
        // response to the first consumer and an error to the second.
        getApiService().indexNovelLike(baseHistoryPageBean).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new NovelResultConsumer(this, 0), new NovelResultConsumer(this, 1)).isDisposed();
    }

    /**
     * Rows count as the same item when their id fields match and as unchanged when equals holds,
     * which lets DiffUtil express the old-to-merged change as inserts, moves and updates.
     */
    public class MyDiffCallback extends DiffUtil.Callback {
        public List oldList;
        public List newList;

        @Override // androidx.recyclerview.widget.DiffUtil.Callback
        public final boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
            return ((VideoBack) this.oldList.get(oldItemPosition)).equals(this.newList.get(newItemPosition));
        }

        @Override // androidx.recyclerview.widget.DiffUtil.Callback
        public final boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
            return ((VideoBack) this.oldList.get(oldItemPosition)).id == ((VideoBack) this.newList.get(newItemPosition)).id;
        }

        @Override // androidx.recyclerview.widget.DiffUtil.Callback
        public final int getNewListSize() {
            return this.newList.size();
        }

        @Override // androidx.recyclerview.widget.DiffUtil.Callback
        public final int getOldListSize() {
            return this.oldList.size();
        }
    }
}

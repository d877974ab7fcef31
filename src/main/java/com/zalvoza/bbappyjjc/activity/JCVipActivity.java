/*
 * Shows a paged list of VIP column entries in a refreshable grid, filtered by a type read from the
 * launching intent. initView stores that type, binds the adapter to the shared items list and
 * wires the refresh, load-more and item-click listeners. loadVipPage sends the type, the page
 * index and a page size of 40. handleListSuccess appends each page to the rows already held
 * through a DiffUtil pass. It and handleError settle the spinners, the first-load status page and
 * the page index.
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

import com.bytedance.sdk.commonsdk.biz.proguard.callback.ClickHandler;
import com.bytedance.sdk.commonsdk.biz.proguard.callback.IdleTaskDispatcher;
import com.bytedance.sdk.commonsdk.biz.proguard.callback.ReloadDispatcher;
import com.bytedance.sdk.commonsdk.biz.proguard.callback.VipActivityListener;
import com.bytedance.sdk.commonsdk.biz.proguard.callback.VipResultHandler;
import com.bytedance.sdk.commonsdk.biz.proguard.callback.VipVideoAdapter;
import com.bytedance.sdk.commonsdk.biz.proguard.dialog.TaskHelper;
import com.bytedance.sdk.commonsdk.biz.proguard.metrics.ToastUtils;
import com.bytedance.sdk.commonsdk.biz.proguard.request2.ErrorStatePage;
import com.bytedance.sdk.commonsdk.biz.proguard.api.ResponseUtils;
import com.library.net.bean.BasePageBean2;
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
 * The adapter works on the items field, so each change to items is followed by a notify call or a
 * dispatched diff.
 */
public class JCVipActivity extends BaseActivity<AcHomeListenerBinding> {
    /**
     * Holds every row received so far, earlier pages first; the adapter is built on it.
     */
    public final ArrayList items = new ArrayList();
    public VipVideoAdapter adapter;
    public LoadService loadingManager;
    public View footView;
    /**
     * Filter sent as the request's condition; read once from the intent's type extra in initView,
     * defaulting to 0.
     */
    public int vipType;
    public static final int defaultType = 0;
    /**
     * Rows asked for per request; a shorter response ends paging.
     */
    public final int pageSize = 40;
    /**
     * True until one response succeeds; failures before then show the error page.
     */
    public boolean isFirstLoad = true;

    /**
     * Error path for a thrown failure: prints the trace, shows a fixed toast, shows the error page
     * if nothing has loaded, calls pageIndexMinus and stops both spinners so neither stays
     * running.
     */
    public static void handleError(JCVipActivity jCVipActivity, Throwable th) {
        jCVipActivity.getClass();
        th.printStackTrace();
        Context context = jCVipActivity.mContext;
        ToastUtils.show(context, "\u7f51\u7edc\u5f02\u5e38\uff0c\u8bf7\u7a0d\u540e\u518d\u8bd5");
        if (jCVipActivity.isFirstLoad) {
            jCVipActivity.loadingManager.showCallback(ErrorStatePage.class);
        }
        jCVipActivity.pageIndexMinus();
        jCVipActivity.mViewBinding.refreshLayout.finishRefresh();
        jCVipActivity.mViewBinding.refreshLayout.finishLoadMore();
    }

    /**
     * Skips the call if the binding lacks the list view; 27 is passed on to TaskHelper as given.
     */
    public static void postAdapterUpdate(JCVipActivity jCVipActivity) {
        RecyclerViewAtViewPager2 recyclerViewAtViewPager2 = jCVipActivity.mViewBinding.recyvlerview;
        if (recyclerViewAtViewPager2 != null) {
            TaskHelper.postAdapterUpdate(27, recyclerViewAtViewPager2, jCVipActivity.adapter);
        }
    }

    /**
     * Spinners are finished first so both success and failure leave the layout idle.
     */
    public static void handleListSuccess(JCVipActivity jCVipActivity, BaseResponse baseResponse) {
        jCVipActivity.mViewBinding.refreshLayout.finishRefresh();
        jCVipActivity.mViewBinding.refreshLayout.finishLoadMore();
        jCVipActivity.mErrorManager.getClass();
        if (ResponseUtils.isSuccess(baseResponse)) {
            ListBack listBack = (ListBack) baseResponse.getData();
            // For page 1 the held rows are cleared and the adapter notified, so the diff that
            // follows starts from an empty old list and inserts the page.
            if (jCVipActivity.pageIndex == 1) {
                jCVipActivity.items.clear();
                jCVipActivity.adapter.notifyDataSetChanged();
            }
            int pageCount = listBack.records.size();
            // Prepending the held rows builds the merged list; with 40 held rows and a page of 12,
            // the merged list has 52 rows and the 12 new ones land at positions 40 to 51.
            listBack.records.addAll(0, jCVipActivity.items);
            final List list = listBack.records;
            // The old list is the items field itself, so the diff has to be computed before items
            // is cleared and refilled.
            MyDiffCallback myDiffCallback = jCVipActivity.new MyDiffCallback();
            myDiffCallback.oldList = jCVipActivity.items;
            myDiffCallback.newList = list;
            DiffUtil.DiffResult calculateDiff = DiffUtil.calculateDiff(myDiffCallback);
            jCVipActivity.items.clear();
            jCVipActivity.items.addAll(list);
            calculateDiff.dispatchUpdatesTo(jCVipActivity.adapter);
            // A new first page returns the view to position 0.
            if (jCVipActivity.pageIndex == 1) {
                jCVipActivity.mViewBinding.recyvlerview.getLayoutManager().scrollToPosition(0);
            }
            // Counts only the rows of the page just received, so any page with fewer than 40 rows
            // ends paging and shows the footer.
            if (pageCount < jCVipActivity.pageSize) {
                jCVipActivity.adapter.addFooterView(jCVipActivity.footView);
                jCVipActivity.mViewBinding.refreshLayout.finishLoadMoreWithNoMoreData();
                jCVipActivity.mViewBinding.refreshLayout.setEnableLoadMore(false);
            }
            // The first success replaces the loading page with the content and adds an idle
            // handler to the main queue; later successes skip this.
            if (jCVipActivity.isFirstLoad) {
                jCVipActivity.loadingManager.showSuccess();
                Looper.myQueue().addIdleHandler(new IdleTaskDispatcher(jCVipActivity, 2));
            }
            jCVipActivity.isFirstLoad = false;
            return;
        }
        // Unsuccessful response: the error page is shown only before any page has loaded,
        // pageIndexMinus is called, and the response's error is shown by ResponseUtils.
        if (jCVipActivity.isFirstLoad) {
            jCVipActivity.loadingManager.showCallback(ErrorStatePage.class);
        }
        jCVipActivity.pageIndexMinus();
        jCVipActivity.mErrorManager.getClass();
        ResponseUtils.showError(baseResponse);
    }

    /**
     * Restart from the top: footer removed, no-more-data cleared and load-more re-enabled, since a
     * short page may have set all three, then resetPageIndex and a new request.
     */
    public static void refreshList(JCVipActivity jCVipActivity) {
        jCVipActivity.adapter.removeFooterView(jCVipActivity.footView);
        jCVipActivity.mViewBinding.refreshLayout.setNoMoreData(false);
        jCVipActivity.mViewBinding.refreshLayout.setEnableLoadMore(true);
        jCVipActivity.resetPageIndex();
        jCVipActivity.loadVipPage();
    }

    /**
     * getContext and readContext both return this activity's context to outside callers.
     */
    public static Context getContext(JCVipActivity jCVipActivity) {
        return jCVipActivity.mContext;
    }

    public static Context readContext(JCVipActivity jCVipActivity) {
        return jCVipActivity.mContext;
    }

    @Override // com.zalvoza.bbappyjjc.base.BaseActivity
    public final void bodyMethod() {
        // Sends the first request; results come back asynchronously.
        loadVipPage();
    }

    @Override // com.zalvoza.bbappyjjc.base.BaseActivity
    public final void initHeadView(Bundle bundle) {
        // LoadSir wraps the refresh layout so loadingManager can show a status page in its place;
        // the ReloadDispatcher is called when a reload is triggered there.
        this.loadingManager = LoadSir.getDefault().register(this.mViewBinding.refreshLayout, new ReloadDispatcher(this, 2));
    }

    @Override // com.zalvoza.bbappyjjc.base.BaseActivity
    public final void initView() {
        String stringExtra = getIntent().getStringExtra("title");
        this.mViewBinding.titleLl.title.setText(stringExtra);
        this.mViewBinding.titleLl.leftIv.setOnClickListener(new ClickHandler(this, 2));
        // Read here, before any request uses it, from the type extra; a missing extra gives 0.
        this.vipType = getIntent().getIntExtra("type", 0);
        this.adapter = new VipVideoAdapter(this, this.items);
        TaskHelper.setupGridRecycler(this.mViewBinding.recyvlerview, 3);
        this.mViewBinding.recyvlerview.setAdapter(this.adapter);
        this.adapter.setEmptyView(R.layout.view_common_empty);
        this.adapter.setOnItemClickListener(new VipActivityListener(this));
        // Parentless inflation so the view can later be added or removed as the adapter's footer.
        this.footView = LayoutInflater.from(this.mContext).inflate(R.layout.layout_footview, (ViewGroup) null);
        SmartRefreshLayout smartRefreshLayout = this.mViewBinding.refreshLayout;
        // Enabled here; handleListSuccess switches load-more off on a short page and refreshList
        // switches it back on.
        smartRefreshLayout.setEnableLoadMore(true);
        smartRefreshLayout.setOnRefreshListener(new VipActivityListener(this));
        smartRefreshLayout.setOnLoadMoreListener(new VipActivityListener(this));
    }

    public final void loadVipPage() {
        BasePageBean2 basePageBean2 = new BasePageBean2();
        // The stored type travels with every page request, so all pages come from the same filter.
        basePageBean2.condition = this.vipType;
        basePageBean2.pageNum = this.pageIndex;
        basePageBean2.pageSize = this.pageSize;
        if (basePageBean2.pageSize == 1) {
            this.adapter.removeFooterView(this.footView);
        }
        // The call runs on the io scheduler and its result is observed on the main thread; RxJava
        // sends a response to the first handler and an error to the second.
        getApiService().indexVipColumnAllList(basePageBean2).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new VipResultHandler(this, 0), new VipResultHandler(this, 1)).isDisposed();
    }

    /**
     * Identity is the id field and sameness of content is equals, letting DiffUtil turn the merged
     * list into minimal adapter updates.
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

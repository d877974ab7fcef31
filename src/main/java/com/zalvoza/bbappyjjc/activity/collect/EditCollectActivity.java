/*
 * Shows a paged, three-column grid of the user's history, collected or thumbs-up records, chosen
 * by the intent extra "type", and lets the user select entries and delete them. initHeadView sets
 * up the LoadSir state pages and the title bar. bodyMethod then builds the list and calls loadPage
 * for page 1. Each list or delete call is an RxJava request run on the io scheduler and observed
 * on the main thread by a pair of EditCollectConsumer instances, and the static callbacks below
 * update items, the state page and the refresh layout. A successful delete resets paging, clears
 * selectedMap and reloads, and finish reports RESULT_OK once any delete has been started.
 */
package com.zalvoza.bbappyjjc.activity.collect;

import android.app.Activity;
import com.bytedance.sdk.commonsdk.biz.proguard.callback.ReloadDispatcher;
import com.bytedance.sdk.commonsdk.biz.proguard.request2.LoadingStatePage;
import com.bytedance.sdk.commonsdk.biz.proguard.request2.ErrorStatePage;
import com.bytedance.sdk.commonsdk.biz.proguard.request2.EmptyStatePage;
import com.kingja.loadsir.core.LoadSir;
import com.kingja.loadsir.core.LoadService;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.bytedance.sdk.commonsdk.biz.proguard.callback2.MultiCallbackHandler;
import com.bytedance.sdk.commonsdk.biz.proguard.metrics.ToastUtils;
import com.bytedance.sdk.commonsdk.biz.proguard.loading.LoadingUtils;
import com.bytedance.sdk.commonsdk.biz.proguard.callbacks4.MultiTypeAdapter;
import com.bytedance.sdk.commonsdk.biz.proguard.handlers.EditCollectClickListener;
import com.bytedance.sdk.commonsdk.biz.proguard.handlers.EditCollectConsumer;
import com.bytedance.sdk.commonsdk.biz.proguard.handlers.EditCollectScrollListener;
import com.library.net.bean.BaseHistoryPageBean;
import com.library.net.bean.BaseResponse;
import com.library.net.bean.ListBack;
import com.library.net.bean.VideoBack;
import com.zalvoza.bbappyjjc.R;
import com.zalvoza.bbappyjjc.base.BaseActivity;
import com.zalvoza.bbappyjjc.databinding.AcEditcollectBinding;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class EditCollectActivity extends BaseActivity<AcEditcollectBinding> {
    /**
     * Footer added when a page returns fewer than pageSize records and removed before each page-1
     * request, so it only ever sits under the last loaded page.
     */
    public View footView;
    public MultiTypeAdapter adapter;
    /**
     * Set only by updateSelectAllText, alongside the left title text.
     */
    public boolean allSelected = false;
    /**
     * Set as soon as deleteSelected sends a request, whatever its outcome; finish reads it to
     * decide the result code.
     */
    public boolean dataChanged = false;
    /**
     * Switched between the empty, error and loading pages only while firstLoad is true, so later
     * refreshes keep the page chosen by the first response.
     */
    public LoadService pageStateHelper;

    public static final int DEFAULT_TYPE = 0;
    /**
     * List passed to the adapter; cleared when page 1 succeeds and appended to for every later
     * page.
     */
    public final ArrayList<VideoBack> items = new ArrayList<>();
    /**
     * 0x01 requests history, 0x02 collects and any other value thumbs-up records, both for listing
     * and for deleting; the intent default is 0x01.
     */
    public int type = 0x01;
    /**
     * Sent as the request's condition; replaced in initHeadView by the "listType" extra, which is
     * null when the intent lacks it.
     */
    public String condition = "";
    /**
     * Records asked for per request; a reply with fewer than this many is treated as the last
     * page.
     */
    public final int pageSize = 40;
    /**
     * Ids copied into the int array that deleteSelected sends.
     */
    public final ArrayList<Integer> selectedIds = new ArrayList<>();
    /**
     * True until the first successful list response; the empty and error pages are only shown
     * while it holds.
     */
    public boolean firstLoad = true;


    @Override
    public final void initHeadView(Bundle savedInstanceState) {
        // With the loading page as default, LoadSir shows it over refreshLayout as soon as it
        // registers, until a response switches pages.
        LoadSir.Builder builder = new LoadSir.Builder();
        builder.addCallback(new EmptyStatePage());
        builder.addCallback(new ErrorStatePage());
        builder.addCallback(new LoadingStatePage());
        builder.setDefaultCallback(LoadingStatePage.class);
        pageStateHelper = builder.build()
                .register(mViewBinding.refreshLayout, new ReloadDispatcher(this, 8));
        // The type must be read here, before bodyMethod calls loadPage, because loadPage branches
        // on it.
        type = getIntent().getIntExtra("type", 0x01);
        condition = getIntent().getStringExtra("listType");

        // Lets the window content draw behind the system bars.
        androidx.core.view.WindowCompat.setDecorFitsSystemWindows(getWindow(), false);
        // The title bar is turned into edit mode: the back icon is hidden and the left and right
        // texts read "select all" and "done".
        mViewBinding.titleLayout.leftIv.setVisibility(View.GONE);
        mViewBinding.titleLayout.leftTv.setVisibility(View.VISIBLE);
        mViewBinding.titleLayout.leftTv.setText("全选");
        mViewBinding.titleLayout.title.setText("编辑");
        mViewBinding.titleLayout.rightTv.setVisibility(View.VISIBLE);
        mViewBinding.titleLayout.rightTv.setText("完成");
        // The three click listeners share one class and are told apart only by the index 0, 1 or
        // 2.
        mViewBinding.titleLayout.leftTv.setOnClickListener(new EditCollectClickListener(this, 0));
        mViewBinding.titleLayout.rightTv.setOnClickListener(new EditCollectClickListener(this, 1));
        mViewBinding.llDelete.setOnClickListener(new EditCollectClickListener(this, 2));
    }

    @Override
    public final void bodyMethod() {
        mViewBinding.refreshLayout.setOnLoadMoreListener(new MultiCallbackHandler(this, 2));
        mViewBinding.refreshLayout.setOnRefreshListener(new com.bytedance.sdk.commonsdk.biz.proguard.refresh.ScreenRefreshListener(this, 29));

        footView = LayoutInflater.from(mContext).inflate(R.layout.layout_footview, null);

        // The adapter is given items; the callbacks change that list and then call
        // notifyDataSetChanged.
        adapter = new MultiTypeAdapter(this, items);
        // Three items per row.
        GridLayoutManager layoutManager = new GridLayoutManager(mContext, 3);
        mViewBinding.recyclerview.setLayoutManager(layoutManager);
        mViewBinding.recyclerview.setHasFixedSize(true);
        mViewBinding.recyclerview.setAdapter(adapter);
        mViewBinding.recyclerview.setItemViewCacheSize(20);
        mViewBinding.recyclerview.setDrawingCacheEnabled(true);
        mViewBinding.recyclerview.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
        // With no item animator, data changes redraw at once without change animations.
        mViewBinding.recyclerview.setItemAnimator(null);
        mViewBinding.recyclerview.addOnScrollListener(new EditCollectScrollListener(this));

        // Start from page 1 with no selection, so loadPage takes the page-1 path and the first
        // response sets the state page.
        resetPageIndex();
        selectedMap.clear();
        loadPage();
    }

    /**
     * Requests page pageIndex of pageSize records from the list that matches type. Removing the
     * footer on page 1 keeps the end-of-list marker from showing above data that is about to be
     * replaced after a refresh or a delete.
     */
    public final void loadPage() {
        if (pageIndex == 1) {
            adapter.removeFooterView(footView);
        }

        BaseHistoryPageBean baseHistoryPageBean = new BaseHistoryPageBean();
        baseHistoryPageBean.condition = condition;
        baseHistoryPageBean.pageNum = pageIndex;
        baseHistoryPageBean.pageSize = pageSize;
        // Consumer indices 0/1, 2/3 and 4/5 belong to history, collect and thumbs-up; in each pair
        // the first is passed as the RxJava value consumer and the second as the error consumer.
        if (type == 0x01) {
            getApiService().historyList(baseHistoryPageBean)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new EditCollectConsumer(this, 0),
                            new EditCollectConsumer(this, 1));
        } else if (type == 0x02) {
            getApiService().collectList(baseHistoryPageBean)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new EditCollectConsumer(this, 2),
                            new EditCollectConsumer(this, 3));
        } else {
            getApiService().thumbsUpList(baseHistoryPageBean)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new EditCollectConsumer(this, 4),
                            new EditCollectConsumer(this, 5));
        }
    }

    // 列表请求回调
    public static void onHistoryLoadError(EditCollectActivity activity, Throwable throwable) {
        // Error path for a history list request: log, toast a network error and show the error
        // page only if nothing has loaded yet.
        throwable.printStackTrace();
        ToastUtils.show(activity.mContext, "网络异常，请稍后再试");
        if (activity.firstLoad) {
            activity.pageStateHelper.showCallback(ErrorStatePage.class);
        }
        activity.pageIndexMinus();
        // Both indicators are ended because the same request serves pull-to-refresh and load-more,
        // and either may be spinning.
        activity.mViewBinding.refreshLayout.finishRefresh();
        activity.mViewBinding.refreshLayout.finishLoadMore();
    }

    /**
     * Success on page 1 replaces items; any other page appends to them.
     */
    public static void onHistoryLoaded(EditCollectActivity activity, BaseResponse response) {
        if (com.bytedance.sdk.commonsdk.biz.proguard.api.ResponseUtils.isSuccess(response)) {
            // records is a raw List from ListBack and is appended to items as VideoBack entries
            // without a check.
            List records = ((ListBack) response.getData()).records;
            if (activity.pageIndex == 1) {
                activity.items.clear();
                // Only the very first load picks between the empty and content pages; a later
                // refresh that returns nothing leaves the content page showing.
                if (activity.firstLoad) {
                    if (records.size() == 0) {
                        activity.pageStateHelper.showCallback(EmptyStatePage.class);
                    } else {
                        activity.pageStateHelper.showSuccess();
                    }
                }
            }
            activity.items.addAll(records);
            activity.adapter.notifyDataSetChanged();
            // Every item, not just the new page, has its checked flag cleared after each load.
            for (VideoBack back : activity.items) {
                back.setChecked(false);
            }
            // With pageSize 40, a reply of 25 ends load-more and adds the footer; a reply of
            // exactly 40 leaves load-more open, and the next page may return 0 records and end it
            // then.
            if (records.size() < activity.pageSize) {
                activity.mViewBinding.refreshLayout.finishLoadMoreWithNoMoreData();
                activity.adapter.setFooterView(activity.footView);
            }
            activity.firstLoad = false;
        } else {
            // A failed response shows the server message, falls back to the error page before any
            // data has loaded, and calls pageIndexMinus.
            com.bytedance.sdk.commonsdk.biz.proguard.api.ResponseUtils.showError(response);
            if (activity.firstLoad) {
                activity.pageStateHelper.showCallback(ErrorStatePage.class);
            }
            activity.pageIndexMinus();
        }
        // Run on both branches so neither indicator stays active.
        activity.mViewBinding.refreshLayout.finishRefresh();
        activity.mViewBinding.refreshLayout.finishLoadMore();
    }

    /**
     * Same handling as onHistoryLoadError, for the collect list.
     */
    public static void onCollectLoadError(EditCollectActivity activity, Throwable throwable) {
        throwable.printStackTrace();
        ToastUtils.show(activity.mContext, "网络异常，请稍后再试");
        if (activity.firstLoad) {
            activity.pageStateHelper.showCallback(ErrorStatePage.class);
        }
        activity.pageIndexMinus();
        activity.mViewBinding.refreshLayout.finishRefresh();
        activity.mViewBinding.refreshLayout.finishLoadMore();
    }

    /**
     * Same handling as onHistoryLoadError, for the thumbs-up list.
     */
    public static void onThumbsUpLoadError(EditCollectActivity activity, Throwable throwable) {
        throwable.printStackTrace();
        ToastUtils.show(activity.mContext, "网络异常，请稍后再试");
        if (activity.firstLoad) {
            activity.pageStateHelper.showCallback(ErrorStatePage.class);
        }
        activity.pageIndexMinus();
        activity.mViewBinding.refreshLayout.finishRefresh();
        activity.mViewBinding.refreshLayout.finishLoadMore();
    }

    /**
     * Same steps as onHistoryLoaded for collect responses; a change to one of the three loaded
     * handlers has to be repeated in the others.
     */
    public static void onCollectLoaded(EditCollectActivity activity, BaseResponse response) {
        if (com.bytedance.sdk.commonsdk.biz.proguard.api.ResponseUtils.isSuccess(response)) {
            List records = ((ListBack) response.getData()).records;
            if (activity.pageIndex == 1) {
                activity.items.clear();
                if (activity.firstLoad) {
                    if (records.size() == 0) {
                        activity.pageStateHelper.showCallback(EmptyStatePage.class);
                    } else {
                        activity.pageStateHelper.showSuccess();
                    }
                }
            }
            activity.items.addAll(records);
            activity.adapter.notifyDataSetChanged();
            for (VideoBack back : activity.items) {
                back.setChecked(false);
            }
            if (records.size() < activity.pageSize) {
                activity.mViewBinding.refreshLayout.finishLoadMoreWithNoMoreData();
                activity.adapter.setFooterView(activity.footView);
            }
            activity.firstLoad = false;
        } else {
            com.bytedance.sdk.commonsdk.biz.proguard.api.ResponseUtils.showError(response);
            if (activity.firstLoad) {
                activity.pageStateHelper.showCallback(ErrorStatePage.class);
            }
            activity.pageIndexMinus();
        }
        activity.mViewBinding.refreshLayout.finishRefresh();
        activity.mViewBinding.refreshLayout.finishLoadMore();
    }

    /**
     * Same steps as onHistoryLoaded for thumbs-up responses.
     */
    public static void onThumbsUpLoaded(EditCollectActivity activity, BaseResponse response) {
        if (com.bytedance.sdk.commonsdk.biz.proguard.api.ResponseUtils.isSuccess(response)) {
            List records = ((ListBack) response.getData()).records;
            if (activity.pageIndex == 1) {
                activity.items.clear();
                if (activity.firstLoad) {
                    if (records.size() == 0) {
                        activity.pageStateHelper.showCallback(EmptyStatePage.class);
                    } else {
                        activity.pageStateHelper.showSuccess();
                    }
                }
            }
            activity.items.addAll(records);
            activity.adapter.notifyDataSetChanged();
            for (VideoBack back : activity.items) {
                back.setChecked(false);
            }
            if (records.size() < activity.pageSize) {
                activity.mViewBinding.refreshLayout.finishLoadMoreWithNoMoreData();
                activity.adapter.setFooterView(activity.footView);
            }
            activity.firstLoad = false;
        } else {
            com.bytedance.sdk.commonsdk.biz.proguard.api.ResponseUtils.showError(response);
            if (activity.firstLoad) {
                activity.pageStateHelper.showCallback(ErrorStatePage.class);
            }
            activity.pageIndexMinus();
        }
        activity.mViewBinding.refreshLayout.finishRefresh();
        activity.mViewBinding.refreshLayout.finishLoadMore();
    }

    /**
     * Selection tracked per item; its size compared with items.size() drives the select-all label,
     * and it is cleared before each reload from page 1.
     */
    public final HashMap selectedMap = new HashMap<>();


    /**
     * Sets dataChanged, shows a loading dialog, then unboxes selectedIds into an int array and
     * sends it to the delete call for type. An empty selection still sends a zero-length array.
     * Consumer indices 6/7, 8/9 and 10/11 pair the response and error handlers for history,
     * collect and thumbs-up.
     */
    public static void deleteSelected(EditCollectActivity activity) {
        activity.dataChanged = true;
        LoadingUtils.show(activity.mContext, true);

        if (activity.type == 0x01) {
            int[] ids = new int[activity.selectedIds.size()];
            for (int i = 0; i < activity.selectedIds.size(); i++) {
                ids[i] = activity.selectedIds.get(i);
            }
            activity.getApiService().deleteHistory(ids)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new EditCollectConsumer(activity, 6),
                            new EditCollectConsumer(activity, 7));
        } else if (activity.type == 0x02) {
            int[] ids = new int[activity.selectedIds.size()];
            for (int i = 0; i < activity.selectedIds.size(); i++) {
                ids[i] = activity.selectedIds.get(i);
            }
            activity.getApiService().deleteCollect(ids)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new EditCollectConsumer(activity, 8),
                            new EditCollectConsumer(activity, 9));
        } else {
            int[] ids = new int[activity.selectedIds.size()];
            for (int i = 0; i < activity.selectedIds.size(); i++) {
                ids[i] = activity.selectedIds.get(i);
            }
            activity.getApiService().deleteThumbsUp(ids)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new EditCollectConsumer(activity, 10),
                            new EditCollectConsumer(activity, 11));
        }
    }

    // 删除请求回调
    public static void onHistoryDeleted(EditCollectActivity activity, BaseResponse response) {
        // On success the list restarts from page 1 with an empty selectedMap, so deleted entries
        // drop out of the grid; the loading dialog is dismissed on both branches.
        if (com.bytedance.sdk.commonsdk.biz.proguard.api.ResponseUtils.isSuccess(response)) {
            response.getData().toString();
            ToastUtils.show(activity.mContext, "删除成功");
            activity.resetPageIndex();
            activity.selectedMap.clear();
            activity.loadPage();
        } else {
            com.bytedance.sdk.commonsdk.biz.proguard.api.ResponseUtils.showError(response);
        }
        LoadingUtils.dismiss();
    }

    public static void onHistoryDeleteError(EditCollectActivity activity, Throwable throwable) {
        // Dismissing the dialog first keeps it from blocking the screen after a network failure.
        LoadingUtils.dismiss();
        throwable.printStackTrace();
        ToastUtils.show(activity.mContext, "网络异常，请稍后再试");
    }

    /**
     * Same handling as onHistoryDeleteError, for collects.
     */
    public static void onCollectDeleteError(EditCollectActivity activity, Throwable throwable) {
        LoadingUtils.dismiss();
        throwable.printStackTrace();
        ToastUtils.show(activity.mContext, "网络异常，请稍后再试");
    }

    /**
     * Same steps as onHistoryDeleted, for collects.
     */
    public static void onCollectDeleted(EditCollectActivity activity, BaseResponse response) {
        if (com.bytedance.sdk.commonsdk.biz.proguard.api.ResponseUtils.isSuccess(response)) {
            response.getData().toString();
            ToastUtils.show(activity.mContext, "删除成功");
            activity.resetPageIndex();
            activity.selectedMap.clear();
            activity.loadPage();
        } else {
            com.bytedance.sdk.commonsdk.biz.proguard.api.ResponseUtils.showError(response);
        }
        LoadingUtils.dismiss();
    }

    /**
     * Same steps as onHistoryDeleted, for thumbs-up records.
     */
    public static void onThumbsUpDeleted(EditCollectActivity activity, BaseResponse response) {
        if (com.bytedance.sdk.commonsdk.biz.proguard.api.ResponseUtils.isSuccess(response)) {
            response.getData().toString();
            ToastUtils.show(activity.mContext, "删除成功");
            activity.resetPageIndex();
            activity.selectedMap.clear();
            activity.loadPage();
        } else {
            com.bytedance.sdk.commonsdk.biz.proguard.api.ResponseUtils.showError(response);
        }
        LoadingUtils.dismiss();
    }

    public static void onThumbsUpDeleteError(EditCollectActivity activity, Throwable throwable) {
        // Same handling as onHistoryDeleteError, for thumbs-up records.
        LoadingUtils.dismiss();
        throwable.printStackTrace();
        ToastUtils.show(activity.mContext, "网络异常，请稍后再试");
    }

    /**
     * Equal counts switch the label to "deselect all" and set allSelected; otherwise it reads
     * "select all". For example, 3 selected of 40 gives "select all", and 40 of 40 gives "deselect
     * all". With an empty list both counts are 0, so it reads "deselect all".
     */
    public static void updateSelectAllText(EditCollectActivity activity) {
        if (activity.selectedMap.size() == activity.items.size()) {
            activity.mViewBinding.titleLayout.leftTv.setText("取消全选");
            activity.allSelected = true;
        } else {
            activity.mViewBinding.titleLayout.leftTv.setText("全选");
            activity.allSelected = false;
        }
    }

    /**
     * Left empty; the views are set up in initHeadView and bodyMethod.
     */
    @Override
    public final void initView() {

    }

    @Override
    public final void finish() {
        // Because dataChanged is set when a delete starts, the caller gets RESULT_OK even if that
        // delete failed; otherwise no result is set here.
        if (dataChanged) {
            setResult(Activity.RESULT_OK);
        }
        super.finish();
    }
}

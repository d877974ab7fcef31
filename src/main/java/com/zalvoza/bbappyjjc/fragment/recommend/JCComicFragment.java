/*
 * Shows a paged two-column grid of comic entries on a lazily loaded pager page, wrapped in a
 * load-state layout. onCreateView registers the base view with the load-state service. initView
 * builds the adapter, the footer and the refresh and load-more wiring. lazyLoad then starts the
 * first request through loadComicList, which sends the shared pageIndex with a page size of 40 and
 * gives the result or error to ComicResponseHandler instances bound to this fragment. A
 * "vip_success" event clears the footer, re-enables paging and reloads from page 1.
 */
package com.zalvoza.bbappyjjc.fragment.recommend;

import android.os.Bundle;
import com.bytedance.sdk.commonsdk.biz.proguard.phbcallbacks.ReloadHandler;
import com.kingja.loadsir.core.LoadSir;
import com.kingja.loadsir.core.LoadService;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DiffUtil;

import com.bytedance.sdk.commonsdk.biz.proguard.callbacks4.MultiTypeAdapter;
import com.bytedance.sdk.commonsdk.biz.proguard.dialog.TaskHelper;
import com.bytedance.sdk.commonsdk.biz.proguard.home.ComicItemClickListener;
import com.bytedance.sdk.commonsdk.biz.proguard.home.ComicResponseHandler;
import com.kingja.loadsir.core.LoadLayout;
import com.library.net.bean.BaseHistoryPageBean;
import com.library.net.bean.VideoBack;
import com.zalvoza.bbappyjjc.R;
import com.zalvoza.bbappyjjc.base.LazyViewPager2BaseFragment;
import com.zalvoza.bbappyjjc.databinding.FmHomeComicBinding;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.Subscriber;

public class JCComicFragment extends LazyViewPager2BaseFragment<FmHomeComicBinding> {
    public LoadService loadService;
    public MultiTypeAdapter adapter;
    /**
     * Final, so the adapter created in initView always holds this same list instance; updates must
     * change its contents rather than replace it.
     */
    public final ArrayList items = new ArrayList<>();
    /**
     * Inflated once in initView and removed in vipSuccess, so that event must not arrive before
     * initView has run, or adapter is still null.
     */
    public View footView;


    /**
     * Called by the event bus for posts tagged "vip_success"; the String payload is not read. The
     * no-more-data flag is cleared and load-more is switched back on before the reload, so that
     * paging can continue from page 1.
     */
    @Subscriber(tag = "vip_success")
    private void vipSuccess(String status) {
        adapter.removeFooterView(footView);
        binding.refreshLayout.setNoMoreData(false);
        binding.refreshLayout.setEnableLoadMore(true);
        pageIndex = 1;
        loadComicList();
    }
    @Override
    public final void initView() {

        adapter = new MultiTypeAdapter(JCComicFragment.this, items);
        TaskHelper.setupGridRecycler(binding.recyvlerview, 2);
        binding.recyvlerview.setAdapter(adapter);
        adapter.setEmptyView(R.layout.view_common_empty);

        // Item clicks, pull-to-refresh and load-more each get their own ComicItemClickListener
        // instance, all bound to this fragment.
        adapter.setOnItemClickListener(new ComicItemClickListener(this));

        // Inflated with a null parent, so it is not attached anywhere until an adapter adds it.
        footView = LayoutInflater.from(context).inflate(R.layout.layout_footview, null);
        binding.refreshLayout.setEnableLoadMore(true);
        binding.refreshLayout.setOnRefreshListener(new ComicItemClickListener(this));
        binding.refreshLayout.setOnLoadMoreListener(new ComicItemClickListener(this));

    }

    public boolean enabled = true;

    @Override
    public final void lazyLoad() {
        loadComicList();
    }

    /**
     * Sent as the page size on every request made by loadComicList.
     */
    public final int pageSize = 40;
    public static final int FIRST_INDEX = 0;

    public final void loadComicList() {
        BaseHistoryPageBean baseHistoryPageBean = new BaseHistoryPageBean();
        baseHistoryPageBean.pageNum = pageIndex;
        baseHistoryPageBean.pageSize = pageSize;
        if (pageSize == 1){
            adapter.removeFooterView(footView);
        }
        // Both the success and the error handler are ComicResponseHandler, told apart by 0 and 1. The returned
        // Disposable is not kept, so this request cannot be cancelled from the fragment.
        getApiService().indexComicList(baseHistoryPageBean).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ComicResponseHandler(this, 0),
                        new ComicResponseHandler(this, 1)).isDisposed();

    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View viewMount = super.onCreateView(inflater, container, savedInstanceState);
        // The load layout returned here, not viewMount, becomes the fragment's root view, so the
        // load-state service can switch states around the content. ReloadHandler 2 is given as its
        // reload callback.
        LoadService loadService = LoadSir.getDefault().register(viewMount, new ReloadHandler(this, 2));
        this.loadService = loadService;
        return loadService.getLoadLayout();
    }
    /**
     * Rows count as the same item when their VideoBack ids are equal under ==, and as having the
     * same contents when equals holds. oldList and newList must be set before DiffUtil uses this
     * callback, or the size methods throw NullPointerException.
     */
    public class MyDiffCallback extends DiffUtil.Callback {

        public List oldList;
        public List newList;


        @Override
        public final int getOldListSize() {
            return oldList.size();
        }

        @Override
        public final int getNewListSize() {
            return newList.size();
        }

        @Override
        public final boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
            // Every element of both lists must be a VideoBack, or the cast throws
            // ClassCastException.
            return ((VideoBack) oldList.get(oldItemPosition)).id == ((VideoBack) newList.get(newItemPosition)).id;
        }

        @Override
        public final boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
            return ((VideoBack) oldList.get(oldItemPosition)).equals(newList.get(newItemPosition));
        }


    }
}

/*
 * Lazy pager page for one category, set by the typeId argument, with three lists: type tabs on
 * top, a horizontal row of hot filters, and the main video list. lazyLoad fetches the tab data
 * through checkTypeList into ClassifyConsumer tags 0 and 1. loadList then pages the videos,
 * turning the selected tab and hot filter into the query condition, and sends results to tags 2
 * and 3. Clicks on the three lists and refresh and load-more gestures go to ClassifyListener tags
 * 0 to 4. Each loadList disposes the request before it, so at most one list request is live.
 */
package com.zalvoza.bbappyjjc.fragment;

import android.os.Bundle;
import com.bytedance.sdk.commonsdk.biz.proguard.callback.ReloadDispatcher;
import com.kingja.loadsir.core.LoadSir;
import com.kingja.loadsir.core.LoadService;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.sdk.commonsdk.biz.proguard.dialog.TaskHelper;
import com.bytedance.sdk.commonsdk.biz.proguard.callbacks6.ClassifyAdapter;
import com.bytedance.sdk.commonsdk.biz.proguard.callbacks6.ClassifyConsumer;
import com.bytedance.sdk.commonsdk.biz.proguard.callbacks6.ClassifyListener;
import com.bytedance.sdk.commonsdk.biz.proguard.callbacks6.CheckTypeAdapter;
import com.kingja.loadsir.core.LoadLayout;
import com.library.net.bean.CheckTypeBack;
import com.library.net.bean.CheckTypePageBean;
import com.library.net.bean.OtherTopBean;
import com.library.net.bean.VideoBack;
import com.zalvoza.bbappyjjc.R;
import com.zalvoza.bbappyjjc.base.LazyViewPager2BaseFragment;
import com.zalvoza.bbappyjjc.databinding.FmClassifyBinding;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ClassifyCommonFragment extends LazyViewPager2BaseFragment<FmClassifyBinding> {

    public static final Logger LOG = LoggerFactory.getLogger(ClassifyCommonFragment.class);
    /**
     * Backing lists of topAdapter, hotAdapter and classifyAdapter in that order; final, so each
     * adapter keeps the list it was built with.
     */
    public final ArrayList<CheckTypeBack.ChildrenDTO.ChildrenBean> topTabs = new ArrayList<>();
    public final ArrayList<VideoBack> listItems = new ArrayList<>();
    public final ArrayList<OtherTopBean> hotItems = new ArrayList<>();
    public String typeId;
    public ClassifyAdapter classifyAdapter;

    public final int pageSize = 40;
    public boolean hasMore;
    public CheckTypeAdapter topAdapter;
    public ClassifyAdapter hotAdapter;
    public View footView;
    public LoadService loadService;
    /**
     * Handle of the last loadList request, disposed before the next one is sent.
     */
    public Disposable pendingRequest;

    {
        hasMore = true;
    }

    @Override
    public final void initView() {
        Bundle args = getArguments();
        // Needs an arguments bundle. typeId falls back to an empty string and is sent as the
        // condition's typeId on every page.
        typeId = args.getString("typeId", "");
        args.getString("name", "");
        binding.topRecyvlerview.setLayoutManager(new LinearLayoutManager(context));
        topAdapter = new CheckTypeAdapter(R.layout.item_classify_type_tab, topTabs);
        topAdapter.setOnItemClickListener(new ClassifyListener(this, 0));
        binding.topRecyvlerview.setAdapter(topAdapter);

        // hotAdapter and classifyAdapter share one class and differ only in their list and their
        // last argument, 0 here and 1 below.
        hotAdapter = new ClassifyAdapter(this, hotItems, 0);
        hotAdapter.setOnItemClickListener(new ClassifyListener(this, 1));
        // The hot filters scroll horizontally, while the tab list above uses a vertical layout.
        binding.hotRecyvlerview.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
        binding.hotRecyvlerview.setAdapter(hotAdapter);

        classifyAdapter = new ClassifyAdapter(this, listItems, 1);
        TaskHelper.setupLinearRecycler(binding.recyvlerview);
        binding.recyvlerview.setAdapter(classifyAdapter);
        classifyAdapter.setEmptyView(R.layout.view_common_empty);
        classifyAdapter.setOnItemClickListener(new ClassifyListener(this, 2));
        // Inflated once and kept, so the same instance can later be removed from classifyAdapter.
        footView = LayoutInflater.from(context).inflate(R.layout.layout_footview, null);
        binding.refreshLayout.setEnableLoadMore(true);
        binding.refreshLayout.setOnRefreshListener(new ClassifyListener(this, 3));
        binding.refreshLayout.setOnLoadMoreListener(new ClassifyListener(this, 4));
    }

    @Override
    public final void lazyLoad() {
        // Fetches the tab data; success goes to ClassifyConsumer tag 0 and errors go to tag 1. The
        // disposable is not kept, so loadList never cancels this call.
        getApiService().checkTypeList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ClassifyConsumer(this, 0), new ClassifyConsumer(this, 1))
                .isDisposed();
    }

    public final void loadList() {
        // Cancels an earlier page request that is still running, so its consumer is not called
        // after a newer one, for example when a refresh fires while a load-more is pending.
        if (pendingRequest != null) {
            pendingRequest.dispose();
        }
        CheckTypePageBean checkTypePageBean = new CheckTypePageBean();
        checkTypePageBean.pageNum = pageIndex;
        checkTypePageBean.pageSize = pageSize;
        CheckTypePageBean.ConditionBean conditionBean = new CheckTypePageBean.ConditionBean();
        // Takes the first selected tab after index 0, and tab 0 never sets classify. Example: with
        // tab 2 selected, classify is tab 2's name; with only tab 0 selected, classify stays
        // unset.
        for (int index = 0; index < topTabs.size(); index++) {
            if (topTabs.get(index).isSelect && index != 0 && topTabs.get(index).isSelect) {
                conditionBean.classify = topTabs.get(index).name;
                break;
            }
        }
        conditionBean.typeId = typeId;
        // The first selected hot item sets the screen type filter; if none is selected, that field
        // stays unset.
        for (int index = 0; index < hotItems.size(); index++) {
            if (hotItems.get(index).isSelected()) {
                conditionBean.sreecnTypeEnum = hotItems.get(index).getClassify();
                break;
            }
        }
        checkTypePageBean.condition = conditionBean;
        checkTypePageBean.toString();
        if (checkTypePageBean.pageSize == 1) {
            classifyAdapter.removeFooterView(footView);
        }
        // Stored so the next loadList can dispose it. Success goes to ClassifyConsumer tag 2 and
        // errors go to tag 3, both on the main thread.
        pendingRequest = getApiService().checkList(checkTypePageBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ClassifyConsumer(this, 2), new ClassifyConsumer(this, 3));
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Wraps the root in a LoadSir layout that becomes the fragment's view; retries go to
        // ReloadDispatcher tag 14.
        loadService = LoadSir.getDefault().register(view, new ReloadDispatcher(this, 14));
        return loadService.getLoadLayout();
    }

    /**
     * DiffUtil callback over video lists. oldList and newList must both be set before use, and
     * every element must be a VideoBack or the casts fail. Items match by id, and contents match
     * by VideoBack.equals.
     */
    public class MyDiffCallback extends DiffUtil.Callback {
        public List newList;
        public List oldList;

        @Override
        public final boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
            VideoBack oldHome = (VideoBack) this.oldList.get(oldItemPosition);
            Object newHome = this.newList.get(newItemPosition);
            return oldHome.equals(newHome);
        }

        @Override
        public final boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
            return ((VideoBack) this.oldList.get(oldItemPosition)).id == ((VideoBack) this.newList.get(newItemPosition)).id;
        }

        @Override
        public final int getNewListSize() {
            return this.newList.size();
        }

        @Override
        public final int getOldListSize() {
            return this.oldList.size();
        }
    }
}

/*
 * Shows a three-column short-video grid filtered by a horizontal row of category tabs, on a lazily
 * loaded pager page inside a load-state layout. lazyLoad starts with loadTypeList, which builds
 * the tabs either from the repository's cached categories or from a network fetch, and passes them
 * to a DjLoadCallback. loadVideoList does nothing while typeList is empty, because it builds its
 * request from the first tab and the selected tab. Tab and video clicks, refresh and load-more go
 * to DjFragmentListener instances, and video results go to DjResultConsumer. A "vip_success" event
 * resets paging to page 1 and reloads the videos.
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
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.sdk.commonsdk.biz.proguard.home.CheckTypeAdapter;
import com.bytedance.sdk.commonsdk.biz.proguard.home.DjFragmentListener;
import com.bytedance.sdk.commonsdk.biz.proguard.home.DjResultConsumer;
import com.bytedance.sdk.commonsdk.biz.proguard.home.DjVideoAdapter;
import com.bytedance.sdk.commonsdk.biz.proguard.metrics.DensityUtils;
import com.bytedance.sdk.commonsdk.biz.proguard.home.DjLoadCallback;
import com.bytedance.sdk.commonsdk.biz.proguard.request2.ErrorDispatchConsumer;
import com.bytedance.sdk.commonsdk.biz.proguard.request2.ResponseDispatchConsumer;
import com.bytedance.sdk.commonsdk.biz.proguard.request2.RemoteRepository;
import com.bytedance.sdk.commonsdk.biz.proguard.request2.RepositoryHolder;
import com.kingja.loadsir.core.LoadLayout;
import com.library.net.bean.CheckTypeBack;
import com.library.net.bean.CheckTypePageBean;
import com.library.net.bean.VideoBack;
import com.zalvoza.bbappyjjc.R;
import com.zalvoza.bbappyjjc.base.LazyViewPager2BaseFragment;
import com.zalvoza.bbappyjjc.databinding.FmHomeDjOtherBinding;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.Subscriber;

public class JCDJFragment extends LazyViewPager2BaseFragment<FmHomeDjOtherBinding> {
    public static final int FIRST_INDEX = 0;
    public LoadService loadService;
    /**
     * loadVideoList casts the elements to CheckTypeBack.ChildrenDTO.ChildrenBean, so typeList must
     * hold only that type.
     */
    public final ArrayList typeList = new ArrayList<>();
    public final ArrayList videoList = new ArrayList<>();
    public CheckTypeAdapter typeAdapter;
    public DjVideoAdapter videoAdapter;
    public Disposable requestDisposable;
    public View footView;


    /**
     * Event-bus handler for the "vip_success" tag; the payload is unused. It relies on initView
     * having created videoAdapter.
     */
    @Subscriber(tag = "vip_success")
    private void vipSuccess(String status) {
        videoAdapter.removeFooterView(footView);
        binding.refreshLayout.setNoMoreData(false);
        binding.refreshLayout.setEnableLoadMore(true);
        pageIndex = 1;
        loadVideoList();
    }
    @Override
    public final void initView() {
        // Tabs are laid out in one horizontal row, not reversed.
        binding.topRecyvlerview.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
        typeAdapter = new CheckTypeAdapter(R.layout.item_home_video_type_tab, typeList);
        // Tab clicks, video clicks, refresh and load-more use DjFragmentListener with 0, 1, 2 and
        // 3.
        typeAdapter.setOnItemClickListener(new DjFragmentListener(this, 0));
        binding.topRecyvlerview.setAdapter(typeAdapter);

        videoAdapter = new DjVideoAdapter(JCDJFragment.this, videoList);

        com.bytedance.sdk.commonsdk.biz.proguard.dialog.TaskHelper.setupGridRecycler(binding.recyvlerview, 3);

        binding.recyvlerview.setAdapter(videoAdapter);
        videoAdapter.setEmptyView(R.layout.view_common_empty);
        videoAdapter.setOnItemClickListener(new DjFragmentListener(this, 1));

        footView = LayoutInflater.from(context).inflate(R.layout.layout_footview, null);

        binding.refreshLayout.setEnableLoadMore(true);
        binding.refreshLayout.setOnRefreshListener(new DjFragmentListener(this, 2));
        binding.refreshLayout.setOnLoadMoreListener(new DjFragmentListener(this, 3));

        // Keeps the left and right padding, sets the top to 0 and sets the bottom to 8dp converted
        // to pixels by DensityUtils.dp2px for this context.
        View topLl = this.binding.topLl;
        topLl.setPadding(topLl.getPaddingLeft(), 0, this.binding.topLl.getPaddingRight(), DensityUtils.dp2px(this.getContext(), 8.0F));


    }

    public boolean enabled = true;

    @Override
    public final void lazyLoad() {

        // The first load fetches tabs rather than videos, because loadVideoList needs a filled
        // typeList.
        loadTypeList();


    }

    public final int pageSize = 40;

    /**
     * Uses repository.items when it is non-null and skips the network completely. Otherwise the type
     * list is fetched and handed to the same callback.
     */
    public final void loadTypeList() {
        // RepositoryHolder.repository is read statically and must be non-null, or both the cache
        // check and the network path throw NullPointerException.
        RemoteRepository repository = RepositoryHolder.repository;
        DjLoadCallback callback = new DjLoadCallback(this);
        List cachedTypes = repository.items;
        // Cached categories: build the tabs from the "type" group with an "all" entry first
        if (cachedTypes != null) {
            // Only the first cached element is used. It must be a CheckTypeBack with a non-null
            // children list, and an empty cached list throws IndexOutOfBoundsException here.
            List<CheckTypeBack.ChildrenDTO> children = ((CheckTypeBack) cachedTypes.get(0)).children;
            ArrayList tabs = new ArrayList<>();
            // Stops at the first group whose name equals the fixed string, because of the break.
            // If no group matches, tabs stays empty and the callback receives an empty list.
            for (int i = 0; i < children.size(); i++) {
                if (!children.get(i).name.equals("\u7c7b\u578b")) {
                    continue;
                }
                // The added first tab takes the matching group's own id and parentId and starts
                // selected, so position 0 is the default choice after a cache load.
                CheckTypeBack.ChildrenDTO.ChildrenBean allBean = new CheckTypeBack.ChildrenDTO.ChildrenBean();
                allBean.name = "\u5168\u90e8";
                allBean.id = children.get(i).id;
                allBean.parentId = children.get(i).parentId;
                allBean.setSelect(true);
                tabs.add(allBean);
                // The children are the cached objects themselves, so deselecting them also changes
                // the repository's copies. Example: a group with 3 children yields 4 tabs, the
                // added one selected and 3 unselected.
                for (CheckTypeBack.ChildrenDTO.ChildrenBean child : children.get(i).children) {
                    child.setSelect(false);
                }
                tabs.addAll(children.get(i).children);
                break;
            }
            // The cache path passes false to callback.onResult.
            callback.onResult(tabs, false);
            return;
        }
        // On the network path, success goes through ResponseDispatchConsumer, which is given the
        // callback and the repository. Errors go through ErrorDispatchConsumer with the same
        // callback and 0.
        repository.getApiService().checkTypeList().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseDispatchConsumer(callback, repository), new ErrorDispatchConsumer(callback, 0)).isDisposed();

    }

    /**
     * 获取视频列表
     */
    public final void loadVideoList() {
        // Without tabs there is no typeId to ask for, so nothing is requested.
        if (typeList.isEmpty()) {
            return;
        }
        CheckTypePageBean pageBean = new CheckTypePageBean();
        pageBean.pageNum = pageIndex;
        pageBean.pageSize = pageSize;
        CheckTypePageBean.ConditionBean conditionBean = new CheckTypePageBean.ConditionBean();
        // typeId is the parentId of the first tab.
        conditionBean.typeId = ((CheckTypeBack.ChildrenDTO.ChildrenBean) typeList.get(0)).parentId;
        // Takes the first selected tab after position 0. Example: [first(selected), A, B] leaves
        // classify at its default, while [first, A(selected), B] sets classify to A's name.
        for (int i = 0; i < typeList.size(); i++) {
            if (((CheckTypeBack.ChildrenDTO.ChildrenBean) typeList.get(i)).isSelect() && i != 0) {
                conditionBean.classify = ((CheckTypeBack.ChildrenDTO.ChildrenBean) typeList.get(i)).name;
                break;
            }
        }
        pageBean.condition = conditionBean;
        if (pageSize == 1) {
            videoAdapter.removeFooterView(footView);
        }
        // Only the latest subscription is held, since each call overwrites requestDisposable.
        requestDisposable = getApiService().indexShortList(pageBean).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DjResultConsumer(this, 0), new DjResultConsumer(this, 1));
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View viewMount = super.onCreateView(inflater, container, savedInstanceState);
        // ReloadHandler 4 is the reload callback registered with the load-state service.
        LoadService loadService = LoadSir.getDefault().register(viewMount, new ReloadHandler(this, 4));
        this.loadService = loadService;
        return loadService.getLoadLayout();
    }

    /**
     * Rows match on VideoBack id under == and on equals for contents; both lists must be assigned
     * and hold only VideoBack.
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
            return ((VideoBack) oldList.get(oldItemPosition)).id == ((VideoBack) newList.get(newItemPosition)).id;
        }

        @Override
        public final boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
            return ((VideoBack) oldList.get(oldItemPosition)).equals(newList.get(newItemPosition));
        }


    }
}

/*
 * Builds a page whose main linear list carries a header with three sections: a four-column grid, a
 * horizontal type row and a second four-column grid. The page sits inside a load-state layout.
 * initView creates four adapters over four final lists, adds the header to the main adapter and
 * wires HomeRefreshListener and HomeNavClickListener instances. lazyLoad serves both the first
 * load and the "vip_success" reload. It requests indexListen for page 1 with size 4, passes the
 * result through two HomeDataMapper steps and delivers it to HomeResultConsumer on the main
 * thread.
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
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.sdk.commonsdk.biz.proguard.home.HomeDataMapper;
import com.bytedance.sdk.commonsdk.biz.proguard.home.HomeNavClickListener;
import com.bytedance.sdk.commonsdk.biz.proguard.home.HomeRefreshListener;
import com.bytedance.sdk.commonsdk.biz.proguard.home.HomeResultConsumer;
import com.bytedance.sdk.commonsdk.biz.proguard.home.PhbStoryAdapter;
import com.bytedance.sdk.commonsdk.biz.proguard.home.PhbStoryListAdapter;
import com.bytedance.sdk.commonsdk.biz.proguard.home.StoryAdapter;
import com.bytedance.sdk.commonsdk.biz.proguard.dialog.TaskHelper;
import com.bytedance.sdk.commonsdk.biz.proguard.callback.RunnableDispatcher;
import com.bytedance.sdk.commonsdk.biz.proguard.callbacks4.MultiTypeAdapter;
import com.kingja.loadsir.core.LoadLayout;
import com.library.net.bean.BaseHistoryPageBean;
import com.library.net.bean.VideoBack;
import com.zalvoza.bbappyjjc.R;
import com.zalvoza.bbappyjjc.base.LazyViewPager2BaseFragment;
import com.zalvoza.bbappyjjc.databinding.FmHomeNovelBinding;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import android.util.Log;
import org.simple.eventbus.Subscriber;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class JCListenerFragment extends LazyViewPager2BaseFragment<FmHomeNovelBinding> {
    public LoadService loadService;


    /**
     * The four lists back topAdapter, phbTypeAdapter, phbAdapter and mainAdapter in that order.
     * They are final, so each adapter keeps the same instance.
     */
    public final ArrayList topList = new ArrayList<>();
    public final ArrayList phbTypeList = new ArrayList<>();
    public final ArrayList phbList = new ArrayList<>();
    public final ArrayList mainList = new ArrayList<>();
    public View headerView;


    public RecyclerView topRecyclerView;


    public RecyclerView phbTypeRecyclerView;
    public RecyclerView phbRecyclerView;


    public PhbStoryAdapter topAdapter;
    public MultiTypeAdapter phbTypeAdapter;
    public PhbStoryListAdapter phbAdapter;
    public StoryAdapter mainAdapter;

    public Disposable requestDisposable;
    public View footView;

    public final int pageSize = 40;

    public static final Logger LOGGER = LoggerFactory.getLogger(JCListenerFragment.class);

    /**
     * Event-bus handler for "vip_success". It resets pageIndex to 1, but lazyLoad sends a fixed
     * page 1 whatever pageIndex holds.
     */
    @Subscriber(tag = "vip_success")
    private void vipSuccess(String status) {
        mainAdapter.removeFooterView(footView);
        binding.refreshLayout.setNoMoreData(false);
        binding.refreshLayout.setEnableLoadMore(true);
        pageIndex = 1;
        lazyLoad();
    }
    @Override
    public final void initView() {
        mainAdapter = new StoryAdapter(JCListenerFragment.this, mainList);
        TaskHelper.setupLinearRecycler(binding.recyvlerview);


        // Inflated without a parent. Every id looked up below must exist in this layout, or the
        // following setLayoutManager or setOnClickListener call throws NullPointerException.
        headerView = LayoutInflater.from(requireContext()).inflate(R.layout.fm_home_listen_header, null, false);

        topRecyclerView = headerView.findViewById(R.id.topRv);
        topRecyclerView.setLayoutManager(new GridLayoutManager(requireContext(), 4));
        topAdapter = new PhbStoryAdapter(JCListenerFragment.this, topList);
        // HomeRefreshListener takes 0 for the top grid, 1 for the type row, 2 for the second grid,
        // 3 for main items, 4 for refresh and 5 for load-more.
        topAdapter.setOnItemClickListener(new HomeRefreshListener(this, 0));

        topRecyclerView.setAdapter(topAdapter);

        // The three header buttons share HomeNavClickListener and are told apart by 0, 1 and 2.
        headerView.findViewById(R.id.allTop).setOnClickListener(new HomeNavClickListener(this, 0));
        headerView.findViewById(R.id.allPhb).setOnClickListener(new HomeNavClickListener(this, 1));
        headerView.findViewById(R.id.allLike).setOnClickListener(new HomeNavClickListener(this, 2));
        phbTypeRecyclerView = headerView.findViewById(R.id.phbType);
        phbTypeRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        phbTypeAdapter = new MultiTypeAdapter(JCListenerFragment.this, phbTypeList);
        phbTypeAdapter.setOnItemClickListener(new HomeRefreshListener(this, 1));

        phbTypeRecyclerView.setAdapter(phbTypeAdapter);
        phbRecyclerView = headerView.findViewById(R.id.phbRv);
        phbRecyclerView.setLayoutManager(new GridLayoutManager(requireContext(), 4));
        phbAdapter = new PhbStoryListAdapter(JCListenerFragment.this, phbList);
        phbAdapter.setOnItemClickListener(new HomeRefreshListener(this, 2));
        phbRecyclerView.setAdapter(phbAdapter);

        // The header and the empty view are set on mainAdapter before the adapter is attached to
        // the recycler.
        mainAdapter.addHeaderView(headerView, -1, 1);
        mainAdapter.setEmptyView(R.layout.view_common_empty);
        mainAdapter.setOnItemClickListener(new HomeRefreshListener(this, 3));

        binding.recyvlerview.setAdapter(mainAdapter);


        footView = LayoutInflater.from(context).inflate(R.layout.layout_bottom_white_footview, null);

        // RunnableDispatcher 19 runs later on the UI thread through View.post, not during
        // initView.
        binding.recyvlerview.post(new RunnableDispatcher(this, 19));
        binding.refreshLayout.setEnableLoadMore(true);
        binding.refreshLayout.setOnRefreshListener(new HomeRefreshListener(this, 4));
        binding.refreshLayout.setOnLoadMoreListener(new HomeRefreshListener(this, 5));

    }
    public boolean enabled = true;

    @Override
    public final void lazyLoad() {
        BaseHistoryPageBean baseHistoryPageBean = new BaseHistoryPageBean();
        baseHistoryPageBean.pageNum = 1;
        // pageNum and pageSize are fixed at 1 and 4, so neither pageIndex nor the pageSize field
        // affects this request.
        baseHistoryPageBean.pageSize = 4;
        // The footer is removed before every load, including refreshes.
        mainAdapter.removeFooterView(footView);
        // Logs the request bean's toString at error level under the tag "jcNovel" on every load.
        Log.e("jcNovel", "jcNovel  banner req bean:" + baseHistoryPageBean);
        // indexListen runs on the io scheduler and then passes through HomeDataMapper 0 and 1 in order
        // before moving to the main thread. An error at any step reaches HomeResultConsumer 1, and the
        // Disposable is not kept.
        getApiService().indexListen(baseHistoryPageBean)
                .subscribeOn(Schedulers.io())
                .flatMap(new HomeDataMapper(JCListenerFragment.this, 0))
                .flatMap(new HomeDataMapper(JCListenerFragment.this, 1))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new HomeResultConsumer(this, 0),
                        new HomeResultConsumer(this, 1)
                ).isDisposed();

    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View vm = super.onCreateView(inflater, container, savedInstanceState);
        // ReloadHandler 5 is the reload callback registered with the load-state service.
        LoadService loadService = LoadSir.getDefault().register(vm, new ReloadHandler(this, 5));
        this.loadService = loadService;
        return loadService.getLoadLayout();
    }
    /**
     * Rows match on VideoBack id under == and on equals for contents; both lists must be assigned
     * and contain only VideoBack.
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

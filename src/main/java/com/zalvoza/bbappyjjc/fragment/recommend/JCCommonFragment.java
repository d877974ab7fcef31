/*
 * Shows a paged list of recommended entries for one category, on a lazily loaded pager page inside
 * a load-state layout. The list layout depends on the "type" argument. initView reads the "index"
 * and "type" arguments, picks the layout and wires CommonFragmentListener instances for clicks,
 * refresh and load-more. It also posts a RunnableDispatcher to the recycler. lazyLoad calls
 * loadCommonList, which sends categoryIndex as the condition together with pageIndex and a page
 * size of 40. The result and any error go to CommonResponseHandler instances. A "vip_success"
 * event resets paging to page 1 and reloads.
 */
package com.zalvoza.bbappyjjc.fragment.recommend;

import android.os.Bundle;
import com.bytedance.sdk.commonsdk.biz.proguard.phbcallbacks.ReloadHandler;
import com.kingja.loadsir.core.LoadSir;
import com.kingja.loadsir.core.LoadService;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.sdk.commonsdk.biz.proguard.home.CommonFragmentListener;
import com.bytedance.sdk.commonsdk.biz.proguard.home.CommonResponseHandler;
import com.bytedance.sdk.commonsdk.biz.proguard.home.CommonVideoAdapter;
import com.bytedance.sdk.commonsdk.biz.proguard.dialog.TaskHelper;
import com.bytedance.sdk.commonsdk.biz.proguard.callback.RunnableDispatcher;
import com.bytedance.sdk.commonsdk.biz.proguard.callbacks4.MultiTypeAdapter;
import com.kingja.loadsir.core.LoadLayout;
import com.library.net.bean.BasePageBean2;
import com.library.net.bean.VideoBack;
import com.zalvoza.bbappyjjc.R;
import com.zalvoza.bbappyjjc.base.LazyViewPager2BaseFragment;
import com.zalvoza.bbappyjjc.databinding.FmHomeCommonOtherBinding;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.Subscriber;

public class JCCommonFragment extends LazyViewPager2BaseFragment<FmHomeCommonOtherBinding> {
    public static final int FIRST_INDEX = 0;
    public LoadService loadService;
    public CommonVideoAdapter adapter;
    public final ArrayList items = new ArrayList<>();

    /**
     * Backs the story header grid, which is only built for the "NOVEL" type; for other types
     * storyRecyclerView and storyAdapter stay null.
     */
    public final ArrayList storyItems = new ArrayList<>();
    public RecyclerView storyRecyclerView;
    public MultiTypeAdapter storyAdapter;
    /**
     * Taken from the "index" argument, 0 when absent, and sent unchanged as the request condition.
     */
    public int categoryIndex;
    public String type;
    public Disposable requestDisposable;
    public View footView;


    /**
     * Triggered by event-bus posts tagged "vip_success"; the payload is ignored. It clears the
     * footer and the no-more-data flag and sets pageIndex to 1, so the reload starts from the
     * first page.
     */
    @Subscriber(tag = "vip_success")
    private void vipSuccess(String status) {
        adapter.removeFooterView(footView);
        binding.refreshLayout.setNoMoreData(false);
        binding.refreshLayout.setEnableLoadMore(true);
        pageIndex = 1;
        loadCommonList();
    }
    @Override
    public final void initView() {
        // getArguments() must not be null here; a fragment created without arguments throws
        // NullPointerException.
        this.categoryIndex = getArguments().getInt("index", 0);
        this.type = getArguments().getString("type");
        binding.topLl.setVisibility(View.GONE);
        adapter = new CommonVideoAdapter(JCCommonFragment.this, items);

        // "COMIC" uses two columns. "NOVEL" uses TaskHelper.setupLinearRecycler plus a story header with a four-column grid.
        // Any other value, including null or empty, uses three columns.
        if (!TextUtils.isEmpty(type)&&type.equals("COMIC")){
            TaskHelper.setupGridRecycler(binding.recyvlerview, 2);
        }else if (!TextUtils.isEmpty(type)&&type.equals("NOVEL")){
            TaskHelper.setupLinearRecycler(binding.recyvlerview);
            // Inflated with attachToRoot false, so the header has no parent; its R.id.list child
            // must exist or the next line throws NullPointerException.
            View headerShort = LayoutInflater.from(requireContext()).inflate(R.layout.layout_story_header, null, false);
            this.storyRecyclerView = headerShort.findViewById(R.id.list);
            storyRecyclerView.setLayoutManager(new GridLayoutManager(requireContext(), 4));
            storyAdapter = new MultiTypeAdapter(JCCommonFragment.this, storyItems);
            storyRecyclerView.setAdapter(storyAdapter);
            // Story clicks, main item clicks, refresh and load-more use CommonFragmentListener
            // with 0, 1, 2 and 3. The instances differ only by that int.
            storyAdapter.setOnItemClickListener(new CommonFragmentListener(this, 0));
        }else{
            TaskHelper.setupGridRecycler(binding.recyvlerview, 3);
        }

        binding.recyvlerview.setAdapter(adapter);
        adapter.setEmptyView(R.layout.view_common_empty);
        adapter.setOnItemClickListener(new CommonFragmentListener(this, 1));

        footView = LayoutInflater.from(context).inflate(R.layout.layout_footview, null);

        // View.post defers RunnableDispatcher 18 to a later turn of the UI thread, so it does not
        // run inside initView.
        binding.recyvlerview.post(new RunnableDispatcher(this, 18));

        binding.refreshLayout.setEnableLoadMore(true);
        binding.refreshLayout.setOnRefreshListener(new CommonFragmentListener(this, 2));
        binding.refreshLayout.setOnLoadMoreListener(new CommonFragmentListener(this, 3));

    }

    public boolean enabled = true;

    @Override
    public final void lazyLoad() {

        loadCommonList();


    }

    public final int pageSize = 40;

    public final void loadCommonList() {
        BasePageBean2 recommendBean = new BasePageBean2();
        recommendBean.condition = categoryIndex;
        recommendBean.pageNum = pageIndex;
        recommendBean.pageSize = pageSize;
        if (pageSize == 1){
            adapter.removeFooterView(footView);
        }
        recommendBean.toString();
        // requestDisposable keeps only the most recent subscription, because each call overwrites
        // it.
        requestDisposable = getApiService().recommendSubList(recommendBean).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CommonResponseHandler(this, 0), new CommonResponseHandler(this, 1));
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View mount = super.onCreateView(inflater, container, savedInstanceState);
        // ReloadHandler 3 is the reload callback the load-state service is given for this page.
        LoadService loadService = LoadSir.getDefault().register(mount, new ReloadHandler(this, 3));
        this.loadService = loadService;
        return loadService.getLoadLayout();
    }

    /**
     * Matches rows by VideoBack id with == and compares contents with equals; both lists must be
     * set and hold only VideoBack before use.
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

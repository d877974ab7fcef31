/*
 * Shows one ranking page for a single type. initView reads the typeId argument, builds a fixed
 * four-entry selector list (only the first entry selected) and the video list below it, and wires
 * the refresh and load-more listeners. The first request waits for lazyLoad. requestPage builds a
 * paged query from pageIndex, pageSize, typeId and the selected selector entry, then delivers the
 * result on the main thread to data consumers. onCreateView wraps the inflated view in a LoadSir
 * layout so that load states cover the whole page.
 */
package com.zalvoza.bbappyjjc.fragment.phb;

import android.os.Bundle;
import com.kingja.loadsir.core.LoadSir;
import com.kingja.loadsir.core.LoadService;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bytedance.sdk.commonsdk.biz.proguard.dialog.TaskHelper;
import com.bytedance.sdk.commonsdk.biz.proguard.phbcallbacks.PhbDataConsumer;
import com.bytedance.sdk.commonsdk.biz.proguard.phbcallbacks.PhbFragmentCallbacks;
import com.bytedance.sdk.commonsdk.biz.proguard.phbcallbacks.PhbListAdapter;
import com.bytedance.sdk.commonsdk.biz.proguard.phbcallbacks.ReloadHandler;
import com.kingja.loadsir.core.LoadLayout;
import com.library.net.bean.CheckTypePageBean;
import com.library.net.bean.PhbTypeListBean;
import com.library.net.bean.VideoBack;
import com.zalvoza.bbappyjjc.R;
import com.zalvoza.bbappyjjc.base.LazyViewPager2BaseFragment;
import com.zalvoza.bbappyjjc.databinding.FmPhbBinding;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class JCPHBCommonFragment extends LazyViewPager2BaseFragment<FmPhbBinding> {

    public PhbListAdapter topAdapter;
    public PhbListAdapter listAdapter;
    /**
     * Sent as the page size in every query.
     */
    public final int pageSize = 40;
    public boolean hasMore = true;

    public final ArrayList<PhbTypeListBean> topTypes = new ArrayList<>();
    /**
     * The same list instance is handed to listAdapter, so changes to it are what the list shows.
     */
    public final ArrayList<VideoBack> items = new ArrayList<>();
    public static final Logger LOGGER = LoggerFactory.getLogger(JCPHBCommonFragment.class);
    /**
     * Replaced by the subscription of each new requestPage call.
     */
    public Disposable requestDisposable;
    public View footView;
    public String typeId;
    public LoadService loadService;

    @Override
    public final void initView() {
        // Defaults to "" when the bundle has no typeId. The value goes into every query's
        // condition.
        typeId = getArguments().getString("typeId", "");

        getArguments().getString("name", "");
        
        // The four entries carry types 0 to 3 in list order. Only entry 0 starts selected, which
        // requestPage treats as sending no type.
        topTypes.add(new PhbTypeListBean(0, "热播榜", true));
        topTypes.add(new PhbTypeListBean(1, "飙升榜", false));
        topTypes.add(new PhbTypeListBean(2, "上新榜", false));
        topTypes.add(new PhbTypeListBean(3, "热搜榜", false));

        binding.topRecyvlerview.setLayoutManager(new LinearLayoutManager(context));
        topAdapter = new PhbListAdapter(this, topTypes, 0);
        topAdapter.setOnItemClickListener(new PhbFragmentCallbacks(this, 0));
        binding.topRecyvlerview.setAdapter(topAdapter);

        listAdapter = new PhbListAdapter(this, items, 1);
        TaskHelper.setupLinearRecycler(binding.recyvlerview);
        binding.recyvlerview.setAdapter(listAdapter);
        // Shown while items holds nothing.
        listAdapter.setEmptyView(R.layout.view_common_empty);
        listAdapter.setOnItemClickListener(new PhbFragmentCallbacks(this, 1));

        // Inflated once with no parent and reused. requestPage removes it on each first-page
        // request.
        footView = LayoutInflater.from(context).inflate(R.layout.layout_footview, null);

        binding.refreshLayout.setEnableLoadMore(true);
        binding.refreshLayout.setOnRefreshListener(new PhbFragmentCallbacks(this, 2));

        binding.refreshLayout.setOnLoadMoreListener(new PhbFragmentCallbacks(this, 3));
    }

    @Override
    public final void lazyLoad() {
        requestPage();
    }

    public final void requestPage() {
        CheckTypePageBean checkTypePageBean = new CheckTypePageBean();
        checkTypePageBean.pageNum = pageIndex;
        checkTypePageBean.pageSize = pageSize;
        CheckTypePageBean.ConditionBean conditionBean = new CheckTypePageBean.ConditionBean();
        // Takes the first selected entry other than index 0. Example: with entry 2 selected, the
        // condition type becomes 2. With entry 0 selected, the loop ends without a match and type
        // keeps its default value.
        for (int i = 0; i < topTypes.size(); i++)
            if (topTypes.get(i).isSelect && i != 0) {
                conditionBean.type = topTypes.get(i).type;
                break;
            }
        conditionBean.typeId = typeId;
        checkTypePageBean.condition = conditionBean;
        checkTypePageBean.toString();

        // Page 1 starts a fresh list, so the footer is removed before the new results arrive.
        if (pageIndex == 1) {
            listAdapter.removeFooterView(footView);
        }
        // The request runs on Schedulers.io(). Consumer 0 handles the data on the main thread and
        // consumer 1 handles the error.
        requestDisposable = getApiService().newDramaRank(checkTypePageBean).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new PhbDataConsumer(this, 0), new PhbDataConsumer(this, 1));
    }
    
    /**
     * Compares two video lists: items match when their ids compare equal with ==, and contents
     * match through equals. Both lists must be assigned before DiffUtil uses this callback.
     */
    public class MyDiffCallback extends DiffUtil.Callback {

        public List<VideoBack> oldList;
        public List<VideoBack> newList;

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
            return oldList.get(oldItemPosition).id == newList.get(newItemPosition).id;
        }

        @Override
        public final boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
            return oldList.get(oldItemPosition).equals(newList.get(newItemPosition));
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // The returned load layout becomes the fragment's root view, with the base view inside it,
        // so LoadSir can swap in its loading and error pages.
        loadService = LoadSir.getDefault().register(view, new ReloadHandler(this, 0));
        return loadService.getLoadLayout();
    }
}

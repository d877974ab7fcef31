/*
 * A lazily loaded ViewPager2 page that shows novel stories from NovSdk under a horizontal row of
 * category tabs. lazyLoad asks NovSdk for the category list through CategoryCallback. loadStories
 * then requests one page of stories, either from the general feed or from the selected tab's
 * category. updateStories diffs a new list against storyList and applies the changes to
 * storyAdapter. A "vip_success" event restarts paging at page 1.
 */
package com.zalvoza.bbappyjjc.fragment.recommend;

import android.os.Bundle;
import com.kingja.loadsir.core.LoadSir;
import com.kingja.loadsir.core.LoadService;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.sdk.commonsdk.biz.proguard.callback.ClickHandler;
import com.bytedance.sdk.commonsdk.biz.proguard.callbacks4.MultiTypeAdapter;
import com.bytedance.sdk.commonsdk.biz.proguard.dialog.TaskHelper;
import com.bytedance.sdk.commonsdk.biz.proguard.home.CategoryCallback;
import com.bytedance.sdk.commonsdk.biz.proguard.home.CategoryTypeAdapter;
import com.bytedance.sdk.commonsdk.biz.proguard.home.StoryFragmentListener;
import com.bytedance.sdk.commonsdk.biz.proguard.home.StoryLoadMoreCallback;
import com.bytedance.sdk.commonsdk.biz.proguard.home.StoryRefreshCallback;
import com.bytedance.sdk.commonsdk.biz.proguard.metrics.DensityUtils;
import com.bytedance.sdk.commonsdk.biz.proguard.phbcallbacks.ReloadHandler;
import com.bytedance.sdk.nov.api.NovSdk;
import com.bytedance.sdk.nov.api.model.NovCategory;
import com.bytedance.sdk.nov.api.model.NovStory;
import com.kingja.loadsir.core.LoadLayout;
import com.library.net.bean.CheckTypeBack;
import com.zalvoza.bbappyjjc.R;
import com.zalvoza.bbappyjjc.base.LazyViewPager2BaseFragment;
import com.zalvoza.bbappyjjc.databinding.FmHomeotherBinding;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.Subscriber;

public class JCStoryFragment extends LazyViewPager2BaseFragment<FmHomeotherBinding> {
    /**
     * typeTabAdapter draws the category tabs from typeList, and storyAdapter draws storyList; both
     * lists are handed over in initView and stay the same objects.
     */
    public CategoryTypeAdapter typeTabAdapter;
    public MultiTypeAdapter storyAdapter;

    public boolean canLoadMore = true;
    /**
     * Page size passed to both NovSdk story requests in loadStories.
     */
    public final int pageSize = 20;
    public View footView;

    public LoadService loadService;

    public final ArrayList<CheckTypeBack.ChildrenDTO.ChildrenBean> typeList = new ArrayList<>();
    public final ArrayList<NovStory> storyList = new ArrayList<>();
    public final ArrayList<NovStory> storyCache = new ArrayList<>();

    /**
     * Passed as the same fixed argument to both story requests in loadStories.
     */
    public final static int defaultCategory = 0;

    @Override
    public final void initView() {
        binding.topRecyvlerview.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
        typeTabAdapter = new CategoryTypeAdapter(R.layout.item_home_video_type_tab, typeList);
        typeTabAdapter.setOnItemClickListener(new StoryFragmentListener(this, 0));
        binding.topRecyvlerview.setAdapter(typeTabAdapter);
        binding.goToStory.setOnClickListener(new ClickHandler(this, 22));

        storyAdapter = new MultiTypeAdapter(this, storyList);
        TaskHelper.setupLinearRecycler(binding.recyvlerview);
        binding.recyvlerview.setAdapter(storyAdapter);
        storyAdapter.setEmptyView(R.layout.view_common_empty);
        // Registers the item's remove view so taps on it reach the child-click listener set on the
        // next line rather than only the item-click listener.
        storyAdapter.addChildClickViewIds(R.id.remove);
        storyAdapter.setOnItemChildClickListener(new StoryFragmentListener(this, 1));
        storyAdapter.setOnItemClickListener(new StoryFragmentListener(this, 2));
        footView = LayoutInflater.from(context).inflate(R.layout.layout_footview, null);
        binding.refreshLayout.setEnableLoadMore(true);
        binding.refreshLayout.setOnRefreshListener(new StoryFragmentListener(this, 3));
        binding.refreshLayout.setOnLoadMoreListener(new StoryFragmentListener(this, 4));
        // The goToStory button is shown, and the top bar keeps its side padding with the top set
        // to 0 and the bottom to 8dp.
        binding.goToStory.setVisibility(View.VISIBLE);
        binding.topLl.setPadding(binding.topLl.getPaddingLeft(), 0, binding.topLl.getPaddingRight(), DensityUtils.dp2px(getContext(), 8.0F));
    }

    @Override
    public final void lazyLoad() {
        // Only the category list is requested here; the result goes to CategoryCallback, which
        // holds this fragment.
        NovSdk.service().requestCategoryList(new CategoryCallback(this));
    }

    public final void loadStories() {
        // typeList must not be empty, or get(0) throws. The first tab's category is the default,
        // and the loop takes the first other tab that is selected: with tabs 0, 1 and 2 and tab 2
        // selected, tab 2's category is used.
        NovCategory category = typeList.get(0).novCategory;
        for (int i = 0; i < typeList.size(); i++) {
            if (typeList.get(i).isSelect && i != 0) {
                category = typeList.get(i).novCategory;
                break;
            }
        }
        // With no category, the general feed is requested; the two SDK calls take pageIndex and
        // pageSize in different positions, and their results go to different callbacks.
        if (category == null) {
            NovSdk.service().requestStoryFeed(defaultCategory, pageSize, pageIndex, new StoryRefreshCallback(this));
        } else {
            NovSdk.service().requestStoryByCategory(category.getId(), defaultCategory, pageIndex, pageSize, new StoryLoadMoreCallback(this));
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View contentView = super.onCreateView(inflater, container, savedInstanceState);
        // Wraps the base view in a LoadLayout, as in the other recommend pages, with ReloadHandler
        // code 7 handling retries.
        loadService = LoadSir.getDefault().register(contentView, new ReloadHandler(this, 7));
        return loadService.getLoadLayout();
    }

    /**
     * 读取vip状态后开始执行，刷新列表
     */
    @Subscriber(tag = "vip_success")
    private void vipSuccess(String event) {
        // Runs for EventBus posts tagged "vip_success"; paging and load-more are reset before the
        // stories are fetched again from page 1.
        storyAdapter.removeFooterView(footView);
        binding.refreshLayout.setNoMoreData(false);
        binding.refreshLayout.setEnableLoadMore(true);
        pageIndex = 1;
        loadStories();
    }

    /**
     * The diff is computed before storyList changes, because oldList is storyList itself: clearing
     * first would make the old size 0. newList must not be storyList, or clear() would empty both.
     */
    public final void updateStories(List<NovStory> newList) {
        MyDiffCallback diffCallback = new MyDiffCallback();
        diffCallback.oldList = storyList;
        diffCallback.newList = newList;
        DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(diffCallback);
        storyList.clear();
        storyList.addAll(newList);
        // Updates are dispatched only after storyList holds the new items, so the adapter binds
        // the new data when it is notified.
        diffResult.dispatchUpdatesTo(storyAdapter);
    }

    public class MyDiffCallback extends DiffUtil.Callback {
        public List<NovStory> oldList;
        public List<NovStory> newList;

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
            // Stories count as the same entry when their ids match.
            return oldList.get(oldItemPosition).getId() == newList.get(newItemPosition).getId();
        }

        @Override
        public final boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
            NovStory novStory1 = oldList.get(oldItemPosition);
            NovStory novStory2 = newList.get(newItemPosition);
            return novStory1.equals(novStory2);
        }
    }
}

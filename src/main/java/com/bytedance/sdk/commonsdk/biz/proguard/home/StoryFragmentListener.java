/*
 * Routes list and refresh-layout events of a JCStoryFragment back into its shared state (typeList,
 * storyList, storyCache, pageIndex) and then asks it to load stories. One class serves two lists:
 * type 0 handles taps on category tabs, and any other type handles taps on stories. Tapping a tab
 * and pulling to refresh reset paging the same way before calling loadStories: they drop the
 * no-more footer, re-enable load more and set pageIndex to 1. Load-more advances the page first
 * instead. Removing a story records it in storyCache, which the story callbacks use to filter it
 * out of later pages.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.home;

import android.view.View;

import com.bytedance.sdk.commonsdk.biz.proguard.dialog.TaskHelper;
import com.bytedance.sdk.nov.api.model.NovStory;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.library.net.bean.CheckTypeBack;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.zalvoza.bbappyjjc.R;
import com.zalvoza.bbappyjjc.fragment.recommend.JCStoryFragment;

/**
 * 故事Fragment相关事件监听器类，实现多个监听接口
 */
public final class StoryFragmentListener implements OnItemClickListener, OnItemChildClickListener,
        OnRefreshListener, OnLoadMoreListener {

    public final int type;             // 监听器类型，用于区分不同功能
    public final JCStoryFragment fragment; // 关联的故事Fragment

    /**
     * 构造函数
     * @param fragment 关联的Fragment
     * @param type 监听器类型
     */
    public StoryFragmentListener(JCStoryFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // 根据类型处理不同的点击事件
        switch (type) {
            case 0:
                // 处理分类项点击
                CheckTypeBack.ChildrenDTO.ChildrenBean childrenBean = (CheckTypeBack.ChildrenDTO.ChildrenBean) adapter.getData().get(position);
                // 清除所有分类项的选中状态
                for (CheckTypeBack.ChildrenDTO.ChildrenBean data : fragment.typeList) {
                    data.setSelect(false);
                }
                // 设置当前点击的分类项为选中状态
                childrenBean.setSelect(true);
                fragment.typeTabAdapter.notifyDataSetChanged();
                // 重新加载故事列表
                fragment.storyAdapter.removeFooterView(fragment.footView);
                fragment.binding.refreshLayout.setNoMoreData(false);
                fragment.binding.refreshLayout.setEnableLoadMore(true);
                fragment.pageIndex = 1;
                fragment.loadStories();
                break;
            default:
                // 处理故事项点击
                NovStory data = fragment.storyList.get(position);
                TaskHelper.requestStoryAd(fragment.requireActivity(), data);
                break;
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // 处理故事项子View点击事件（删除按钮）
        if (view.getId() == R.id.remove) {
            // 将故事移动到缓存中
            fragment.storyCache.add(fragment.storyList.get(position));

            // 从列表中移除故事
            fragment.storyList.remove(position);
            // 通知适配器数据变化
            fragment.storyAdapter.notifyItemRemoved(position);
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // 处理下拉刷新事件
        fragment.storyAdapter.removeFooterView(fragment.footView);
        fragment.binding.refreshLayout.setNoMoreData(false);
        fragment.binding.refreshLayout.setEnableLoadMore(true);
        fragment.pageIndex = 1;
        fragment.loadStories();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // 加载下一页
        fragment.pageIndexPlus();
        fragment.loadStories();
    }
}

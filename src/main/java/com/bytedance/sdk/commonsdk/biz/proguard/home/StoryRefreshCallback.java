/*
 * Handles one page of stories for a JCStoryFragment like the load-more callback, but it shuffles
 * the new page before appending it. Errors show a toast, switch to the error page while
 * canLoadMore is true, and stop both spinners. On success it stops the spinners, clears storyList
 * when pageIndex is 1, drops stories found in storyCache and shuffles the rest. It then puts the
 * existing list in front and hands the result to updateStories. A page shorter than pageSize ends
 * paging, and canLoadMore is set to true at the end of each success.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.home;

import android.os.Looper;

import com.bytedance.sdk.commonsdk.biz.proguard.request2.ErrorStatePage;
import com.bytedance.sdk.commonsdk.biz.proguard.callback.IdleTaskDispatcher;
import com.bytedance.sdk.commonsdk.biz.proguard.metrics.ToastUtils;
import com.bytedance.sdk.djx.model.DJXError;
import com.bytedance.sdk.djx.model.DJXOthers;
import com.bytedance.sdk.nov.api.INovCallback;
import com.bytedance.sdk.nov.api.model.NovStory;
import com.zalvoza.bbappyjjc.fragment.recommend.JCStoryFragment;

import java.util.Collections;
import java.util.List;
import java.util.Random;

/**
 * 故事列表回调类，新数据随机打乱后追加到现有列表
 * 实现INovCallback接口，处理成功和错误回调
 */
public final class StoryRefreshCallback implements INovCallback {

    public final JCStoryFragment fragment; // 关联的故事Fragment

    /**
     * 构造函数
     * @param fragment 关联的Fragment
     */
    public StoryRefreshCallback(JCStoryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onError(DJXError djxError) {
        // 处理加载错误
        djxError.toString();
        String content = "网络异常，请稍后再试";
        ToastUtils.show(fragment.context, content);

        // 如果允许加载更多，显示错误状态页面
        if (fragment.canLoadMore) {
            fragment.loadService.showCallback(ErrorStatePage.class);
        }

        // 完成刷新状态
        fragment.binding.refreshLayout.finishRefresh();
        fragment.binding.refreshLayout.finishLoadMore();
    }

    @Override
    public void onSuccess(Object o, DJXOthers djxOthers) {
        // 处理加载成功
        List<NovStory> dataList = (List<NovStory>) o;
        // This is the size before filtering, so with pageSize 20 and 15 returned, paging ends even
        // if none of them were cached.
        int newCount = dataList.size();

        // 完成刷新状态
        fragment.binding.refreshLayout.finishRefresh();
        fragment.binding.refreshLayout.finishLoadMore();

        // 如果是第一页，清空现有数据
        if (fragment.pageIndex == 1) {
            fragment.storyList.clear();
            fragment.storyAdapter.notifyDataSetChanged();
        }

        // 过滤掉已缓存的故事
        for (NovStory data : fragment.storyCache) {
            for (NovStory story : dataList) {
                if (data.getId() == story.getId()) {
                    dataList.remove(story);
                    break;
                }
            }
        }

        // 随机打乱数据顺序
        Collections.shuffle(dataList, new Random());
        // 将现有数据添加到新数据开头
        dataList.addAll(0, fragment.storyList);

        // 更新故事列表
        fragment.updateStories(dataList);

        // 如果是第一页，滚动到顶部
        if (fragment.pageIndex == 1) {
            // On page 1 storyList was cleared, so the list shows the fresh data from the top.
            fragment.binding.recyvlerview.getLayoutManager().scrollToPosition(0);
        }

        // 如果数据不足一页，显示没有更多数据
        if (newCount < fragment.pageSize) {
            fragment.storyAdapter.setFooterView(fragment.footView);
            fragment.binding.refreshLayout.finishLoadMoreWithNoMoreData();
            fragment.binding.refreshLayout.setEnableLoadMore(false);
        }

        // 如果允许加载更多，显示成功状态页面
        if (fragment.canLoadMore) {
            // The status page and the idle task with 19 are both skipped while canLoadMore is
            // still false.
            fragment.loadService.showSuccess();
            // 在空闲时执行任务
            Looper.myQueue().addIdleHandler(new IdleTaskDispatcher(this, 19));
        }

        fragment.canLoadMore = true;
    }
}

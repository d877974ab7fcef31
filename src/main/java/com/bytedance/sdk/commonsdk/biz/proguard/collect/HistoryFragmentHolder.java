/*
 * Plays two roles chosen by constructor: with a HistoryHomement it takes story SDK results for
 * that screen, and with a StoryHistoryHomement it handles that screen's pull and push gestures.
 * Each method reads only the field its role sets, and the other field is null, so calling the SDK
 * callbacks on a gesture instance, or the reverse, throws NullPointerException. kind is stored but
 * not read by any method here. The static asVideos is shared with ActionCallback kind 4.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.collect;

import android.os.Looper;

import com.bytedance.sdk.commonsdk.biz.proguard.callback.IdleTaskDispatcher;
import com.bytedance.sdk.commonsdk.biz.proguard.loading.LoadingUtils;
import com.bytedance.sdk.commonsdk.biz.proguard.metrics.ToastUtils;
import com.bytedance.sdk.djx.model.DJXError;
import com.bytedance.sdk.djx.model.DJXOthers;
import com.bytedance.sdk.nov.api.INovCallback;
import com.bytedance.sdk.nov.api.model.NovStory;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.library.net.bean.VideoBack;
import com.zalvoza.bbappyjjc.databinding.FmCollectBinding;
import com.zalvoza.bbappyjjc.fragment.collect.HistoryHomement;
import com.zalvoza.bbappyjjc.fragment.collect.StoryHistoryHomement;

import java.util.ArrayList;
import java.util.List;

/**
 * A page of the history's story tab from the story SDK; kind 0 is HistoryHomement. The stories come
 * as VideoBack items of type "StoryType", which HistoryAdapter shows with their chapter. Kind 1 is
 * StoryHistoryHomement's pull (page 1 again) and push (the next page).
 */
public final class HistoryFragmentHolder implements INovCallback, OnRefreshLoadMoreListener {
    public final HistoryHomement fragment;
    public final StoryHistoryHomement storyFragment;
    public final int kind;

    public HistoryFragmentHolder(HistoryHomement fragment, int kind) {
        this.fragment = fragment;
        this.storyFragment = null;
        this.kind = kind;
    }

    public HistoryFragmentHolder(StoryHistoryHomement storyFragment, int kind) {
        this.fragment = null;
        this.storyFragment = storyFragment;
        this.kind = kind;
    }

    @Override
    public final void onRefresh(RefreshLayout refreshLayout) {
        // A pull resets paging before reloading: the footer goes, the no-more-data mark is
        // cleared, load-more is turned back on, and pageIndex returns to 1.
        storyFragment.adapter.removeFooterView(storyFragment.footView);
        storyFragment.binding.refreshLayout.setNoMoreData(false);
        storyFragment.binding.refreshLayout.setEnableLoadMore(true);
        storyFragment.pageIndex = 1;
        storyFragment.loadHistory();
    }

    @Override
    public final void onLoadMore(RefreshLayout refreshLayout) {
        // The index is advanced before loadHistory() so the request asks for the next page.
        // ActionCallback kind 6 steps it back if that page fails.
        storyFragment.pageIndexPlus();
        storyFragment.loadHistory();
    }

    /**
     * Each element is cast to NovStory, so any other element type throws ClassCastException. An
     * empty input gives an empty list, and each item's name is copied from the story title.
     */
    public static List<VideoBack> asVideos(List stories) {
        List<VideoBack> videos = new ArrayList<>();
        for (Object story : stories) {
            VideoBack video = new VideoBack();
            video.type = "StoryType";
            video.novStory = (NovStory) story;
            video.name = video.novStory.getTitle();
            videos.add(video);
        }
        return videos;
    }

    @Override
    public final void onSuccess(Object data, DJXOthers others) {
        List<VideoBack> page = asVideos((List) data);
        if (fragment.pageIndex == 1) {
            fragment.items.clear();
        }
        fragment.items.addAll(page);
        fragment.adapter.notifyDataSetChanged();
        fragment.binding.refreshLayout.finishRefresh();
        fragment.binding.refreshLayout.finishLoadMore();
        // The converted list has one item per story, so its size equals the page the SDK returned.
        if (page.size() < fragment.pageSize) {
            fragment.binding.refreshLayout.finishLoadMoreWithNoMoreData();
            // The footer may be shown already: the screen adds it when it is built.
            if (fragment.footView.getParent() == null) {
                fragment.adapter.addFooterView(fragment.footView);
            }
        }
        // hasMore is a first-load flag: it lets only the first success switch the load state and
        // queue the idle task.
        if (fragment.hasMore) {
            fragment.loadService.showSuccess();
            Looper.myQueue().addIdleHandler(new IdleTaskDispatcher(this, 10));
        }
        fragment.hasMore = false;
        LoadingUtils.dismiss();
    }

    @Override
    public final void onError(DJXError error) {
        ToastUtils.show(fragment.context, "网络异常，请稍后再试");
        // No error page is shown here. The page index is stepped back after any failure, whichever
        // page was requested.
        fragment.pageIndexMinus();
        fragment.binding.refreshLayout.finishRefresh();
        fragment.binding.refreshLayout.finishLoadMore();
        LoadingUtils.dismiss();
    }
}

/*
 * Applies story SDK search results and failures to a SearchStoryFragment held as owner, and only
 * kind 7 does anything: any other kind falls to default and returns. Both callbacks read the
 * fragment's pageIndex, which is advanced elsewhere, to decide whether a result replaces the list
 * and whether a failure shows the empty page or steps back a page. Owner is cast on each call, so
 * kind 7 paired with any other owner type throws ClassCastException.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.callback;

import android.view.ViewGroup;

import com.bytedance.sdk.commonsdk.biz.proguard.metrics.ToastUtils;
import com.bytedance.sdk.commonsdk.biz.proguard.request2.EmptyStatePage;
import com.bytedance.sdk.djx.model.DJXError;
import com.bytedance.sdk.djx.model.DJXOthers;
import com.bytedance.sdk.nov.api.INovCallback;
import com.zalvoza.bbappyjjc.databinding.FmRankBinding;
import com.zalvoza.bbappyjjc.fragment.SearchStoryFragment;

import java.util.List;

/**
 * Story SDK answers; kind picks the screen. Kind 7 is a page of the story search: page 1 replaces
 * the list, a short page ends paging.
 */
public final class StorySearchCallback implements INovCallback {
    public final Object owner;
    public final int kind;

    public StorySearchCallback(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final void onSuccess(Object data, DJXOthers others) {
        switch (kind) {
            case 7:
                SearchStoryFragment fragment = (SearchStoryFragment) owner;
                List list = (List) data;
                // Only page 1 touches the load state: an empty first page switches to
                // EmptyStatePage. An empty later page leaves the state as it was and only ends
                // paging through the size check below.
                if (fragment.pageIndex == 1) {
                    fragment.items.clear();
                    if (list.isEmpty()) {
                        fragment.loadService.showCallback(EmptyStatePage.class);
                    } else {
                        fragment.loadService.showSuccess();
                    }
                }
                fragment.items.addAll(list);
                fragment.adapter.notifyDataSetChanged();
                fragment.binding.refreshLayout.finishRefresh();
                fragment.binding.refreshLayout.finishLoadMore();
                // For example, with pageSize 20 a page of 7 results adds the footer and marks no
                // more data. Unlike the history screens, load-more is not switched off here.
                if (list.size() < fragment.pageSize) {
                    // A View can have only one parent, so the footer is detached from wherever it
                    // is before being added again.
                    if (fragment.footView.getParent() != null) {
                        ((ViewGroup) fragment.footView.getParent()).removeView(fragment.footView);
                    }
                    fragment.adapter.addFooterView(fragment.footView);
                    fragment.binding.refreshLayout.finishLoadMoreWithNoMoreData();
                }
                return;
            default:
        }
    }

    @Override
    public final void onError(DJXError error) {
        switch (kind) {
            case 7:
                SearchStoryFragment fragment = (SearchStoryFragment) owner;
                ToastUtils.show(fragment.context, "网络异常，请稍后再试");
                // A failed first page shows the empty page, not an error page. A failed later page
                // decrements pageIndex, so it points back at the last page that loaded.
                if (fragment.pageIndex == 1) {
                    fragment.loadService.showCallback(EmptyStatePage.class);
                } else {
                    fragment.pageIndex--;
                }
                // Both spinners are stopped whichever gesture started the load.
                fragment.binding.refreshLayout.finishRefresh();
                fragment.binding.refreshLayout.finishLoadMore();
                return;
            default:
        }
    }
}

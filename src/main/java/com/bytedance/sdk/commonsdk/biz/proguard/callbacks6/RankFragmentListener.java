/*
 * Handles user input on the ranking page of RankHomement. Refresh resets pageIndex to 1 before
 * calling requestRankPage. A click on a ranking row copies its id and typeId into a new VideoBack
 * and opens the detail screen with it.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.callbacks6;

import android.view.View;

import com.bytedance.sdk.commonsdk.biz.proguard.adapter.ItemClickListener;
import com.bytedance.sdk.commonsdk.biz.proguard.dialog.TaskHelper;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.library.net.bean.RankListBack;
import com.library.net.bean.VideoBack;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.zalvoza.bbappyjjc.fragment.RankHomement;

public final class RankFragmentListener implements ItemClickListener, OnRefreshListener {
    public final RankHomement fragment;
    public RankFragmentListener(RankHomement rankHomement) {
        this.fragment = rankHomement;
    }

    @Override
    public final void onRefresh(RefreshLayout refreshLayout) {
        RankHomement rankHomement = this.fragment;
        rankHomement.pageIndex = 1;
        rankHomement.requestRankPage();
    }

    @Override
    public final void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        RankHomement rankHomement = this.fragment;
        rankHomement.getClass();
        // The row is read from the adapter's own data, so the position matches whatever list that
        // adapter is currently showing.
        RankListBack rankListBack = (RankListBack) baseQuickAdapter.getData().get(i);
        // Only movieId and typeId are filled; every other VideoBack field keeps its default value
        // when the detail screen opens.
        VideoBack videoBack = new VideoBack();
        videoBack.movieId = rankListBack.id;
        videoBack.typeId = rankListBack.typeId;
        TaskHelper.openDetail(rankHomement.context, videoBack);
    }
}

/*
 * Handles taps on the story collection list. Tapping the disCollect child opens a confirmation
 * dialog for removing that row, and tapping the row itself asks TaskHelper to run the story ad
 * flow for the story at that position, in the fragment's activity.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.collect;

import android.view.View;

import com.bytedance.sdk.commonsdk.biz.proguard.adapter.ItemChildClickListener;
import com.bytedance.sdk.commonsdk.biz.proguard.adapter.ItemClickListener;
import com.bytedance.sdk.commonsdk.biz.proguard.dialog.TaskHelper;
import com.bytedance.sdk.nov.api.model.NovStory;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zalvoza.bbappyjjc.R;
import com.zalvoza.bbappyjjc.dialog.CancelCollectDialog;
import com.zalvoza.bbappyjjc.fragment.collect.StoryCollectHomement;

public final class StoryCollectClickListener implements ItemChildClickListener, ItemClickListener {
    public final StoryCollectHomement fragment;

    public StoryCollectClickListener(StoryCollectHomement storyCollectHomement) {
        this.fragment = storyCollectHomement;
    }

    @Override
    public final void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        StoryCollectHomement storyCollectHomement = this.fragment;
        // Taps on other child views are ignored. The dialog's listener gets the fragment,
        // position, adapter and the value 1, and it is set before show so that confirming acts on
        // this row.
        if (view.getId() == R.id.disCollect) {
            CancelCollectDialog cancelCollectDialog = new CancelCollectDialog();
            cancelCollectDialog.listener = new CancelFavoriteConfirm(storyCollectHomement, i, baseQuickAdapter, 1);
            cancelCollectDialog.show(storyCollectHomement.getChildFragmentManager(), "cancelcollect");
        }
    }

    @Override
    public final void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        StoryCollectHomement storyCollectHomement = this.fragment;
        // The position indexes the fragment's items list, which must stay aligned with the
        // adapter's data; otherwise the wrong story opens or get throws IndexOutOfBoundsException.
        TaskHelper.requestStoryAd(storyCollectHomement.requireActivity(), (NovStory) storyCollectHomement.items.get(i));
    }
}

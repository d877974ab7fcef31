/*
 * Handles item taps in a VideoDetailActivity.SourceBottomPopupView. Type 0 selects a playback
 * source and any other type selects an episode. Both first mark the activity's prepare view as
 * preparing.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.drama;

import android.view.View;

import com.bytedance.sdk.commonsdk.biz.proguard.adapter.ItemClickListener;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.library.net.bean.OtherTopBean;
import com.library.net.bean.VideoDetailBack;
import com.zalvoza.bbappyjjc.activity.video.VideoDetailActivity;

public final class SourceBottomItemClickListener implements ItemClickListener {
    public final int type;
    public final VideoDetailActivity.SourceBottomPopupView popup;

    public SourceBottomItemClickListener(VideoDetailActivity.SourceBottomPopupView popup, int type) {
        this.type = type;
        this.popup = popup;
    }

    @Override
    public final void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        int type = this.type;
        VideoDetailActivity.SourceBottomPopupView popup = this.popup;
        switch (type) {
            case 0:
                // The tapped position indexes the activity's sourceList, so the popup must list
                // sources in that same order.
                VideoDetailBack.SourceDTO config = popup.activity.sourceList.get(position);
                popup.activity.prepareView.setPreparing(true);
                popup.activity.selectSource(config);
                break;
            default:
                // The position indexes the popup's own episodes list, which can differ from the
                // activity's, so the episode's index in episodeList is looked up by equals. If the
                // bean is not found (-1), the prepare view stays marked as preparing and no
                // episode is selected.
                OtherTopBean config2 = popup.episodes.get(position);
                popup.activity.prepareView.setPreparing(true);
                int indexOf = popup.activity.episodeList.indexOf(config2);
                if (indexOf != -1)
                    popup.activity.selectEpisode(indexOf, config2);
                break;
        }
    }
}

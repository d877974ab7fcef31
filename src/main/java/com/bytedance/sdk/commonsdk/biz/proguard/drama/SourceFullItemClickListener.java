/*
 * Handles item taps in a VideoDetailActivity.SourceFullPopupView. Type 0 selects a source and any
 * other type selects an episode. Both first set the activity's prepare view to preparing.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.drama;

import android.view.View;

import com.bytedance.sdk.commonsdk.biz.proguard.adapter.ItemClickListener;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.library.net.bean.OtherTopBean;
import com.library.net.bean.VideoDetailBack;
import com.zalvoza.bbappyjjc.activity.video.VideoDetailActivity;

public final class SourceFullItemClickListener implements ItemClickListener {
    public final int type;
    public final VideoDetailActivity.SourceFullPopupView popup;

    public SourceFullItemClickListener(VideoDetailActivity.SourceFullPopupView popup, int type) {
        this.type = type;
        this.popup = popup;
    }

    @Override
    public final void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        int type = this.type;
        VideoDetailActivity.SourceFullPopupView popup = this.popup;
        switch (type) {
            case 0:
                VideoDetailBack.SourceDTO config2 = popup.activity.sourceList.get(position);
                popup.activity.prepareView.setPreparing(true);
                popup.activity.selectSource(config2);
                break;
            default:
                // Unlike the bottom popup, this uses the tapped position directly as an index into
                // the activity's episodeList and passes it on as the episode index, so this popup
                // must show that list in the same order.
                OtherTopBean config = popup.activity.episodeList.get(position);
                popup.activity.prepareView.setPreparing(true);
                popup.activity.selectEpisode(position, config);
                break;
        }
    }
}

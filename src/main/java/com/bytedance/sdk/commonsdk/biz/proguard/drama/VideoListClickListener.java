/*
 * Routes item clicks from lists on a VideoDetailActivity, with the list chosen by the mode fixed
 * at construction. Mode 0 switches the playback source and mode 1 switches the episode; both first
 * put the prepare view into its preparing state. Every other mode passes the clicked adapter and
 * position to the activity's static recommendation handler.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.drama;

import android.view.View;

import com.bytedance.sdk.commonsdk.biz.proguard.adapter.ItemClickListener;
import com.bytedance.sdk.commonsdk.biz.proguard.listeners.PlaybackObserver;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.library.net.bean.OtherTopBean;
import com.library.net.bean.VideoDetailBack;
import com.zalvoza.bbappyjjc.activity.video.VideoDetailActivity;
import com.zalvoza.bbappyjjc.video.YJPrepareView;

public final class VideoListClickListener implements ItemClickListener, PlaybackObserver {
    public final VideoDetailActivity activity;
    public final int mode;

    public VideoListClickListener(VideoDetailActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override // com.bytedance.sdk.commonsdk.biz.proguard.adapter.ItemClickListener
    public final void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        int mode = this.mode;
        VideoDetailActivity videoDetailActivity = this.activity;
        switch (mode) {
            case 0:
                YJPrepareView sourcePrepareView = videoDetailActivity.prepareView;
                // prepareView may be null here. Then the source still switches, but no preparing
                // state is shown.
                if (sourcePrepareView != null) {
                    sourcePrepareView.setPreparing(true);
                }
                // position indexes sourceList directly, so the clicked list must show sources in
                // the same order as that list.
                videoDetailActivity.selectSource(videoDetailActivity.sourceList.get(position));
                return;
            case 1:
                YJPrepareView topPrepareView = videoDetailActivity.prepareView;
                if (topPrepareView != null) {
                    topPrepareView.setPreparing(true);
                }
                // selectEpisode receives both the position and the episodeList entry at that
                // position. The adapter order must match episodeList.
                videoDetailActivity.selectEpisode(position, videoDetailActivity.episodeList.get(position));
                return;
            default:
                // Unlike modes 0 and 1, this branch reads from the clicked adapter rather than an
                // activity list, and it leaves the prepare view alone.
                VideoDetailActivity.onRecommendClick(videoDetailActivity, adapter, position);
                return;
        }
    }
}

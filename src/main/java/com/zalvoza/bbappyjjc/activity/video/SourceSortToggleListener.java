package com.zalvoza.bbappyjjc.activity.video;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bytedance.sdk.commonsdk.biz.proguard.dialog.ThrottledClickListener;
import com.zalvoza.bbappyjjc.R;

import java.util.Collections;

/**
 * Reverses the source list and switches the sort label and icon.
 */
public final class SourceSortToggleListener extends ThrottledClickListener {

    public final VideoDetailActivity.SourceBottomPopupView popupView;
    public final ImageView arrowView;
    public final TextView titleView;

    public SourceSortToggleListener(VideoDetailActivity.SourceBottomPopupView popupView, ImageView arrowView, TextView titleView) {
        this.popupView = popupView;
        this.arrowView = arrowView;
        this.titleView = titleView;
    }

    @Override
    public final void onThrottledClick(View v) {
        // The shared episode list is reversed in place, and every row moves, so the whole adapter
        // is refreshed.
        Collections.reverse(popupView.episodes);
        popupView.episodeAdapter.notifyDataSetChanged();
        // The flag is read before it is flipped, so the label shows the order held before this
        // click. For example, if ascending is true, the label becomes 正序 and then ascending
        // becomes false.
        if (popupView.activity.ascending) {
            arrowView.setImageResource(R.drawable.icon_count_zheng);
            titleView.setText("正序");
        } else {
            arrowView.setImageResource(R.drawable.icon_count_dao);
            titleView.setText("倒序");
        }
        // The flag lives on the activity rather than the popup, so it stays in place after the
        // popup goes away.
        popupView.activity.ascending = !popupView.activity.ascending;
    }
}

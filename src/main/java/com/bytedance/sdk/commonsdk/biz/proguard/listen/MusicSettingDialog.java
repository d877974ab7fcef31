/*
 * Bottom popup on the play screen with two seek bars and their time labels, one for a start point
 * and one for an end point. Each bar reports to a MusicSeekListener tagged 0 or 1, and the close
 * icon goes to a shared ClickHandler with action 25.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.listen;

import android.widget.TextView;

import com.bytedance.sdk.commonsdk.biz.proguard.callback.ClickHandler;
import com.lxj.xpopup.core.BottomPopupView;
import com.zalvoza.bbappyjjc.R;
import com.zalvoza.bbappyjjc.listener.ListenerPlayActivity;
import com.warkiz.widget.IndicatorSeekBar;

public final class MusicSettingDialog extends BottomPopupView {

    public final ListenerPlayActivity activity;

    public IndicatorSeekBar seekBarStart;
    public TextView startTimeView;
    public IndicatorSeekBar seekBarEnd;
    public TextView endTimeView;

    /**
     * The second activity argument is only used as the popup's context; the first is kept for
     * reading saved values.
     */
    public MusicSettingDialog(ListenerPlayActivity activity, ListenerPlayActivity listenerPlayActivity) {
        super(listenerPlayActivity);
        this.activity = activity;
    }

    @Override
    public final int getImplLayoutId() {
        return R.layout.dialog_music_setting_detaile;
    }

    @Override
    public final void onCreate() {
        findViewById(R.id.iv_dialogcountsclose).setOnClickListener(new ClickHandler(this, 25));
        seekBarStart = (IndicatorSeekBar) findViewById(R.id.movie_start);
        startTimeView = (TextView) findViewById(R.id.start_time);
        seekBarEnd = (IndicatorSeekBar) findViewById(R.id.movie_end);
        endTimeView = (TextView) findViewById(R.id.end_time);
        seekBarStart.setOnSeekChangeListener(new MusicSeekListener(this, 0));
        seekBarEnd.setOnSeekChangeListener(new MusicSeekListener(this, 1));
        // The start bar is seeded from the activity's savedEpisodeIndex and the end bar from its
        // savedPosition, after both listeners are attached.
        seekBarStart.setProgress(activity.savedEpisodeIndex);
        seekBarEnd.setProgress(activity.savedPosition);
    }
}

package com.bytedance.sdk.commonsdk.biz.proguard.listen;

import com.warkiz.widget.IndicatorSeekBar;
import com.warkiz.widget.OnSeekChangeListener;
import com.warkiz.widget.SeekParams;
import com.zalvoza.bbappyjjc.listener.ListenerPlayActivity;

/**
 * The listening settings' two bars, in milliseconds: mode 0 skips the start of each chapter, mode
 * 1 its end. The pair is kept as "start&end" under the title's progress key, which the play
 * screen reads back when it opens.
 */
public final class MusicSeekListener implements OnSeekChangeListener {
    public final MusicSettingDialog dialog;
    public final int mode;

    public MusicSeekListener(MusicSettingDialog dialog, int mode) {
        this.dialog = dialog;
        this.mode = mode;
    }

    @Override
    public void onSeeking(SeekParams seekParams) {
        // Progress is in milliseconds, e.g. 95000 shows "01:35"; minutes are not capped at 59.
        int seconds = seekParams.progress / 1000;
        String text = String.format("%02d:%02d", seconds / 60, seconds % 60);
        if (mode == 0) {
            dialog.startTimeView.setText(text);
        } else {
            dialog.endTimeView.setText(text);
        }
    }

    @Override
    public void onStopTrackingTouch(IndicatorSeekBar seekBar) {
        ListenerPlayActivity activity = dialog.activity;
        if (mode == 0) {
            // Mode 0 fills savedEpisodeIndex and mode 1 savedPosition, and both are written
            // together below.
            activity.savedEpisodeIndex = seekBar.getProgress();
        } else {
            activity.savedPosition = seekBar.getProgress();
        }
        // Saved only when a drag ends. The other half keeps its last value, e.g. "30000&15000".
        activity.mSetting.edit().putString(activity.progressKey, activity.savedEpisodeIndex + "&" + activity.savedPosition).apply();
    }
}

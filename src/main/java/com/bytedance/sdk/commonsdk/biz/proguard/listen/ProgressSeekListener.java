/*
 * Keeps the play screen's two time labels in step with the seek bar and, when a drag ends, asks
 * MediaPlayerService to seek. The labels change on every progress change, including changes made
 * by code. The seek request goes out once, at the end of a drag, and only while ListenPlayerHolder
 * reports the player prepared.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.listen;

import android.content.Intent;
import android.widget.SeekBar;

import com.zalvoza.bbappyjjc.App;
import com.zalvoza.bbappyjjc.databinding.AcListenerPlayBinding;
import com.zalvoza.bbappyjjc.listener.ListenerPlayActivity;
import com.zalvoza.bbappyjjc.listener.MediaPlayerService;

/**
 * The play screen's progress bar: shows the position and length as it moves, and seeks the
 * service to where a drag ends.
 */
public final class ProgressSeekListener implements SeekBar.OnSeekBarChangeListener {
    public final ListenerPlayActivity activity;
    public final int kind;

    public ProgressSeekListener(ListenerPlayActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        AcListenerPlayBinding binding = activity.mViewBinding;
        binding.startTime.setText(ListenerPlayActivity.formatProgress(activity, progress));
        // The end label is rebuilt from getMax on every change, so it follows a new length as soon
        // as the bar's max changes.
        binding.endTime.setText(ListenerPlayActivity.formatProgress(activity, seekBar.getMax()));
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        if (ListenPlayerHolder.INSTANCE.isPrepared()) {
            Intent intent = new Intent(App.instance, MediaPlayerService.class);
            intent.setAction("com.media.ACTION_SEEK_TO");
            intent.putExtra("position", seekBar.getProgress());
            App.instance.startService(intent);
        }
    }
}

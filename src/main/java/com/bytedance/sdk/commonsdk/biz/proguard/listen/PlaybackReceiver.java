/*
 * Handles the player service's local broadcasts and applies them to the shared ListenPlayer. A
 * progress tick updates every listening screen and the floating window, spends one unit of
 * listening time, saves history every 60 ticks and stores the position for resuming. A state
 * change updates the play buttons and either opens or closes the timed stretch that saveHistory
 * reports. Next and previous requests reuse ListenPlayer's episode fetching, and time updates are
 * passed to each screen.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.listen;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.bytedance.sdk.commonsdk.biz.proguard.actions.ActivityAction;
import com.bytedance.sdk.commonsdk.biz.proguard.dialog.AssetAudioPlayer;
import com.bytedance.sdk.commonsdk.biz.proguard.dispatch.PairConsumer;
import com.petterp.floatingx.FloatingX;
import com.bytedance.sdk.commonsdk.biz.proguard.playstate.PlayStateViewBinder;

import com.tencent.mmkv.MMKV;

public final class PlaybackReceiver extends BroadcastReceiver {
    public static final int FLAG_NONE;
    public final ListenPlayer player;

    public PlaybackReceiver(ListenPlayer listenPlayer) {
        this.player = listenPlayer;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        ListenPlayer listenPlayer = this.player;
        if (intent.getAction() == "com.media.ACTION_UPDATE_PROGRESS") {
            // Long extras are narrowed to int, and missing ones read as 0.
            listenPlayer.currentPosition = (int) intent.getLongExtra("current_position", 0L);
            int longExtra = (int) intent.getLongExtra("duration", 0L);
            listenPlayer.getClass();
            int i = listenPlayer.currentPosition;
            // Each screen gets the duration as the bar's maximum and the position as its progress.
            listenPlayer.listeners.forEach(new ProgressUpdateConsumer(longExtra, i));
            if (FloatingX.isInstalled()) {
                FloatingX.control().updateView(new ProgressViewBinder(i, longExtra));
            }
            // each progress tick uses up one unit of the remaining listening time
            int i2 = MMKV.defaultMMKV().getInt("LISTEN_LAST_TIME", 0) - 1;
            MMKV.defaultMMKV().putInt("LISTEN_LAST_TIME", i2);
            // Reaching zero pauses playback, tells every screen, and plays the time-over sound,
            // unless the user is VIP (as canListen allows).
            if (!ListenPlayer.canListen()) {
                ListenPlayer.pausePlayback();
                listenPlayer.listeners.forEach(new ActivityAction(3));
                AssetAudioPlayer.INSTANCE.play("listen_time_over.mp3");
            }
            // History is saved on every 60th tick: the counter goes from 59 to 60, resets to 0,
            // and saveHistory runs.
            int i3 = listenPlayer.refreshCounter + 1;
            listenPlayer.refreshCounter = i3;
            if (i3 >= 60) {
                listenPlayer.refreshCounter = 0;
                listenPlayer.saveHistory();
            }
            // Written under the same key that play reads when resuming; this step needs
            // videoDetail to still be set.
            MMKV.defaultMMKV().putInt("" + listenPlayer.videoDetail.videoId + listenPlayer.videoDetail.episodeIndex, listenPlayer.currentPosition);
        } else if (intent.getAction() == "com.media.ACTION_STATE") {
            boolean booleanExtra = intent.getBooleanExtra("extra_is_playing", false);
            // A missing state reads as 1, which PlayStateConsumer shows as the play icon.
            int intExtra = intent.getIntExtra("current_state", 1);
            listenPlayer.listeners.forEach(new PlayStateConsumer(intExtra, booleanExtra));
            if (FloatingX.isInstalled()) {
                FloatingX.control().updateView(new PlayStateViewBinder(booleanExtra));
            }
            // Starting playback records the time that saveHistory turns into watchDuration; any
            // report of not playing saves at once.
            if (booleanExtra) {
                listenPlayer.lastResumeTime = System.currentTimeMillis();
            } else {
                listenPlayer.saveHistory();
            }
        } else if (intent.getAction() == "com.media.ACTION_NEXT") {
            listenPlayer.playNext();
        } else if (intent.getAction() == "com.media.ACTION_PREVIOUS") {
            listenPlayer.playPrevious();
        } else if (intent.getAction() == "com.media.ACTION_LAST_TIME") {
            // Hands the whole intent to each screen through PairConsumer with type 15.
            listenPlayer.listeners.forEach(new PairConsumer(intent, 15));
        }
    }

    static {
        FLAG_NONE = 0;
    }
}

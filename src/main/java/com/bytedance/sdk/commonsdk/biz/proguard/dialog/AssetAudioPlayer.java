/*
 * Plays a sound from the app's assets once, through a single shared MediaPlayer held in the
 * INSTANCE singleton. play() opens the asset's file descriptor, hands its byte range to a new
 * player and starts asynchronous preparation. PlayerPreparedListener then starts playback, and
 * PlayerCompletionListener releases the player and closes the descriptor when the sound ends.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.dialog;

import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;

import com.zalvoza.bbappyjjc.App;

public final class AssetAudioPlayer {
    public static final AssetAudioPlayer INSTANCE = new AssetAudioPlayer();
    public MediaPlayer mediaPlayer;

    public final void play(String str) {
        try {
            AssetFileDescriptor openFd = App.instance.getAssets().openFd(str);
            this.mediaPlayer = new MediaPlayer();
            // The start offset and declared length limit reading to this asset's slice of the
            // packaged file, because an asset descriptor points into the APK rather than a
            // standalone file.
            this.mediaPlayer.setDataSource(openFd.getFileDescriptor(), openFd.getStartOffset(), openFd.getDeclaredLength());
            this.mediaPlayer.prepareAsync();
            this.mediaPlayer.setLooping(false);
            this.mediaPlayer.setOnPreparedListener(new PlayerPreparedListener(this));
            this.mediaPlayer.setOnCompletionListener(new PlayerCompletionListener(this, openFd));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}

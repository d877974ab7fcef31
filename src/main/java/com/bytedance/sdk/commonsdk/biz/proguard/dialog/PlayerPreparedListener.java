/*
 * Starts playback once AssetAudioPlayer's asynchronous preparation finishes.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.dialog;

import android.media.MediaPlayer;

public final class PlayerPreparedListener implements MediaPlayer.OnPreparedListener {
    public final AssetAudioPlayer player;

    public PlayerPreparedListener(AssetAudioPlayer assetAudioPlayer) {
        this.player = assetAudioPlayer;
    }

    @Override // android.media.MediaPlayer.OnPreparedListener
    public final void onPrepared(MediaPlayer mediaPlayer) {
        // Reads the owner's current player instead of the argument, and does nothing if completion
        // has already set that field to null.
        MediaPlayer mediaPlayer2 = this.player.mediaPlayer;
        if (mediaPlayer2 != null) {
            mediaPlayer2.start();
        }
    }
}

/*
 * Cleans up after an asset sound finishes playing. Because looping is fixed to false, each
 * completion with a live player releases the owner's current MediaPlayer and clears the owner's
 * field. It then closes the asset descriptor that was captured when play() began.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.dialog;

import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;

public final class PlayerCompletionListener implements MediaPlayer.OnCompletionListener {
    public final AssetAudioPlayer owner;
    public final boolean looping = false;
    public final AssetFileDescriptor descriptor;

    public PlayerCompletionListener(AssetAudioPlayer assetAudioPlayer, AssetFileDescriptor assetFileDescriptor) {
        this.owner = assetAudioPlayer;
        this.descriptor = assetFileDescriptor;
    }

    @Override // android.media.MediaPlayer.OnCompletionListener
    public final void onCompletion(MediaPlayer mediaPlayer) {
        AssetFileDescriptor assetFileDescriptor = this.descriptor;
        boolean z = this.looping;
        AssetAudioPlayer assetAudioPlayer = this.owner;
        if (!z) {
            // Acts on the owner's field rather than the callback argument, so it always handles
            // the player that play() stored most recently.
            MediaPlayer mediaPlayer2 = assetAudioPlayer.mediaPlayer;
            if (mediaPlayer2 != null) {
                mediaPlayer2.release();
                // Clearing the field makes PlayerPreparedListener skip start() on a player that
                // has already been released.
                assetAudioPlayer.mediaPlayer = null;
                try {
                    // The descriptor is closed only after release, once the player no longer reads
                    // from it; a failure to close is printed and ignored.
                    assetFileDescriptor.close();
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
            }
            return;
        }
        assetAudioPlayer.getClass();
    }
}

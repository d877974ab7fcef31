package com.zalvoza.bbappyjjc.video.exo;

import android.content.Context;

import androidx.media3.common.util.UnstableApi;

import xyz.doikki.videoplayer.player.PlayerFactory;

/**
 * Makes the media3 ExoMediaPlayer for a VideoView.
 */
@UnstableApi
public class ExoMediaPlayerFactory extends PlayerFactory<ExoMediaPlayer> {

    /**
     * Returns a new factory on every call.
     */
    public static ExoMediaPlayerFactory create() {
        return new ExoMediaPlayerFactory();
    }

    @Override
    public ExoMediaPlayer createPlayer(Context context) {
        // A new player for every call; none is reused.
        return new ExoMediaPlayer(context);
    }
}

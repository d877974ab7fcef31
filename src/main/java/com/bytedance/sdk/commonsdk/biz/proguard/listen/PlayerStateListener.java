/*
 * Player listener that moves to the next item when playback ends. On every state change it then
 * refreshes the session and reports the new state and the playing flag to the service.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.listen;

import androidx.media3.common.Player;

import com.zalvoza.bbappyjjc.listener.MediaPlayerService;

public final class PlayerStateListener implements Player.Listener {

    public final MediaPlayerService service;

    public PlayerStateListener(MediaPlayerService service) {
        this.service = service;
    }

    @Override
    public void onPlaybackStateChanged(int state) {
        if (state == Player.STATE_ENDED) {
            service.playNext();
        }

        service.updateSession();
        service.notifyPlaybackState(state, service.player.isPlaying());
    }
}

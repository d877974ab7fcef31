/*
 * Media session callback that turns system transport controls into actions on the playback
 * service. Play, pause and seek act on the service's player and then refresh the session so the
 * controls show the new state. Skip to next defers to the service.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.listen;

import android.content.Intent;
import android.support.v4.media.session.MediaSessionCompat;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.zalvoza.bbappyjjc.listener.MediaPlayerService;

public final class MediaSessionCallback extends MediaSessionCompat.Callback {

    public final MediaPlayerService service;

    public MediaSessionCallback(MediaPlayerService service) {
        this.service = service;
    }

    @Override
    public void onPlay() {
        // Play is refused when ListenPlayer.canListen returns false, so neither the player nor the
        // session changes.
        if (!ListenPlayer.canListen()) {
            return;
        }

        service.player.play();
        service.updateSession();
    }

    @Override
    public void onPause() {
        service.player.pause();
        service.updateSession();
    }

    @Override  // android.support.v4.media.session.MediaSessionCompat$Callback
    public void onSkipToNext() {
        service.playNext();
    }

    @Override
    public void onSkipToPrevious() {
        // The previous intent goes out both as a global broadcast and on the local broadcast
        // manager, so receivers of either kind can react.
        Intent intent = new Intent("com.media.ACTION_PREVIOUS");
        service.sendBroadcast(intent);
        LocalBroadcastManager.getInstance(service.getBaseContext()).sendBroadcast(intent);
    }

    @Override
    public void onSeekTo(long position) {
        service.player.seekTo(position);
        service.updateSession();
    }
}

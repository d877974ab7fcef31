/*
 * Runnable that, while the player is playing, broadcasts the current position and duration in
 * milliseconds both globally and on the local broadcast manager.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.listen;

import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.zalvoza.bbappyjjc.listener.MediaPlayerService;

public final class ProgressUpdater implements Runnable {

        public final MediaPlayerService service;

        public ProgressUpdater(MediaPlayerService service) {
            this.service = service;
        }

        public void run() {
            if (service.player != null && service.player.isPlaying()) {
                long currentPosition = service.player.getCurrentPosition();
                long duration = service.player.getDuration();

                Intent evt = new Intent("com.media.ACTION_UPDATE_PROGRESS");
                evt.putExtra("current_position", currentPosition);
                evt.putExtra("duration", duration);

                service.sendBroadcast(evt);
                LocalBroadcastManager.getInstance(service.getBaseContext()).sendBroadcast(evt);
            }

            // Reposts itself every 1000 ms even when paused or the player is null, so the loop
            // runs until the handler's callbacks are removed; while not playing it sends nothing.
            service.handler.postDelayed(this, 1000);
        }
    }

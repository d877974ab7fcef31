/*
 * Requests and tracks audio focus for a video view that it holds weakly. requestFocus asks for
 * permanent music-stream focus, and focus changes are posted to the main thread as a TaskRunner
 * that gets this holder and the new state.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.media5;

import android.content.Context;
import android.media.AudioManager;
import android.os.Handler;
import android.os.Looper;

import com.bytedance.sdk.commonsdk.biz.proguard.tasks2.TaskRunner;

import java.lang.ref.WeakReference;

import xyz.doikki.videoplayer.player.BaseVideoView;

public final class VideoHolder implements AudioManager.OnAudioFocusChangeListener {
    public final AudioManager audioManager;

    /**
     * A weak reference keeps the holder from extending the view's lifetime.
     */
    public final WeakReference<BaseVideoView> viewRef;

    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    public boolean focusDenied = false;
    public boolean paused = false;
    public int focusState = 0;

    public VideoHolder(BaseVideoView mediaPlayerControl) {
        viewRef = new WeakReference<>(mediaPlayerControl);

        // The application context is used so the service lookup does not hold the view's context.
        audioManager = (AudioManager) mediaPlayerControl.getContext().getApplicationContext().getSystemService(Context.AUDIO_SERVICE);
    }

    public final void requestFocus() {
        // Already holding focus, so nothing is requested again.
        if (focusState == AudioManager.AUDIOFOCUS_GAIN) {
            return;
        }

        if (audioManager == null) {
            return;
        }

        int status = audioManager.requestAudioFocus(this,
                // Use the music stream.
                AudioManager.STREAM_MUSIC,
                // Request permanent focus.
                AudioManager.AUDIOFOCUS_GAIN);

        if (AudioManager.AUDIOFOCUS_REQUEST_GRANTED == status) {
            focusState = AudioManager.AUDIOFOCUS_GAIN;
        } else {
            // On denial focusState is unchanged, so a later call asks again.
            focusDenied = true;
        }
    }

    @Override
    public final void onAudioFocusChange(int focusChange) {
        // Repeated identical states are dropped, so each distinct change is posted only once.
        if (focusState == focusChange) {
            return;
        }

        mainHandler.post(new TaskRunner(this, focusChange, 15));
        // The new state is recorded after posting; the posted task gets the value directly rather
        // than reading this field.
        focusState = focusChange;
    }
}

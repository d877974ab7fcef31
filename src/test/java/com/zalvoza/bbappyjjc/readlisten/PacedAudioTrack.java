package com.zalvoza.bbappyjjc.readlisten;

import android.media.AudioTrack;
import android.os.SystemClock;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowAudioTrack;

/**
 * Robolectric's audio output, playing at the clock's pace as a device's does: Robolectric's own plays
 * whatever is written at once, so a chapter would end as soon as it starts.
 */
@Implements(AudioTrack.class)
public class PacedAudioTrack extends ShadowAudioTrack {
    @RealObject
    private AudioTrack track;
    /**
     * Stays -1 until the first play. Later calls to play keep that first start time.
     */
    private long playStart = -1;

    @Implementation
    @Override
    protected void play() {
        super.play();
        if (playStart < 0) {
            playStart = SystemClock.elapsedRealtime();
        }
    }

    @Implementation
    @Override
    protected int getPlaybackHeadPosition() {
        // Frames played = elapsed ms × sample rate / 1000. For example, 2000 ms at 44100 Hz gives
        // 88200. The result never goes past what the real shadow has taken in.
        long played = playStart < 0 ? 0 : (SystemClock.elapsedRealtime() - playStart) * track.getSampleRate() / 1000;
        return (int) Math.min(super.getPlaybackHeadPosition(), played);
    }
}

/*
 * Adapts an Android MediaPlayer to the MediaPlayerBase contract and reports its events to the
 * delegate, which is cast to BaseVideoView. initPlayer must run first, because it creates the
 * player that every other method uses, and it registers this object for all six player callbacks.
 * IllegalStateException from state-sensitive calls is caught and passed on as a delegate error
 * rather than thrown. Two pieces of state are shared between calls: the preparing flag links
 * prepareAsync to the first rendering-start event, and bufferPercent caches the last buffering
 * callback. After release the player field is null, so no other method may be called until
 * initPlayer runs again.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.media5;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.view.Surface;

import com.bytedance.sdk.commonsdk.biz.proguard.compat.MediaPlayerCompat;
import com.bytedance.sdk.commonsdk.biz.proguard.scaling.MediaPlayerBase;
import com.bytedance.sdk.commonsdk.biz.proguard.release.PlayerReleaseTask;

import java.util.Map;

import xyz.doikki.videoplayer.player.BaseVideoView;

public final class MediaPlayerView extends MediaPlayerBase implements MediaPlayer.OnErrorListener, MediaPlayer.OnCompletionListener, MediaPlayer.OnInfoListener, MediaPlayer.OnBufferingUpdateListener, MediaPlayer.OnPreparedListener, MediaPlayer.OnVideoSizeChangedListener {
    /**
     * Last percentage from onBufferingUpdate, returned as-is by getBufferedPercentage; it stays 0
     * until the first buffering callback.
     */
    public int bufferPercent;

    /**
     * True from prepareAsync until the first rendering-start is passed on, so that event reaches
     * the delegate once per prepare.
     */
    public boolean preparing;

    public MediaPlayer mediaPlayer;

    /**
     * Used only by setDataSourceHeaders to resolve URIs; it must be assigned before that call,
     * since nothing here sets it.
     */
    public Context context;

    @Override
    public final void initPlayer() {
        MediaPlayer mediaPlayer = new MediaPlayer();
        this.mediaPlayer = mediaPlayer;
        mediaPlayer.setAudioStreamType(3);
        this.mediaPlayer.setOnErrorListener(this);
        this.mediaPlayer.setOnCompletionListener(this);
        this.mediaPlayer.setOnInfoListener(this);
        this.mediaPlayer.setOnBufferingUpdateListener(this);
        this.mediaPlayer.setOnPreparedListener(this);
        this.mediaPlayer.setOnVideoSizeChangedListener(this);
    }

    @Override
    public final void pause() {
        try {
            mediaPlayer.pause();
        } catch (IllegalStateException e) {
            ((BaseVideoView) delegate).onError();
        }
    }

    @Override
    public final void prepareAsync() {
        try {
            // Set before prepareAsync so the flag is already true if rendering-start arrives
            // quickly.
            preparing = true;
            mediaPlayer.prepareAsync();
        } catch (IllegalStateException e) {
            ((BaseVideoView) delegate).onError();
        }
    }

    @Override
    public final void reset() {
        try {
            // stop throws in the idle or error states; the reset below still runs in every case,
            // so the player always returns to idle.
            mediaPlayer.stop();
        } catch (IllegalStateException e) {
            ((BaseVideoView) delegate).onError();
        }
        mediaPlayer.reset();
        // Detaching the outputs and restoring full volume means a reused player keeps no surface
        // or mute from the last source.
        mediaPlayer.setSurface(null);
        mediaPlayer.setDisplay(null);
        mediaPlayer.setVolume(1f, 1f);
    }

    @Override
    public final boolean isPlaying() {
        return mediaPlayer.isPlaying();
    }

    @Override
    public final void start() {
        try {
            mediaPlayer.start();
        } catch (IllegalStateException e) {
            ((BaseVideoView) delegate).onError();
        }
    }

    @Override
    public final void seekTo(long progress) {
        try {
            // From API 26 the compat helper takes the long position; older APIs only offer the int
            // overload, so the position is narrowed.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                MediaPlayerCompat.seekTo(mediaPlayer, progress);
            } else {
                mediaPlayer.seekTo((int) progress);
            }
        } catch (IllegalStateException e) {
            ((BaseVideoView) delegate).onError();
        }
    }

    @Override
    public final boolean onError(MediaPlayer mp, int what, int extra) {
        ((BaseVideoView) delegate).onError();
        // Returning true marks the error as handled, so MediaPlayer does not also call
        // onCompletion.
        return true;
    }

    @Override
    public final void onCompletion(MediaPlayer mp) {
        ((BaseVideoView) delegate).onCompletion();
    }

    @Override
    public final boolean onInfo(MediaPlayer mp, int what, int extra) {
        // Rendering-start is passed on only while preparing is true and then cleared, so later
        // repeats are dropped; every other info code is passed on each time.
        if (what == MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START) {
            if(preparing) {
                ((BaseVideoView) delegate).onInfo(what, extra);
                preparing = false;
            }
        } else {
            ((BaseVideoView) delegate).onInfo(what, extra);
        }
        return true;
    }

    @Override
    public final void onBufferingUpdate(MediaPlayer mp, int percent) {
        bufferPercent = percent;
    }

    @Override
    public final void onPrepared(MediaPlayer mp) {
        ((BaseVideoView) delegate).onPrepared();
        // Playback starts as soon as preparation ends, regardless of any auto-play setting.
        this.start();

        // Stays true if getTrackInfo throws, so a failed track query is treated like audio-only
        // media.
        boolean isAudio = true;
        try {
            for (MediaPlayer.TrackInfo info : mediaPlayer.getTrackInfo()) {
                if (info.getTrackType() == MediaPlayer.TrackInfo.MEDIA_TRACK_TYPE_VIDEO) {
                    isAudio = false;
                    break;
                }
            }
        } catch (Exception e) {}

        // Without a video track no rendering start is reported, so signal it here
        if (isAudio) {
            ((BaseVideoView) delegate).onInfo(MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START, 0);
        }
    }

    @Override
    public final void onVideoSizeChanged(MediaPlayer mp, int width, int height) {
        // The sizes are read back from the player instead of the callback arguments; a zero width
        // or height is not reported, so the delegate never lays out a 0×0 video.
        int mVideoWidth = mp.getVideoWidth();
        int mVideoHeight = mp.getVideoHeight();

        if (mVideoWidth != 0 && mVideoHeight != 0) {
            ((BaseVideoView) delegate).onVideoSizeChanged(mVideoWidth, mVideoHeight);
        }
    }

    @Override
    public final void setSurface(Surface surface) {
        try {
            mediaPlayer.setSurface(surface);
        } catch (Exception e) {
            ((BaseVideoView) delegate).onError();
        }
    }

    @Override
    public final void setDataSourceFd(AssetFileDescriptor fd) {
        try {
            mediaPlayer.setDataSource(fd.getFileDescriptor(), fd.getStartOffset(), fd.getLength());
        } catch (Exception e) {
            ((BaseVideoView) delegate).onError();
        }
    }

    @Override
    public final void setDataSourceHeaders(String path, Map headers) {
        try {
            Uri uri = Uri.parse(path);
            mediaPlayer.setDataSource(context, uri, headers);
        } catch (Exception e) {
            ((BaseVideoView) delegate).onError();
        }
    }

    @Override
    public final void setLooping(boolean isLooping) {
        mediaPlayer.setLooping(isLooping);
    }

    @Override
    public final void setVolume(float v1, float v2) {
        mediaPlayer.setVolume(v1, v2);
    }

    @Override
    public final void setSpeed(float speed) {
        try {
            // getPlaybackParams can throw before preparation or on older APIs; such failures
            // become a delegate error.
            mediaPlayer.setPlaybackParams(mediaPlayer.getPlaybackParams().setSpeed(speed));
        } catch (Exception e) {
            ((BaseVideoView) delegate).onError();
        }
    }

    @Override
    public final float getCurrentSpeed() {
        float currentSpeed = 1f;
        try {
            currentSpeed = mediaPlayer.getPlaybackParams().getSpeed();
            // A read failure or a paused speed of 0 both give 1, so callers always get a usable
            // rate.
            if (currentSpeed == 0f) currentSpeed = 1f;
        } catch (Exception ignored) {}
        return currentSpeed;
    }

    @Override
    public final long getCurrentPosition() {
        return mediaPlayer.getCurrentPosition();
    }

    @Override
    public final long getTcpSpeed() {
        // MediaPlayer exposes no network throughput, so this is fixed at 0.
        return 0;
    }

    @Override
    public final int getBufferedPercentage() {
        return bufferPercent;
    }

    @Override
    public final long getDuration() {
        return mediaPlayer.getDuration();
    }

    @Override
    public final void release() {
        // Listeners are cleared first so that stop and the later release send no callbacks to the
        // delegate.
        mediaPlayer.setOnErrorListener(null);
        mediaPlayer.setOnCompletionListener(null);
        mediaPlayer.setOnInfoListener(null);
        mediaPlayer.setOnBufferingUpdateListener(null);
        mediaPlayer.setOnPreparedListener(null);
        mediaPlayer.setOnVideoSizeChangedListener(null);
        try {
            mediaPlayer.stop();
        } catch (IllegalStateException e) {
            ((BaseVideoView) delegate).onError();
        }
        MediaPlayer player = mediaPlayer;
        // The field is cleared before the hand-off, so this object no longer refers to the player
        // that PlayerReleaseTask now owns.
        mediaPlayer = null;
        new PlayerReleaseTask(this, player).start();
    }

    public MediaPlayerView(int type, int subtype) {
        super(type, subtype);
    }
}

/*
 * Adapts a media3 ExoPlayer to the AbstractPlayer contract. setDataSource turns a URL and headers
 * into a media source, and prepareAsync hands that source to the player built in initPlayer. The
 * Player.Listener callbacks then turn states, errors and video sizes into calls on
 * mPlayerEventListener. initPlayer must run before any call that needs the player, and again after
 * release. The pendingStart flag links prepareAsync to the first READY state, so onPrepared is
 * reported once and later READY states are reported as the end of buffering.
 */
package com.zalvoza.bbappyjjc.video.exo;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.net.Uri;
import android.text.TextUtils;
import android.view.Surface;
import android.view.SurfaceHolder;

import androidx.media3.common.MediaItem;
import androidx.media3.common.PlaybackException;
import androidx.media3.common.PlaybackParameters;
import androidx.media3.common.Player;
import androidx.media3.common.VideoSize;
import androidx.media3.common.util.Clock;
import androidx.media3.common.util.UnstableApi;
import androidx.media3.datasource.DefaultDataSource;
import androidx.media3.datasource.DefaultHttpDataSource;
import androidx.media3.datasource.rtmp.RtmpDataSource;
import androidx.media3.exoplayer.DefaultLoadControl;
import androidx.media3.exoplayer.DefaultRenderersFactory;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.exoplayer.LoadControl;
import androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector;
import androidx.media3.exoplayer.dash.DashMediaSource;
import androidx.media3.exoplayer.hls.HlsMediaSource;
import androidx.media3.exoplayer.rtsp.RtspMediaSource;
import androidx.media3.exoplayer.source.BaseMediaSource;
import androidx.media3.exoplayer.source.DefaultMediaSourceFactory;
import androidx.media3.exoplayer.source.ProgressiveMediaSource;
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector;
import androidx.media3.exoplayer.trackselection.MappingTrackSelector;
import androidx.media3.exoplayer.upstream.DefaultBandwidthMeter;
import androidx.media3.exoplayer.util.EventLogger;

import java.lang.reflect.Field;
import java.util.Map;

import xyz.doikki.videoplayer.player.AbstractPlayer;
import xyz.doikki.videoplayer.player.VideoViewManager;

/**
 * 基于ExoPlayer内核的播放器
 */

@UnstableApi
public class ExoMediaPlayer extends AbstractPlayer implements androidx.media3.common.Player.Listener {

    /**
     * Holds the application context, so the player and its factories do not keep a reference to
     * the Context passed in.
     */
    public Context context;
    /**
     * Null until initPlayer and again after release; most methods then do nothing or return 0.
     */
    public ExoPlayer player;
    /**
     * Written by setDataSource and read by prepareAsync.
     */
    public BaseMediaSource mediaSource;
    /**
     * setDataSource reads its context and user agent and stores the HTTP data source factory in
     * it.
     */
    public ExoMediaSourceHelper httpConfig;
    public LoadControl loadControl;
    public DefaultRenderersFactory renderersFactory;
    public DefaultTrackSelector trackSelector;

    /**
     * The last speed requested; null means none was chosen, and getSpeed then reports 1.
     */
    public PlaybackParameters playbackParameters;
    /**
     * True from prepareAsync until the first STATE_READY; while it is true, onPlaybackStateChanged
     * reports no other state.
     */
    public boolean pendingStart;

    public ExoMediaPlayer(Context context) {
        this.context = context.getApplicationContext();
        // getInstance receives the Context as passed in, not the application context stored above.
        httpConfig = ExoMediaSourceHelper.getInstance(context);
    }

    // 初始化播放器
    @Override
    public final void initPlayer() {

        // A renderers factory, track selector or load control assigned before D is kept, and only
        // missing ones are created.
        if (renderersFactory == null) {
            renderersFactory = new DefaultRenderersFactory(context);
        }

        // Sources reach the player through setMediaSource, built in setDataSource, so this factory
        // is only handed to the builder.
        DefaultMediaSourceFactory mediaSourceFactory = new DefaultMediaSourceFactory(context);

        if (trackSelector == null) {
            trackSelector = new DefaultTrackSelector(context);
        }

        if (loadControl == null) {
            loadControl = new DefaultLoadControl();
        }

        // getSingletonInstance returns one meter shared by every player in the process, so
        // bandwidth estimates carry over between players.
        DefaultBandwidthMeter bandwidthMeter = DefaultBandwidthMeter.getSingletonInstance(context);
        DefaultAnalyticsCollector analyticsCollector = new DefaultAnalyticsCollector(Clock.DEFAULT);

        player = new ExoPlayer.Builder(context, renderersFactory, mediaSourceFactory, trackSelector, loadControl, bandwidthMeter, analyticsCollector).build();
        // Playback begins as soon as preparation finishes, without a separate call to start.
        player.setPlayWhenReady(true);
        // 开启日志时输出播放器事件
        if (VideoViewManager.getConfig().mIsEnableLog && trackSelector instanceof MappingTrackSelector) {
            // EventLogger needs a MappingTrackSelector; DefaultTrackSelector is one, but a custom
            // selector of another kind simply gets no logger.
            player.addAnalyticsListener(new EventLogger((MappingTrackSelector) trackSelector, "ExoPlayer"));
        }
        // Without this registration none of the onPlaybackStateChanged, onPlayerError or
        // onVideoSizeChanged callbacks below would run; release removes it.
        player.addListener(this);
    }

    // 是否正在播放
    @Override
    public final boolean isPlaying() {

        if (player == null) return false;

        int s = player.getPlaybackState();

        // Buffering with the intent to play counts as playing, while READY after pause
        // (playWhenReady false) does not.
        return (s == Player.STATE_BUFFERING || s == Player.STATE_READY) && player.getPlayWhenReady();
    }

    // 暂停
    @Override
    public final void pause() {
        if (player == null) return;
        // Keeps the position and loaded media; start resumes by setting playWhenReady back to
        // true.
        player.setPlayWhenReady(false);
    }

    // 准备播放
    @Override
    public final void prepareAsync() {
        if (player == null) return;

        // With no player or no source, it returns without setting pendingStart, so onPrepared is
        // never reported for this call.
        if (mediaSource == null) return;

        // A speed chosen through setSpeed before the player existed is applied here, before preparing.
        if (playbackParameters != null) player.setPlaybackParameters(playbackParameters);

        // Set before prepare, so the READY state that preparation leads to is treated as
        // "prepared" rather than "buffering ended".
        pendingStart = true;
        player.setMediaSource(mediaSource);
        player.prepare();
    }

    // 重置
    @Override
    public final void reset() {

        if (player != null) {
            // The player object is kept for reuse, but mediaSource keeps its value, so calling
            // prepareAsync again without setDataSource prepares the same source.
            player.stop();
            player.clearMediaItems();
            player.setVideoSurface(null);
            // Cleared so a later READY from some other preparation is not mistaken for the end of
            // this one.
            pendingStart = false;
        }
    }

    // 跳转到指定位置
    @Override
    public final void seekTo(long time) {
        if (player == null) return;
        // The position is in milliseconds, as ExoPlayer's seekTo expects.
        player.seekTo(time);
    }

    @Override
    public final void setDataSource(AssetFileDescriptor fd) {

    }

    // 根据地址类型创建播放源，并设置请求头
    @Override
    public final void setDataSource(String url, Map headers) {
        ExoMediaSourceHelper config = httpConfig;
        Uri uri = Uri.parse(url);
        BaseMediaSource source;
        // For RTMP and RTSP the headers argument is ignored and httpConfig is not touched.
        if ("rtmp".equals(uri.getScheme())) {
            source = new ProgressiveMediaSource.Factory(new RtmpDataSource.Factory())
                    .createMediaSource(MediaItem.fromUri(uri));
        } else if ("rtsp".equals(uri.getScheme())) {
            source = new RtspMediaSource.Factory().createMediaSource(MediaItem.fromUri(uri));
        } else {
            String lowerUrl = url.toLowerCase();
            // 0: DASH, 2: HLS, 4: 其他
            int contentType;
            if (lowerUrl.contains(".mpd")) {
                contentType = 0;
            } else if (lowerUrl.contains(".m3u8")) {
                contentType = 2;
            } else {
                contentType = 4;
            }
            // httpConfig must be non-null for non-RTMP/RTSP URLs. The HTTP factory is created once
            // and cached in the config, so its user agent and headers carry over to later URLs using
            // the same config.
            if (config.httpDataSourceFactory == null) {
                config.httpDataSourceFactory = new DefaultHttpDataSource.Factory().setUserAgent(config.userAgent).setAllowCrossProtocolRedirects(true);
            }
            // Wraps the HTTP factory, so file, asset and content URIs can be read locally while
            // HTTP(S) goes through the cached factory.
            DefaultDataSource.Factory dataSourceFactory = new DefaultDataSource.Factory(config.context, config.httpDataSourceFactory);
            if (config.httpDataSourceFactory != null && headers != null && headers.size() > 0) {
                if (headers.containsKey("User-Agent")) {
                    // remove takes User-Agent out of the caller's map, so it is not sent again as
                    // an ordinary request property below.
                    String userAgent = (String) headers.remove("User-Agent");
                    if (!TextUtils.isEmpty(userAgent)) {
                        // 通过反射修改已创建工厂的UserAgent
                        try {
                            // Writes the factory's field named userAgent directly. If the field is
                            // missing or cannot be set, the exception is swallowed and the earlier
                            // user agent stays.
                            Field declaredField = config.httpDataSourceFactory.getClass().getDeclaredField("userAgent");
                            declaredField.setAccessible(true);
                            declaredField.set(config.httpDataSourceFactory, userAgent);
                        } catch (Exception e) {
                        }
                    }
                }
                // Only reached when headers is non-empty, so a later call with no headers leaves
                // the previous ones on the cached factory.
                config.httpDataSourceFactory.setDefaultRequestProperties(headers);
            }
            if (contentType == 0) {
                source = new DashMediaSource.Factory(dataSourceFactory).createMediaSource(MediaItem.fromUri(uri));
            } else if (contentType == 2) {
                source = new HlsMediaSource.Factory(dataSourceFactory).createMediaSource(MediaItem.fromUri(uri));
            } else {
                source = new ProgressiveMediaSource.Factory(dataSourceFactory).createMediaSource(MediaItem.fromUri(uri));
            }
        }
        // Only builds the source; nothing loads or plays until prepareAsync.
        mediaSource = source;
    }

    // 设置循环播放
    @Override
    public final void setLooping(boolean isLooping) {
        // Unlike speed, the looping choice is not stored, so calling this before initPlayer has no
        // effect.
        if (player != null) player.setRepeatMode(isLooping ? Player.REPEAT_MODE_ALL : Player.REPEAT_MODE_OFF);
    }

    // 设置倍速
    @Override
    public final void setSpeed(float speed) {
        // Stored even without a player, so prepareAsync can apply it to a player created later.
        playbackParameters = new PlaybackParameters(speed);
        if (player != null) {
            player.setPlaybackParameters(playbackParameters);
        }
    }

    // 当前倍速
    @Override
    public final float getSpeed() {
        return playbackParameters != null ? playbackParameters.speed : 1f;
    }

    @Override
    public final void setSurface(Surface surface) {
        if (player != null) player.setVideoSurface(surface);
    }

    // 设置音量，取左右声道平均值
    @Override
    public final void setVolume(float leftVolume, float rightVolume) {
        if (player != null) {
            // Both channels are merged into one level; for example, left 0.2 and right 0.6 give
            // 0.4.
            player.setVolume((leftVolume + rightVolume) / 2);
        }
    }

    // 开始播放
    @Override
    public final void start() {
        if (player == null) return;
        player.setPlayWhenReady(true);
    }

    /**
     * After prepareAsync, BUFFERING is skipped and the first READY gives onPrepared and rendering
     * start. After that, each BUFFERING reports buffering start with the buffered percentage,
     * READY reports buffering end, and ENDED reports completion.
     */
    @Override
    public final void onPlaybackStateChanged(int playbackState) {
        // If no listener is set when READY arrives, pendingStart stays true, so the next READY is
        // reported as prepared instead.
        if (mPlayerEventListener == null) {
            return;
        }

        if (pendingStart) {
            // Reports prepared first, then the rendering start. pendingStart is cleared only after both.
            if (playbackState == Player.STATE_READY) {
                mPlayerEventListener.onPrepared();
                // 3: 开始渲染
                mPlayerEventListener.onInfo(MEDIA_INFO_RENDERING_START, 0);
                pendingStart = false;
            }
            return;
        }

        switch (playbackState) {
            case Player.STATE_IDLE:
                break;
            case Player.STATE_BUFFERING:
                // 701: 开始缓冲
                mPlayerEventListener.onInfo(MEDIA_INFO_BUFFERING_START, getBufferedPercentage());
                break;
            case Player.STATE_READY:
                // 702: 缓冲结束
                mPlayerEventListener.onInfo(MEDIA_INFO_BUFFERING_END, getBufferedPercentage());
                break;
            case Player.STATE_ENDED:
                mPlayerEventListener.onCompletion();
                break;
            default:
                break;
        }
    }

    @Override
    public final void onPlayerError(PlaybackException error) {
        // Only the fact of an error is passed on; the PlaybackException's details are dropped.
        if (mPlayerEventListener != null)
            mPlayerEventListener.onError();
    }

    @Override
    public final void onVideoSizeChanged(VideoSize videoSize) {
        if (mPlayerEventListener != null) {
            mPlayerEventListener.onVideoSizeChanged(videoSize.width, videoSize.height);
            // 处理视频旋转角度
            int unappliedRotationDegrees = videoSize.unappliedRotationDegrees;
            // A rotation of 0 is not reported; 90, for example, is sent as the rotation-changed
            // info value.
            if (unappliedRotationDegrees > 0) {
                mPlayerEventListener.onInfo(MEDIA_INFO_VIDEO_ROTATION_CHANGED, unappliedRotationDegrees);
            }
        }
    }

    @Override
    public final void release() {
        // The listener is detached first so no callbacks arrive during or after release. initPlayer
        // must run again before reuse.
        if (player != null) {
            player.removeListener(this);
            player.release();
            player = null;
        }
        // Also resets the stored speed, so getSpeed returns 1 and a new player starts at normal
        // speed.
        pendingStart = false;
        playbackParameters = null;
    }

    @Override
    public final void stop() {
        // Unlike reset, keeps the media items and the video surface.
        if (player != null) player.stop();
    }

    @Override
    public final void setDisplay(SurfaceHolder holder) {
        // A null holder clears the player's video surface.
        setSurface(holder == null ? null : holder.getSurface());
    }

    @Override
    public final void setOptions() {
    }

    // 当前播放进度
    @Override
    public final long getCurrentPosition() {
        // Milliseconds; 0 when there is no player.
        return player == null ? 0 : player.getCurrentPosition();
    }

    // 始终返回0
    @Override
    public final long getTcpSpeed() {
        return player == null ? 0 : 0;
    }

    // 缓冲百分比
    @Override
    public final int getBufferedPercentage() {
        return player == null ? 0 : player.getBufferedPercentage();
    }

    // 总时长
    @Override
    public final long getDuration() {
        // Passes ExoPlayer's value through unchanged, including C.TIME_UNSET while the duration is
        // not yet known.
        return player == null ? 0 : player.getDuration();
    }
}

package com.zalvoza.bbappyjjc.listener;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.MediaSessionCompat;
import android.support.v4.media.session.PlaybackStateCompat;

import androidx.core.app.NotificationCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.media3.common.MediaItem;
import androidx.media3.common.Player;
import androidx.media3.exoplayer.ExoPlayer;

import com.bumptech.glide.Glide;
import com.bytedance.sdk.commonsdk.biz.proguard.callback.CountdownDispatchTimer;
import com.bytedance.sdk.commonsdk.biz.proguard.listen.CoverBitmapTarget;
import com.bytedance.sdk.commonsdk.biz.proguard.listen.ListenPlayer;
import com.bytedance.sdk.commonsdk.biz.proguard.listen.MediaSessionCallback;
import com.bytedance.sdk.commonsdk.biz.proguard.listen.MusicBinder;
import com.bytedance.sdk.commonsdk.biz.proguard.listen.PlayerStateListener;
import com.bytedance.sdk.commonsdk.biz.proguard.listen.ProgressUpdater;
import com.bytedance.sdk.commonsdk.biz.proguard.platform.MediaFormatCompat;
import com.zalvoza.bbappyjjc.R;

/**
 * Plays the chapter audio of a listening title. Started with the com.media.ACTION_* intents and
 * bound through MusicBinder; progress (every second while playing), the player's state and the
 * sleep timer's remaining seconds go out as broadcasts, which PlaybackReceiver turns into the
 * player screen's state.
 */
public class MediaPlayerService extends Service {
    public ExoPlayer player;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public Bitmap coverBitmap;
    public MediaSessionCompat session;
    /** Seconds left on the sleep timer. */
    public int remainingSeconds;
    public CountdownDispatchTimer sleepTimer;
    public String name;
    public String episode;
    private ProgressUpdater progressUpdater;

    @Override
    public void onCreate() {
        super.onCreate();
        player = new ExoPlayer.Builder(this).build();
        player.addListener(new PlayerStateListener(this));
        session = new MediaSessionCompat(this, "MediaPlayerService");
        session.setCallback(new MediaSessionCallback(this));
        session.setActive(true);
        progressUpdater = new ProgressUpdater(this);
        // Posted once here and removed in onDestroy.
        handler.post(progressUpdater);
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Each bind gets a new MusicBinder holding this service.
        return new MusicBinder(this);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A null intent or an unknown action matches no branch and only returns.
        String action = intent == null ? null : intent.getAction();
        if ("com.media.ACTION_PLAY_NEW".equals(action)) {
            name = intent.getStringExtra("name");
            episode = intent.getStringExtra("esp");
            // Cleared so the previous chapter's cover is not shown with the new one while Glide
            // loads.
            coverBitmap = null;
            player.setMediaItem(MediaItem.fromUri(intent.getStringExtra("url")));
            player.prepare();
            // Seeks after prepare so the chapter resumes at its saved position in ms; with no
            // extra it starts at 0.
            player.seekTo(intent.getIntExtra("toPosition", 0));
            // The item is prepared either way; playback starts only when ListenPlayer.canListen
            // allows it.
            if (ListenPlayer.canListen()) {
                player.play();
            }
            Glide.with(this).asBitmap().load(intent.getStringExtra("cover")).into(new CoverBitmapTarget(this));
            updateSession();
        } else if ("com.media.ACTION_PLAY".equals(action)) {
            if (ListenPlayer.canListen()) {
                player.play();
            }
            updateSession();
        } else if ("com.media.ACTION_PAUSE".equals(action)) {
            player.pause();
            updateSession();
        } else if ("com.media.ACTION_SEEK_TO".equals(action)) {
            player.seekTo(intent.getIntExtra("position", 0));
        } else if ("com.media.ACTION_SPEED".equals(action)) {
            player.setPlaybackSpeed(intent.getFloatExtra("extra_speed", 1.0f));
        } else if ("com.media.ACTION_TIME".equals(action)) {
            // Without the extra this is -1, which turns the timer off.
            setSleepTimer(intent.getIntExtra("extra_time", -1));
        } else if ("com.media.ACTION_NEXT".equals(action)) {
            playNext();
        } else if ("com.media.ACTION_PREVIOUS".equals(action)) {
            // As with playNext, the player screen chooses the chapter.
            send(new Intent("com.media.ACTION_PREVIOUS"));
        }
        // The system does not restart the service after killing it.
        return START_NOT_STICKY;
    }

    /** Pauses playback after the given minutes; -1 turns the timer off. */
    private void setSleepTimer(int minutes) {
        // Any running timer is dropped first, so at most one counts down.
        if (sleepTimer != null) {
            sleepTimer.cancel();
            sleepTimer = null;
        }
        if (minutes <= 0) {
            // Sent as -1 so the screen shows no timer.
            remainingSeconds = -1;
            Intent intent = new Intent("com.media.ACTION_LAST_TIME");
            intent.putExtra("extra_time", -1);
            send(intent);
            return;
        }
        // Long arithmetic: 30 minutes gives 1,800,000 ms, and large minute counts cannot overflow
        // int.
        sleepTimer = new CountdownDispatchTimer(minutes * 60_000L, this, 2);
        sleepTimer.start();
    }

    /** Asks the player screen for the next chapter. */
    public void playNext() {
        send(new Intent("com.media.ACTION_NEXT"));
    }

    public void notifyPlaybackState(int state, boolean isPlaying) {
        Intent intent = new Intent("com.media.ACTION_STATE");
        intent.putExtra("current_state", state);
        intent.putExtra("extra_is_playing", isPlaying);
        send(intent);
    }

    private void send(Intent intent) {
        // Sent both system-wide and locally, so a receiver registered either way gets it.
        sendBroadcast(intent);
        LocalBroadcastManager.getInstance(getBaseContext()).sendBroadcast(intent);
    }

    /** Shows the chapter and the play state in the media session and its notification. */
    public void updateSession() {
        // Read once so the session state and the notification agree.
        boolean playing = player.isPlaying();
        // ExoPlayer gives a negative duration while it is unknown; the session gets 0 then.
        session.setMetadata(new MediaMetadataCompat.Builder()
                .putString(MediaMetadataCompat.METADATA_KEY_TITLE, name)
                .putString(MediaMetadataCompat.METADATA_KEY_ARTIST, episode)
                .putLong(MediaMetadataCompat.METADATA_KEY_DURATION, Math.max(player.getDuration(), 0))
                .putBitmap(MediaMetadataCompat.METADATA_KEY_ALBUM_ART, coverBitmap)
                .build());
        session.setPlaybackState(new PlaybackStateCompat.Builder()
                .setActions(PlaybackStateCompat.ACTION_PLAY | PlaybackStateCompat.ACTION_PAUSE | PlaybackStateCompat.ACTION_SEEK_TO
                        | PlaybackStateCompat.ACTION_SKIP_TO_NEXT | PlaybackStateCompat.ACTION_SKIP_TO_PREVIOUS)
                .setState(playing ? PlaybackStateCompat.STATE_PLAYING : PlaybackStateCompat.STATE_PAUSED,
                        player.getCurrentPosition(), player.getPlaybackParameters().speed)
                .build());
        NotificationManager manager = getSystemService(NotificationManager.class);
        // Creating a channel that already exists changes nothing, so calling this on every update
        // is allowed.
        manager.createNotificationChannel(new NotificationChannel("listen", "听书", NotificationManager.IMPORTANCE_LOW));
        // While paused the notification is not ongoing and can be swiped away.
        Notification notification = new NotificationCompat.Builder(this, "listen")
                .setSmallIcon(R.mipmap.ic_launcher)
                .setContentTitle(name)
                .setContentText(episode)
                .setLargeIcon(coverBitmap)
                .setOngoing(playing)
                .setStyle(new androidx.media.app.NotificationCompat.MediaStyle().setMediaSession(session.getSessionToken()))
                .build();
        // No foreground start while idle, before any media is set or after an error.
        if (player.getPlaybackState() != Player.STATE_IDLE) {
            MediaFormatCompat.startForegroundNotification(this, notification);
        }
    }

    @Override
    public void onDestroy() {
        // Removed before release so the progress task does not touch a released player.
        handler.removeCallbacks(progressUpdater);
        if (sleepTimer != null) {
            sleepTimer.cancel();
        }
        player.release();
        session.release();
        super.onDestroy();
    }
}

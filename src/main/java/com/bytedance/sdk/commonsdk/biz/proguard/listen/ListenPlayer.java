/*
 * Plays episodes by sending action intents to MediaPlayerService, and fetches neighbouring
 * episodes from the server. play starts an episode from a VideoDetailBack. playNext and
 * playPrevious request the next or previous episode's details with RxJava on an IO thread and hand
 * the result to VideoDetailConsumer on the main thread. saveHistory posts a signed listening
 * record. Several methods read videoDetail, which stop clears, along with lastResumeTime, which
 * PlaybackReceiver sets when playback starts, and the MMKV counter LISTEN_LAST_TIME, which
 * canListen checks before any episode change.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.listen;

import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.media3.common.Player;

import com.bytedance.sdk.commonsdk.biz.proguard.callbacks4.ErrorLogConsumer;
import com.bytedance.sdk.commonsdk.biz.proguard.connection.PlayerServiceConnection;
import com.bytedance.sdk.commonsdk.biz.proguard.dialog.AssetAudioPlayer;
import com.bytedance.sdk.commonsdk.biz.proguard.dialog.TaskHelper;
import com.petterp.floatingx.FloatingX;
import com.bytedance.sdk.commonsdk.biz.proguard.request2.RemoteRepository;
import com.bytedance.sdk.commonsdk.biz.proguard.request2.RepositoryHolder;
import com.bytedance.sdk.commonsdk.biz.proguard.misc.LogQueueHolder;
import com.google.gson.Gson;
import com.library.net.bean.DetailBodyBean;
import com.library.net.bean.HistoryRequestBean;
import com.library.net.bean.KeyBean;
import com.library.net.bean.UserInfoBean;
import com.library.net.bean.VideoDetailBack;
import com.tencent.mmkv.MMKV;
import com.zalvoza.bbappyjjc.App;
import com.zalvoza.bbappyjjc.listener.MediaPlayerService;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;


public final class ListenPlayer {
    /**
     * Only cleared here, by stop.
     */
    public boolean active;
    /**
     * The consumers run over this map cast each key to Activity and each value to ActivityHolder.
     */
    public HashMap listeners;
    /**
     * While this is null, isPlaying and isPrepared both report false instead of throwing.
     */
    public MusicBinder pageHandler;
    public float playbackSpeed;
    public VideoDetailBack videoDetail;
    /**
     * Holds the last whole number given to setTimer, as a float.
     */
    public float timeLimit;
    /**
     * The last position from a progress broadcast, narrowed from long to int.
     */
    public int currentPosition;
    /**
     * Wall-clock milliseconds of the last start of playback; 0 means none, and saveHistory then
     * leaves out watchDuration.
     */
    public long lastResumeTime;
    public PlayerServiceConnection serviceConnection;
    public PlaybackReceiver receiver;
    /**
     * Guards the unbind in stop so it only happens while a binding is recorded.
     */
    public boolean serviceBound;
    /**
     * Counts progress ticks up to 60, at which point PlaybackReceiver saves history and resets it.
     */
    public int refreshCounter;

    public final boolean isPlaying() {
        MusicBinder musicBinder = this.pageHandler;
        if (musicBinder != null) {
            // Asks the bound service's player directly, so the answer reflects the service rather
            // than any state kept here.
            return musicBinder.service.player.isPlaying();
        }
        return false;
    }

    /**
     * True once the service is bound and has a chapter loaded, so seeks can go to it.
     */
    public final boolean isPrepared() {
        return this.pageHandler != null && this.pageHandler.service.player.getPlaybackState() != Player.STATE_IDLE;
    }

    public final void playNext() {
        // Returns silently when the listening time is used up and the user is not VIP.
        if (!canListen()) {
            return;
        }
        DetailBodyBean detailBodyBean = new DetailBodyBean();
        // Throws NumberFormatException if videoId is not a decimal integer.
        detailBodyBean.id = Integer.parseInt(this.videoDetail.videoId);
        detailBodyBean.displayType = 1;
        VideoDetailBack videoDetailBack = this.videoDetail;
        int i = videoDetailBack.episodeIndex;
        int i2 = i + 1;
        // The episode index counts from zero. With totalEpisode 10, index 8 requests index 9,
        // while index 9 gives 11 > 10 and plays the finished sound instead of sending a request.
        if (i + 2 > videoDetailBack.totalEpisode) {
            AssetAudioPlayer.INSTANCE.play("listen_book_over.mp3");
            return;
        }
        detailBodyBean.episodeIndex = LogQueueHolder.concat(i2, "");
        detailBodyBean.typeId = this.videoDetail.typeId;
        RemoteRepository remoteRepository = RepositoryHolder.repository;
        // Guests send an empty userId.
        detailBodyBean.userId = remoteRepository.userInfo != null
                ? LogQueueHolder.concat(remoteRepository.userInfo.id, "") : "";
        // Success goes to VideoDetailConsumer with mode 1. Errors go to TaskResponseConsumer(0),
        // which drops them, so a failed request leaves the current episode playing with no notice.
        remoteRepository.getApiService().videoDetail(detailBodyBean).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new VideoDetailConsumer(this, 1), new TaskResponseConsumer(0)).isDisposed();
    }

    public final void playPrevious() {
        if (!canListen()) {
            return;
        }
        DetailBodyBean detailBodyBean = new DetailBodyBean();
        detailBodyBean.id = Integer.parseInt(this.videoDetail.videoId);
        detailBodyBean.displayType = 1;
        int i = this.videoDetail.episodeIndex - 1;
        // Unlike playNext, stepping back from index 0 gives -1 and just returns, with no sound.
        if (i < 0) {
            return;
        }
        detailBodyBean.episodeIndex = LogQueueHolder.concat(i, "");
        detailBodyBean.typeId = this.videoDetail.typeId;
        RemoteRepository remoteRepository = RepositoryHolder.repository;
        detailBodyBean.userId = remoteRepository.userInfo != null
                ? LogQueueHolder.concat(remoteRepository.userInfo.id, "") : "";
        // Uses mode 2 of VideoDetailConsumer instead of 1; errors go to TaskResponseConsumer(1),
        // which drops them.
        remoteRepository.getApiService().videoDetail(detailBodyBean).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new VideoDetailConsumer(this, 2), new TaskResponseConsumer(1)).isDisposed();
    }

    public final void saveHistory() {
        String str;
        // After stop there is nothing to save.
        if (this.videoDetail == null) {
            return;
        }
        HistoryRequestBean historyRequestBean = new HistoryRequestBean();
        VideoDetailBack videoDetailBack = this.videoDetail;
        historyRequestBean.id = videoDetailBack.videoId;
        historyRequestBean.typeId = videoDetailBack.typeId;
        historyRequestBean.episode = videoDetailBack.currentEpisode.episode;
        // Duration is in whole seconds since the last resume. Resumed at 1,000,000 ms and saved at
        // 1,095,500 ms gives "95". With no resume recorded the field stays null and is left out of
        // the signed text as well.
        if (this.lastResumeTime != 0) {
            historyRequestBean.watchDuration = "" + (((int) (System.currentTimeMillis() - this.lastResumeTime)) / 1000);
        }
        historyRequestBean.toString();
        String json = new Gson().toJson(historyRequestBean);
        StringBuilder sb = new StringBuilder();
        // Current time in seconds, as text, sent with the request next to the signature.
        sb.append(System.currentTimeMillis() / 1000);
        String str2 = "";
        sb.append("");
        String sb2 = sb.toString();
        // Joins names and values with no separators. For example, episode 3, id 42, typeId 1 and
        // duration 95 give "episode3id42typeId1watchDuration95". A field added to the JSON body
        // but not here is not covered by the signature.
        StringBuilder sb3 = new StringBuilder();
        sb3.append("episode");
        sb3.append(this.videoDetail.currentEpisode.episode);
        sb3.append("id");
        sb3.append(this.videoDetail.videoId);
        sb3.append("typeId");
        sb3.append(this.videoDetail.typeId);
        String str3 = historyRequestBean.watchDuration;
        if (str3 != null) {
            str = "watchDuration" + str3;
        } else {
            str = str2;
        }
        sb3.append(str);
        // TaskHelper.sign takes the timestamp and this text; the JSON body itself travels in
        // KeyBean.key after TaskHelper.encryptRsa.
        String sign = TaskHelper.sign(sb2, sb3.toString());
        KeyBean keyBean = new KeyBean();
        keyBean.key = TaskHelper.encryptRsa(json);
        RemoteRepository remoteRepository = RepositoryHolder.repository;
        // Results go to VideoDetailConsumer mode 0; errors go to ErrorLogConsumer(29).
        remoteRepository.getApiService().commitHistotyMovie(sb2, sign, keyBean).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new VideoDetailConsumer(this, 0), new ErrorLogConsumer(29)).isDisposed();
    }

    public final void setSpeed(float f) {
        // Kept locally as well as sent; startService starts the service if needed and hands it the
        // action.
        this.playbackSpeed = f;
        Intent intent = new Intent(App.instance, MediaPlayerService.class);
        intent.setAction("com.media.ACTION_SPEED");
        intent.putExtra("extra_speed", f);
        App.instance.startService(intent);
    }

    public final void setTimer(int i) {
        // The service gets the int in extra_time, while timeLimit keeps it as a float.
        this.timeLimit = i;
        Intent intent = new Intent(App.instance, MediaPlayerService.class);
        intent.setAction("com.media.ACTION_TIME");
        intent.putExtra("extra_time", i);
        App.instance.startService(intent);
    }

    public static boolean canListen() {
        // A missing LISTEN_LAST_TIME reads as 0. With no stored time, only a user with isVip == 1
        // may listen, and a null userInfo counts as not VIP.
        int remaining = MMKV.defaultMMKV().getInt("LISTEN_LAST_TIME", 0);
        UserInfoBean userInfoBean = RepositoryHolder.repository.userInfo;
        return remaining > 0 || (userInfoBean != null && userInfoBean.isVip == 1);
    }

    /**
     * Needs no player state, only the service action; PlaybackReceiver calls it when time runs
     * out.
     */
    public static void pausePlayback() {
        Intent intent = new Intent(App.instance, MediaPlayerService.class);
        intent.setAction("com.media.ACTION_PAUSE");
        App.instance.startService(intent);
    }

    public final void play(VideoDetailBack videoDetailBack, boolean z) {
        // Stored first, so later progress ticks and history saves refer to this episode.
        this.videoDetail = videoDetailBack;
        Intent intent = new Intent(App.instance, MediaPlayerService.class);
        intent.setAction("com.media.ACTION_PLAY_NEW");
        intent.putExtra("url", this.videoDetail.url);
        intent.putExtra("cover", this.videoDetail.cover);
        intent.putExtra("name", this.videoDetail.name);
        intent.putExtra("esp", this.videoDetail.currentEpisode.episode);
        // When resuming, starts at the position PlaybackReceiver stored under videoId followed by
        // episodeIndex, e.g. key "423" for id "42" and index 3. Otherwise it starts at 0.
        intent.putExtra("toPosition", z ? MMKV.defaultMMKV().getInt(this.videoDetail.videoId + this.videoDetail.episodeIndex, 0) : 0);
        App.instance.startService(intent);
    }

    public final void stop() {
        // Must run before videoDetail is cleared below; otherwise saveHistory returns early and
        // the last stretch of listening is not recorded.
        saveHistory();
        if (FloatingX.isInstalled()) {
            FloatingX.control().cancel();
        }
        this.videoDetail = null;
        // The receiver is unregistered, but the field keeps its reference.
        PlaybackReceiver playbackReceiver = this.receiver;
        if (playbackReceiver != null) {
            LocalBroadcastManager.getInstance(App.instance).unregisterReceiver(playbackReceiver);
        }
        Intent intent = new Intent(App.instance, MediaPlayerService.class);
        // Android throws IllegalArgumentException when unbinding a connection that is not bound,
        // hence the flag check.
        if (this.serviceBound) {
            PlayerServiceConnection serviceConnection = this.serviceConnection;
            if (serviceConnection != null) {
                App.instance.unbindService(serviceConnection);
                this.serviceBound = false;
            }
        }
        // Comes after the unbind, because a started service with bound clients is not destroyed by
        // stopService.
        App.instance.stopService(intent);
        this.active = false;
    }
}

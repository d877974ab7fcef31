package com.zalvoza.bbappyjjc.watch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.media.PlaybackParams;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.sdk.commonsdk.biz.proguard.api.AdConfigKeyResolver;
import com.bytedance.sdk.commonsdk.biz.proguard.dialog.TaskHelper;
import com.bytedance.sdk.commonsdk.biz.proguard.request2.RemoteRepository;
import com.bytedance.sdk.commonsdk.biz.proguard.request2.RepositoryHolder;
import com.bytedance.sdk.djx.DJXRewardAdResult;
import com.bytedance.sdk.djx.DJXSdk;
import com.bytedance.sdk.djx.interfaces.listener.IDJXDramaUnlockListener;
import com.bytedance.sdk.djx.model.DJXDrama;
import com.facebook.soloader.SoLoader;
import com.google.gson.Gson;
import com.library.net.bean.BaseRequestBean;
import com.library.net.bean.DetailBodyBean;
import com.library.net.bean.VideoDetailBack;
import com.library.net.http.ApiService;
import com.zalvoza.bbappyjjc.App;
import com.zalvoza.bbappyjjc.FreshStart;
import com.zalvoza.bbappyjjc.video.PlayProgressManager;

import java.time.Duration;
import java.util.Map;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.util.ReflectionHelpers;

import xyz.doikki.videoplayer.player.BaseVideoView;

import backend.Backend;
import backend.State;

/** What the watch tests share: a visitor session with the config the splash caches, and waiting for the app. */
public final class Watch {
    private Watch() {
    }

    /** A visitor who agreed at first start (the SDKs run), as the splash makes one: its token, user info, ad task config and ad ids. */
    static State.User visitor(Backend backend) throws InterruptedException {
        // A token of an earlier test's backend answers 401, and the app then ends the process.
        RepositoryHolder.repository.setToken("");
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit().putBoolean("agree_agreement", true).commit();
        SoLoader.setInTestMode();
        ((App) RuntimeEnvironment.getApplication()).initSdks();
        settle(DJXSdk::isStartSuccess);
        RemoteRepository repository = RepositoryHolder.repository;
        repository.setToken(null);
        String token = repository.getApiService().getVisitorInfo().blockingFirst().getData().token;
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
        AdConfigKeyResolver.saveLoginToken(prefs, token);
        repository.setToken(token);
        ApiService api = repository.getApiService();
        repository.userInfo = api.getUserInfo().blockingFirst().getData();
        prefs.edit().putString("configBean", new Gson().toJson(api.getTaskBaseConfig().blockingFirst().getData().get(0)))
                .putString("configIds", new Gson().toJson(api.getTaskId().blockingFirst().getData())).commit();
        // Robolectric's MediaPlayer plays only sources it knows: every clip lasts 100 s.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(100000, 0));
        // A new start of the app has no play positions yet: the player keeps them in a static while the app runs.
        ((Map<?, ?>) ReflectionHelpers.getStaticField(PlayProgressManager.class, "POSITIONS")).clear();
        return backend.state.tokens.get(token);
    }

    /** The server sets no id for the episode unlock's reward ad, so its load fails; the visitor's config is fetched again. */
    static void noEpisodeRewardSlot(Backend backend) throws InterruptedException {
        FreshStart.noAdSlot(backend, "GOMORE_SHORT_EXCITATION");
        visitor(backend);
    }

    /** Asks the unlock listener for its reward ad as the drama SDK does; what it tells the SDK once it answers. */
    static DJXRewardAdResult customAd(IDJXDramaUnlockListener listener) throws InterruptedException {
        DJXRewardAdResult[] result = new DJXRewardAdResult[1];
        listener.showCustomAd(new DJXDrama(), new IDJXDramaUnlockListener.CustomAdCallback() {
            @Override
            public void onShow(String cpm) {
            }

            @Override
            public void onRewardVerify(DJXRewardAdResult verify) {
                result[0] = verify;
            }
        });
        settle(() -> result[0] != null);
        return result[0];
    }

    /** The device's MediaPlayer keeps its speed, which Robolectric's leaves out (null): the short-drama players set it once playing. */
    @Implements(MediaPlayer.class)
    public static class SpeedMediaPlayer extends ShadowMediaPlayer {
        private PlaybackParams params = new PlaybackParams();

        @Implementation
        protected PlaybackParams getPlaybackParams() {
            return params;
        }

        @Implementation
        protected void setPlaybackParams(PlaybackParams params) {
            this.params = params;
        }
    }

    /** Signs the visitor in with the SMS code the backend sent, as the login screen does. */
    static State.User signIn(Backend backend, String phone) {
        ApiService api = RepositoryHolder.repository.getApiService();
        api.getPhoneCode(Map.of("phone", phone)).blockingFirst();
        BaseRequestBean login = new BaseRequestBean();
        login.phone = phone;
        login.code = backend.state.smsCodes.get(phone);
        String token = (String) api.phoneLogin(null, login).blockingFirst().getData();
        AdConfigKeyResolver.saveLoginToken(PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()), token);
        RepositoryHolder.repository.setToken(token);
        RepositoryHolder.repository.userInfo = RepositoryHolder.repository.getApiService().getUserInfo().blockingFirst().getData();
        return backend.state.tokens.get(token);
    }

    /** Opens a short drama as the app's detail routing does once videoDetail answers. */
    static <T extends Activity> T openDrama(Class<T> type, int id) {
        return Robolectric.buildActivity(type, dramaIntent(type, id)).setup().get();
    }

    /** The intent the app's detail routing starts a short drama's screen with once videoDetail answers. */
    public static Intent dramaIntent(Class<? extends Activity> type, int id) {
        DetailBodyBean body = new DetailBodyBean();
        body.id = id;
        body.typeId = "S1";
        VideoDetailBack detail = RepositoryHolder.repository.getApiService().videoDetail(body).blockingFirst().getData();
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        TaskHelper.openVideoDetail(caller, detail);
        Intent intent = shadowOf(caller).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /** Runs the main looper until done holds, while Rx io threads answer; 30 s at most. */
    static void settle(BooleanSupplier done) throws InterruptedException {
        FreshStart.settle(done);
    }

    /**
     * Runs the clock until player plays and its position moves on; 30 s at most. Both players go by the looper's clock:
     * Robolectric's MediaPlayer, and media3, which finds no decoder in the JVM and plays the clip's timeline.
     */
    static void assertPlays(BaseVideoView<?> player) throws InterruptedException {
        long start = -1;
        for (int i = 0; i < 300 && (start < 0 || player.getCurrentPosition() <= start); i++) {
            if (start < 0 && player.isPlaying()) {
                start = player.getCurrentPosition();
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(50);
        }
        assertTrue(player.isPlaying());
        assertTrue(player.getCurrentPosition() > start);
    }

    /** The first view of the given type on a popup's window that shows (each popup has a window of its own). */
    static <T extends View> T popup(Class<T> type) {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            T found = dialog.isShowing() ? find((ViewGroup) dialog.getWindow().getDecorView(), type) : null;
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The first view of the given type under group. */
    static <T extends View> T find(ViewGroup group, Class<T> type) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (type.isInstance(child)) {
                return type.cast(child);
            }
            if (child instanceof ViewGroup) {
                T found = find((ViewGroup) child, type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}

package com.zalvoza.bbappyjjc.watch;

import static org.robolectric.Shadows.shadowOf;

import android.content.SharedPreferences;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.sdk.commonsdk.biz.proguard.api.AdConfigKeyResolver;
import com.bytedance.sdk.commonsdk.biz.proguard.request2.RemoteRepository;
import com.bytedance.sdk.commonsdk.biz.proguard.request2.RepositoryHolder;
import com.google.gson.Gson;
import com.library.net.http.ApiService;

import java.util.function.BooleanSupplier;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;

import backend.Backend;
import backend.State;

/** What the watch tests share: a visitor session with the config the splash caches, and waiting for the app. */
final class Watch {
    private Watch() {
    }

    /** A visitor as the splash makes one: its token, user info and the ad task config where the app reads them. */
    static State.User visitor(Backend backend) {
        RemoteRepository repository = RepositoryHolder.repository;
        repository.setToken(null);
        String token = repository.getApiService().getVisitorInfo().blockingFirst().getData().token;
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
        AdConfigKeyResolver.saveLoginToken(prefs, token);
        repository.setToken(token);
        ApiService api = repository.getApiService();
        repository.userInfo = api.getUserInfo().blockingFirst().getData();
        prefs.edit().putString("configBean", new Gson().toJson(api.getTaskBaseConfig().blockingFirst().getData().get(0))).commit();
        // Robolectric's MediaPlayer plays only sources it knows: every clip lasts 100 s.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(100000, 0));
        return backend.state.tokens.get(token);
    }

    /** Runs the main looper until done holds, while Rx io threads answer; 5 s at most. */
    static void settle(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        shadowOf(Looper.getMainLooper()).idle();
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

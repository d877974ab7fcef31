package com.zalvoza.bbappyjjc.browse;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.bytedance.sdk.commonsdk.biz.proguard.api.AdConfigKeyResolver;
import com.bytedance.sdk.commonsdk.biz.proguard.request2.RemoteRepository;
import com.bytedance.sdk.commonsdk.biz.proguard.request2.RepositoryHolder;
import com.google.gson.Gson;
import com.library.net.http.ApiService;
import com.zalvoza.bbappyjjc.FreshStart;

import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import backend.Backend;
import backend.State;

/**
 * What the browse tests share: a visitor session with the config the splash caches, opening a
 * screen as the app does, and waiting for the app's requests.
 */
final class Browse {
    private Browse() {
    }

    /** A visitor as the splash makes one: its token, user info, switch config and task config kept where the app reads them. */
    static State.User visitor(Backend backend) {
        // The repository outlives a test: its clients and cached answers are dropped for this backend.
        RemoteRepository repository = RepositoryHolder.repository;
        // Cleared so the visitor request below is made without an old token or cached answers.
        repository.items = null;
        repository.platform = null;
        repository.setToken(null);
        // blockingFirst waits on this thread for the backend's answer.
        String token = repository.getApiService().getVisitorInfo().blockingFirst().getData().token;
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
        // The token is saved where the app reads it, then set on the repository for the calls
        // below.
        AdConfigKeyResolver.saveLoginToken(prefs, token);
        repository.setToken(token);
        ApiService api = repository.getApiService();
        RepositoryHolder.repository.userInfo = api.getUserInfo().blockingFirst().getData();
        RepositoryHolder.repository.switchConfig = api.getSwitchConfig().blockingFirst().getData();
        // Only the first task config entry is kept, as JSON. apply updates the in-memory
        // preferences at once, so reads in the same test see it.
        prefs.edit().putString("configBean", new Gson().toJson(api.getTaskBaseConfig().blockingFirst().getData().get(0))).apply();
        return backend.state.tokens.get(token);
    }

    static <T extends Activity> T open(Class<T> type, Intent intent) {
        // setup takes the activity through create, start and resume and makes it visible.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    static <T extends Activity> T open(Class<T> type) {
        return open(type, new Intent(RuntimeEnvironment.getApplication(), type));
    }

    /** Runs the main looper until the condition holds, while Rx io threads answer; 30 s at most. */
    static void settle(BooleanSupplier done) throws InterruptedException {
        FreshStart.settle(done);
    }

    /** The activity the given one started last, waiting for it a while. */
    static Intent next(Activity activity) throws InterruptedException {
        // getNextStartedActivity removes the intent it returns, so the array keeps the one taken
        // inside the lambda.
        Intent[] next = new Intent[1];
        settle(() -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null);
        return next[0];
    }
}

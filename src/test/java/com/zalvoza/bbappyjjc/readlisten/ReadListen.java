package com.zalvoza.bbappyjjc.readlisten;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.bytedance.sdk.commonsdk.biz.proguard.api.AdConfigKeyResolver;
import com.bytedance.sdk.commonsdk.biz.proguard.request2.RemoteRepository;
import com.bytedance.sdk.commonsdk.biz.proguard.request2.RepositoryHolder;
import com.facebook.soloader.SoLoader;
import com.google.gson.Gson;
import com.library.net.http.ApiService;
import com.zalvoza.bbappyjjc.App;
import com.zalvoza.bbappyjjc.data.AppDatabaseKt;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/**
 * What the read and listen tests share: a visitor's session as the splash starts one, a home tab
 * shown the way the home pager shows it, the screens the app starts, and waiting for its requests.
 */
final class ReadListen {
    private ReadListen() {
    }

    /**
     * A visitor's session against this test's backend, after the agreement: the SDKs started, the token, user
     * info and task config and ad ids kept where the app reads them. The reader's database opens as the app's start-up opens it
     * (that start-up stops early from the second App of a test run on: see AppStartupCoroutine).
     */
    static void visit() {
        App app = (App) RuntimeEnvironment.getApplication();
        // The agreement flag is set before initSdks.
        PreferenceManager.getDefaultSharedPreferences(app).edit().putBoolean("agree_agreement", true).commit();
        // Keeps SoLoader from loading native libraries during the SDK start-up.
        SoLoader.setInTestMode();
        app.initSdks();
        AppDatabaseKt.initAppDb(app);
        RemoteRepository repository = RepositoryHolder.repository;
        // Cleared so the visitor request goes out without a token left over from an earlier test.
        repository.setToken(null);
        ApiService api = repository.getApiService();
        // blockingFirst runs each request on this thread and waits for its answer.
        String token = api.getVisitorInfo().blockingFirst().getData().token;
        AdConfigKeyResolver.saveLoginToken(PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()), token);
        // The token is saved where the app reads it and set on the repository, so later requests
        // carry it.
        repository.setToken(token);
        repository.userInfo = api.getUserInfo().blockingFirst().getData();
        // Only the first task config is kept, stored as JSON under the keys the app reads.
        PreferenceManager.getDefaultSharedPreferences(app).edit()
                .putString("configBean", new Gson().toJson(api.getTaskBaseConfig().blockingFirst().getData().get(0)))
                .putString("configIds", new Gson().toJson(api.getTaskId().blockingFirst().getData())).commit();
    }

    /** Shows the tab in an activity and resumes it, which loads its lists. */
    static <T extends Fragment> T show(T tab) {
        // The host is already resumed. commitNow runs the add at once, so the tab has been resumed
        // and started its requests by the time this returns.
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        return tab;
    }

    static <T extends Activity> T open(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /**
     * Runs the main looper until the condition holds, while Rx io threads answer; 30 s at most. The looper's
     * clock goes on with the time waited, so that the app's delayed posts run.
     */
    static void settle(BooleanSupplier done) throws InterruptedException {
        // 600 × 50 ms = 30 s at most. A timeout returns without failing, and the caller's
        // assertions report it. The sleep gives the io threads real time while idleFor moves the
        // looper clock forward.
        for (int i = 0; i < 600 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(50);
        }
        // Runs whatever the last answer posted.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The screen the activity started last, once it has started one (30 s at most). */
    static Intent next(Activity activity) throws InterruptedException {
        // An array, so the lambda can store the intent it takes.
        Intent[] next = new Intent[1];
        // getNextStartedActivity removes the intent it returns. The result is null if no activity
        // started within 30 s.
        settle(() -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null);
        return next[0];
    }
}

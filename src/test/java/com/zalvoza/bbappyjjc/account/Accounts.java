package com.zalvoza.bbappyjjc.account;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.preference.PreferenceManager;

import com.bytedance.sdk.commonsdk.biz.proguard.api.AdConfigKeyResolver;
import com.bytedance.sdk.commonsdk.biz.proguard.request2.RepositoryHolder;
import com.google.gson.Gson;
import com.library.net.bean.BaseRequestBean;
import com.library.net.http.ApiService;
import com.zalvoza.bbappyjjc.FreshStart;

import java.util.HashMap;
import java.util.Map;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import backend.Backend;
import backend.State;

/**
 * What the account tests share: a user signed in through the backend's SMS login, opening screens
 * as the app opens them, and waiting for the app's requests.
 */
public final class Accounts {
    private Accounts() {
    }

    /** Logs in with the SMS code the backend sent and keeps the token where the app reads it. */
    public static State.User signIn(Backend backend, String phone) {
        // The token is emptied first so the code and login requests carry no earlier user's token.
        RepositoryHolder.repository.setToken("");
        ApiService api = RepositoryHolder.repository.getApiService();
        Map<String, String> query = new HashMap<>();
        query.put("phone", phone);
        api.getPhoneCode(query).blockingFirst();
        BaseRequestBean login = new BaseRequestBean();
        login.phone = phone;
        // The backend keeps the last code it sent to each phone. The value is null if none was
        // requested.
        login.code = backend.state.smsCodes.get(phone);
        String token = (String) api.phoneLogin(null, login).blockingFirst().getData();
        // The token goes into the preferences and onto the repository before the service is taken
        // again for the signed-in calls.
        AdConfigKeyResolver.saveLoginToken(PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()), token);
        RepositoryHolder.repository.setToken(token);
        // A new service is taken after the token changes. The one taken before served only the
        // tokenless calls.
        api = RepositoryHolder.repository.getApiService();
        RepositoryHolder.repository.userInfo = api.getUserInfo().blockingFirst().getData();
        RepositoryHolder.repository.switchConfig = api.getSwitchConfig().blockingFirst().getData();
        // This is the backend's own record of the user, for checks on server state.
        return backend.state.tokens.get(token);
    }

    /** A visitor's session and the configuration, as the splash screen loads them. */
    static void visit() {
        RepositoryHolder.repository.setToken("");
        ApiService api = RepositoryHolder.repository.getApiService();
        String token = api.getVisitorInfo().blockingFirst().getData().token;
        AdConfigKeyResolver.saveLoginToken(PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()), token);
        RepositoryHolder.repository.setToken(token);
        api = RepositoryHolder.repository.getApiService();
        RepositoryHolder.repository.userInfo = api.getUserInfo().blockingFirst().getData();
        RepositoryHolder.repository.switchConfig = api.getSwitchConfig().blockingFirst().getData();
        // commit writes at once, so screens opened right after read the saved config. get(0)
        // throws if the backend returns an empty list.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putString("configBean", new Gson().toJson(api.getTaskBaseConfig().blockingFirst().getData().get(0))).commit();
    }

    /** The token the app keeps for its requests. */
    static String storedToken() {
        return AdConfigKeyResolver.getLoginToken(PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()));
    }

    /** Runs the main looper until the condition holds, while Rx io threads answer; 30 s at most. */
    static void settle(BooleanSupplier done) throws InterruptedException {
        FreshStart.settle(done);
    }

    static <T extends Activity> T open(Class<T> type) {
        // setup runs create, start and resume, so the screen is shown when this returns.
        return open(type, new Intent(RuntimeEnvironment.getApplication(), type));
    }

    static <T extends Activity> T open(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** The screen the activity started last, once it has started one (30 s at most). */
    static Intent nextScreen(Activity activity) throws InterruptedException {
        Intent[] next = new Intent[1];
        // The found intent is kept in the array because the lambda cannot assign a local, and
        // finding removes it from the queue. This returns null after 30 s.
        settle(() -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null);
        return next[0];
    }
}

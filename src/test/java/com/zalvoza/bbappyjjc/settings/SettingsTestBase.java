package com.zalvoza.bbappyjjc.settings;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.preference.PreferenceManager;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.sdk.commonsdk.biz.proguard.api.AdConfigKeyResolver;
import com.bytedance.sdk.commonsdk.biz.proguard.request2.RepositoryHolder;
import com.bytedance.sdk.commonsdk.biz.proguard.request2.SilentRequestCallback;
import com.library.net.bean.BaseRequestBean;
import com.library.net.http.ApiService;
import com.zalvoza.bbappyjjc.FreshStart;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.Collections;
import java.util.function.BooleanSupplier;

import backend.Backend;

/**
 * The settings and support screens against the backend stand-in: each test starts it, points the
 * app's repositories at it and opens screens as the app does.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class SettingsTestBase {
    protected Backend backend;

    @Before
    public void startBackend() throws Exception {
        // A new server for every test, with the app's base address aimed at it.
        backend = new Backend().start().pointAppHere();
        // The repositories keep their clients for the process; drop them so they use this backend.
        RepositoryHolder.repository.setToken(null);
        RepositoryHolder.repository.platform = null;
        // The shop repository also keeps its clients, so both its factory and its service are
        // dropped.
        SilentRequestCallback.shopRepository.apiFactory = null;
        SilentRequestCallback.shopRepository.shopService = null;
    }

    @After
    public void stopBackend() {
        backend.stop();
        FreshStart.reset();
    }

    /** Signs in with the SMS code the stand-in sent, as the phone login screen does. */
    protected void signIn(String phone) {
        ApiService api = RepositoryHolder.repository.getApiService();
        // Asking for a code makes the server record it in smsCodes, which the login below reads
        // back. blockingFirst waits for that.
        api.getPhoneCode(Collections.singletonMap("phone", phone)).blockingFirst();
        BaseRequestBean login = new BaseRequestBean();
        login.phone = phone;
        login.code = backend.state.smsCodes.get(phone);
        // The login response's data is the token. It is saved where the app reads it at start, and
        // set on the repository for the requests that follow.
        String token = String.valueOf(api.phoneLogin(null, login).blockingFirst().getData());
        AdConfigKeyResolver.saveLoginToken(PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()), token);
        RepositoryHolder.repository.setToken(token);
    }

    protected static <T extends Activity> T open(Class<T> type, Intent intent) {
        // setup runs create, start, postCreate, resume and visible, so the screen is laid out and
        // showing.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    protected static <T extends Activity> T open(Class<T> type) {
        return open(type, new Intent(RuntimeEnvironment.getApplication(), type));
    }

    /** Runs the main looper until the condition holds, while the app's requests (on Rx io threads) come back; 30 s at most. */
    protected static void settle(BooleanSupplier done) throws InterruptedException {
        FreshStart.settle(done);
    }

    /** The next screen the activity started, once it has started one (30 s at most). */
    protected static Intent nextStarted(Activity activity) throws InterruptedException {
        Intent[] next = new Intent[1];
        // getNextStartedActivity removes the entry it returns, so the intent is kept in the array
        // the first time it is seen.
        settle(() -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null);
        return next[0];
    }

    /** A finger's tap where the view shows on its window: the touch goes to whatever is there. */
    protected static void tap(View view) {
        // Idling first applies pending layout, so the position read below is current.
        shadowOf(Looper.getMainLooper()).idle();
        int[] at = new int[2];
        view.getLocationInWindow(at);
        // Worked example: a view at (100, 200) sized 80×40 is tapped at (140, 220).
        float x = at[0] + view.getWidth() / 2f;
        float y = at[1] + view.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        // Dispatched from the root, the touch reaches whatever is drawn on top there, as a
        // finger's would. Down and up 50 ms apart make a tap, not a long press.
        view.getRootView().dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        view.getRootView().dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The first view of the type shown on the activity's window or on a popup's window that shows. */
    protected static <T extends View> T find(Activity activity, Class<T> type) {
        T found = find(activity.getWindow().getDecorView(), type);
        // Dialogs are searched only until something is found, and only while they still show, so a
        // dismissed popup never answers.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (found == null && dialog.isShowing()) {
                found = find(dialog.getWindow().getDecorView(), type);
            }
        }
        return found;
    }

    private static <T extends View> T find(View view, Class<T> type) {
        // Depth first, and the view itself counts: the first match in child order wins.
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}

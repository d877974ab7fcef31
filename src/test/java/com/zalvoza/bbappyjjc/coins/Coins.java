package com.zalvoza.bbappyjjc.coins;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bytedance.sdk.commonsdk.biz.proguard.request2.ConfigResponseConsumer;
import com.bytedance.sdk.commonsdk.biz.proguard.request2.RepositoryHolder;
import com.zalvoza.bbappyjjc.FreshStart;
import com.zalvoza.bbappyjjc.R;
import com.zalvoza.bbappyjjc.account.Accounts;
import com.zalvoza.bbappyjjc.activity.HomeActivity;
import com.zalvoza.bbappyjjc.fragment.MoneyFragment;

import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import backend.Backend;

import backend.State;

/**
 * What the coins tests share: a user signed in through the backend's SMS login, the welfare tab as
 * the user opens it, and waiting for the app's requests.
 */
final class Coins {
    /**
     * Holds only static helpers.
     */
    private Coins() {
    }

    /**
     * Logs in with the SMS code the backend sent and keeps the token where the app reads it; loads
     * the ad task config as the splash does.
     */
    static State.User signIn(Backend backend, String phone) {
        State.User user = Accounts.signIn(backend, phone);
        // blockingFirst loads the config before signIn returns, so it is in place before any
        // screen opens.
        new ConfigResponseConsumer(2, null, RepositoryHolder.repository).accept(RepositoryHolder.repository.getApiService().getTaskBaseConfig().blockingFirst());
        return user;
    }

    /** Runs the main looper until the condition holds, while Rx io threads answer; 30 s at most. */
    static void settle(BooleanSupplier done) throws InterruptedException {
        FreshStart.settle(done);
    }

    static <T extends Activity> T open(Class<T> type, Intent intent) {
        // setup() takes the activity through create, start and resume.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Home, then the welfare tab, loaded. */
    static MoneyFragment welfareTab() throws InterruptedException {
        HomeActivity home = open(HomeActivity.class, new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class));
        settle(() -> homeLoaded(home));
        ((ViewGroup) home.findViewById(R.id.ll_tabHost)).getChildAt(2).performClick();
        // The tab clicked is the third child of ll_tabHost, matching fragments[2].
        MoneyFragment fragment = (MoneyFragment) home.fragments[2];
        // The welfare list fills from its own request after the tab opens.
        settle(() -> !fragment.welfareList.isEmpty());
        return fragment;
    }

    /** Whether home's start tab has its tabs and hot-search hint, which it loads as it opens. */
    static boolean homeLoaded(HomeActivity home) {
        return home.jcFragment != null && !home.jcFragment.titles.isEmpty() && home.jcFragment.hotSearchList != null;
    }

    /** The first view under root whose text contains the given text, or null. */
    static TextView findText(View root, String text) {
        // Depth-first, children in order; contains, not equals, so a longer text also matches.
        if (root instanceof TextView && ((TextView) root).getText().toString().contains(text)) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = findText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}

package com.zalvoza.bbappyjjc;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.facebook.soloader.SoLoader;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

import backend.Backend;

/**
 * The README's start command: starts the backend stand-in, then the app as Android does (the
 * manifest's Application, then its launcher activity), walks the first start and prints each
 * screen. Not part of the test suite (surefire leaves it out).
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        // The backend runs before any screen opens, and the finally block stops it even when a
        // step throws.
        Backend backend = new Backend().start().pointAppHere();
        // Tab 0's feed plays its clips: Robolectric's player needs each clip's length.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(100000, 0));
        // The image library starts SoLoader: Robolectric's host has no native library folder, so it loads none.
        SoLoader.setInTestMode();
        try {
            Application app = RuntimeEnvironment.getApplication();
            System.out.println("Application: " + app.getClass().getName());
            // getLaunchIntentForPackage returns null when the manifest declares no launcher
            // activity; open would then throw.
            Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
            Activity screen = open(launch);
            print("first start", screen);

            // The agreement button is found by the id tv_sure in the latest dialog. A missing
            // dialog or button means no popup to accept.
            View agree = ShadowDialog.getLatestDialog() == null ? null : ShadowDialog.getLatestDialog().findViewById(R.id.tv_sure);
            if (agree == null) {
                System.out.println("(no agreement popup)");
            } else {
                System.out.println("tap: " + ((TextView) agree).getText());
                agree.performClick();
            }
            // This waits up to 50 × 100 ms, 5 s, for the first screen to start another. Null means
            // it stayed put, and the walk ends after printing it.
            Intent next = waitForNextActivity(screen);
            print("after the agreement", screen);
            if (next == null) {
                return;
            }
            Activity home = open(next);
            settle();
            print("home", home);
            ViewGroup tabs = home.findViewById(R.id.ll_tabHost);
            // Without a tab host on home, the loop is skipped.
            for (int i = 0; tabs != null && i < tabs.getChildCount(); i++) {
                tabs.getChildAt(i).performClick();
                settle();
                print("tab " + i, home);
            }
        } finally {
            backend.stop();
        }
    }

    private static Activity open(Intent intent) throws ClassNotFoundException {
        // setup runs create, start and resume, as a launch does.
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Runs the main looper while the app's requests (on Rx io threads) come back. */
    private static void settle() throws InterruptedException {
        // This is a fixed 20 × 100 ms, about 2 s, with no condition to stop early.
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(100);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static Intent waitForNextActivity(Activity activity) throws InterruptedException {
        for (int i = 0; i < 50; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            // getNextStartedActivity removes the intent it returns, so each start is seen once.
            Intent next = shadowOf(activity).getNextStartedActivity();
            if (next != null) {
                return next;
            }
            Thread.sleep(100);
        }
        return null;
    }

    private static void print(String step, Activity activity) {
        System.out.println();
        System.out.println("== " + step + ": " + activity.getClass().getName()
                + (activity.isFinishing() ? " (finishing)" : ""));
        dump(activity.getWindow().getDecorView(), "  ");
        // Popups and dialogs show in windows of their own, over the screen that opened them.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            Context owner = dialog.getContext();
            // This unwraps theme and other wrappers down to the activity, so only dialogs of this
            // screen are printed.
            while (owner instanceof ContextWrapper && !(owner instanceof Activity)) {
                owner = ((ContextWrapper) owner).getBaseContext();
            }
            // getShownDialogs also lists dialogs dismissed since, so only those still showing are
            // printed.
            if (dialog.isShowing() && owner == activity) {
                System.out.println("  -- over it, " + dialog.getClass().getName() + ":");
                dump(dialog.getWindow().getDecorView(), "  ");
            }
        }
    }

    /** One line a visible view: its class, id and text, children indented below it. */
    private static void dump(View view, String indent) {
        // A view that is invisible or gone is skipped with its whole subtree.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        StringBuilder line = new StringBuilder(indent).append(view.getClass().getSimpleName());
        if (view.getId() != View.NO_ID) {
            try {
                line.append(" #").append(view.getResources().getResourceEntryName(view.getId()));
            } catch (RuntimeException ignored) {
                // ids made at run time have no name
            }
        }
        // Empty texts are left off the line.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            line.append(" \"").append(((TextView) view).getText()).append('"');
        }
        System.out.println(line);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                dump(group.getChildAt(i), indent + "  ");
            }
        }
    }
}

package com.zalvoza.bbappyjjc.coins;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.sdk.commonsdk.biz.proguard.dialog.TaskHelper;
import com.zalvoza.bbappyjjc.FreshStart;
import com.zalvoza.bbappyjjc.R;
import com.zalvoza.bbappyjjc.activity.HomeActivity;
import com.zalvoza.bbappyjjc.activity.video.LocalShortVideoActivity;
import com.zalvoza.bbappyjjc.fragment.MoneyFragment;
import com.zalvoza.bbappyjjc.watch.Watch;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowMediaPlayer;

import backend.Backend;
import backend.State;

/**
 * Job 36: the short-drama player asks for the floating coin icon; it shows with the 60 s ring
 * while a watch task is open, closes on its close button, and its go opens the welfare tab of the
 * home screen below; the minutes watched count for the watch task and pay its coins.
 */
@RunWith(RobolectricTestRunner.class)
public class CoinIconTest {
    private Backend backend;
    private State.User user;

    @Before
    public void setUp() throws Exception {
        backend = new Backend().start().pointAppHere();
        user = Coins.signIn(backend, "13800000036");
        // Every source reports 100000 ms long and prepares with no delay, so the player can start.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(100000, 0));
    }

    @After
    public void tearDown() {
        backend.stop();
        FreshStart.reset();
    }

    private static ActivityController<LocalShortVideoActivity> player() {
        // The plain short-drama player on drama 101, taken through create, start and resume.
        return Robolectric.buildActivity(LocalShortVideoActivity.class, Watch.dramaIntent(LocalShortVideoActivity.class, 101)).setup();
    }

    @Test
    public void iconWithRingWhileATaskIsOpen() throws Exception {
        LocalShortVideoActivity screen = player().get();
        ViewGroup decor = (ViewGroup) screen.getWindow().getDecorView();

        // The icon attaches to the player window's decor view.
        Coins.settle(() -> TaskHelper.taskIconView != null && TaskHelper.taskIconView.getParent() == decor);

        assertSame(decor, TaskHelper.taskIconView.getParent());
        assertEquals(View.VISIBLE, TaskHelper.taskIconView.findViewById(R.id.circle).getVisibility());
        Thread.sleep(800);
        TaskHelper.taskIconView.findViewById(R.id.close).performClick();
        // Closing detaches the icon; the static field still holds the view.
        assertNull(TaskHelper.taskIconView.getParent());
    }

    @Test
    public void goOpensTheWelfareTabOfTheHomeBelow() throws Exception {
        ActivityController<HomeActivity> below = Robolectric.buildActivity(HomeActivity.class, new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class)).setup();
        HomeActivity home = below.get();
        Coins.settle(() -> Coins.homeLoaded(home));
        // Home paused and stopped, as when the player opens on top of it.
        below.pause().stop();
        player();
        Coins.settle(() -> TaskHelper.taskIconView != null && TaskHelper.taskIconView.getParent() != null);
        TaskHelper.taskIconView.findViewById(R.id.gotoFl).performClick();

        // Android hands the intent to the Home below when the manifest keeps one Home in its task; else a new Home opens.
        Intent go = shadowOf(home).getNextStartedActivity();
        // Reads the launch mode from the manifest, so the test holds for either setting.
        boolean single = home.getPackageManager().getActivityInfo(go.getComponent(), 0).launchMode == ActivityInfo.LAUNCH_SINGLE_TASK;
        HomeActivity shown = single ? below.restart().newIntent(go).resume().get() : Coins.open(HomeActivity.class, go);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // fragments[2] is the welfare tab.
        Coins.settle(() -> shown.fragments[2].isVisible());
        assertTrue(shown.fragments[2] instanceof MoneyFragment);
        assertTrue(shown.fragments[2].isVisible());
    }

    /** The player runs on the device's clock (Robolectric's), so five minutes of watching take no time here. */
    @Test
    @Config(instrumentedPackages = "com.zalvoza.bbappyjjc.activity.video.LocalShortVideoActivity")
    public void watchedMinutesPayTheWatchTask() throws Exception {
        ActivityController<LocalShortVideoActivity> player = player();
        Coins.settle(() -> TaskHelper.taskIconView != null && TaskHelper.taskIconView.getParent() != null);
        // Five minutes of looper time; the instrumented player counts it as watched.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(5));
        // Pausing the player reports the minutes watched; the coins arrive afterwards.
        player.pause();
        Coins.settle(() -> user.goldBalance > 0);

        // Five minutes pay 20 coins; the task title shows 5 of its 30 minutes.
        assertEquals(20, user.goldBalance);
        MoneyFragment fragment = Coins.welfareTab();
        assertEquals("看短剧领金币(5分钟/30分钟)", fragment.binding.watchShortVideoTitle.getText().toString());
    }
}

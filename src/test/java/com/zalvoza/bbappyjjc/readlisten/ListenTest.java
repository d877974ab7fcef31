/*
 * Robolectric tests of audiobook playback and the listening allowance, run against a local Backend
 * with PacedAudioTrack standing in for audio output. setUp builds MediaPlayerService and registers
 * its binder, so the app's bindService reaches it. The local settle forwards every service start
 * the app queues into onStartCommand before checking its condition. openPlayer walks from the
 * listening tab through the detail screen to a ListenerPlayActivity, and keeps that activity's
 * controller so tearDown can pause and destroy it. The allowance is read and written through
 * MMKV's "LISTEN_LAST_TIME" key.
 */
package com.zalvoza.bbappyjjc.readlisten;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alipay.sdk.app.PayTask;
import com.bytedance.sdk.commonsdk.biz.proguard.listen.ListenPlayer;
import com.bytedance.sdk.commonsdk.biz.proguard.listen.ListenPlayerHolder;
import com.bytedance.sdk.commonsdk.biz.proguard.listen.OptionPopupView;
import com.library.net.bean.VideoBack;
import com.lxj.xpopup.enums.PopupStatus;
import com.tencent.mmkv.MMKV;
import com.zalvoza.bbappyjjc.FreshStart;
import com.zalvoza.bbappyjjc.R;
import com.zalvoza.bbappyjjc.account.Accounts;
import com.zalvoza.bbappyjjc.activity.JCListenerActivity;
import com.zalvoza.bbappyjjc.activity.cash.ChargeResultActivity;
import com.zalvoza.bbappyjjc.activity.cash.ChargeVipActivity;
import com.zalvoza.bbappyjjc.fragment.recommend.JCListenerFragment;
import com.zalvoza.bbappyjjc.listener.ListenerDetailActivity;
import com.zalvoza.bbappyjjc.listener.ListenerPlayActivity;
import com.zalvoza.bbappyjjc.listener.MediaPlayerService;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import backend.Backend;

/**
 * Job 27, an audiobook from the listening tab through its detail into the player with its sleep timer,
 * and job 28, the listening allowance: a non-VIP stops at 0 and is offered minutes for a reward ad or VIP. The player's service runs as Android runs it: bound, and given
 * each intent the app starts it with.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = PacedAudioTrack.class)
public class ListenTest {
    /**
     * Stopped in tearDown after the player and service are shut down.
     */
    private Backend backend;
    private Application app;
    /**
     * The one service instance that binds and forwarded starts both reach. Tests read its player,
     * name and sleepTimer directly.
     */
    private MediaPlayerService service;
    /**
     * Set only by openPlayer. It stays null in tests that never open the player, and tearDown
     * skips the player shutdown then.
     */
    private ActivityController<ListenerPlayActivity> playerScreen;

    @Before
    public void setUp() throws Exception {
        backend = new Backend().start().pointAppHere();
        ReadListen.visit();
        app = RuntimeEnvironment.getApplication();
        service = Robolectric.buildService(MediaPlayerService.class).create().get();
        // Any bindService call for MediaPlayerService now gets this service's binder, so the app
        // and the test share one player.
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, MediaPlayerService.class), service.onBind(null));
    }

    @After
    public void tearDown() throws InterruptedException {
        // Leaving the player (it stays registered with the app-wide player until destroyed).
        if (playerScreen != null) {
            // Playback is paused and awaited before destroying the screen, because the screen
            // stays registered with the app-wide player until destroyed.
            ListenPlayer.pausePlayback();
            settle(() -> !service.player.isPlaying());
            playerScreen.pause().stop().destroy();
        }
        service.onDestroy();
        // Clears the paid flag that the VIP test sets, so later tests start unpaid.
        PayTask.setPaidForTest(false);
        backend.stop();
        FreshStart.reset();
    }

    /** Waits as ReadListen.settle does, handing the service the intents the app started it with. */
    private void settle(BooleanSupplier done) throws InterruptedException {
        ReadListen.settle(() -> {
            // Drains every queued service start on each poll. Without this, the service would
            // never see the play and stop commands the app sends as intents.
            for (Intent intent; (intent = shadowOf(app).getNextStartedService()) != null; ) {
                service.onStartCommand(intent, 0, 1);
            }
            return done.getAsBoolean();
        });
    }

    /** From the listening tab's title at the position to its player. */
    private ListenerPlayActivity openPlayer(int position, String name) throws InterruptedException {
        JCListenerFragment tab = ReadListen.show(new JCListenerFragment());
        // This wait uses ReadListen.settle directly, because no service start is expected before
        // the player opens.
        ReadListen.settle(() -> !tab.mainList.isEmpty());
        assertEquals(name, ((VideoBack) tab.mainList.get(position)).name);
        tab.mainAdapter.getOnItemClickListener().onItemClick(tab.mainAdapter, tab.binding.recyvlerview, position);
        Intent detailIntent = ReadListen.next(tab.requireActivity());
        ListenerDetailActivity detail = ReadListen.open(ListenerDetailActivity.class, detailIntent);
        // The detail is ready once its loaded name matches the title picked on the tab.
        ReadListen.settle(() -> name.equals(detail.detailBack.name));

        detail.mViewBinding.tvWatch.performClick();
        Intent playIntent = ReadListen.next(detail);
        assertEquals(ListenerPlayActivity.class.getName(), playIntent.getComponent().getClassName());
        // setup() takes the player activity through create, start and resume. The controller is
        // kept for the shutdown in tearDown.
        playerScreen = Robolectric.buildActivity(ListenerPlayActivity.class, playIntent).setup();
        return playerScreen.get();
    }

    @Test
    public void browseAnAudiobookAndListenToItsFirstChapter() throws Exception {
        // An allowance of 1800 here equals the "30分钟" the reward ad offers, so the key counts
        // seconds.
        MMKV.defaultMMKV().putInt("LISTEN_LAST_TIME", 1800);
        ListenerPlayActivity player = openPlayer(0, "夜航船");
        // Requires a position above 0, so audio has actually advanced, not just started.
        settle(() -> service.player.isPlaying() && ListenPlayerHolder.INSTANCE.currentPosition > 0);

        // The first chapter of title 501 is expected to be the file "listen/501/1.wav".
        assertTrue(service.player.getCurrentMediaItem().localConfiguration.uri.toString().endsWith("listen/501/1.wav"));
        assertEquals("夜航船", service.name);
        assertEquals("501", ListenPlayerHolder.INSTANCE.videoDetail.videoId);
        // The allowance decreased while playing, from the 1800 set above.
        assertTrue(MMKV.defaultMMKV().getInt("LISTEN_LAST_TIME", 0) < 1800);
        assertFalse(player.isFinishing());
    }

    @Test
    public void theAllowanceRunsOutAndStopsPlaybackForANonVip() throws Exception {
        // Only 2 seconds of allowance, so a non-VIP reaches 0 within a few seconds of playback.
        MMKV.defaultMMKV().putInt("LISTEN_LAST_TIME", 2);
        ListenerPlayActivity player = openPlayer(0, "夜航船");
        settle(() -> service.player.isPlaying());

        settle(() -> MMKV.defaultMMKV().getInt("LISTEN_LAST_TIME", 0) <= 0 && !service.player.isPlaying());
        assertEquals(0, MMKV.defaultMMKV().getInt("LISTEN_LAST_TIME", 0));
        assertFalse(service.player.isPlaying());
        // At 0, the player shows its offer popup rather than finishing.
        assertTrue(player.playerDialog != null && player.playerDialog.popupStatus == PopupStatus.Show);
    }

    @Test
    public void aRewardAdAddsTheOfferedMinutesAndPlaybackGoesOn() throws Exception {
        MMKV.defaultMMKV().putInt("LISTEN_LAST_TIME", 2);
        ListenerPlayActivity player = openPlayer(0, "夜航船");
        // With a 2-second allowance the popup appears soon after playback starts. The test waits
        // for it without checking playback first.
        settle(() -> player.playerDialog != null && player.playerDialog.popupStatus == PopupStatus.Show);
        TextView offer = player.playerDialog.findViewById(R.id.tv_watch);
        assertEquals("观看一个视频获得30分钟", offer.getText().toString());

        offer.performClick();
        settle(() -> player.playerDialog.popupStatus == PopupStatus.Dismiss);
        // The watched ad sets the allowance to 1800, the 30 minutes it offered. The tip label
        // shows the same value through formatTime.
        assertEquals(1800, MMKV.defaultMMKV().getInt("LISTEN_LAST_TIME", 0));
        assertEquals(ListenerPlayActivity.formatTime(1800), player.mViewBinding.tip.getText().toString());
        player.mViewBinding.play.performClick();
        // After the ad the user taps play to resume; playback does not resume by itself.
        settle(() -> service.player.isPlaying());
        assertTrue(service.player.isPlaying());
    }

    /** The popup's VIP offer, paid: the VIP listens on past the allowance. */
    @Test
    public void aVipListensPastTheAllowance() throws Exception {
        // Signs in a user who can buy VIP through the popup's offer.
        Accounts.signIn(backend, "13800000028");
        MMKV.defaultMMKV().putInt("LISTEN_LAST_TIME", 2);
        ListenerPlayActivity player = openPlayer(0, "夜航船");
        settle(() -> player.playerDialog != null && player.playerDialog.popupStatus == PopupStatus.Show);
        player.playerDialog.findViewById(R.id.tv_vip).performClick();
        ChargeVipActivity vip = ReadListen.open(ChargeVipActivity.class, ReadListen.next(player));
        // Set before the pay tap, so the Alipay pay step reports success.
        PayTask.setPaidForTest(true);
        ReadListen.settle(() -> vip.vipList.size() == 3);
        vip.mViewBinding.ckBox.setChecked(true);
        vip.mViewBinding.tvOpen.performClick();
        // The latest dialog at this point is the purchase confirmation; its 确定 leads to the pay
        // popup.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_sure).performClick();
        ReadListen.settle(() -> vip.payPopup != null && vip.payPopup.isShowing());
        vip.payPopup.tvPay.performClick();
        // The result screen is opened and finished at once, which returns to the player.
        ReadListen.open(ChargeResultActivity.class, ReadListen.next(vip)).finish();

        // For a VIP the counter keeps falling below 0 while playback continues. A value under -2
        // shows playback went on past the allowance.
        settle(() -> MMKV.defaultMMKV().getInt("LISTEN_LAST_TIME", 0) < -2);
        assertTrue(service.player.isPlaying());
        assertTrue(MMKV.defaultMMKV().getInt("LISTEN_LAST_TIME", 0) < -2);
    }

    @Test
    public void theSleepTimerStopsPlayback() throws Exception {
        MMKV.defaultMMKV().putInt("LISTEN_LAST_TIME", 3600);
        ListenerPlayActivity player = openPlayer(1, "长夜电台");
        settle(() -> service.player.isPlaying());

        player.mViewBinding.time.performClick();
        ReadListen.settle(() -> find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), OptionPopupView.class) != null);
        find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), OptionPopupView.class).findViewById(R.id.b2).performClick();
        settle(() -> service.sleepTimer != null);
        // Option b2 sets a 15-minute limit, which is 900 seconds of main-looper time.
        assertEquals(15f, ListenPlayerHolder.INSTANCE.timeLimit, 0f);

        // Still playing just before the 15 minutes are up (the chapter lasts 1000 s), stopped after.
        for (int i = 0; i < 87; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
            Thread.sleep(10);
        }
        assertTrue(service.player.isPlaying());
        // Another 40 s reaches 910 s, past the limit.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(40));
        settle(() -> !service.player.isPlaying());
        assertFalse(service.player.isPlaying());
        // The chapter lasts 1000 s, so a position under 1,000,000 ms shows the timer stopped
        // playback, not the chapter's end.
        assertTrue("stopped within the chapter", service.player.getCurrentPosition() < 1_000_000);
    }

    /** A page of the listening tab, and of the list its "all" opens, that fails to load comes with the next push at the list's end, not the page after it. */
    @Test
    public void aPageThatFailedLoadsOnTheNextPush() throws Exception {
        // Adds titles to the backend so the listening tab needs more than one page.
        FreshStart.copyTitle(backend, 10, 5000, 44);
        JCListenerFragment tab = ReadListen.show(new JCListenerFragment());
        ReadListen.settle(() -> tab.mainList.size() == 40);
        // The helper fails one push and then pushes again. The tab is expected to hold 46 items
        // afterwards.
        FreshStart.pushAgainAfterAFailedPush(backend, tab.binding.refreshLayout, () -> tab.mainList.size(), 46);
        assertEquals(46, tab.mainList.size());

        // The same on the list the tab's "all" opens.
        tab.headerView.findViewById(R.id.allTop).performClick();
        // The "all" button starts JCListenerActivity, which has its own paged list and refresh
        // layout.
        JCListenerActivity list = ReadListen.open(JCListenerActivity.class, ReadListen.next(tab.requireActivity()));
        ReadListen.settle(() -> list.records.size() == 40);
        FreshStart.pushAgainAfterAFailedPush(backend, list.mViewBinding.refreshLayout, () -> list.records.size(), 46);
        assertEquals(46, list.records.size());
    }


    /**
     * Depth-first search in pre-order: the view itself first, then each child in index order.
     * Returns the first match, or null when no view in the tree is of the type.
     */
    private static <T extends View> T find(View view, Class<T> type) {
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

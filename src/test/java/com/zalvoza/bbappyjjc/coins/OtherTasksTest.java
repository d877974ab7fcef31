package com.zalvoza.bbappyjjc.coins;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Rect;
import android.preference.PreferenceManager;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.sdk.commonsdk.biz.proguard.request2.RepositoryHolder;
import com.facebook.soloader.SoLoader;
import com.zalvoza.bbappyjjc.App;
import com.zalvoza.bbappyjjc.FreshStart;
import com.zalvoza.bbappyjjc.R;
import com.zalvoza.bbappyjjc.activity.video.LocalShortVideoActivity;
import com.zalvoza.bbappyjjc.fragment.MoneyFragment;
import com.zalvoza.bbappyjjc.watch.Watch;

import java.time.Clock;
import java.time.LocalDate;
import java.time.ZoneId;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

import backend.Backend;
import backend.State;

/**
 * Job 39: the new-user gift, coins for a reward ad, the meal check-in, the treasure box, the
 * repeat-coin offer and the hot-shorts popup.
 */
@RunWith(RobolectricTestRunner.class)
public class OtherTasksTest {
    private Backend backend;
    private State.User user;

    @Before
    public void setUp() throws Exception {
        backend = new Backend().start().pointAppHere();
        // commit() writes synchronously, so the flag is stored before initSdks runs on the next
        // lines.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit().putBoolean("agree_agreement", true).commit();
        // This must come before initSdks, so any SoLoader use while the SDKs start runs in test
        // mode.
        SoLoader.setInTestMode();
        ((App) RuntimeEnvironment.getApplication()).initSdks();
        user = Coins.signIn(backend, "13800000039");
        // Lunch time today, so the meal check-in is open.
        State.clock = Clock.fixed(LocalDate.now().atTime(12, 30).atZone(ZoneId.systemDefault()).toInstant(), ZoneId.systemDefault());
    }

    @After
    public void tearDown() {
        // State.clock is static: without this, the fixed lunch time would carry into the next
        // test.
        State.clock = Clock.systemDefaultZone();
        backend.stop();
        FreshStart.reset();
    }

    @Test
    public void giftAdMealBoxAndRepeatCoins() throws Exception {
        MoneyFragment fragment = Coins.welfareTab();

        fragment.binding.newUserSignin.performClick();
        // balance is a string, so the wait compares text; "0.00" must match exactly.
        Coins.settle(() -> !user.balance.equals("0.00"));
        assertEquals("0.30", user.balance);

        // The app's own reward ad flow: the ad stand-in reports the reward to WatchAdCallback.
        Thread.sleep(800);
        fragment.binding.gotoWatchAd.performClick();
        Coins.settle(() -> user.goldBalance == 50);
        assertEquals(50, user.goldBalance);

        // The 800 ms pauses keep each tap apart from the last, as before the ad tap.
        Thread.sleep(800);
        // The meal check-in adds 30: 50 to 80. It is open only because setUp fixed the clock at
        // 12:30.
        fragment.binding.getFood.performClick();
        Coins.settle(() -> user.goldBalance == 80);
        assertEquals(80, user.goldBalance);

        // The box is ready at once: its countdown ends and a tap opens it.
        Coins.settle(() -> fragment.binding.tvTime.getText().toString().equals("立即领取"));
        Thread.sleep(800);
        fragment.binding.rlBox.performClick();
        // The box adds 50: 80 to 130.
        Coins.settle(() -> user.goldBalance == 130);
        assertEquals(130, user.goldBalance);

        // Each reward popup offers the coins again after one more reward ad.
        android.view.View ok = org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.ok);
        assertNotNull(ok);
        // Wait until the box popup's ok button offers the repeat before tapping it; the repeat
        // adds 30: 130 to 160.
        Coins.settle(() -> Coins.findText(ok, "再领") != null);
        Thread.sleep(800);
        ok.performClick();
        Coins.settle(() -> user.goldBalance == 160);
        assertEquals(160, user.goldBalance);
    }

    @Test
    public void hotShortsPopupWhenLeavingAShortDrama() throws Exception {
        // Every source reports 100000 ms long with no preparation delay, so the player can prepare
        // and play.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(100000, 0));
        LocalShortVideoActivity screen = Coins.open(LocalShortVideoActivity.class, Watch.dramaIntent(LocalShortVideoActivity.class, 101));
        // The leaving popup needs the hot-shorts task, which the player's coin icon asks for as it opens.
        Coins.settle(() -> RepositoryHolder.repository.hasPendingWelfare());
        screen.getOnBackPressedDispatcher().onBackPressed();
        Coins.settle(() -> ShadowDialog.getLatestDialog() != null && Coins.findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "宫墙春深") != null);
        View popup = ShadowDialog.getLatestDialog().getWindow().getDecorView();

        // The back press is caught: the screen stays open behind the popup instead of finishing.
        assertFalse(screen.isFinishing());
        assertNotNull(Coins.findText(popup, "看剧累计30分钟"));
        assertNotNull(Coins.findText(popup, "宫墙春深"));
        // The covers sit side by side in the grid, none over another.
        RecyclerView list = popup.findViewById(R.id.videoList);
        // With fewer than two covers the loop below would check nothing.
        assertTrue(list.getChildCount() > 1);
        // Only neighbours are compared, each cover with the one before it.
        for (int i = 1; i < list.getChildCount(); i++) {
            assertFalse(Rect.intersects(bounds(list.getChildAt(i - 1).findViewById(R.id.iv_video)), bounds(list.getChildAt(i).findViewById(R.id.iv_video))));
        }
    }

    /**
     * Screen coordinates put every cover in one frame. Rect.intersects is strict, so covers that
     * only touch edges, e.g. right 100 and left 100, do not count as overlapping.
     */
    private static Rect bounds(View view) {
        int[] at = new int[2];
        view.getLocationOnScreen(at);
        return new Rect(at[0], at[1], at[0] + view.getWidth(), at[1] + view.getHeight());
    }
}

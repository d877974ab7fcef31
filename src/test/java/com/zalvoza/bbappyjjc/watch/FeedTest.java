package com.zalvoza.bbappyjjc.watch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import com.bytedance.sdk.commonsdk.biz.proguard.callbacks6.HomeUnlockListener;
import com.bytedance.sdk.commonsdk.biz.proguard.loading.LoadingUtils;
import com.zalvoza.bbappyjjc.FreshStart;
import com.zalvoza.bbappyjjc.R;
import com.zalvoza.bbappyjjc.activity.HomeActivity;
import com.zalvoza.bbappyjjc.fragment.HomeFragment;
import com.zalvoza.bbappyjjc.fragment.HomeLocalFragment;
import com.zalvoza.bbappyjjc.fragment.LocalShortVideoFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

import backend.Backend;
import backend.State;

/** The swipe feeds of tab 0: the server's short-video feed (job 5) and the drama SDK's feed with its like bar (job 6). */
@RunWith(RobolectricTestRunner.class)
public class FeedTest {
    private Backend backend;
    private State.User user;
    private ActivityController<HomeActivity> home;

    @Before
    public void setUp() throws Exception {
        backend = new Backend().start().pointAppHere();
        user = Watch.visitor(backend);
    }

    @After
    public void tearDown() {
        // Home's timers would go on asking the next test's backend with this test's token.
        home.pause().stop().destroy();
        backend.stop();
        FreshStart.reset();
    }

    /** Home, then tab 0, as the user taps it. */
    private HomeLocalFragment tab0() throws InterruptedException {
        home = Robolectric.buildActivity(HomeActivity.class).setup();
        Watch.settle(() -> home.get().jcFragment != null && !home.get().jcFragment.titles.isEmpty() && home.get().jcFragment.hotSearchList != null);
        home.get().tabViews[0].performClick();
        HomeLocalFragment tab = (HomeLocalFragment) home.get().fragments[0];
        Watch.settle(() -> tab.localVideoFragment != null);
        return tab;
    }

    @Test
    public void shortVideoFeedPlaysTheServerFeed() throws Exception {
        LocalShortVideoFragment feed = tab0().localVideoFragment;
        Watch.settle(() -> feed.tikTokView != null && feed.player.getParent() != null);

        assertEquals(2, feed.videoModels.size());
        assertTrue(feed.videoModels.get(0).getUrl().contains("/media/101/1.mp4"));
        assertNotNull(feed.player.getParent());
        Watch.assertPlays(feed.player);
    }

    @Test
    public void dramaFeedPlaysAndItsBarLikes() throws Exception {
        HomeLocalFragment tab = tab0();
        assertTrue(tab.csjEnabled);
        tab.binding.csjTv.performClick();
        HomeFragment drama = (HomeFragment) tab.fragments.get(0);
        Watch.settle(() -> drama.praiseInfo != null);
        assertEquals("归乡的千金", drama.binding.tvTitle.getText().toString());
        assertEquals(111, drama.videoDetail.id);

        drama.binding.rlZan.performClick();
        Watch.settle(() -> drama.praiseInfo.isPraise);

        assertTrue(user.likes.contains(111));
        assertEquals("1", drama.binding.tvZanCount.getText().toString());
    }

    /** The feed unlocks in MODE_SPECIFIC: past its 20 free episodes the app shows the reward ad and tells the SDK. */
    @Test
    public void dramaFeedUnlocksEpisode21AfterTheRewardAd() throws Exception {
        HomeLocalFragment tab = tab0();
        tab.binding.csjTv.performClick();
        HomeFragment drama = (HomeFragment) tab.fragments.get(0);
        Watch.settle(() -> drama.praiseInfo != null);
        TextView episode = (TextView) drama.drawWidget.getFragment().getView();

        // Episodes 1 to 20 play through, a minute each; episode 21 plays for less than one.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(21));
        Watch.settle(() -> episode.getText().toString().endsWith("第21集"));

        assertEquals("归乡的千金\n第21集", episode.getText().toString());
    }

    /** The feed's unlock ad fails to load (no slot id on the server): the SDK hears a failed reward, so the episode stays locked and nothing waits. */
    @Test
    public void aRewardAdThatFailsToLoadEndsTheUnlockUnverified() throws Exception {
        Watch.noEpisodeRewardSlot(backend);
        HomeLocalFragment tab = tab0();
        tab.binding.csjTv.performClick();
        HomeFragment drama = (HomeFragment) tab.fragments.get(0);
        Watch.settle(() -> drama.praiseInfo != null);

        assertFalse(Watch.customAd(new HomeUnlockListener(drama)).isVerify);
        assertNull(LoadingUtils.loadingFragment);
    }
}

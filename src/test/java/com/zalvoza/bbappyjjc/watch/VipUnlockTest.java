package com.zalvoza.bbappyjjc.watch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.zalvoza.bbappyjjc.FreshStart;
import com.zalvoza.bbappyjjc.activity.video.LocalVipShortVideoActivity;

import java.util.Set;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import backend.Backend;
import backend.State;

/** A VIP short drama (job 17): a locked episode answers 1017 and shows the lock; a reward ad unlocks the next episodes. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = Watch.SpeedMediaPlayer.class)
public class VipUnlockTest {
    private Backend backend;
    private State.User user;

    @Before
    public void setUp() throws Exception {
        backend = new Backend().start().pointAppHere();
        Watch.visitor(backend);
        // Unlocks are kept per user, so the test works as a signed-in user and checks that user's
        // record.
        user = Watch.signIn(backend, "13800000017");
    }

    @After
    public void tearDown() {
        backend.stop();
        FreshStart.reset();
    }

    @Test
    public void lockedEpisodeShowsTheLockAndTheAdUnlocksTheNextTwo() throws Exception {
        LocalVipShortVideoActivity activity = Watch.openDrama(LocalVipShortVideoActivity.class, 102);
        Watch.settle(() -> activity.tikTokView != null);
        // Pages are indexed from 0: page 1 is free and page 2 is the first locked one.
        assertEquals(6, activity.episodeBeans.size());
        assertFalse(activity.episodeBeans.get(1).isLock());
        assertTrue(activity.episodeBeans.get(2).isLock());

        // Moves one page at a time, waiting for each to become current.
        activity.mViewBinding.viewPager2.setCurrentItem(1);
        Watch.settle(() -> activity.detailBack.episodeIndex == 1);
        activity.mViewBinding.viewPager2.setCurrentItem(2);
        Watch.settle(() -> activity.mViewBinding.vipLl.getVisibility() == View.VISIBLE);
        assertEquals("看广告解锁后续2集", activity.mViewBinding.lockAdNum.getText().toString());

        activity.mViewBinding.lockAdNum.performClick();
        Watch.settle(() -> activity.unlocked && activity.detailBack.episodeIndex == 2);

        // Episodes 2 and 3 are unlocked for drama 102, and episode 4 stays locked.
        assertEquals(Set.of(2, 3), user.unlocked.get(102));
        assertFalse(activity.episodeBeans.get(3).isLock());
        assertTrue(activity.episodeBeans.get(4).isLock());
        assertEquals(View.GONE, activity.mViewBinding.vipLl.getVisibility());
        Watch.assertPlays(activity.videoView);
    }

    /** A fast server's detail answer reaches the screen before its pager has laid out a page: episode 1 still starts. */
    @Test
    public void anAnswerBeforeThePagersFirstLayoutStillStartsEpisodeOne() throws Exception {
        // Only create() runs, so the pager has no layout when the detail answers.
        ActivityController<LocalVipShortVideoActivity> controller =
                Robolectric.buildActivity(LocalVipShortVideoActivity.class, Watch.dramaIntent(LocalVipShortVideoActivity.class, 102)).create();
        LocalVipShortVideoActivity activity = controller.get();
        Watch.settle(() -> activity.detailBack != null);
        // No pages yet proves the answer came first.
        assertEquals(0, activity.mViewBinding.viewPager2.getChildCount());

        controller.start().postCreate(null).resume().visible();
        Watch.settle(() -> activity.tikTokView != null);

        // The title shows episode 1.
        assertEquals("1", activity.mViewBinding.leftTitle.getText().toString());
        Watch.assertPlays(activity.videoView);
    }
}

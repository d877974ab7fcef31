/*
 * Robolectric tests of the drama detail screen, each run against a local backend with a visitor
 * whose State.User records collections, likes, history and last episodes. open() builds the
 * activity directly: the drama object goes through a static setter and the ids and free and lock
 * counts go through intent extras, then it waits until the screen plays. The tests check the
 * episode count and list dialog, collecting and liking, the history written on pause, the unlock
 * dialog of a locked episode, and the unverified end of an unlock whose reward slot is missing.
 */
package com.zalvoza.bbappyjjc.watch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import com.bytedance.sdk.commonsdk.biz.proguard.dialog.VideoCountDialog;
import com.bytedance.sdk.commonsdk.biz.proguard.loading.LoadingUtils;
import com.bytedance.sdk.djx.model.DJXDrama;
import com.zalvoza.bbappyjjc.FreshStart;
import com.zalvoza.bbappyjjc.R;
import com.zalvoza.bbappyjjc.activity.video.DramaDetailActivity;
import com.zalvoza.bbappyjjc.activity.video.UnlockFlowStartDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import backend.Backend;
import backend.State;

/**
 * A drama of the drama SDK with the app's own unlock dialog (job 19): its episode count and list, collect and history; a locked
 * episode asks, a reward ad unlocks it.
 */
@RunWith(RobolectricTestRunner.class)
public class DramaUnlockTest {
    private Backend backend;
    private State.User user;

    @Before
    public void setUp() throws Exception {
        backend = new Backend().start().pointAppHere();
        // user is the backend's own record, so the assertions read what the server stored, not
        // what the app holds.
        user = Watch.visitor(backend);
    }

    @After
    public void tearDown() {
        backend.stop();
        FreshStart.reset();
    }

    /** Opens the drama of the drama SDK with the extras the screen reads; no screen of the app opens it. */
    private ActivityController<DramaDetailActivity> open() throws InterruptedException {
        DJXDrama drama = new DJXDrama();
        drama.id = 1001;
        drama.title = "归乡的千金";
        drama.total = 30;
        // The drama is handed over through a static setter on the companion rather than the
        // intent, and it is set before the activity is built.
        DramaDetailActivity.Companion.setOuterDrama(drama);
        // Free set and lock set are both 2; the unlock button's text, 看广告解锁后续2集, comes from the
        // lock set.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DramaDetailActivity.class)
                .putExtra("videoId", 111).putExtra("typeId", "S1").putExtra("currentNum", "1")
                .putExtra(DramaDetailActivity.KEY_DRAMA_FREE_SET, 2).putExtra(DramaDetailActivity.KEY_DRAMA_LOCK_SET, 2);
        // setup() takes the activity through creation to resumed and visible, and the settle then
        // waits for playback to start.
        ActivityController<DramaDetailActivity> controller = Robolectric.buildActivity(DramaDetailActivity.class, intent).setup();
        Watch.settle(() -> controller.get().isPlaying);
        return controller;
    }

    @Test
    public void countsFromEpisodeOneCollectsAndRecordsTheHistory() throws Exception {
        ActivityController<DramaDetailActivity> controller = open();
        DramaDetailActivity activity = controller.get();
        // Shows episode one of the drama's total of 30.
        assertEquals("1/30", activity.mViewBinding.tvNum.getText().toString());
        Watch.settle(() -> activity.introduceBack != null && activity.getVideoDetail() != null);
        activity.mViewBinding.tvList.performClick();
        Watch.settle(() -> Watch.popup(VideoCountDialog.class) != null);
        // The count dialog's adapter holds one entry per episode, 30 in all.
        assertEquals(30, Watch.popup(VideoCountDialog.class).countAdapter.getData().size());
        // No 系统错误，请重试 toast means the load behind the list did not fail.
        assertFalse(ShadowToast.showedToast("系统错误，请重试"));

        Watch.settle(() -> activity.getVideoDetail() != null);
        activity.mViewBinding.rlCollect.performClick();
        // The screen's flag is waited on first, then the server's record is checked; a null
        // loading fragment means the overlay was taken down.
        Watch.settle(activity::isCollect);
        assertTrue(user.collections.contains(111));
        assertNull(LoadingUtils.loadingFragment);
        activity.mViewBinding.rlZan.performClick();
        Watch.settle(activity::isZan);
        assertNull(LoadingUtils.loadingFragment);

        // Pausing makes the screen write its history; the settle waits for the backend to get it,
        // and the asserts then check video 111 with last episode "1".
        controller.pause();
        Watch.settle(() -> !user.history.isEmpty());
        assertEquals(List.of(111), user.history);
        assertEquals("1", user.lastEpisodes.get(111));
    }

    @Test
    public void lockedEpisodeAsksAndTheRewardAdUnlocksIt() throws Exception {
        DramaDetailActivity activity = open().get();
        // getCurrent reads 0 while the first episode plays.
        assertEquals(0, activity.getCurrent());

        // Moving the widget to index 3 reaches a locked episode, and the app's unlock dialog comes
        // up.
        activity.dpWidget.setCurrentDramaIndex(3);
        Watch.settle(() -> Watch.popup(UnlockFlowStartDialog.class) != null);
        UnlockFlowStartDialog dialog = Watch.popup(UnlockFlowStartDialog.class);
        TextView watchAd = dialog.findViewById(R.id.watchAd);
        assertEquals("看广告解锁后续2集", watchAd.getText().toString());

        watchAd.performClick();
        // Both the playing flag and the index must hold together, since the ad's reward and the
        // resumed play arrive separately.
        Watch.settle(() -> activity.isPlaying && activity.getCurrent() == 2);

        assertTrue(activity.isPlaying);
        assertEquals(2, activity.getCurrent());
    }

    /** The unlock ad fails to load (no slot id on the server): the SDK hears a failed reward, so the episode stays locked and nothing waits. */
    @Test
    public void aRewardAdThatFailsToLoadEndsTheUnlockUnverified() throws Exception {
        // Removes the episode reward slot before the screen is opened, so the unlock listener
        // meets the missing slot.
        Watch.noEpisodeRewardSlot(backend);
        DramaDetailActivity activity = open().get();

        // Watch.customAd runs the screen's unlock listener and returns what the SDK was told;
        // isVerify false is the failed reward.
        assertFalse(Watch.customAd(activity.detailConfig.unlockListener).isVerify);
        assertNull(LoadingUtils.loadingFragment);
    }
}

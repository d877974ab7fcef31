package com.zalvoza.bbappyjjc.watch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;

import com.bytedance.sdk.commonsdk.biz.proguard.dialog.VideoCountDialog;
import com.lxj.xpopup.enums.PopupStatus;
import com.zalvoza.bbappyjjc.R;
import com.zalvoza.bbappyjjc.activity.video.LocalShortVideoActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import backend.Backend;
import backend.State;

/** A free short drama (job 16) on the vertical episode player, and liking it (job 22). */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = Watch.SpeedMediaPlayer.class)
public class LocalShortDramaTest {
    private Backend backend;
    private State.User user;

    @Before
    public void setUp() throws Exception {
        backend = new Backend().start().pointAppHere();
        user = Watch.visitor(backend);
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    @Test
    public void playsTheFirstEpisodeWithAllEpisodesToSwipe() throws Exception {
        LocalShortVideoActivity activity = Watch.openDrama(LocalShortVideoActivity.class, 101);
        Watch.settle(() -> activity.tikTokView != null && activity.videoView.getParent() != null);

        assertEquals(40, activity.modelList.size());
        assertTrue(activity.modelList.get(0).getUrl().contains("/media/101/1.mp4"));
        assertNotNull(activity.videoView.getParent());
        Watch.assertPlays(activity.videoView);
        assertEquals("选集·全40集·观看完整剧集", activity.mViewBinding.tvMore.getText().toString());
    }

    @Test
    public void likeCountsTheLikeAndShowsIt() throws Exception {
        LocalShortVideoActivity activity = Watch.openDrama(LocalShortVideoActivity.class, 101);
        Watch.settle(() -> activity.tikTokView != null && activity.praiseBack != null);
        assertEquals("0", activity.tikTokView.zanCount.getText().toString());

        activity.tikTokView.findViewById(com.zalvoza.bbappyjjc.R.id.rlZan).performClick();
        Watch.settle(() -> activity.praiseBack.isPraise);

        assertTrue(user.likes.contains(101));
        assertEquals("1", activity.tikTokView.zanCount.getText().toString());
    }

    /** The episode picker: the chosen episode's page comes up and the sheet closes. */
    @Test
    public void pickerTurnsToTheChosenEpisode() throws Exception {
        LocalShortVideoActivity activity = Watch.openDrama(LocalShortVideoActivity.class, 101);
        Watch.settle(() -> activity.tikTokView != null && activity.introduceBack != null && !activity.pendingList.isEmpty());
        activity.mViewBinding.tvMore.performClick();
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        Watch.settle(() -> Watch.find(decor, VideoCountDialog.class) != null);
        VideoCountDialog picker = Watch.find(decor, VideoCountDialog.class);
        Watch.settle(() -> picker.countRecycler.findViewHolderForAdapterPosition(2) != null);

        picker.countRecycler.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.rl_type).performClick();
        Watch.settle(() -> picker.popupStatus == PopupStatus.Dismiss);

        int page = activity.mViewBinding.viewPager2.getCurrentItem();
        assertEquals(activity.pageIndexMap.get(2).intValue(), page);
        assertTrue(activity.modelList.get(page).getUrl().contains("/media/101/3.mp4"));
    }
}

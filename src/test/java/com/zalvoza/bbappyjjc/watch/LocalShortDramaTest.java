package com.zalvoza.bbappyjjc.watch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.bytedance.sdk.commonsdk.biz.proguard.dialog.VideoCountDialog;
import com.bytedance.sdk.commonsdk.biz.proguard.listeners.PlayerViewHolder;
import com.google.gson.JsonParser;
import com.lxj.xpopup.enums.PopupStatus;
import com.zalvoza.bbappyjjc.FreshStart;
import com.zalvoza.bbappyjjc.R;
import com.zalvoza.bbappyjjc.activity.video.LocalShortVideoActivity;
import com.zalvoza.bbappyjjc.view.VerticalViewPager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.Duration;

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
        FreshStart.reset();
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
        // The free player sets no word on its episode button: it keeps the layout's.
        assertEquals("选集", ((TextView) activity.tikTokView.findViewById(R.id.tv_more)).getText().toString());
        assertEquals(View.GONE, activity.mViewBinding.rightIv.getVisibility());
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
        Watch.settle(() -> Watch.popup(VideoCountDialog.class) != null);
        VideoCountDialog picker = Watch.popup(VideoCountDialog.class);
        Watch.settle(() -> picker.countRecycler.findViewHolderForAdapterPosition(2) != null);

        picker.countRecycler.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.rl_type).performClick();
        Watch.settle(() -> picker.popupStatus == PopupStatus.Dismiss);

        int page = activity.mViewBinding.viewPager2.getCurrentItem();
        assertEquals(activity.pageIndexMap.get(2).intValue(), page);
        assertTrue(activity.modelList.get(page).getUrl().contains("/media/101/3.mp4"));
    }

    /** An ad page after episode 1 (SHORT_INSERT): the pager holds through the six-second countdown, then pages on. */
    @Test
    public void adPageHoldsThePagerForSixSeconds() throws Exception {
        backend.config("taskBaseConfig").getAsJsonArray().get(0).getAsJsonObject().getAsJsonArray("adTypeConfigList").add(JsonParser.parseString(
                "{\"flag\": \"SHORT_INSERT\", \"adPageConfigList\": [{\"flag\": \"FREE_AD_NUM\", \"userList\": [{\"id\": 1, \"value\": \"1\"}]},"
                        + " {\"flag\": \"EVERY_EPISODE_PAGE\", \"userList\": [{\"id\": 1, \"value\": \"10\"}]}]}"));
        backend.config("taskIds").getAsJsonObject().getAsJsonArray("adTypeConfigList").add(JsonParser.parseString(
                "{\"flag\": \"SHORT_INSERT\", \"adPageConfigList\": [{\"flag\": \"EVERY_EPISODE_PAGE_ID\", \"value\": \"short_draw\"}]}"));
        Watch.visitor(backend);
        LocalShortVideoActivity activity = Watch.openDrama(LocalShortVideoActivity.class, 101);
        Watch.settle(() -> activity.tikTokView != null);
        VerticalViewPager pager = activity.mViewBinding.viewPager2;
        assertTrue(activity.modelList.get(1).isAd());

        swipeUp(pager);
        TextView hint = null;
        for (int i = 0; i < pager.getChildCount(); i++) {
            PlayerViewHolder holder = (PlayerViewHolder) pager.getChildAt(i).getTag();
            hint = holder.index == 1 ? holder.qualityText : hint;
        }
        // The swipe's page animation runs the clock on: the countdown's last second is waited for.
        for (int i = 0; i < 70 && !hint.getText().toString().startsWith("1s后"); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        assertEquals("1s后继续上滑观看短剧", hint.getText().toString());
        swipeUp(pager);
        assertEquals(1, pager.getCurrentItem());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("继续上滑观看短剧", hint.getText().toString());
        swipeUp(pager);
        assertEquals(2, pager.getCurrentItem());
    }

    /** A quick upward swipe of a finger over the pager; the looper then runs what it set off (Robolectric runs animations on the clock). */
    private static void swipeUp(View pager) {
        long start = SystemClock.uptimeMillis();
        float x = pager.getWidth() / 2f;
        for (int i = 0; i <= 8; i++) {
            int action = i == 0 ? MotionEvent.ACTION_DOWN : i == 8 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
            pager.dispatchTouchEvent(MotionEvent.obtain(start, start + 10 * i, action, x, pager.getHeight() * (0.9f - 0.1f * i), 0));
        }
        shadowOf(Looper.getMainLooper()).idle();
    }
}

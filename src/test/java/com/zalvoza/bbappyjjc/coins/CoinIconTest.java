package com.zalvoza.bbappyjjc.coins;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.sdk.commonsdk.biz.proguard.dialog.TaskHelper;
import com.zalvoza.bbappyjjc.R;
import com.zalvoza.bbappyjjc.activity.video.LocalShortVideoActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;

import backend.Backend;

/**
 * Job 36: the short-drama player asks for the floating coin icon; it shows with the 60 s ring
 * while a watch task is open, and closes on its close button.
 */
@RunWith(RobolectricTestRunner.class)
public class CoinIconTest {
    private Backend backend;

    @Before
    public void setUp() throws Exception {
        backend = new Backend().start().pointAppHere();
        Coins.signIn(backend, "13800000036");
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(100000, 0));
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    @Test
    public void iconWithRingWhileATaskIsOpen() throws Exception {
        LocalShortVideoActivity.videoId = 101;
        LocalShortVideoActivity.typeId = "S1";
        LocalShortVideoActivity screen = Coins.open(LocalShortVideoActivity.class, new Intent(RuntimeEnvironment.getApplication(), LocalShortVideoActivity.class));
        ViewGroup decor = (ViewGroup) screen.getWindow().getDecorView();

        Coins.settle(() -> TaskHelper.taskIconView != null && TaskHelper.taskIconView.getParent() == decor);

        assertSame(decor, TaskHelper.taskIconView.getParent());
        assertEquals(View.VISIBLE, TaskHelper.taskIconView.findViewById(R.id.circle).getVisibility());
        Thread.sleep(800);
        TaskHelper.taskIconView.findViewById(R.id.close).performClick();
        assertNull(TaskHelper.taskIconView.getParent());
    }
}

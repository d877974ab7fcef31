package com.zalvoza.bbappyjjc.watch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.zalvoza.bbappyjjc.FreshStart;
import com.zalvoza.bbappyjjc.R;
import com.zalvoza.bbappyjjc.activity.video.CSJShortVideoDetailActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

import backend.Backend;

/** A drama of the drama SDK (job 18): it plays in the SDK's widget with the free count and ad spacing of the server config. */
@RunWith(RobolectricTestRunner.class)
public class CsjDramaTest {
    private Backend backend;

    @Before
    public void setUp() throws Exception {
        backend = new Backend().start().pointAppHere();
        Watch.visitor(backend);
    }

    @After
    public void tearDown() {
        backend.stop();
        FreshStart.reset();
    }

    @Test
    public void playsInTheSdkWidgetWithTheServerFreeCount() throws Exception {
        CSJShortVideoDetailActivity activity = Watch.openDrama(CSJShortVideoDetailActivity.class, 111);
        Watch.settle(() -> activity.isPlaying);

        assertEquals(3, activity.freeAdNum);
        assertEquals(2, activity.everyEpisodePage);
        assertEquals(1001, activity.thirdPlayId);
        assertEquals(1, activity.episodeIndex);
        assertEquals("1/30", activity.mViewBinding.tvNum.getText().toString());
        assertTrue(activity.widget.getFragment() == activity.getSupportFragmentManager().findFragmentById(R.id.content));
    }

    /** Leaving before the detail answers: no player is built for the closed screen, where nothing would destroy it. */
    @Test
    public void leavingBeforeTheDetailAnswersBuildsNoPlayer() throws Exception {
        Intent intent = Watch.dramaIntent(CSJShortVideoDetailActivity.class, 111);
        // The screen's requests wait on the io scheduler until it is closed.
        TestScheduler io = new TestScheduler();
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> io);
        try {
            ActivityController<CSJShortVideoDetailActivity> controller = Robolectric.buildActivity(CSJShortVideoDetailActivity.class, intent).setup();
            controller.pause().stop().destroy();
            io.triggerActions();
            Watch.settle(() -> true);

            assertNull(controller.get().widget);
        } finally {
            RxJavaPlugins.setIoSchedulerHandler(null);
        }
    }
}

package com.zalvoza.bbappyjjc.watch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.zalvoza.bbappyjjc.FreshStart;
import com.zalvoza.bbappyjjc.R;
import com.zalvoza.bbappyjjc.activity.video.CSJShortVideoDetailActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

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
}

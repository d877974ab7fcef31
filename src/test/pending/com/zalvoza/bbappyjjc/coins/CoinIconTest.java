package com.zalvoza.bbappyjjc.coins;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.sdk.commonsdk.biz.proguard.dialog.TaskHelper;
import com.zalvoza.bbappyjjc.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import backend.Backend;

/**
 * Job 36: a playing screen asks for the floating coin icon; it shows with the 60 s ring while a
 * watch task is open, and closes on its close button.
 */
@RunWith(RobolectricTestRunner.class)
public class CoinIconTest {
    private Backend backend;

    @Before
    public void setUp() throws Exception {
        backend = new Backend().start().pointAppHere();
        Coins.signIn(backend, "13800000036");
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    @Test
    public void iconWithRingWhileATaskIsOpen() throws Exception {
        Activity screen = Robolectric.buildActivity(Activity.class).setup().get();
        ViewGroup decor = (ViewGroup) screen.getWindow().getDecorView();

        TaskHelper.requestCoinIcon(decor, 0, true);
        Coins.settle(() -> TaskHelper.taskIconView != null && TaskHelper.taskIconView.getParent() == decor);

        assertSame(decor, TaskHelper.taskIconView.getParent());
        assertEquals(View.VISIBLE, TaskHelper.taskIconView.findViewById(R.id.circle).getVisibility());
        Thread.sleep(800);
        TaskHelper.taskIconView.findViewById(R.id.close).performClick();
        assertNull(TaskHelper.taskIconView.getParent());
    }
}

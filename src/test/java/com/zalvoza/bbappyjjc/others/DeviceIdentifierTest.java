package com.zalvoza.bbappyjjc.others;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowBuild;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import app.device.identifier.IdentifierFetcher;
import app.device.identifier.TrackerSession;
import ms.security.device.core.Pgl.SessionConfig2;

/**
 * The device fingerprint (`app.device.identifier`) on the MSSDK stand-in, whose native calls answer empty.
 * Nothing in the app starts it, so the test calls its public entry points: the id lookup and the tracker
 * session.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DeviceIdentifierTest {

    @Test
    public void idLookupAnswersOnceWithNoId() {
        List<String> answers = new ArrayList<>();
        new IdentifierFetcher(answers::add).fetchIdentifier(RuntimeEnvironment.getApplication());
        // No manufacturer matches an empty name, so no vendor lookup runs and the callback hears no id.
        assertEquals(Collections.singletonList(null), answers);
    }

    @Test
    public void workerLookupAnswersOnlyFromTheWorker() throws InterruptedException {
        // The stand-in's hidden names are empty, so a device whose manufacturer is empty takes the worker lookup.
        ShadowBuild.setManufacturer("");
        List<Thread> callers = new CopyOnWriteArrayList<>();
        new IdentifierFetcher(id -> callers.add(Thread.currentThread())).fetchIdentifier(RuntimeEnvironment.getApplication());
        assertFalse(callers.contains(Thread.currentThread()));
        for (int i = 0; i < 100 && callers.isEmpty(); i++) {
            Thread.sleep(50);
        }
        callers.get(0).join();
        assertEquals(1, callers.size());
    }

    @Test
    public void trackerSessionDecodesNoPairsAndKeepsTheLastUpdate() {
        SessionConfig2 config = new SessionConfig2();
        TrackerSession session = new TrackerSession(config, RuntimeEnvironment.getApplication(), 1L);
        assertTrue(session.decodePairs("device", new byte[0]).isEmpty());
        session.submit("event");
        session.update("2026-12-14");
        assertEquals("2026-12-14", config.lastUpdate);
    }
}

/*
 * Drives two mediation bridges with integer operation codes and ValueSets built by
 * MediationValueSetBuilder, then checks the event codes the bridges send back. Each test builds a
 * real activity and configures the loader with one call. A second call starts the load, carrying
 * an Events listener, and the test then drains the main looper. The listener records every code
 * and keeps the Bridge it is handed under key 50005. The test then calls that captured ad bridge
 * to register a second Events listener, to query the ad and to show it. The ad bridge exists only
 * after the looper has idled, so every test configures, loads and idles before it touches load.ad.
 */
package com.zalvoza.bbappyjjc.others;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;

import com.bykv.vk.openvk.api.proto.Bridge;
import com.bykv.vk.openvk.api.proto.ValueSet;
import com.bytedance.sdk.commonsdk.biz.proguard.adbridge.InterstitialAdLoaderBridge;
import com.bytedance.sdk.commonsdk.biz.proguard.adbridge.RewardVideoBridge;
import com.bytedance.sdk.openadsdk.mediation.bridge.MediationValueSetBuilder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * A GDT mediation bridge (`adbridge.RewardVideoBridge`) loading a reward video through the GDT stand-in, driven
 * by the mediation SDK's operation codes: its listener (`MultiCallbackHandler` 25) hands the loaded ad on as a
 * `RewardVideoAdInfoBridge`, which shows and releases it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class GdtBridgeTest {

    @Test
    public void rewardVideoIsLoadedShownAndReleasedThroughTheBridges() {
        // setup() takes the activity through create, start and resume and makes it visible, so the
        // bridges get an activity that is on screen.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RewardVideoBridge loader = new RewardVideoBridge();
        Events load = new Events();
        // Configures the loader with code 40000, passing the activity under key 10000 and the slot
        // name under key 50000; the Void return is ignored.
        loader.call(40000, MediationValueSetBuilder.create().add(10000, activity).add(50000, "gdt-reward").build(), Void.class);
        // Starts the load with the listener under key 10004; the assertion below reads load.events
        // only after the main looper has idled.
        loader.call(40002, MediationValueSetBuilder.create().add(10004, load).build(), Void.class);
        // Runs the messages queued on the main looper so the listener's callbacks are delivered
        // before the assertion.
        shadowOf(Looper.getMainLooper()).idle();
        // Exactly these two codes in this order; an extra or repeated callback fails the list
        // comparison.
        assertEquals(Arrays.asList(60008, 60003), load.events);

        // The ad bridge that Events captured from key 50005; it stays null if no callback carried
        // one.
        Bridge ad = load.ad;
        Events shown = new Events();
        // Registers the show listener under key 50009 before the show call, so the show's codes
        // are recorded in shown.
        ad.call(40009, MediationValueSetBuilder.create().add(50009, shown).build(), Void.class);
        // Before the show, the ad answers true for 40010 and 0 for 40003.
        assertEquals(true, ad.call(40010, null, Boolean.class));
        assertEquals(Integer.valueOf(0), ad.call(40003, null, Integer.class));
        // Shows the ad on the activity passed under key 50008; its callbacks again need the looper
        // drained.
        ad.call(40008, MediationValueSetBuilder.create().add(50008, activity).build(), Void.class);
        shadowOf(Looper.getMainLooper()).idle();
        // Five codes in this order, all recorded by the show listener; load.events is not checked
        // again.
        assertEquals(Arrays.asList(60011, 60009, 60007, 60005, 60006), shown.events);

        // After 40011, code 40012 answers true and 40010 flips from the true it gave before the
        // show to false.
        ad.call(40011, null, Void.class);
        assertEquals(true, ad.call(40012, null, Boolean.class));
        assertEquals(false, ad.call(40010, null, Boolean.class));
    }

    /** An interstitial through `InterstitialAdLoaderBridge`, whose GDT listener is `AdViewOptions` 23. */
    @Test
    public void interstitialIsLoadedAndShownThroughItsAdViewOptionsListener() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        InterstitialAdLoaderBridge loader = new InterstitialAdLoaderBridge();
        Events load = new Events();
        // The interstitial loader is configured with code 40017 instead of 40000, using the same
        // keys for the activity and the slot name.
        loader.call(40017, MediationValueSetBuilder.create().add(10000, activity).add(50000, "gdt-interstitial").build(), Void.class);
        loader.call(40002, MediationValueSetBuilder.create().add(10004, load).build(), Void.class);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList(60008, 60003), load.events);

        Events shown = new Events();
        load.ad.call(40009, MediationValueSetBuilder.create().add(50009, shown).build(), Void.class);
        load.ad.call(40008, MediationValueSetBuilder.create().add(50008, activity).build(), Void.class);
        shadowOf(Looper.getMainLooper()).idle();
        // This show reports only two codes, where the reward video reported five.
        assertEquals(Arrays.asList(60009, 60006), shown.events);
    }

    /** The mediation SDK's side of a bridge: the event codes it is called with, and the ad a load hands on. */
    private static final class Events implements Bridge {
        /**
         * Codes in arrival order with duplicates kept, so the tests' list comparisons check both
         * order and count.
         */
        final List<Integer> events = new ArrayList<>();
        /**
         * The last non-null Bridge seen under key 50005; a later call without one leaves the
         * earlier bridge in place.
         */
        Bridge ad;

        @Override
        public <T> T call(int type, ValueSet values, Class<T> returnType) {
            // The code is recorded before values is looked at, so calls with null values are still
            // counted.
            events.add(type);
            if (values != null && values.objectValue(50005, Bridge.class) != null) {
                ad = values.objectValue(50005, Bridge.class);
            }
            // Returns null for every type, so a bridge asking this listener for a Boolean or
            // Integer gets null.
            return null;
        }

        @Override
        public ValueSet values() {
            return null;
        }
    }
}

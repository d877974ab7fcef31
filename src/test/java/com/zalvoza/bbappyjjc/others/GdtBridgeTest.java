package com.zalvoza.bbappyjjc.others;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;

import com.bytedance.sdk.commonsdk.biz.proguard.adbridge.RewardVideoAdInfoBridge;
import com.bytedance.sdk.openadsdk.mediation.bridge.MediationValueSetBuilder;
import com.qq.e.ads.rewardvideo.RewardVideoAD;
import com.qq.e.ads.rewardvideo.RewardVideoADListener;
import com.qq.e.comm.util.AdError;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

/**
 * A GDT mediation bridge (`adbridge.RewardVideoAdInfoBridge`) over a reward video loaded through the GDT stand-in,
 * driven by the mediation SDK's operation codes as `RewardVideoBridge` hands the loaded ad to it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class GdtBridgeTest {

    @Test
    public void loadedRewardVideoIsShownAndReleasedThroughTheBridge() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<String> events = new ArrayList<>();
        RewardVideoAD ad = new RewardVideoAD(activity, "gdt-reward", new Events(events), true);
        ad.loadAD();
        shadowOf(Looper.getMainLooper()).idle();
        RewardVideoAdInfoBridge bridge = new RewardVideoAdInfoBridge();
        bridge.rewardVideoAd = ad;

        assertEquals(true, bridge.call(40010, null, Boolean.class));
        assertEquals(Integer.valueOf(0), bridge.call(40003, null, Integer.class));
        bridge.call(40008, MediationValueSetBuilder.create().add(50008, activity).build(), Void.class);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList("load", "cached", "show", "expose", "reward", "complete", "close"), events);

        bridge.call(40011, null, Void.class);
        assertEquals(true, bridge.call(40012, null, Boolean.class));
        assertEquals(false, bridge.call(40010, null, Boolean.class));
    }

    private static final class Events implements RewardVideoADListener {
        private final List<String> events;

        Events(List<String> events) {
            this.events = events;
        }

        public void onADLoad() { events.add("load"); }
        public void onVideoCached() { events.add("cached"); }
        public void onADShow() { events.add("show"); }
        public void onADExpose() { events.add("expose"); }
        public void onReward(Map<String, Object> map) { events.add("reward"); }
        public void onADClick() { events.add("click"); }
        public void onVideoComplete() { events.add("complete"); }
        public void onADClose() { events.add("close"); }
        public void onError(AdError error) { events.add("error " + error.getErrorCode()); }
    }
}

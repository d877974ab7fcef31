package com.zalvoza.bbappyjjc.coins;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.preference.PreferenceManager;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.sdk.commonsdk.biz.proguard.loading.LoadingUtils;
import com.facebook.soloader.SoLoader;
import com.zalvoza.bbappyjjc.App;
import com.zalvoza.bbappyjjc.FreshStart;
import com.zalvoza.bbappyjjc.R;
import com.zalvoza.bbappyjjc.fragment.MoneyFragment;

import java.time.Clock;
import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import backend.Backend;
import backend.State;

/**
 * Job 38: daily sign-in, once a day, and making up a missed day after a reward ad.
 */
@RunWith(RobolectricTestRunner.class)
public class SignInTest {
    private Backend backend;
    private State.User user;

    @Before
    public void setUp() throws Exception {
        backend = new Backend().start().pointAppHere();
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit().putBoolean("agree_agreement", true).commit();
        SoLoader.setInTestMode();
        ((App) RuntimeEnvironment.getApplication()).initSdks();
        user = Coins.signIn(backend, "13800000038");
    }

    @After
    public void tearDown() {
        State.clock = Clock.systemDefaultZone();
        backend.stop();
        FreshStart.reset();
    }

    @Test
    public void signsInOncePerDay() throws Exception {
        MoneyFragment fragment = Coins.welfareTab();
        fragment.binding.daySignin.performClick();
        Coins.settle(() -> user.goldBalance > 0);
        Coins.settle(() -> !fragment.binding.daySignin.isEnabled());

        assertEquals(10, user.goldBalance);
        assertNotNull(Coins.findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "+10金币"));
        assertFalse(fragment.binding.daySignin.isEnabled());
        // A second tap, past the click throttle, reaches the server, which refuses it.
        Thread.sleep(1300);
        fragment.binding.daySignin.performClick();
        Coins.settle(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("今日已签到，请稍后再试", ShadowToast.getTextOfLatestToast());
        assertEquals(10, user.goldBalance);
        assertEquals(1, user.signDays.size());
    }

    @Test
    public void makesUpOnlyAMissedDay() throws Exception {
        user.signDays.add(State.today());
        State.clock = Clock.offset(Clock.systemDefaultZone(), Duration.ofDays(2));
        MoneyFragment fragment = Coins.welfareTab();
        RecyclerView days = fragment.binding.dayList;
        Coins.settle(() -> days.getChildCount() == 7);

        // Day 3 is today and day 1 is signed already: neither is made up.
        days.getChildAt(2).performClick();
        days.getChildAt(0).performClick();
        // Those taps refuse at once: a day that can be made up starts with the reward ad and its request.
        Coins.settle(() -> true);
        assertEquals(0, user.goldBalance);

        assertEquals("补签", ((TextView) days.getChildAt(1).findViewById(R.id.coinNum)).getText().toString());
        days.getChildAt(1).performClick();
        Coins.settle(() -> user.goldBalance > 0);
        assertEquals(20, user.goldBalance);
        assertEquals(2, user.signDays.size());

        // The list reloads with day 2 signed; a tap on it, past the click throttle, starts no second make-up.
        Coins.settle(() -> !"补签".equals(((TextView) days.getChildAt(1).findViewById(R.id.coinNum)).getText().toString()));
        Thread.sleep(1300);
        days.getChildAt(1).performClick();
        assertNull(LoadingUtils.loadingFragment);
    }
}

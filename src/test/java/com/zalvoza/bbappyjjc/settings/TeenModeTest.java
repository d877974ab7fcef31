package com.zalvoza.bbappyjjc.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.tencent.mmkv.MMKV;
import com.zalvoza.bbappyjjc.activity.HomeActivity;
import com.zalvoza.bbappyjjc.activity.setting.SettingActivity;
import com.zalvoza.bbappyjjc.activity.setting.YoungActivity;
import com.zalvoza.bbappyjjc.activity.setting.YoungCloseActivity;
import com.zalvoza.bbappyjjc.activity.setting.YoungSettingPassActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/**
 * Teen mode: a four-digit password locks the app on YoungActivity until it is entered again.
 */
public class TeenModeTest extends SettingsTestBase {

    @Test
    public void thePasswordLocksTheAppUntilItIsEnteredAgain() throws Exception {
        SettingActivity settings = open(SettingActivity.class);
        settings.mViewBinding.llYoung.performClick();
        YoungSettingPassActivity setPass = open(YoungSettingPassActivity.class, nextStarted(settings));
        // Three digits keep OK disabled, and the fourth enables it.
        setPass.mViewBinding.etCode.setText("123");
        assertFalse(setPass.mViewBinding.tvOk.isEnabled());
        setPass.mViewBinding.etCode.setText("1234");
        setPass.mViewBinding.tvOk.performClick();

        // The password lives in MMKV under YOUNG_PASS, and an empty string means none is set.
        assertEquals("1234", MMKV.defaultMMKV().getString("YOUNG_PASS", ""));
        YoungActivity locked = open(YoungActivity.class, nextStarted(setPass));
        // While the password is set, every start of the home screen goes to the locked screen.
        HomeActivity home = open(HomeActivity.class);
        assertEquals(YoungActivity.class.getName(), nextStarted(home).getComponent().getClassName());
        assertTrue(home.isFinishing());

        locked.mViewBinding.tvOk.performClick();
        YoungCloseActivity close = open(YoungCloseActivity.class, nextStarted(locked));
        close.mViewBinding.etCode.setText("1234");
        close.mViewBinding.tvOk.performClick();
        // The right password empties YOUNG_PASS and returns to home.
        assertEquals("", MMKV.defaultMMKV().getString("YOUNG_PASS", ""));
        assertEquals(HomeActivity.class.getName(), nextStarted(close).getComponent().getClassName());
    }

    @Test
    public void anEmptyPasswordCannotBeSet() throws Exception {
        SettingActivity settings = open(SettingActivity.class);
        settings.mViewBinding.llYoung.performClick();
        YoungSettingPassActivity setPass = open(YoungSettingPassActivity.class, nextStarted(settings));
        // performClick would run the listener even on a disabled view, so a touch through tap is
        // used, as a finger would make it.
        tap(setPass.mViewBinding.tvOk);

        assertEquals("", MMKV.defaultMMKV().getString("YOUNG_PASS", ""));
        assertNull(shadowOf(setPass).getNextStartedActivity());
    }

    @Test
    public void aWrongPasswordStaysLocked() throws Exception {
        // Stored directly, without going through the set-password screen.
        MMKV.defaultMMKV().putString("YOUNG_PASS", "1234");
        YoungCloseActivity close = open(YoungCloseActivity.class);
        close.mViewBinding.etCode.setText("4321");
        close.mViewBinding.tvOk.performClick();

        // A wrong password leaves the stored one in place and starts nothing.
        assertEquals("密码错误请重试！", ShadowToast.getTextOfLatestToast());
        assertEquals("1234", MMKV.defaultMMKV().getString("YOUNG_PASS", ""));
        assertNull(shadowOf(close).getNextStartedActivity());
    }
}

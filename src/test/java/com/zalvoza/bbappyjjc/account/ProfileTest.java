package com.zalvoza.bbappyjjc.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.preference.PreferenceManager;

import com.facebook.soloader.SoLoader;
import com.zalvoza.bbappyjjc.App;
import com.zalvoza.bbappyjjc.FreshStart;
import com.zalvoza.bbappyjjc.activity.HomeActivity;
import com.zalvoza.bbappyjjc.activity.login.LogOffActivity;
import com.zalvoza.bbappyjjc.activity.login.NewLoginPhoneActivity;
import com.zalvoza.bbappyjjc.activity.setting.SettingActivity;
import com.zalvoza.bbappyjjc.activity.setting.UserInfoActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import backend.Backend;
import backend.State;

/**
 * Jobs 33 to 35: editing my profile, logging out and deleting my account.
 */
@RunWith(RobolectricTestRunner.class)
public class ProfileTest {
    private Backend backend;
    private State.User user;

    @Before
    public void setUp() throws Exception {
        backend = new Backend().start().pointAppHere();
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit().putBoolean("agree_agreement", true).commit();
        SoLoader.setInTestMode();
        ((App) RuntimeEnvironment.getApplication()).initSdks();
        // A signed-in user whose nickname and token the backend holds.
        user = Accounts.signIn(backend, "13800000033");
    }

    @After
    public void tearDown() {
        backend.stop();
        FreshStart.reset();
    }

    @Test
    public void savesANewNickname() throws Exception {
        UserInfoActivity screen = Accounts.open(UserInfoActivity.class);
        // Waits for the loaded nickname before typing, so a late load cannot overwrite the new
        // text.
        Accounts.settle(() -> user.nickName.equals(screen.mViewBinding.etName.getText().toString()));
        // With no sex or birthday yet, the two rows can still be tapped.
        assertTrue(screen.mViewBinding.etSex.getWidth() > 0 && screen.mViewBinding.etBirthday.getWidth() > 0);

        // The surrounding spaces are trimmed before saving, as the assertion below checks.
        screen.mViewBinding.etName.setText("  新昵称  ");
        screen.mViewBinding.titleLayout.rightTv.performClick();
        // The screen closes once saved, so waiting for finishing also waits for the save.
        Accounts.settle(screen::isFinishing);

        assertEquals("新昵称", user.nickName);
        assertTrue(screen.isFinishing());
    }

    @Test
    public void logOutTurnsTheUserIntoAVisitor() throws Exception {
        // Read before logout: afterwards this token is gone and a new visitor token is stored.
        String token = Accounts.storedToken();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SettingActivity.class).putExtra("type", 1);
        SettingActivity screen = Accounts.open(SettingActivity.class, intent);

        screen.mViewBinding.tvExit.performClick();
        Intent next = Accounts.nextScreen(screen);

        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
        assertNull(backend.state.tokens.get(token));
        // userType 0 is the visitor the user becomes.
        assertEquals(0, backend.state.tokens.get(Accounts.storedToken()).userType);
    }

    @Test
    public void deletingTheAccountRemovesIt() throws Exception {
        LogOffActivity screen = Accounts.open(LogOffActivity.class);
        // The agreement page is loaded through loadDataWithBaseURL; the delete button is tapped
        // only after it is loaded.
        Accounts.settle(() -> shadowOf(screen.mViewBinding.webView).getLastLoadDataWithBaseURL() != null);

        screen.mViewBinding.tvLogoff.performClick();
        Intent next = Accounts.nextScreen(screen);

        assertEquals(NewLoginPhoneActivity.class.getName(), next.getComponent().getClassName());
        // The user's record is gone, and the stored token now belongs to a new visitor.
        assertNull(backend.state.users.get(user.id));
        State.User visitor = backend.state.tokens.get(Accounts.storedToken());
        assertNotNull(visitor);
        assertEquals(0, visitor.userType);
        assertTrue(screen.isFinishing());
    }
}

package com.zalvoza.bbappyjjc.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.sdk.commonsdk.biz.proguard.dialog.WxApiProvider;
import com.facebook.soloader.SoLoader;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.zalvoza.bbappyjjc.App;
import com.zalvoza.bbappyjjc.FreshStart;
import com.zalvoza.bbappyjjc.R;
import com.zalvoza.bbappyjjc.activity.HomeActivity;
import com.zalvoza.bbappyjjc.activity.login.LoginAccountActivity;
import com.zalvoza.bbappyjjc.activity.login.LoginAccountRegistActivity;
import com.zalvoza.bbappyjjc.activity.login.LoginCenterActivity;
import com.zalvoza.bbappyjjc.activity.login.LoginPasswordActivity;
import com.zalvoza.bbappyjjc.activity.login.LoginPhoneActivity;
import com.zalvoza.bbappyjjc.activity.login.NewLoginPhoneActivity;
import com.zalvoza.bbappyjjc.activity.login.WxBindPasswordActivity;
import com.zalvoza.bbappyjjc.activity.login.WxBindPhoneActivity;
import com.zalvoza.bbappyjjc.fragment.MineFragment;
import com.zalvoza.bbappyjjc.wxapi.WXEntryActivity;

import java.util.Arrays;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import backend.Backend;
import backend.State;

/**
 * Job 32: signing in with an SMS code, WeChat (binding a phone) or an account and password, registering, and the login gate.
 */
@RunWith(RobolectricTestRunner.class)
public class SignInTest {
    /**
     * One number for the whole class; the backend keys sent codes and their times by it.
     */
    private static final String PHONE = "13800000032";
    private Backend backend;

    @Before
    public void setUp() throws Exception {
        backend = new Backend().start().pointAppHere();
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit().putBoolean("agree_agreement", true).commit();
        SoLoader.setInTestMode();
        ((App) RuntimeEnvironment.getApplication()).initSdks();
    }

    @After
    public void tearDown() {
        backend.stop();
        FreshStart.reset();
    }

    /** The phone screen with the number typed and the agreement ticked, its code requested. */
    private LoginPasswordActivity codeScreen() throws InterruptedException {
        LoginPhoneActivity phoneScreen = Accounts.open(LoginPhoneActivity.class);
        phoneScreen.mViewBinding.etPhone.setText(PHONE);
        phoneScreen.mViewBinding.ckBox.setChecked(true);
        phoneScreen.mViewBinding.tvSend.performClick();
        Intent next = Accounts.nextScreen(phoneScreen);
        // Sending the code leads to LoginPasswordActivity, where the code is entered.
        assertEquals(LoginPasswordActivity.class.getName(), next.getComponent().getClassName());
        return Accounts.open(LoginPasswordActivity.class, next);
    }

    @Test
    public void smsCodeSignsInAndOpensHome() throws Exception {
        LoginPasswordActivity codeScreen = codeScreen();
        // The backend records each code it sends, so the test reads it here rather than from an
        // SMS.
        String code = backend.state.smsCodes.get(PHONE);
        assertNotNull(code);

        // No button is tapped: entering the code is enough to sign in and open the next screen.
        codeScreen.mViewBinding.etCode.setText(code);
        Intent next = Accounts.nextScreen(codeScreen);

        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
        State.User user = backend.state.tokens.get(Accounts.storedToken());
        assertEquals(PHONE, user.phonenumber);
        // userType 1 is a signed-in user, unlike the visitor's 0.
        assertEquals(1, user.userType);
    }

    @Test
    public void oneTapSignInFallsBackWhenNoCarrierAnswers() throws Exception {
        NewLoginPhoneActivity oneTap = Accounts.open(NewLoginPhoneActivity.class);
        // Under Robolectric no carrier answers, so the screen closes itself and shows a toast.
        Accounts.settle(oneTap::isFinishing);

        assertTrue(oneTap.isFinishing());
        assertEquals("一键登录失败，请使用其他方式。", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void wrongOrExpiredCodeIsRefused() throws Exception {
        LoginPasswordActivity codeScreen = codeScreen();
        String code = backend.state.smsCodes.get(PHONE);
        // A code certain to differ from the real one: 111111 if the real one is 000000, else
        // 000000.
        String wrong = code.equals("000000") ? "111111" : "000000";

        codeScreen.mViewBinding.etCode.setText(wrong);
        Accounts.settle(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast());

        // Moves the send time back 6 × 60 × 1000 = 360 000 ms, so the real code now counts as
        // expired.
        backend.state.smsCodeSentAt.put(PHONE, System.currentTimeMillis() - 6 * 60 * 1000);
        // The right code this time, so the only reason to refuse it is its age.
        codeScreen.mViewBinding.etCode.setText(code);
        Accounts.settle(() -> ShadowToast.getTextOfLatestToast().startsWith("验证码已过期"));
        assertEquals("验证码已过期，请重新获取", ShadowToast.getTextOfLatestToast());
        // An empty stored token means neither attempt signed in.
        assertTrue(Accounts.storedToken().isEmpty());
        assertNull(shadowOf(codeScreen).getNextStartedActivity());
    }

    @Test
    public void wrongWeChatBindCodeShowsItsMessage() throws Exception {
        LoginCenterActivity hub = Accounts.open(LoginCenterActivity.class);
        // The WeChat API must exist before the reply is delivered.
        Accounts.settle(() -> WxApiProvider.wechatShare.api != null);
        SendAuth.Resp granted = new SendAuth.Resp();
        // The backend issues an auth code tied to this openid; the reply is passed straight to
        // WXEntryActivity, as WeChat would pass it.
        granted.code = backend.state.wxAuthorize("wx-openid-32");
        Accounts.open(WXEntryActivity.class).onResp(granted);
        // The bind screen is started from the sign-in hub, not from WXEntryActivity.
        WxBindPhoneActivity phoneScreen = Accounts.open(WxBindPhoneActivity.class, Accounts.nextScreen(hub));
        phoneScreen.mViewBinding.etPhone.setText(PHONE);
        phoneScreen.mViewBinding.tvSend.performClick();
        WxBindPasswordActivity codeScreen = Accounts.open(WxBindPasswordActivity.class, Accounts.nextScreen(phoneScreen));
        codeScreen.mViewBinding.etCode.setText(backend.state.smsCodes.get(PHONE).equals("000000") ? "111111" : "000000");
        // A wrong code is toasted; the popup for a phone bound to another account stays shut.
        Accounts.settle(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void emptyPhoneGetsNoCode() throws Exception {
        LoginPhoneActivity phoneScreen = Accounts.open(LoginPhoneActivity.class);
        phoneScreen.mViewBinding.ckBox.setChecked(true);
        phoneScreen.mViewBinding.tvSend.performClick();
        // Waits for any toast; the text is checked below.
        Accounts.settle(() -> ShadowToast.getTextOfLatestToast() != null);

        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());
        // No code is stored for any number.
        assertTrue(backend.state.smsCodes.isEmpty());
    }

    @Test
    public void accountSignInNeedsTheRightPassword() throws Exception {
        State.User user = backend.state.newUser(1);
        user.userName = "reader01";
        user.password = "secret1";
        LoginAccountActivity screen = Accounts.open(LoginAccountActivity.class);
        screen.mViewBinding.etPhone.setText("reader01");
        screen.mViewBinding.etPass.setText("secret2");
        screen.mViewBinding.tvLogin.performClick();
        Accounts.settle(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("账号或密码错误", ShadowToast.getTextOfLatestToast());
        assertTrue(Accounts.storedToken().isEmpty());

        Thread.sleep(1300);
        screen.mViewBinding.etPass.setText("secret1");
        screen.mViewBinding.tvLogin.performClick();
        Intent next = Accounts.nextScreen(screen);
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
        // The token belongs to the same record that was created above.
        assertEquals(user, backend.state.tokens.get(Accounts.storedToken()));
    }

    @Test
    public void takenAccountCannotRegister() throws Exception {
        // The name is already taken, so the registration below must be refused.
        backend.state.newUser(1).userName = "reader02";
        LoginAccountRegistActivity screen = Accounts.open(LoginAccountRegistActivity.class);
        screen.mViewBinding.etPhone.setText("reader02");
        screen.mViewBinding.etPass.setText("secret1");
        screen.mViewBinding.etPassAuth.setText("123456");
        screen.mViewBinding.ckBox.setChecked(true);
        screen.mViewBinding.tvRegist.performClick();
        Accounts.settle(() -> ShadowToast.getTextOfLatestToast() != null);

        assertEquals("该账号已被注册", ShadowToast.getTextOfLatestToast());
        // Still only one record with the name: the refused registration created none.
        assertEquals(1, backend.state.users.values().stream().filter(u -> "reader02".equals(u.userName)).count());
    }

    @Test
    public void loginGateSendsAVisitorToTheSignInHub() throws Exception {
        Accounts.visit();
        // Two titles seeded on the visitor's own record; the history strip must show both.
        backend.state.tokens.get(Accounts.storedToken()).history.addAll(Arrays.asList(101, 102));
        HomeActivity home = Accounts.open(HomeActivity.class);
        ((ViewGroup) home.findViewById(R.id.ll_tabHost)).getChildAt(4).performClick();
        Accounts.settle(() -> home.fragments[4] != null && ((MineFragment) home.fragments[4]).binding != null
                && ((MineFragment) home.fragments[4]).binding.historyRV.getChildCount() == 2);
        MineFragment mine = (MineFragment) home.fragments[4];
        View first = mine.binding.historyRV.getChildAt(0);
        // The history strip's cover stays in its own cell, off the next cover.
        assertTrue(first.findViewById(R.id.iv_thumb).getRight() <= first.getWidth());
        // getNextStartedActivity removes each start it returns, so this drains earlier starts and
        // the nextScreen below sees only the tap's.
        while (shadowOf(home).getNextStartedActivity() != null) {
            // screens the home page opened on its own
        }

        mine.binding.goToChargeLl.performClick();
        Intent next = Accounts.nextScreen(home);

        assertEquals(LoginCenterActivity.class.getName(), next.getComponent().getClassName());
        // The gate's toast goes with the hub screen.
        assertEquals("请先登录", ShadowToast.getTextOfLatestToast());
    }
}

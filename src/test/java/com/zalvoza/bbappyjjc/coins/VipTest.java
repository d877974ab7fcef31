package com.zalvoza.bbappyjjc.coins;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.alipay.sdk.app.PayTask;
import com.bytedance.sdk.commonsdk.biz.proguard.pay.PayTypeState;
import com.library.net.bean.PayTypeBean;
import com.zalvoza.bbappyjjc.FreshStart;
import com.zalvoza.bbappyjjc.R;
import com.zalvoza.bbappyjjc.activity.cash.ChargeResultActivity;
import com.zalvoza.bbappyjjc.activity.cash.ChargeVipActivity;
import com.zalvoza.bbappyjjc.activity.setting.WebViewActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import backend.Backend;
import backend.State;

/**
 * Job 41: buying VIP with Alipay. Billing answers unpaid and the user stays non-VIP; only an order
 * the test's billing call pays makes the user VIP, and vip_success reloads the VIP screen. The
 * payment notes show the backend's text.
 */
@RunWith(RobolectricTestRunner.class)
public class VipTest {
    private Backend backend;
    private State.User user;

    @Before
    public void setUp() throws Exception {
        backend = new Backend().start().pointAppHere();
        user = Coins.signIn(backend, "13800000041");
    }

    @After
    public void tearDown() {
        // The paid flag is static, so it is reset here, or a paid order would carry into the next
        // test.
        PayTask.setPaidForTest(false);
        backend.stop();
        FreshStart.reset();
    }

    /** From the open button to the Alipay answer: the result screen the VIP screen opens. */
    private Intent buy(ChargeVipActivity vip) throws InterruptedException {
        // Wait for all three plans before ticking the box and opening.
        Coins.settle(() -> vip.vipList.size() == 3);
        vip.mViewBinding.ckBox.setChecked(true);
        vip.mViewBinding.tvOpen.performClick();
        // Any dialog is not enough; wait for the one holding tv_sure.
        Coins.settle(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.tv_sure) != null);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_sure).performClick();
        Coins.settle(() -> vip.payPopup != null && vip.payPopup.isShowing());
        // The pay tap makes no choice, so Alipay must be first of the two types.
        assertEquals(2, PayTypeState.payTypes.size());
        assertEquals("ALI", ((PayTypeBean) PayTypeState.payTypes.get(0)).getType());
        vip.payPopup.tvPay.performClick();
        // peek waits without consuming the intent; getNextStartedActivity then takes it once.
        Coins.settle(() -> shadowOf(vip).peekNextStartedActivity() != null);
        return shadowOf(vip).getNextStartedActivity();
    }

    private ChargeVipActivity vipScreen() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChargeVipActivity.class);
        intent.putExtra("name", "用户");
        return Coins.open(ChargeVipActivity.class, intent);
    }

    @Test
    public void unpaidPaymentKeepsTheUserNonVip() throws Exception {
        Intent result = buy(vipScreen());

        assertEquals(ChargeResultActivity.class.getName(), result.getComponent().getClassName());
        // Type 2 is the result the failed-payment screen shows, as the next lines check; the paid
        // test expects 1.
        assertEquals(2, result.getIntExtra("type", 0));
        ChargeResultActivity screen = Coins.open(ChargeResultActivity.class, result);
        assertEquals("支付失败", screen.mViewBinding.tvType.getText().toString());
        // isVip is an int flag: 0 is non-VIP, 1 is VIP.
        assertEquals(0, user.isVip);
    }

    @Test
    public void paidOrderMakesTheUserVipAndReloadsTheScreen() throws Exception {
        PayTask.setPaidForTest(true);
        ChargeVipActivity vip = vipScreen();
        Intent result = buy(vip);

        assertEquals(1, result.getIntExtra("type", 0));
        // The server marks the user VIP before the result screen is even opened.
        assertEquals(1, user.isVip);
        ChargeResultActivity screen = Coins.open(ChargeResultActivity.class, result);
        assertEquals("支付成功", screen.mViewBinding.tvType.getText().toString());
        // Finishing the result screen returns to the VIP screen, whose reload shows the expiry
        // line.
        screen.finish();
        Coins.settle(() -> vip.mViewBinding.tvViptime.getText().toString().startsWith("尊贵的会员"));
        assertTrue(vip.mViewBinding.tvViptime.getText().toString().startsWith("尊贵的会员有效期至"));
    }

    @Test
    public void paymentNotesShowTheBackendsText() throws Exception {
        ChargeVipActivity vip = vipScreen();
        vip.mViewBinding.tvRule.performClick();
        // tvRule starts WebViewActivity; the test opens that intent itself.
        WebViewActivity notes = Coins.open(WebViewActivity.class, shadowOf(vip).getNextStartedActivity());
        Coins.settle(() -> shadowOf(notes.mViewBinding.webView).getLastLoadDataWithBaseURL() != null);

        assertEquals("付款须知", notes.mViewBinding.titleLayout.title.getText().toString());
        assertEquals("付款须知", vip.mViewBinding.tvRule.getText().toString());
        // The notes load as HTML data, not a URL, so the shadow's last data holds the backend's
        // text.
        assertTrue(shadowOf(notes.mViewBinding.webView).getLastLoadDataWithBaseURL().data.contains("不予退款"));
    }
}

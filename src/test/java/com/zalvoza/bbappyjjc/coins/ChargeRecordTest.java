/*
 * Robolectric tests for the purchase-records screen, run against a local Backend whose State each
 * test fills with a signed-in user's VIP orders and episode unlocks. Each test opens
 * ChargeRecordActivity, takes its two ChargeListFragment tabs from the activity's fragments list,
 * and waits with Coins.settle until the loaded rows appear. The first test checks which orders are
 * listed, how an unlock row reads, and the tab layout and switching. The second checks the paging
 * recovery after one failed reply.
 */
package com.zalvoza.bbappyjjc.coins;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.google.gson.JsonObject;
import com.library.net.bean.ChargeListBack;
import com.zalvoza.bbappyjjc.FreshStart;
import com.zalvoza.bbappyjjc.activity.cash.ChargeRecordActivity;
import com.zalvoza.bbappyjjc.databinding.AcChargerecordBinding;
import com.zalvoza.bbappyjjc.fragment.ChargeListFragment;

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
 * Job 42: the purchase records list the paid orders; the unlock records list what was bought by
 * episode.
 */
@RunWith(RobolectricTestRunner.class)
public class ChargeRecordTest {
    /**
     * The fake server for one test: setUp starts it, and tearDown stops it before FreshStart.reset
     * runs.
     */
    private Backend backend;

    @Before
    public void setUp() throws Exception {
        // Runs before each test, so the user and orders that the test adds to backend state are
        // what the screen's requests read.
        backend = new Backend().start().pointAppHere();
    }

    @After
    public void tearDown() {
        backend.stop();
        FreshStart.reset();
    }

    /** A month card bought with Alipay just now, paid or not. */
    private static JsonObject vipOrder(boolean paid) {
        // Fields as the purchase list reads them: the name, the pay method and the amount are
        // fixed, and only the paid flag and the current time vary.
        JsonObject order = new JsonObject();
        order.addProperty("vipName", "月卡会员");
        order.addProperty("payName", "支付宝");
        order.addProperty("amount", "19.9");
        order.addProperty("time", State.now());
        order.addProperty("paid", paid);
        return order;
    }

    @Test
    public void paidOrdersAndUnlocks() throws Exception {
        State.User user = Coins.signIn(backend, "13800000042");
        // Adds one paid and one unpaid order. The purchase tab is later expected to hold exactly
        // one row, the paid one.
        for (boolean paid : new boolean[]{true, false}) {
            user.vipOrders.add(vipOrder(paid));
        }
        JsonObject unlock = new JsonObject();
        unlock.addProperty("shortName", "宫墙春深");
        // Episode index 2 is expected to show as "解锁3集", so the row displays the stored index plus
        // one.
        unlock.addProperty("shortSubIndex", 2);
        unlock.addProperty("payAmount", "20");
        unlock.addProperty("payMethod", "ALI");
        unlock.addProperty("createTime", State.now());
        user.lockOrders.add(unlock);
        ChargeRecordActivity records = Coins.open(ChargeRecordActivity.class, new Intent(RuntimeEnvironment.getApplication(), ChargeRecordActivity.class));
        // Tab order: index 0 holds the purchase records and index 1 holds the unlock records.
        ChargeListFragment bought = (ChargeListFragment) records.fragments.get(0);
        ChargeListFragment unlocked = (ChargeListFragment) records.fragments.get(1);
        // Waits until both tabs report no further pages, so every row the server has is in
        // dataList before the counts are checked.
        Coins.settle(() -> !bought.hasMore && !unlocked.hasMore);

        assertEquals(1, bought.dataList.size());
        assertEquals("月卡会员", ((ChargeListBack) bought.dataList.get(0)).vipName);
        Coins.settle(() -> Coins.findText(unlocked.getView(), "宫墙春深") != null);
        // The unlock row joins the pay name for "ALI" and the title with two spaces. The second
        // line joins createTime and the unlocked-episode text the same way.
        assertEquals("支付宝支付  宫墙春深", Coins.findText(unlocked.getView(), "宫墙春深").getText().toString());
        assertEquals(unlock.get("createTime").getAsString() + "  解锁3集", Coins.findText(unlocked.getView(), "解锁3集").getText().toString());
        // Each tab reads its list, the two side by side; a tap on the second opens the unlock page.
        AcChargerecordBinding tabs = records.mViewBinding;
        assertEquals("开通记录", tabs.coinTv.getText().toString());
        assertEquals("解锁记录", tabs.cashTv.getText().toString());
        int[] coin = new int[2], cash = new int[2];
        tabs.coinTv.getLocationOnScreen(coin);
        tabs.cashTv.getLocationOnScreen(cash);
        // Side by side means the first tab has a real width, the second starts at or after the
        // first one's right edge, and both share the same top y.
        assertTrue(tabs.coinTv.getWidth() > 0 && cash[0] >= coin[0] + tabs.coinTv.getWidth() && cash[1] == coin[1]);
        tabs.cashTv.performClick();
        // A click on the second tab must both move the pager to page 1 and show that tab's
        // underline.
        assertTrue(tabs.viewPager2.getCurrentItem() == 1 && tabs.lineCash.getVisibility() == View.VISIBLE);
    }

    /** A page of the purchase records that fails to load comes with the next push at the list's end, not the page after it. */
    @Test
    public void aPageThatFailedLoadsOnTheNextPush() throws Exception {
        State.User user = Coins.signIn(backend, "13800000042");
        // 44 paid orders make two pages: the first push loads 40, which leaves 4 for the later
        // page.
        for (int k = 1; k <= 44; k++) {
            user.vipOrders.add(vipOrder(true));
        }
        ChargeRecordActivity records = Coins.open(ChargeRecordActivity.class, new Intent(RuntimeEnvironment.getApplication(), ChargeRecordActivity.class));
        ChargeListFragment bought = (ChargeListFragment) records.fragments.get(0);
        Coins.settle(() -> bought.dataList.size() == 40);
        // Only the next request to this path fails. The toast "服务繁忙" is the sign that the failure
        // reached the list.
        FreshStart.failOnce(backend, "v1/app/vip/rechargeList");
        FreshStart.loadMore(bought.binding.refreshLayout);
        Coins.settle(() -> "服务繁忙".equals(ShadowToast.getTextOfLatestToast()));

        FreshStart.loadMore(bought.binding.refreshLayout);
        // The push after the failure must bring the same page of 4 rows, for 44 in all. If that
        // page were skipped, the list would stop at 40.
        Coins.settle(() -> bought.dataList.size() == 44);
        assertEquals(44, bought.dataList.size());
    }
}

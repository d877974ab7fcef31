/*
 * Robolectric tests of the cash-withdrawal flow and the screens around it, each run against a
 * local Backend with one user signed in during setUp. withdrawPage opens TXActivity and selects
 * its first amount. confirmBinding drives the Alipay bind dialog, and bindAlipay first sets
 * OpenAuthTask to answer with an authorization that the backend state issued. The tests check the
 * refusals, then a successful withdrawal as it shows up in the balance record, income, invites and
 * team screens. They also check that each paged list recovers from one failed page request. Every
 * wait goes through Coins.settle with a condition on the screen's data.
 */
package com.zalvoza.bbappyjjc.coins;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.alipay.sdk.app.OpenAuthTask;
import com.google.gson.JsonObject;
import com.library.net.bean.InviteDetailBean;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zalvoza.bbappyjjc.FreshStart;
import com.zalvoza.bbappyjjc.R;
import com.zalvoza.bbappyjjc.activity.cash.BalanceDetailActivity;
import com.zalvoza.bbappyjjc.activity.cash.InviteFriendsActivity;
import com.zalvoza.bbappyjjc.activity.cash.MyIncomeActivity;
import com.zalvoza.bbappyjjc.activity.cash.MyTeamActivity;
import com.zalvoza.bbappyjjc.activity.cash.TXActivity;
import com.zalvoza.bbappyjjc.activity.cash.TxResultActivity;
import com.zalvoza.bbappyjjc.fragment.IncomeListFragment;
import com.zalvoza.bbappyjjc.fragment.InviteListFragment;

import java.util.List;
import java.util.function.BooleanSupplier;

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
 * Job 40: binding Alipay (only with Alipay's auth), withdrawing cash (refused without the binding or
 * above the balance), its record, my income, invites and the team.
 */
@RunWith(RobolectricTestRunner.class)
public class WithdrawTest {
    /**
     * Started per test in setUp and stopped in tearDown; tests also stop and restart it to force
     * failed loads.
     */
    private Backend backend;
    /**
     * The signed-in user's server-side record. Tests set its balance, recommend code and lists
     * directly before opening a screen.
     */
    private State.User user;

    @Before
    public void setUp() throws Exception {
        backend = new Backend().start().pointAppHere();
        // Every test runs as this one signed-in user.
        user = Coins.signIn(backend, "13800000040");
    }

    @After
    public void tearDown() {
        backend.stop();
        FreshStart.reset();
    }

    private TXActivity withdrawPage() throws InterruptedException {
        TXActivity page = Coins.open(TXActivity.class, new Intent(RuntimeEnvironment.getApplication(), TXActivity.class));
        // Waits until all three withdrawal amounts are loaded and the binding label has text. The
        // click below then selects the first amount row.
        Coins.settle(() -> page.withdrawItems.size() == 3 && page.mViewBinding.bangding.getText().length() > 0);
        page.mViewBinding.recyclerview.getChildAt(0).performClick();
        return page;
    }

    /** The 绑定 row and its dialog's 确定: Alipay's auth, whose part a test plays with OpenAuthTask.authorizeForTest. */
    private void confirmBinding(TXActivity page, BooleanSupplier done) throws InterruptedException {
        // The fixed pause keeps some real time between this tap and the one before it.
        Thread.sleep(1300);
        page.mViewBinding.llAli.performClick();
        // The dialog is found by its fragment tag "withdrawbind", so the dialog has to be attached
        // before its 确定 button can be clicked.
        Coins.settle(() -> page.getSupportFragmentManager().findFragmentByTag("withdrawbind") != null);
        ((DialogFragment) page.getSupportFragmentManager().findFragmentByTag("withdrawbind")).getView().findViewById(R.id.tv_sure).performClick();
        // The caller's condition decides when binding counts as done. The unauthorized case passes
        // a condition that is always true, because no label change is expected.
        Coins.settle(done);
    }

    private void bindAlipay(TXActivity page) throws InterruptedException {
        // Sets Alipay's answer to an authorization issued by the backend state for this account
        // id, so the bind request that follows can succeed.
        OpenAuthTask.authorizeForTest(backend.state.aliAuthorize("2088000000000040"));
        confirmBinding(page, () -> page.mViewBinding.bangding.getText().toString().equals("已绑定"));
    }

    private void tapWithdraw(TXActivity page) throws InterruptedException {
        // Pauses in real time before the withdraw tap, as confirmBinding does before its tap.
        Thread.sleep(800);
        page.mViewBinding.tvWithdraw.performClick();
    }

    /** The popup that shows the given text, once it shows. */
    private static TextView popupText(String text) throws InterruptedException {
        // Looks inside the latest dialog's decor view, so it waits both for a dialog to exist and
        // for this text to be shown in it.
        Coins.settle(() -> ShadowDialog.getLatestDialog() != null && Coins.findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), text) != null);
        return Coins.findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), text);
    }

    @Test
    public void refusedWithoutBindingOrAboveTheBalance() throws Exception {
        // The balance covers the first amount, so the only reason left to refuse is the missing
        // binding.
        user.balance = "0.30";
        TXActivity page = withdrawPage();
        tapWithdraw(page);
        // All three views come from the same dialog root, found through the message view.
        TextView tips = popupText("未绑定支付宝"), cancel = tips.getRootView().findViewById(R.id.tv_cancle), sure = tips.getRootView().findViewById(R.id.tv_sure);
        // The message first, then 取消 and 确定 side by side.
        assertTrue(tips.getBottom() <= cancel.getTop() && cancel.getTop() == sure.getTop() && cancel.getRight() < sure.getLeft());

        // Without Alipay's auth the account stays unbound: Alipay answers at once, and no request goes out.
        confirmBinding(page, () -> true);
        // Without authorizeForTest having been called, the label keeps its unbound text "绑定".
        assertEquals("绑定", page.mViewBinding.bangding.getText().toString());
        bindAlipay(page);
        assertTrue(user.isBindAli);
        // Binding is now done, so a zero balance leaves only the balance to refuse on. The page is
        // reopened so the request reads the new balance.
        user.balance = "0.00";
        page = withdrawPage();
        tapWithdraw(page);
        assertNotNull(popupText("余额不足"));
        // The refusal must happen before anything is recorded on the server.
        assertEquals(0, user.withdrawals.size());
    }

    @Test
    public void withdrawThenRecordsIncomeInvitesAndTeam() throws Exception {
        user.balance = "0.30";
        user.recommend = "INV040";
        // A second user whose parentRecommend equals this user's recommend code is counted as the
        // one team member.
        State.User friend = backend.state.newUser(1);
        friend.parentRecommend = "INV040";
        TXActivity page = withdrawPage();
        bindAlipay(page);
        tapWithdraw(page);
        // A successful withdrawal starts TxResultActivity, so the test waits until an activity
        // start is queued.
        Coins.settle(() -> shadowOf(page).peekNextStartedActivity() != null);

        assertEquals(TxResultActivity.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());
        // The withdrawal of the first amount takes the balance from 0.30 to 0.00.
        assertEquals("0.00", user.balance);

        BalanceDetailActivity records = Coins.open(BalanceDetailActivity.class, new Intent(page, BalanceDetailActivity.class));
        Coins.settle(() -> records.records.size() == 1);
        assertEquals(1, records.records.size());

        MyIncomeActivity income = Coins.open(MyIncomeActivity.class, new Intent(page, MyIncomeActivity.class));
        Coins.settle(() -> income.mViewBinding.tvMoney.getText().toString().equals("0.00"));
        // On the income screen, fragment index 1 is the cash list, where the withdrawal appears
        // with the title "提现".
        IncomeListFragment cash = (IncomeListFragment) income.fragments.get(1);
        Coins.settle(() -> cash.dataList.size() == 1);
        assertEquals("0.00", income.mViewBinding.tvMoney.getText().toString());
        assertEquals("提现", ((InviteDetailBean) cash.dataList.get(0)).title);

        InviteFriendsActivity invites = Coins.open(InviteFriendsActivity.class, new Intent(page, InviteFriendsActivity.class));
        Coins.settle(() -> invites.mViewBinding.tvCoin.getText().toString().equals("500"));
        assertEquals("0.5", invites.mViewBinding.tvMoney.getText().toString());

        MyTeamActivity team = Coins.open(MyTeamActivity.class, new Intent(page, MyTeamActivity.class));
        // Waits for both the member list and the total label, because they can arrive separately.
        Coins.settle(() -> team.teamMembers.size() == 1 && team.mViewBinding.ivTotal.getText().toString().equals("1"));
        assertEquals("1", team.mViewBinding.ivTotal.getText().toString());
    }

    /** The record after a failed first load: the error page's retry asks for the first page again. */
    @Test
    public void recordRetryAfterAFailedLoadShowsTheFirstPage() throws Exception {
        user.withdrawals.add(withdrawal(1));
        // With the server down, the first load of the record fails and the error layout shows its
        // retry text.
        backend.stop();
        BalanceDetailActivity records = Coins.open(BalanceDetailActivity.class, new Intent(RuntimeEnvironment.getApplication(), BalanceDetailActivity.class));
        Coins.settle(() -> Coins.findText(records.statusManager.getLoadLayout(), "加载失败，点击重试") != null);

        backend.start();
        ((View) Coins.findText(records.statusManager.getLoadLayout(), "加载失败，点击重试").getParent()).performClick();
        // After the restart, the retry must ask for the first page again, and that page holds the
        // one withdrawal.
        Coins.settle(() -> records.records.size() == 1);
        assertEquals(1, records.records.size());
    }

    /**
     * A page of the withdrawal record, the team, my income or the invites that fails to load comes with the next push at
     * the list's end, not the page after it.
     */
    @Test
    public void aPageThatFailedLoadsOnTheNextPush() throws Exception {
        user.recommend = "INV040";
        // Each pass adds one withdrawal, one fund entry and one invited user. All four lists then
        // hold 44 rows: a first page of 40 and a second page of 4.
        for (int k = 1; k <= 44; k++) {
            user.withdrawals.add(withdrawal(k));
            JsonObject fund = new JsonObject();
            fund.addProperty("id", String.valueOf(k));
            fund.addProperty("type", "1");
            fund.addProperty("operationEnum", "ADD");
            fund.addProperty("amount", "10");
            fund.addProperty("title", "签到");
            fund.addProperty("time", State.now());
            user.funds.add(fund);
            backend.state.newUser(1).parentRecommend = "INV040";
        }
        BalanceDetailActivity records = Coins.open(BalanceDetailActivity.class, new Intent(RuntimeEnvironment.getApplication(), BalanceDetailActivity.class));
        // The same failed-then-repeated push is checked on each paged list in turn, each with its
        // own request path.
        failedPushThenPush(records.mViewBinding.refreshLayout, "v1/app/withdrawal/withdrawalList", records.records);

        MyTeamActivity team = Coins.open(MyTeamActivity.class, new Intent(RuntimeEnvironment.getApplication(), MyTeamActivity.class));
        failedPushThenPush(team.mViewBinding.refreshLayout, "v1/app/fundDetails/inviteList", team.teamMembers);

        MyIncomeActivity income = Coins.open(MyIncomeActivity.class, new Intent(RuntimeEnvironment.getApplication(), MyIncomeActivity.class));
        // On the income screen, fragment index 0 is the coin list that shows the 44 fund entries.
        IncomeListFragment coins = (IncomeListFragment) income.fragments.get(0);
        failedPushThenPush(coins.binding.refreshLayout, "v1/app/fundDetails/fundPage", coins.dataList);

        InviteFriendsActivity invites = Coins.open(InviteFriendsActivity.class, new Intent(RuntimeEnvironment.getApplication(), InviteFriendsActivity.class));
        InviteListFragment rewards = (InviteListFragment) invites.fragments.get(0);
        failedPushThenPush(rewards.binding.refreshLayout, "v1/app/fundDetails/fundInvitatePage", rewards.dataList);
    }

    /** A withdrawal of 0.30 made today and still pending, as the record lists it. */
    private static JsonObject withdrawal(int id) {
        // The status is 0 and the time and day are today's. The id differs per call, so the 44
        // entries stay distinct.
        JsonObject withdrawal = new JsonObject();
        withdrawal.addProperty("id", String.valueOf(id));
        withdrawal.addProperty("title", "提现");
        withdrawal.addProperty("amount", "0.30");
        withdrawal.addProperty("time", State.now());
        withdrawal.addProperty("day", State.today());
        withdrawal.addProperty("status", 0);
        return withdrawal;
    }

    /** Once the list shows its first 40 rows: a push whose page gets a failed reply, then a push that loads the last 4. */
    private void failedPushThenPush(SmartRefreshLayout layout, String path, List<?> rows) throws Exception {
        // The failure is armed only after the first 40 rows are in, so it hits the second page.
        Coins.settle(() -> rows.size() == 40);
        FreshStart.failOnce(backend, path);
        // The toast count is taken first because an earlier list in the same test has already
        // shown the same "服务繁忙" text. Reading only the latest toast could match that old one.
        int toasts = ShadowToast.shownToastCount();
        FreshStart.loadMore(layout);
        Coins.settle(() -> ShadowToast.shownToastCount() > toasts);
        assertEquals("服务繁忙", ShadowToast.getTextOfLatestToast());

        FreshStart.loadMore(layout);
        // The next push must bring the 4 rows of the page that failed: 40 + 4 = 44.
        Coins.settle(() -> rows.size() == 44);
        assertEquals(44, rows.size());
    }
}

/*
 * Checks the welfare tab against a local Backend. Each test signs a user in with Coins.signIn, may
 * change that user or the backend's welfare config first, then opens the tab with Coins.welfareTab
 * and waits for it to load. The test itself listens on EventBus for the watch_task event that a go
 * button posts.
 */
package com.zalvoza.bbappyjjc.coins;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.zalvoza.bbappyjjc.FreshStart;
import com.zalvoza.bbappyjjc.activity.setting.WebViewActivity;
import com.zalvoza.bbappyjjc.databinding.AcMoneyBinding;
import com.zalvoza.bbappyjjc.fragment.MoneyFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

import backend.Backend;
import backend.State;

/**
 * Job 37: the welfare tab shows the tasks, coins and balance the server keeps; "go" sends the user
 * to watch, and the rules open.
 */
@RunWith(RobolectricTestRunner.class)
public class WelfareCentreTest {
    private Backend backend;
    private String watchTask;

    @Before
    public void setUp() throws Exception {
        backend = new Backend().start().pointAppHere();
    }

    @After
    public void tearDown() {
        // Unregisters even in tests that never registered, so the bus keeps no reference to this
        // test after it ends.
        EventBus.getDefault().unregister(this);
        backend.stop();
        FreshStart.reset();
    }

    @Subscriber(tag = "watch_task")
    private void onWatchTask(String name) {
        watchTask = name;
    }

    @Test
    public void tasksCoinsAndGoButtons() throws Exception {
        State.User user = Coins.signIn(backend, "13800000037");
        // Changed in the server's state before the tab opens, so the tab shows these values.
        user.goldBalance = 1234;
        user.balance = "5.60";
        MoneyFragment fragment = Coins.welfareTab();
        AcMoneyBinding binding = fragment.binding;
        // Waits for the coin text, the value set here, rather than for a list.
        Coins.settle(() -> binding.tvCoin.getText().toString().equals("1234"));

        assertEquals(8, fragment.welfareList.size());
        assertEquals("1234", binding.tvCoin.getText().toString());
        assertEquals("5.60", binding.tvMoney.getText().toString());
        assertEquals(View.VISIBLE, binding.dayLl.getVisibility());
        assertEquals(7, fragment.coinAdapter.getData().size());
        assertTrue(binding.getMoneyNum.getText().toString().contains("人提现成功"));

        // Registered only after loading and just before the tap, so watchTask holds what this tap
        // posts.
        EventBus.getDefault().register(this);
        binding.gotoWatchShortVideo.performClick();
        assertEquals("短剧", watchTask);

        binding.tvRule3.performClick();
        // The rules link must start a web view screen with USER as its type.
        Intent rules = shadowOf(fragment.getActivity()).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), rules.getComponent().getClassName());
        assertEquals("USER", rules.getStringExtra("type"));
    }

    @Test
    public void aListenTaskWithNoStepsHidesItsRow() throws Exception {
        // The config is edited before signIn and welfareTab, so the tab loads the LISTEN task with
        // an empty step list.
        for (JsonElement task : backend.config("welfare").getAsJsonArray()) {
            if (task.getAsJsonObject().get("flag").getAsString().equals("LISTEN")) {
                task.getAsJsonObject().add("taskList", new JsonArray());
            }
        }
        Coins.signIn(backend, "13800000038");
        MoneyFragment fragment = Coins.welfareTab();
        Coins.settle(() -> !fragment.comicsItems.isEmpty());

        assertEquals(View.GONE, fragment.binding.novelTasksLl.getVisibility());
        assertEquals(2, fragment.comicsItems.size());
    }
}

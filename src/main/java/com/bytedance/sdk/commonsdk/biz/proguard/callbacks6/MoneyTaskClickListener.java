/*
 * Routes clicks on MoneyFragment's task rows by the index given at construction. Most indexes
 * first require TaskHelper.checkLogin() to pass and do nothing otherwise. The content tasks then
 * post a category string on the default EventBus with the tag watch_task, while the remaining rows
 * open an activity. Only index 6 skips the login check.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.callbacks6;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.bytedance.sdk.commonsdk.biz.proguard.dialog.TaskHelper;
import com.bytedance.sdk.commonsdk.biz.proguard.dialog.ThrottledClickListener;
import com.zalvoza.bbappyjjc.activity.cash.MyIncomeActivity;
import com.zalvoza.bbappyjjc.activity.cash.TXActivity;
import com.zalvoza.bbappyjjc.activity.setting.UserInfoActivity;
import com.zalvoza.bbappyjjc.activity.setting.WebViewActivity;
import com.zalvoza.bbappyjjc.fragment.MoneyFragment;

import org.simple.eventbus.EventBus;

public final class MoneyTaskClickListener extends ThrottledClickListener {
    /**
     * Selects the action in onThrottledClick. Values outside 0 to 10, negatives included, fall to
     * the default branch.
     */
    public final int index;
    public final MoneyFragment fragment;

    public MoneyTaskClickListener(MoneyFragment moneyFragment, int i) {
        this.index = i;
        this.fragment = moneyFragment;
    }

    @Override // com.bytedance.sdk.commonsdk.biz.proguard.dialog.ThrottledClickListener
    public final void onThrottledClick(View view) {
        MoneyFragment moneyFragment = this.fragment;
        switch (this.index) {
            // Indexes 0 through 4 behave identically, each posting "短剧" with tag watch_task.
            // Subscribers to that tag therefore cannot tell which of these rows was clicked.
            case 0:
                if (TaskHelper.checkLogin()) {
                    EventBus.getDefault().post("短剧", "watch_task");
                    return;
                }
                return;
            case 1:
                if (TaskHelper.checkLogin()) {
                    EventBus.getDefault().post("短剧", "watch_task");
                    return;
                }
                return;
            case 2:
                if (TaskHelper.checkLogin()) {
                    EventBus.getDefault().post("短剧", "watch_task");
                    return;
                }
                return;
            case 3:
                if (TaskHelper.checkLogin()) {
                    EventBus.getDefault().post("短剧", "watch_task");
                    return;
                }
                return;
            case 4:
                if (TaskHelper.checkLogin()) {
                    EventBus.getDefault().post("短剧", "watch_task");
                    return;
                }
                return;
            // Opens UserInfoActivity, using the fragment's stored context.
            case 5:
                if (TaskHelper.checkLogin()) {
                    moneyFragment.startActivity(new Intent(moneyFragment.context, (Class<?>) UserInfoActivity.class));
                    return;
                }
                return;
            // Opens WebViewActivity with type USER and the name "活动規則" without any login check, so
            // logged-out users can reach this page too.
            case 6:
                Context context = moneyFragment.context;
                Intent intent = new Intent(context, (Class<?>) WebViewActivity.class);
                intent.putExtra("type", "USER");
                intent.putExtra("name", "活动规则");
                moneyFragment.startActivity(intent);
                return;
            // Indexes 7, 8 and 9 post "听书", "小说" and "漫画" respectively under the same watch_task
            // tag.
            case 7:
                if (TaskHelper.checkLogin()) {
                    EventBus.getDefault().post("听书", "watch_task");
                    return;
                }
                return;
            case 8:
                if (TaskHelper.checkLogin()) {
                    EventBus.getDefault().post("小说", "watch_task");
                    return;
                }
                return;
            case 9:
                if (TaskHelper.checkLogin()) {
                    EventBus.getDefault().post("漫画", "watch_task");
                    return;
                }
                return;
            // Opens MyIncomeActivity, but only after a passed login check.
            case 10:
                if (TaskHelper.checkLogin()) {
                    moneyFragment.startActivity(new Intent(moneyFragment.context, (Class<?>) MyIncomeActivity.class));
                    return;
                }
                return;
            // Catches every index not matched above, for example 11 or -1, and opens TXActivity
            // after a passed login check.
            default:
                if (TaskHelper.checkLogin()) {
                    moneyFragment.startActivity(new Intent(moneyFragment.context, (Class<?>) TXActivity.class));
                    return;
                }
                return;
        }
    }
}

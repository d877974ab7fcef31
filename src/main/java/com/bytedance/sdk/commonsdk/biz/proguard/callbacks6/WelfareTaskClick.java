/*
 * Click handler for a MoneyFragment welfare task. After the fast-click and login checks, it picks
 * the first TaskBean in welfare.taskList that SwitchPredicate mode 3 accepts. If one is found, it
 * shows loading and loads ad type 2 keyed by taskNum, passing the task to SignEatRepairCallback.
 * If none is found, including when the list is empty, no loading indicator or ad is shown.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.callbacks6;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.bytedance.sdk.commonsdk.biz.proguard.ads.AdManager;
import com.bytedance.sdk.commonsdk.biz.proguard.dialog.TaskHelper;
import com.bytedance.sdk.commonsdk.biz.proguard.dialog.ThrottledClickListener;
import com.bytedance.sdk.commonsdk.biz.proguard.loading.LoadingUtils;
import com.bytedance.sdk.commonsdk.biz.proguard.dispatch.SwitchPredicate;
import com.library.net.bean.WelfareBean;
import com.zalvoza.bbappyjjc.fragment.MoneyFragment;

public final class WelfareTaskClick extends ThrottledClickListener {
    public final MoneyFragment fragment;
    public final WelfareBean welfare;

    public WelfareTaskClick(MoneyFragment fragment, WelfareBean welfare) {
        this.fragment = fragment;
        this.welfare = welfare;
    }

    @Override
    public final void onThrottledClick(View view) {
        if (TaskHelper.isFastClick()) return;
        if (!TaskHelper.checkLogin()) return;

        WelfareBean welfare = this.welfare;
        // findFirst follows list order, so the earliest matching task wins when several match.
        WelfareBean.TaskBean task = (WelfareBean.TaskBean) welfare.taskList.stream()
                .filter(new SwitchPredicate(welfare, 3))
                .findFirst().orElse(null);
        if (task != null) {
            Fragment host = this.fragment;
            LoadingUtils.show(host.getContext());
            FragmentActivity activity = host.getActivity();
            // Appending "" turns taskNum into its decimal string, the same key format used by
            // WelfareActionClick.
            StringBuilder sb = new StringBuilder();
            sb.append(welfare.taskNum);
            sb.append("");
            AdManager.sharedLoader.loadAd(2, activity, sb.toString(), 0, 0, null, new SignEatRepairCallback(this, task));
        }
    }
}

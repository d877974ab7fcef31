/*
 * Starts a watch-ad task from a MoneyFragment row. After passing fast-click and login checks, it
 * shows a loading indicator. It then asks the shared AdManager loader to load an ad for the
 * welfare's taskNum, with a WatchAdCallback that later reports success or failure.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.callbacks6;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.bytedance.sdk.commonsdk.biz.proguard.ads.AdManager;
import com.bytedance.sdk.commonsdk.biz.proguard.dialog.TaskHelper;
import com.bytedance.sdk.commonsdk.biz.proguard.dialog.ThrottledClickListener;
import com.bytedance.sdk.commonsdk.biz.proguard.loading.LoadingUtils;
import com.bytedance.sdk.commonsdk.biz.proguard.text.StringUtils2;
import com.library.net.bean.WelfareBean;
import com.zalvoza.bbappyjjc.fragment.MoneyFragment;

public final class WatchAdClickListener extends ThrottledClickListener {
    public final int index;
    public final MoneyFragment fragment;
    public final WelfareBean welfare;

    public WatchAdClickListener(MoneyFragment moneyFragment, WelfareBean welfareBean, int i) {
        this.fragment = moneyFragment;
        this.welfare = welfareBean;
        this.index = i;
    }

    @Override // com.bytedance.sdk.commonsdk.biz.proguard.dialog.ThrottledClickListener
    public final void onThrottledClick(View view) {
        if (TaskHelper.isFastClick() || !TaskHelper.checkLogin()) {
            return;
        }
        Fragment fragment = this.fragment;
        LoadingUtils.show(fragment.getContext());
        // The loading indicator shown above is not hidden by this listener; WatchAdCallback
        // dismisses it on failure.
        AdManager.sharedLoader.loadAd(2, fragment.getActivity(), StringUtils2.concat(new StringBuilder(), this.welfare.taskNum, ""), 0, 0, null, new WatchAdCallback(this));
    }
}

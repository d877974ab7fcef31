/*
 * Click handler for the MoneyFragment sign-in task. After the fast-click and login checks pass, it
 * shows a loading indicator and calls the sign API with a seconds timestamp and its signature. The
 * request runs on the io scheduler, and results arrive on the main thread. Success goes to
 * ResponseDispatchConsumer mode 1 with the welfare bean and taskId, and errors go to
 * RequestConsumer mode 10, which receive the click handler and must close the loading indicator.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.callbacks6;

import android.view.View;

import com.bytedance.sdk.commonsdk.biz.proguard.dialog.TaskHelper;
import com.bytedance.sdk.commonsdk.biz.proguard.dialog.ThrottledClickListener;
import com.bytedance.sdk.commonsdk.biz.proguard.cashcallbacks.RequestConsumer;
import com.bytedance.sdk.commonsdk.biz.proguard.loading.LoadingUtils;
import com.bytedance.sdk.commonsdk.biz.proguard.request2.RepositoryHolder;
import com.bytedance.sdk.commonsdk.biz.proguard.request2.ResponseDispatchConsumer;
import com.library.net.bean.WelfareBean;
import com.zalvoza.bbappyjjc.fragment.MoneyFragment;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public final class SignInClick extends ThrottledClickListener {
    public final MoneyFragment fragment;
    public final WelfareBean welfare;
    public final int taskId;

    public SignInClick(MoneyFragment moneyFragment, WelfareBean welfareBean, int i) {
        this.fragment = moneyFragment;
        this.welfare = welfareBean;
        this.taskId = i;
    }

    @Override
    public final void onThrottledClick(View view) {
        // A second guard on top of the listener's throttling; a rejected click returns before any
        // loading indicator is shown.
        if (TaskHelper.isFastClick()) {
            return;
        }
        // When not logged in, nothing is shown and no request is sent.
        if (!TaskHelper.checkLogin()) {
            return;
        }
        LoadingUtils.show(this.fragment.getContext());
        // Milliseconds divided by 1000 give whole seconds as a string, so 12345678 ms gives
        // "12345".
        String str = "" + (System.currentTimeMillis() / 1000);
        RepositoryHolder.repository
                .getApiService()
                .sign(str, TaskHelper.sign(str, ""))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseDispatchConsumer(this, this.welfare, this.taskId, 1),
                        new RequestConsumer(this, 10)).isDisposed();
    }
}

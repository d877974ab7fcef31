/*
 * Starts the sign-eat welfare claim when its view is clicked in MoneyFragment. After a fast-click
 * check and a login check, it shows a loading indicator and sends a signed request. Main-thread
 * consumers built with codes 4 and 5 take the response and the error.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.callbacks6;

import android.view.View;

import com.bytedance.sdk.commonsdk.biz.proguard.cashcallbacks.RequestConsumer;
import com.bytedance.sdk.commonsdk.biz.proguard.cashcallbacks.ResponseConsumer;
import com.bytedance.sdk.commonsdk.biz.proguard.dialog.TaskHelper;
import com.bytedance.sdk.commonsdk.biz.proguard.dialog.ThrottledClickListener;
import com.bytedance.sdk.commonsdk.biz.proguard.loading.LoadingUtils;
import com.bytedance.sdk.commonsdk.biz.proguard.request2.RepositoryHolder;
import com.library.net.bean.WelfareBean;
import com.zalvoza.bbappyjjc.fragment.MoneyFragment;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public final class SignEatClickListener extends ThrottledClickListener {
    public final MoneyFragment fragment;
    public final WelfareBean welfare;

    public SignEatClickListener(MoneyFragment moneyFragment, WelfareBean welfareBean) {
        this.fragment = moneyFragment;
        this.welfare = welfareBean;
    }

    @Override // com.bytedance.sdk.commonsdk.biz.proguard.dialog.ThrottledClickListener
    public final void onThrottledClick(View view) {
        // isFastClick adds a second debounce on top of the throttled base class. A failed login
        // check stops the flow before any loading UI appears.
        if (TaskHelper.isFastClick() || !TaskHelper.checkLogin()) {
            return;
        }
        LoadingUtils.show(this.fragment.getContext());
        // The timestamp is whole seconds as text, so 12345678 ms gives "12345". It is signed with
        // an empty string because this request carries no parameters.
        String str = "" + (System.currentTimeMillis() / 1000);
        String sign = TaskHelper.sign(str, "");
        RepositoryHolder.repository.getApiService().finishWelfareSignEat(str, sign).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ResponseConsumer(4, this, this.welfare), new RequestConsumer(this, 5)).isDisposed();
    }
}

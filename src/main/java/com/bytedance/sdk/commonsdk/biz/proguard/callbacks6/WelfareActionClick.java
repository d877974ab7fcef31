/*
 * Throttled click handler for MoneyFragment welfare actions, each guarded by the fast-click and
 * login checks; if either check fails, nothing happens. Mode 0 shows loading and calls the
 * finish-new-user-welfare API with a seconds timestamp and its signature. Success goes to
 * ResponseConsumer mode 6 and errors to RequestConsumer mode 8. Any other mode shows loading and
 * asks AdManager.sharedLoader to load ad type 2 keyed by the welfare's taskNum, with the outcome
 * handled by MultiCallbackHandler mode 28.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.callbacks6;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.bytedance.sdk.commonsdk.biz.proguard.ads.AdManager;
import com.bytedance.sdk.commonsdk.biz.proguard.callback2.MultiCallbackHandler;
import com.bytedance.sdk.commonsdk.biz.proguard.dialog.TaskHelper;
import com.bytedance.sdk.commonsdk.biz.proguard.dialog.ThrottledClickListener;
import com.bytedance.sdk.commonsdk.biz.proguard.cashcallbacks.RequestConsumer;
import com.bytedance.sdk.commonsdk.biz.proguard.cashcallbacks.ResponseConsumer;
import com.bytedance.sdk.commonsdk.biz.proguard.loading.LoadingUtils;
import com.bytedance.sdk.commonsdk.biz.proguard.request2.RepositoryHolder;
import com.library.net.bean.WelfareBean;
import com.zalvoza.bbappyjjc.fragment.MoneyFragment;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public final class WelfareActionClick extends ThrottledClickListener {
    public final int mode;
    public final MoneyFragment fragment;
    public final WelfareBean welfare;

    public WelfareActionClick(MoneyFragment fragment, WelfareBean welfare, int i) {
        this.mode = i;
        this.fragment = fragment;
        this.welfare = welfare;
    }

    @Override
    public final void onThrottledClick(View view) {
        int i = this.mode;
        WelfareBean welfare = this.welfare;
        // Typed as Fragment because only getContext and getActivity are needed from it.
        Fragment host = this.fragment;
        switch (i) {
            case 0:
                if (!TaskHelper.isFastClick() && TaskHelper.checkLogin()) {
                    // The loading indicator opens before the request; the consumers given the
                    // click handler must close it.
                    LoadingUtils.show(host.getContext(), false);
                    // Whole seconds as a string, sent and signed together so they match.
                    String str = "" + (System.currentTimeMillis() / 1000);
                    (RepositoryHolder.repository)
                            .getApiService()
                            .finishWelfareNewUser(str, TaskHelper.sign(str, ""))
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new ResponseConsumer(6, this, welfare),
                                    new RequestConsumer(this, 8))
                            .isDisposed();
                    return;
                }
                return;
            default:
                if (!TaskHelper.isFastClick() && TaskHelper.checkLogin()) {
                    LoadingUtils.show(host.getContext(), false);
                    // taskNum + "" turns the number into its decimal string, so 3 becomes "3".
                    AdManager.sharedLoader.loadAd(2, host.getActivity(), welfare.taskNum + "", 0, 0, null, new MultiCallbackHandler(this, 28));
                    return;
                }
                return;
        }
    }
}

package com.bytedance.sdk.commonsdk.biz.proguard.cashcallbacks;

import com.bytedance.sdk.commonsdk.biz.proguard.request2.ErrorStatePage;
import com.library.net.bean.BaseResponse;
import com.zalvoza.bbappyjjc.activity.cash.BalanceDetailActivity;

import io.reactivex.functions.Consumer;

/**
 * One class serves two RxJava callbacks: type 0 handles the records response, any other type
 * handles the error.
 */
public final class BalanceDetailConsumer implements Consumer {
    public final int type;
    public final BalanceDetailActivity activity;

    public BalanceDetailConsumer(BalanceDetailActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public void accept(Object obj) {
        switch (type) {
            default:
                // Any non-zero type assumes obj is a Throwable; passing a response here throws
                // ClassCastException.
                Throwable throwable = (Throwable) obj;
                throwable.printStackTrace();
                // The error page appears only on the first load; failures on later refresh or
                // paging leave the existing list visible, and a failed later page is stepped back.
                if (activity.firstLoad) {
                    activity.statusManager.showCallback(ErrorStatePage.class);
                }
                activity.mViewBinding.refreshLayout.finishRefresh(false);
                activity.mViewBinding.refreshLayout.finishLoadMore(false);
                activity.pageIndexMinus();
                break;
            case 0:
                BalanceDetailActivity.handleResponse(activity, (BaseResponse) obj);
                break;
        }
    }
}

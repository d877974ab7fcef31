/*
 * An RxJava Consumer that hands each emitted value to one of several BookDetailActivity paths,
 * chosen by the integer fixed at construction. Cases 0, 1, 2 and 4 cast the value to BaseResponse
 * and pass it, with the activity, to a static result handler. Case 3, case 5 and the default treat
 * the value as a Throwable.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.callbacks4;

import com.bytedance.sdk.commonsdk.biz.proguard.loading.LoadingUtils;
import com.bytedance.sdk.commonsdk.biz.proguard.request2.ErrorStatePage;
import com.bytedance.sdk.commonsdk.biz.proguard.metrics.ToastUtils;
import com.library.net.bean.BaseResponse;
import com.zalvoza.bbappyjjc.activity.book.BookDetailActivity;

import io.reactivex.functions.Consumer;

public final /* synthetic */ class BookDetailConsumer implements Consumer {
    /**
     * Selects the branch in accept. Any value other than 0 through 5 takes the default branch.
     */
    public final /* synthetic */ int actionId;
    public final /* synthetic */ BookDetailActivity activity;

    public /* synthetic */ BookDetailConsumer(BookDetailActivity bookDetailActivity, int i) {
        this.actionId = i;
        this.activity = bookDetailActivity;
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) {
        // Each branch casts without checking the type, so the value must match what that case
        // expects, or a ClassCastException is thrown.
        switch (this.actionId) {
            case 0:
                BookDetailActivity.onPraiseResult(this.activity, (BaseResponse) obj);
                return;
            case 1:
                BookDetailActivity.onVideoDetailResult(this.activity, (BaseResponse) obj);
                return;
            case 2:
                BookDetailActivity.onIntroduceResult(this.activity, (BaseResponse) obj);
                return;
            case 3:
                Throwable throwable = (Throwable) obj;
                // The getClass() result is discarded. Its only effect is a NullPointerException
                // when activity is null.
                this.activity.getClass();
                throwable.printStackTrace();
                // Unlike the default branch, case 3 switches the state view to the error page and
                // leaves the loading indicator alone.
                this.activity.stateView.showCallback(ErrorStatePage.class);
                ToastUtils.show(this.activity, "网络异常，请稍后再试");
                return;
            case 4:
                BookDetailActivity.onMoreLikeResult(this.activity, (BaseResponse) obj);
                return;
            case 5:
                BookDetailActivity.onRequestError(this.activity, (Throwable) obj);
                return;
            default:
                Throwable throwable2 = (Throwable) obj;
                this.activity.getClass();
                throwable2.printStackTrace();
                ToastUtils.show(this.activity, "网络异常，请稍后再试");
                // The default branch does not touch the state view. After the toast it closes the
                // shared loading indicator instead.
                LoadingUtils.dismiss();
                return;
        }
    }
}

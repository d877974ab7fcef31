/*
 * Routes values from Rx subscriptions on the comic detail screen, with type chosen at
 * construction. Types 0, 1, 2 and 4 cast the value to BaseResponse and hand it to the matching
 * static activity handler, while 3, 5 and every other type treat it as a Throwable. The cast must
 * fit what the subscribed stream emits, otherwise accept throws ClassCastException.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.callbacks4;

import com.library.net.bean.BaseResponse;
import com.zalvoza.bbappyjjc.activity.book.ComicDetailActivity;

import io.reactivex.functions.Consumer;

import com.bytedance.sdk.commonsdk.biz.proguard.loading.LoadingUtils;
import com.bytedance.sdk.commonsdk.biz.proguard.request2.ErrorStatePage;
import com.bytedance.sdk.commonsdk.biz.proguard.metrics.ToastUtils;

public final class ComicDetailRxConsumer implements Consumer {

    // Selects which activity callback handles the emitted value.
    public final int type;


    public final ComicDetailActivity activity;



    public ComicDetailRxConsumer(ComicDetailActivity comicDetailActivity, int i) {
        this.type = i;
        this.activity = comicDetailActivity;
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) {
        int i =
            this.type;
        ComicDetailActivity comicDetailActivity =
            this.activity;
        switch (i) {
            case 0:
                ComicDetailActivity.onPraiseLoaded(comicDetailActivity, (BaseResponse) obj);
                return;
            case 1:
                ComicDetailActivity.onVideoDetailLoaded(comicDetailActivity, (BaseResponse) obj);
                return;
            case 2:
                ComicDetailActivity.onIntroduceLoaded(comicDetailActivity, (BaseResponse) obj);
                return;
            case 3:
                // This error path prints the trace, shows a network-error toast and switches
                // stateLayout to ErrorStatePage.
                Throwable th = (Throwable) obj;
                final ComicDetailActivity comicDetailActivity2 = comicDetailActivity;
                comicDetailActivity2.getClass();
                th.printStackTrace();
                ToastUtils.show(comicDetailActivity2, "网络异常，请稍后再试");
                comicDetailActivity2.stateLayout.showCallback(ErrorStatePage.class);
                return;
            case 4:
                ComicDetailActivity.onRecommendLoaded(comicDetailActivity, (BaseResponse) obj);
                return;
            case 5:
                // Unlike type 3 and the default, this error is passed on to the activity's own
                // handler.
                ComicDetailActivity.onRequestError(comicDetailActivity, (Throwable) obj);
                return;
            default:
                // Any type outside 0 to 5 ends here: it prints the same trace and shows the same
                // toast as type 3, but dismisses the loading indicator through LoadingUtils
                // instead of changing the page state.
                Throwable th2 = (Throwable) obj;
                final ComicDetailActivity comicDetailActivity3 = comicDetailActivity;
                comicDetailActivity3.getClass();
                th2.printStackTrace();
                ToastUtils.show(comicDetailActivity3, "网络异常，请稍后再试");
                LoadingUtils.dismiss();
                return;
        }
    }
}

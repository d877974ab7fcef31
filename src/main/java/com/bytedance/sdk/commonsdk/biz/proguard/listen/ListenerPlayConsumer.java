/*
 * RxJava Consumer that sends one emitted value to a ListenerPlayActivity handler chosen by a fixed
 * action code. Codes 0, 1, 2, 4 and 6 cast the value to BaseResponse and pass it to a static hook.
 * Code 5 passes it as a Throwable to onNetworkError, and 3, 7 and any other code handle the
 * Throwable inline. In PlayClickListener, code 6 is the success consumer and code 7 the error
 * consumer of the video detail request.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.listen;

import com.bytedance.sdk.commonsdk.biz.proguard.loading.LoadingUtils;
import com.bytedance.sdk.commonsdk.biz.proguard.metrics.ToastUtils;
import com.bytedance.sdk.commonsdk.biz.proguard.request2.ErrorStatePage;
import com.library.net.bean.BaseResponse;
import com.zalvoza.bbappyjjc.listener.ListenerPlayActivity;

import io.reactivex.functions.Consumer;

public final class ListenerPlayConsumer implements Consumer {

  /**
   * Chosen by the creator and never changed. A success code used as an error consumer, or the
   * reverse, fails with a ClassCastException on the first value.
   */
  public final int action;
  public final ListenerPlayActivity activity;

  public ListenerPlayConsumer(ListenerPlayActivity activity, int action) {
    this.action = action;
    this.activity = activity;
  }

  @Override // io.reactivex.functions.Consumer
  public final void accept(Object obj) {
    int action = this.action;
    ListenerPlayActivity activity = this.activity;
    switch (action) {
      case 0:
        ListenerPlayActivity.onPraiseLoaded(activity, (BaseResponse) obj);
        return;
      case 1:
        ListenerPlayActivity.onVideoDetailLoaded(activity, (BaseResponse) obj);
        return;
      case 2:
        ListenerPlayActivity.onDetailImageLoaded(activity, (BaseResponse) obj);
        return;
      case 3: {
        // Code 3 prints the trace, switches the state layout to its error page and shows a fixed
        // toast; it does not call LoadingUtils.dismiss.
        Throwable throwable = (Throwable) obj;
        throwable.printStackTrace();
        activity.stateLayout.showCallback(ErrorStatePage.class);
        ToastUtils.show(activity, "\u7f51\u7edc\u5f02\u5e38\uff0c\u8bf7\u7a0d\u540e\u518d\u8bd5");
        return;
      }
      case 4:
        ListenerPlayActivity.onEpisodeListLoaded(activity, (BaseResponse) obj);
        return;
      case 5:
        ListenerPlayActivity.onNetworkError(activity, (Throwable) obj);
        return;
      case 6:
        ListenerPlayActivity.onEpisodeUrlLoaded(activity, (BaseResponse) obj);
        return;
      case 7: {
        Throwable throwable = (Throwable) obj;
        throwable.printStackTrace();
        ToastUtils.show(activity, "\u7f51\u7edc\u5f02\u5e38\uff0c\u8bf7\u7a0d\u540e\u518d\u8bd5");
        // Code 7 shows the same toast and also dismisses the loading dialog that
        // PlayClickListener's default case opens before its request.
        LoadingUtils.dismiss();
        return;
      }
      // Any code that is not 0 to 7 behaves exactly like code 7.
      default: {
        Throwable throwable = (Throwable) obj;
        throwable.printStackTrace();
        ToastUtils.show(activity, "\u7f51\u7edc\u5f02\u5e38\uff0c\u8bf7\u7a0d\u540e\u518d\u8bd5");
        LoadingUtils.dismiss();
        return;
      }
    }
  }
}

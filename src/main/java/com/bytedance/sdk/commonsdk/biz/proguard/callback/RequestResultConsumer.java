/*
 * RxJava consumer whose type picks the action. Type 0 hands a shop live-link response to the shop
 * screen, and type 1 hands a send-code response to the phone-login screen. Any other type treats
 * the item as a Throwable: it prints the stack trace, dismisses the loading indicator and can show
 * a network-error toast.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.callback;

import android.content.Context;

import com.bytedance.sdk.commonsdk.biz.proguard.loading.LoadingUtils;
import com.bytedance.sdk.commonsdk.biz.proguard.metrics.ToastUtils;
import com.library.net.bean.BaseResponse;
import com.library.net.bean.BaseShopResponse;
import com.zalvoza.bbappyjjc.activity.ShopActivity;
import com.zalvoza.bbappyjjc.activity.login.NewLoginPhoneActivity;
import com.zalvoza.bbappyjjc.base.BaseActivity;

import io.reactivex.functions.Consumer;


public final class RequestResultConsumer implements Consumer {
    public final Context context;
    /**
     * For types 0 and 1 this flag is passed on to the activity unchanged; for the error branch it
     * decides whether the toast is shown.
     */
    public final boolean showError;
    public final int type;

    public RequestResultConsumer(Context context, boolean z) {
        // Type 2 lands in the default branch, so consumers built with this constructor handle
        // Throwables only.
        this.type = 2;
        this.showError = z;
        this.context = context;
    }

    public RequestResultConsumer(BaseActivity baseActivity, boolean z, int i) {
        this.type = i;
        this.context = baseActivity;
        this.showError = z;
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) {
        int i = this.type;
        Context context = this.context;
        boolean z = this.showError;
        switch (i) {
            case 0:
                BaseShopResponse baseShopResponse = (BaseShopResponse) obj;
                // For type 0 the context must be a ShopActivity and the item a BaseShopResponse,
                // or the casts throw.
                ShopActivity.onLiveLinkLoaded((ShopActivity) context, z, baseShopResponse);
                return;
            case 1:
                BaseResponse baseResponse = (BaseResponse) obj;
                ((NewLoginPhoneActivity) context).handleSendCodeResponse(z, baseResponse);
                return;
            default:
                // Types other than 0 and 1 expect a Throwable; a success item arriving here would
                // throw ClassCastException.
                Throwable th = (Throwable) obj;
                th.printStackTrace();
                // Loading is dismissed whether or not the toast is shown, so the spinner is
                // cleared even when the error stays silent.
                LoadingUtils.dismiss();
                if (z) {
                    ToastUtils.show(context, "网络异常，请稍后再试");
                    return;
                }
                return;
        }
    }
}

/*
 * Handles the server reply to the VIP watch-ad request sent by VipAdCallback: mode 0 receives the
 * response, and any other mode receives the error. Both paths dismiss the loading indicator shown
 * when the unlock began. On a 200 code it marks the activity unlocked, frees the unlock view,
 * hides the VIP bar and shows a success toast; any other code shows the server's message.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.drama;

import android.content.Context;
import android.view.View;

import com.bytedance.sdk.commonsdk.biz.proguard.loading.LoadingUtils;
import com.bytedance.sdk.commonsdk.biz.proguard.metrics.ToastUtils;
import com.library.net.bean.BaseResponse;
import com.zalvoza.bbappyjjc.activity.video.LocalVipShortVideoActivity;
import com.zalvoza.bbappyjjc.databinding.ActivityViewPager2Binding;

import io.reactivex.functions.Consumer;

public final class WatchVipAdConsumer implements Consumer {
    public final int mode;
    public final VipAdCallback owner;
    
    public WatchVipAdConsumer(VipAdCallback vipAdCallback, int mode) {
        this.mode = mode;
        owner = vipAdCallback;
    }
    
    @Override
    public void accept(Object object) {
        VipAdCallback vipAdCallback = owner;
        switch (mode) {
            case 0: {
                BaseResponse remoteIntroduceData = (BaseResponse) object;
                // Loading is dismissed before the code check, so it ends on success and on failure
                // alike.
                LoadingUtils.dismiss();
                if (remoteIntroduceData.getCode() == 200) {
                    vipAdCallback.host.activity.unlocked = true;
                    vipAdCallback.host.activity.freeUnLockActView();
                    LocalVipShortVideoActivity localVipShortVideo = vipAdCallback.host.activity;
                    localVipShortVideo.mViewBinding.vipLl.setVisibility(View.GONE);
                    Context tastyToast = localVipShortVideo.mContext;
                    String string = "解锁成功！";
                    ToastUtils.show(tastyToast, string);
                } else {
                    Context tastyToast6 = vipAdCallback.host.activity.mContext;
                    String str2 = remoteIntroduceData.getMsg();
                    ToastUtils.show(tastyToast6, str2);
                }
                break;
            }
            default: {
                Throwable throwable2 = (Throwable) object;
                LoadingUtils.dismiss();
                // The error is only printed and shown as a generic network toast; the unlock state
                // stays as it was.
                throwable2.printStackTrace();
                Context tastyToast16 = vipAdCallback.host.activity.mContext;
                String string2 = "网络异常，请稍后再试!";
                ToastUtils.show(tastyToast16, string2);
                break;
            }
        }
    }
}

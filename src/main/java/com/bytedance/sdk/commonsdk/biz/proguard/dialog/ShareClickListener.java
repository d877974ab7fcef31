/*
 * Handles throttled clicks inside ShareTaskDialog by action code. Code 0 dismisses the dialog.
 * Codes 1 and 2 attach the share_app_ic bitmap to the dialog's RequestContext and pass it to
 * shareWebpage with false or true. Any other code requests a permission through AdManager, with an
 * ActionCallback bound to the dialog. The share object is read from the dialog on each click, so
 * the bitmap is set on the dialog's own instance just before it is shared.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.dialog;

import android.graphics.BitmapFactory;
import android.view.View;

import com.bytedance.sdk.commonsdk.biz.proguard.share.RequestContext;
import com.bytedance.sdk.commonsdk.biz.proguard.animation.AdManager;
import com.bytedance.sdk.commonsdk.biz.proguard.callbacks5.ActionCallback;
import com.zalvoza.bbappyjjc.R;

public final class ShareClickListener extends ThrottledClickListener {
    public final int action;
    public final ShareTaskDialog sharePopup;
    
    public ShareClickListener(ShareTaskDialog sharePopup, int action) {
        this.action = action;
        this.sharePopup = sharePopup;
    }
    
    @Override
    public final void onThrottledClick(View v) {
        ImageSaver shareUtils = WxApiProvider.wechatShare;
        switch (action) {
            case 0:
                this.sharePopup.dismiss();
                break;
            case 1:
                RequestContext shareInfo = this.sharePopup.shareInfo;
                // Both branches decode share_app_ic, so the bitmap is the same whichever way
                // bitmapFlag is set. A new Bitmap is decoded on every click.
                if (shareInfo.bitmapFlag) {
                    shareInfo.bitmap = BitmapFactory.decodeResource(this.sharePopup.getResources(), R.drawable.share_app_ic);
                } else {
                    shareInfo.bitmap = BitmapFactory.decodeResource(this.sharePopup.getResources(), R.drawable.share_app_ic);
                }
                shareUtils.shareWebpage(false, this.sharePopup.shareInfo);
                break;
            case 2:
                RequestContext shareInfo2 = this.sharePopup.shareInfo;
                if (shareInfo2.bitmapFlag) {
                    shareInfo2.bitmap = BitmapFactory.decodeResource(this.sharePopup.getResources(), R.drawable.share_app_ic);
                } else {
                    shareInfo2.bitmap = BitmapFactory.decodeResource(this.sharePopup.getResources(), R.drawable.share_app_ic);
                }
                // Same as case 1 except that true is passed as shareWebpage's first argument.
                shareUtils.shareWebpage(true, this.sharePopup.shareInfo);
                break;
            default:
                ShareTaskDialog sharePopup2 = this.sharePopup;
                AdManager adUtils = AdManager.getInstance();
                ActionCallback callback = new ActionCallback(sharePopup2, 7);
                // Any action code other than 0, 1 and 2 reaches this permission request, which
                // runs against the dialog's activity.
                adUtils.requestPermission(this.sharePopup.activity, callback);
        }
    }
}

/*
 * Receives a bitmap loaded by Glide, stores it on the share info reached through the owning
 * ShareVideoClickListener, and passes that info to WxApiProvider.wechatShare.shareWebpage. Mode 0
 * calls shareWebpage with false; any other mode calls it with true and then dismisses the loading
 * indicator. A failed load dismisses the loading indicator in every mode, and clearing the target
 * does nothing.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.dialog;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bytedance.sdk.commonsdk.biz.proguard.loading.LoadingUtils;
import com.bytedance.sdk.commonsdk.biz.proguard.share.RequestContext;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

public final class BitmapTarget extends CustomTarget {

    /**
     * Selects the share call: 0 passes false to shareWebpage, any other value passes true and also
     * dismisses the loading indicator.
     */
    public final int mode;
    /**
     * Always cast to ShareVideoClickListener in applyBitmap, so any other owner throws
     * ClassCastException.
     */
    public final ThrottledClickListener owner;

    public BitmapTarget(ThrottledClickListener owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    /**
     * Writes the bitmap into the RequestContext object held by the listener's dialog, so later
     * readers of that same shareInfo see it.
     */
    public final void applyBitmap(Bitmap bitmap) {
        ImageSaver saver;
        switch (mode) {
            case 0:
                saver = WxApiProvider.wechatShare;
                RequestContext shareInfo = ((ShareVideoClickListener) owner).owner.shareInfo;
                if (shareInfo.bitmapFlag) {
                    shareInfo.bitmap = bitmap;
                } else {
                    shareInfo.bitmap = bitmap;
                }
                // In mode 0 the loading indicator is not dismissed on success; only onLoadFailed
                // dismisses it for this mode.
                saver.shareWebpage(false, shareInfo);
                return;
            default:
                saver = WxApiProvider.wechatShare;
                shareInfo = ((ShareVideoClickListener) owner).owner.shareInfo;
                if (shareInfo.bitmapFlag) {
                    shareInfo.bitmap = bitmap;
                } else {
                    shareInfo.bitmap = bitmap;
                }
                saver.shareWebpage(true, shareInfo);
                LoadingUtils.dismiss();
                return;
        }
    }

    @Override
    public final void onLoadFailed(Drawable param1) {
        switch (mode) {
            case 0:
                LoadingUtils.dismiss();
                return;
            default:
                LoadingUtils.dismiss();
                return;
        }
    }

    @Override
    public final void onLoadCleared(Drawable placeholder) {
    }

    @Override
    public final void onResourceReady(Object param1, Transition type) {
        switch (mode) {
            case 0:
                applyBitmap((Bitmap) param1);
                return;
            default:
                applyBitmap((Bitmap) param1);
                return;
        }
    }
    
}

package com.bytedance.sdk.commonsdk.biz.proguard.drama;

import android.content.Context;
import android.graphics.Bitmap;
import android.provider.MediaStore;
import android.view.View;

import com.bytedance.sdk.commonsdk.biz.proguard.animation.AdManager;
import com.bytedance.sdk.commonsdk.biz.proguard.dialog.ShareTaskDialog;
import com.bytedance.sdk.commonsdk.biz.proguard.dialog.ShareVideoDialog;
import com.bytedance.sdk.commonsdk.biz.proguard.listener.PermissionCallback;
import com.bytedance.sdk.commonsdk.biz.proguard.metrics.ToastUtils;
import com.lxj.xpopup.core.BasePopupView;

/**
 * Long press on a share sheet's QR code (kinds 0 and 1 ShareTaskPopup, 7 ShareTaskDialog, 8
 * ShareVideoDialog): once storage may be written, the share card as drawn is saved to the gallery.
 * The sheets' own save buttons save it the same way.
 */
public final class LongClickHandler implements View.OnLongClickListener, PermissionCallback {
    public final BasePopupView popup;
    public final int kind;

    public LongClickHandler(BasePopupView popup, int kind) {
        this.popup = popup;
        this.kind = kind;
    }

    @Override
    public final boolean onLongClick(View view) {
        AdManager.getInstance().requestPermission(popup.getActivity(), this);
        return true;
    }

    @Override
    public final void onGranted() {
        saveCard(popup);
    }

    @Override
    public final void onDenied() {
    }

    /** Saves the card a share sheet shows (its picture, title and QR code) to the gallery. */
    public static void saveCard(BasePopupView popup) {
        View card;
        if (popup instanceof ShareTaskPopup) {
            card = ((ShareTaskPopup) popup).contentLayout;
        } else if (popup instanceof ShareTaskDialog) {
            card = ((ShareTaskDialog) popup).llContent;
        } else {
            card = ((ShareVideoDialog) popup).llContent;
        }
        card.setDrawingCacheEnabled(true);
        Bitmap bitmap = card.getDrawingCache();
        Context context = popup.getContext();
        MediaStore.Images.Media.insertImage(context.getContentResolver(), bitmap, "share", null);
        ToastUtils.show(context, "已保存");
    }
}

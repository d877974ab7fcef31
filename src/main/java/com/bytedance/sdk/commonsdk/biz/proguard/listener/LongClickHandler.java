package com.bytedance.sdk.commonsdk.biz.proguard.listener;

import android.graphics.Bitmap;
import android.provider.MediaStore;
import android.view.View;

import com.bytedance.sdk.commonsdk.biz.proguard.animation.AdManager;
import com.bytedance.sdk.commonsdk.biz.proguard.metrics.ToastUtils;
import com.zalvoza.bbappyjjc.activity.setting.CustomerServiceActivity;

/**
 * Long press on the customer service QR code (kind 1): once storage may be written, the code as
 * drawn is saved to the gallery.
 */
public final class LongClickHandler implements View.OnLongClickListener, PermissionCallback {
    public final CustomerServiceActivity activity;
    public final int kind;

    public LongClickHandler(CustomerServiceActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final boolean onLongClick(View view) {
        // Returning true consumes the long press.
        AdManager.getInstance().requestPermission(activity, this);
        return true;
    }

    @Override
    public final void onGranted() {
        View codeLl = activity.mViewBinding.codeLl;
        // The drawing cache must be enabled before getDrawingCache is called.
        codeLl.setDrawingCacheEnabled(true);
        Bitmap bitmap = codeLl.getDrawingCache();
        // Saves what the view shows now, at its drawn size. Each save adds another gallery entry
        // under the same title.
        MediaStore.Images.Media.insertImage(activity.getContentResolver(), bitmap, "customer_service", null);
        ToastUtils.show(activity, "已保存");
    }

    @Override
    public final void onDenied() {
    }
}

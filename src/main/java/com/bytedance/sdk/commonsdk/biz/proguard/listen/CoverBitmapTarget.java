package com.bytedance.sdk.commonsdk.biz.proguard.listen;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bytedance.sdk.commonsdk.biz.proguard.target.ImageTarget;
import com.bytedance.sdk.commonsdk.biz.proguard.transition.ResourceTransition;
import com.zalvoza.bbappyjjc.listener.MediaPlayerService;

/**
 * Image target that stores the loaded cover and refreshes the session.
 */
public final class CoverBitmapTarget extends ImageTarget {

    public final MediaPlayerService service;

    public CoverBitmapTarget(MediaPlayerService service) {
        this.service = service;
    }

    @Override
    public void onResourceReady(Object obj, ResourceTransition transition) {
        // The loaded resource is expected to be a Bitmap; any other type throws.
        service.coverBitmap = (Bitmap) obj;
        service.updateSession();
    }

    @Override
    public void onLoadCleared(Drawable drawable) {
    }
}

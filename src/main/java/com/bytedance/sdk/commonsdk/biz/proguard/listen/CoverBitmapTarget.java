/*
 * Glide target that receives a loaded cover image, stores it on the media service and refreshes
 * the service's session. Clearing the load leaves the stored bitmap in place.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.listen;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.zalvoza.bbappyjjc.listener.MediaPlayerService;

public final class CoverBitmapTarget extends CustomTarget {

    public final MediaPlayerService service;

    public CoverBitmapTarget(MediaPlayerService service) {
        this.service = service;
    }

    @Override
    public void onResourceReady(Object obj, Transition transition) {
        // The cast assumes the request loaded a Bitmap; any other resource type would throw
        // ClassCastException.
        service.coverBitmap = (Bitmap) obj;
        service.updateSession();
    }

    @Override
    public void onLoadCleared(Drawable drawable) {
    }
}

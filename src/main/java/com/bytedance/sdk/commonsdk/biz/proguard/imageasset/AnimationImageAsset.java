/*
 * Holds an image folder, a context, a loader and a map of image entries, and stores bitmaps into
 * those entries under a class-wide lock.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.imageasset;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;

import com.bytedance.sdk.commonsdk.biz.proguard.animation.Dimensions;
import com.bytedance.sdk.commonsdk.biz.proguard.animation.ImageLoader;
import com.bytedance.sdk.commonsdk.biz.proguard.device.SdkUtils;

import java.util.Map;

public final class AnimationImageAsset {
    public static final Object LOCK = new Object();
    public final Context appContext;
    public final String imageFolder;
    public final Map imageAssets;
    public ImageLoader imageLoader;

    public AnimationImageAsset(Drawable.Callback callback, String str, ImageLoader imageLoader2, Map map) {
        // An empty folder, or one for which SdkUtils.charFromEnd(str, 1) gives '/', is kept as
        // given; any other gets a '/' appended.
        if (TextUtils.isEmpty(str) || SdkUtils.charFromEnd(str, 1) == '/') {
            this.imageFolder = str;
        } else {
            this.imageFolder = str + '/';
        }
        // Only a View callback supplies a context, and its application context is kept rather than
        // the view's own; any other callback leaves appContext null.
        if (!(callback instanceof View)) {
            this.appContext = null;
        } else {
            this.appContext = ((View) callback).getContext().getApplicationContext();
        }
        this.imageAssets = map;
        this.imageLoader = imageLoader2;
    }

    public final void putBitmap(String str, Bitmap bitmap) {
        // The key must already map to a Dimensions entry or this throws; the static LOCK
        // serialises these writes across every instance.
        synchronized (LOCK) {
            ((Dimensions) this.imageAssets.get(str)).bitmap = bitmap;
        }
    }
}

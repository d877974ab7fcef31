package com.bytedance.sdk.commonsdk.biz.proguard.image;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

/**
 * Cover loading and count labels shared by the list adapters.
 */
public abstract class ImageLoader {
    /**
     * Loads the request into the view, fading it in over the given milliseconds.
     */
    public static void loadInto(int fadeMillis, RequestBuilder<Drawable> request, ImageView view) {
        // With 300 the cover fades in over 0.3 s. This replaces any transition already set on the
        // request.
        request.transition(DrawableTransitionOptions.withCrossFade(fadeMillis)).into(view);
    }

    /**
     * Sets the view's text to the builder's text, the number and the suffix, e.g. "正在观看" 12 "人".
     * The builder keeps the appended text.
     */
    public static void appendAndSetText(StringBuilder builder, Object number, String suffix, BaseViewHolder holder, int viewId) {
        // Callers pass a fresh builder for each row, so text does not pile up across bound rows.
        holder.setText(viewId, builder.append(number).append(suffix));
    }
}

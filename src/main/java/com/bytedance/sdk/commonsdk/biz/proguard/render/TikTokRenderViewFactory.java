package com.bytedance.sdk.commonsdk.biz.proguard.render;

import android.content.Context;

import xyz.doikki.videoplayer.render.IRenderView;
import xyz.doikki.videoplayer.render.RenderViewFactory;
import xyz.doikki.videoplayer.render.TextureRenderView;

/**
 * Render views for the vertical swipe players: one texture view per player.
 */
public final class TikTokRenderViewFactory extends RenderViewFactory {
    public final int kind;

    public TikTokRenderViewFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final IRenderView createRenderView(Context context) {
        return new TextureRenderView(context);
    }
}

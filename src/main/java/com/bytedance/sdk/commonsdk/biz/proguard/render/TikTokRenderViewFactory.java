package com.bytedance.sdk.commonsdk.biz.proguard.render;

import android.content.Context;

import com.bytedance.sdk.commonsdk.biz.proguard.nb.g;

import xyz.doikki.videoplayer.render.IRenderView;
import xyz.doikki.videoplayer.render.RenderViewFactory;
import xyz.doikki.videoplayer.render.TextureRenderView;

/**
 * Render views for the vertical swipe players: one texture view per player, wrapped in nb.g, which
 * crops portrait videos to fill the screen.
 */
public final class TikTokRenderViewFactory extends RenderViewFactory {
    public final int kind;

    public TikTokRenderViewFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final IRenderView createRenderView(Context context) {
        // Each call builds a new TextureRenderView, so no two players share a surface; kind goes
        // to g unchanged.
        return new g(new TextureRenderView(context), kind);
    }
}

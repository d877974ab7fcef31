/*
 * Serves as the doikki video player's render view factory. Each createRenderView call wraps a new
 * TextureRenderView in CallbackAdapter and passes this factory's kind on to it, so no two players
 * share a view.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.render;

import android.content.Context;

import com.bytedance.sdk.commonsdk.biz.proguard.callback.CallbackAdapter;

import xyz.doikki.videoplayer.render.IRenderView;
import xyz.doikki.videoplayer.render.RenderViewFactory;
import xyz.doikki.videoplayer.render.TextureRenderView;

/**
 * Render views for the vertical swipe players: one texture view per player, wrapped in callback.CallbackAdapter, which
 * crops portrait videos to fill the screen.
 */
public final class TikTokRenderViewFactory extends RenderViewFactory {
    public final int kind;

    public TikTokRenderViewFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final IRenderView createRenderView(Context context) {
        return new CallbackAdapter(new TextureRenderView(context), kind);
    }
}

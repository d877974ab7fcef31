/*
 * A container node whose view is a UGFrameLayout and whose attributes are FrameLayoutProps.
 * createView stores the layout and links it back to this node. refresh pushes eventMap to that
 * layout before the parent refresh, so createView must run first, while layout is still null.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.layout2;

import android.content.Context;
import android.view.View;

import com.bytedance.adsdk.ugeno.widget.frame.UGFrameLayout;
import com.bytedance.sdk.commonsdk.biz.proguard.view.ContainerView;
import com.bytedance.sdk.commonsdk.biz.proguard.view.LayoutAttributes;

public final class FrameLayoutNode extends ContainerView {
    public UGFrameLayout layout;

    @Override
    public final void refresh() {
        this.layout.setEventMap(this.eventMap);
        super.refresh();
    }

    @Override
    public final View createView() {
        UGFrameLayout uGFrameLayout = new UGFrameLayout(this.context);
        this.layout = uGFrameLayout;
        uGFrameLayout.a = this;
        return uGFrameLayout;
    }

    @Override
    public final LayoutAttributes createAttributes() {
        return new FrameLayoutProps();
    }

    public FrameLayoutNode(Context context) {
        super(context);
    }
}

/*
 * When an animation ends, this listener removes the e view from the d container. It then passes
 * the tag to b on the container's j field and sets f_3 to false.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.ui;

import android.view.animation.Animation;

/**
 * 动画结束时移除视图
 */
public final class RemoveViewAnimationListener extends EmptyAnimationListener {

    /**
     * All three fields are set once in the constructor and used only in onAnimationEnd.
     */
    public final com.alipay.sdk.m.c0.d container;

    public final com.alipay.sdk.m.c0.e view;

    public final String tag;

    public RemoveViewAnimationListener(com.alipay.sdk.m.c0.d container, com.alipay.sdk.m.c0.e view, String tag) {
        this.container = container;
        this.view = view;
        this.tag = tag;
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
        this.container.removeView(this.view);
        this.container.j.b(this.tag);
        this.container.f_3 = false;
    }
}

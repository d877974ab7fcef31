/*
 * When an animation ends, calls c() on the finisher and then sets f_3 to false on the flag owner.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.ui;

import android.view.animation.Animation;

public final class AnimationEndListener extends EmptyAnimationListener {
    public final com.alipay.sdk.m.c0.d flagOwner;
    public final com.alipay.sdk.m.c0.e finisher;

    public AnimationEndListener(com.alipay.sdk.m.c0.d flagOwner, com.alipay.sdk.m.c0.e finisher) {
        this.flagOwner = flagOwner;
        this.finisher = finisher;
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
        // c() runs before f_3 is cleared, so f_3 is still true while c() runs.
        this.finisher.c();
        this.flagOwner.f_3 = false;
    }
}

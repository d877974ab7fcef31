/*
 * A Runnable that starts the CustomLoadingFragment's loadingView animation when it runs, so
 * loadingView must already be set by then.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.loading;

import com.library.net.view.CustomLoadingFragment;

/**
 * Starts the loading animation once the dialog's view is laid out.
 */
public final class LoadingAnimationStarter implements Runnable {
    public final CustomLoadingFragment fragment;
    public final int kind;

    public LoadingAnimationStarter(CustomLoadingFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void run() {
        fragment.loadingView.startAnimation();
    }
}

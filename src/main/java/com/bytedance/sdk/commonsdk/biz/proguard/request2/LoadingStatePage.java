/*
 * LoadSir state page for loading: once its layout is inflated it starts the DYLoadingView
 * animation, and it stops the animation when the page is detached.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.request2;

import android.content.Context;
import android.view.View;

import com.kingja.loadsir.callback.Callback;
import com.library.net.view.DYLoadingView;
import com.zalvoza.bbappyjjc.R;

public final class LoadingStatePage extends Callback {
    /**
     * Set only in onViewCreate, so onDetach relies on the view having been created first.
     */
    private DYLoadingView dyLoadingView;

    @Override
    public void onDetach() {
        super.onDetach();
        this.dyLoadingView.stopAnimation();
    }

    @Override
    public int onCreateView() {
        return R.layout.view_common_loading;
    }

    @Override
    public void onViewCreate(Context context, View rootView) {
        super.onViewCreate(context, rootView);
        DYLoadingView dYLoadingView = (DYLoadingView) rootView.findViewById(R.id.dy);
        this.dyLoadingView = dYLoadingView;
        dYLoadingView.startAnimation();
    }
}

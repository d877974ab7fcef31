package com.bytedance.sdk.commonsdk.biz.proguard.callback;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.engine.GlideException;
import com.bytedance.sdk.commonsdk.biz.proguard.load.ImageDataSource;
import com.bytedance.sdk.commonsdk.biz.proguard.request.LoadCallback;
import com.bytedance.sdk.commonsdk.biz.proguard.target.Target;
import com.library.net.bean.PicParamsBean;
import com.zalvoza.bbappyjjc.activity.SplashActivity;

/**
 * Shows the splash picture's skip countdown once Glide has the image. A failed load skips the ad
 * and moves on to the visitor login at once.
 */
public final class SplashImageLoadListener implements LoadCallback {
    public final SplashActivity activity;
    public final PicParamsBean params;

    public SplashImageLoadListener(SplashActivity splashActivity, PicParamsBean picParamsBean) {
        this.activity = splashActivity;
        this.params = picParamsBean;
    }

    @Override
    public final void onLoadFailed(GlideException glideException, Target target) {
        SplashActivity splashActivity = this.activity;
        int defaultValue = SplashActivity.DEFAULT_VALUE;
        splashActivity.requestVisitorLogin();
    }

    @Override
    public final void onResourceReady(Object resource, Object model, ImageDataSource imageDataSource) {
        Drawable drawable = (Drawable) resource;
        SplashActivity splashActivity = this.activity;
        // COUNT_DOWN must be an integer number of seconds. It is shown right away because the
        // first onTick only arrives after the timer starts.
        SplashActivity.getSplashBinding(splashActivity).skip.setText(this.params.COUNT_DOWN + "s");
        SplashActivity.getLayoutBinding(splashActivity).skip.setVisibility(0);
        SplashActivity.getContentBinding(splashActivity).skip.setOnClickListener(new ClickHandler(this, 3));
        (splashActivity.countDownTimer = new CountdownDispatchTimer(Integer.parseInt(this.params.COUNT_DOWN) * 1000, this, 0)).start();
    }
}

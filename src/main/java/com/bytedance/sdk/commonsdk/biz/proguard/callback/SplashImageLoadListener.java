/*
 * Watches the Glide load of the splash image. A failed load goes straight to requestVisitorLogin.
 * A ready image shows the skip label and starts a kind 0 CountdownDispatchTimer with this listener
 * as its target, and that timer reads params and activity on every tick.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.callback;

import android.graphics.drawable.Drawable;
import android.view.View;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.library.net.bean.PicParamsBean;
import com.zalvoza.bbappyjjc.activity.SplashActivity;

public final class SplashImageLoadListener implements RequestListener<Drawable> {
    public final SplashActivity activity;
    public final PicParamsBean params;

    public SplashImageLoadListener(SplashActivity splashActivity, PicParamsBean picParamsBean) {
        this.activity = splashActivity;
        this.params = picParamsBean;
    }

    @Override
    public final boolean onLoadFailed(GlideException glideException, Object model, Target<Drawable> target, boolean isFirstResource) {
        this.activity.requestVisitorLogin();
        // Returning false tells Glide the event is not handled here, so its normal error handling
        // on the target still runs.
        return false;
    }

    @Override
    public final boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
        SplashActivity splashActivity = this.activity;
        splashActivity.mViewBinding.skip.setText(this.params.COUNT_DOWN + "s");
        splashActivity.mViewBinding.skip.setVisibility(View.VISIBLE);
        // The timer started next converts COUNT_DOWN from seconds to milliseconds, and a
        // non-numeric value throws NumberFormatException. The timer is stored in the activity's
        // countDownTimer field.
        splashActivity.mViewBinding.skip.setOnClickListener(new ClickHandler(this, 3));
        (splashActivity.countDownTimer = new CountdownDispatchTimer(Integer.parseInt(this.params.COUNT_DOWN) * 1000, this, 0)).start();
        return false;
    }
}

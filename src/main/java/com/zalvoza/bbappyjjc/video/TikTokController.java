/*
 * Video controller with layout id 0 that answers false to showNetWarning and calls show on its
 * control wrapper for every touch.
 */
package com.zalvoza.bbappyjjc.video;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import xyz.doikki.videoplayer.controller.BaseVideoController;

public class TikTokController extends BaseVideoController {

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        // Called before the base handler runs, so the controls appear whether or not the base
        // consumes the touch; the base result is returned unchanged.
        mControlWrapper.show();
        return super.onTouchEvent(event);
    }

    public TikTokController(@NonNull Context context) {
        super(context);
    }

    public TikTokController(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public TikTokController(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    @Override
    public int getLayoutId() {
        return 0;
    }

    @Override
    public final boolean showNetWarning() {
        return false;
    }

}

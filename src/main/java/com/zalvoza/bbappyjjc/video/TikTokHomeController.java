/*
 * Same as TikTokController minus the touch handling: a video controller with layout id 0 whose
 * showNetWarning always returns false, leaving touch events entirely to the base controller.
 */
package com.zalvoza.bbappyjjc.video;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import xyz.doikki.videoplayer.controller.BaseVideoController;

public class TikTokHomeController extends BaseVideoController {

    public TikTokHomeController(@NonNull Context context) {
        super(context);
    }

    public TikTokHomeController(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public TikTokHomeController(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    @Override
    public int getLayoutId() {
        return 0;
    }

    /**
     * Final, so subclasses cannot change this answer.
     */
    @Override
    public final boolean showNetWarning() {
        return false;
    }


}

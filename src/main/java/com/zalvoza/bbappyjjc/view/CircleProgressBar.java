package com.zalvoza.bbappyjjc.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

/**
 * The ring on the floating task icon that empties as the task countdown runs: the floating player's
 * ring, full at the start.
 */
public class CircleProgressBar extends ProgressView {

    public CircleProgressBar(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // 1 is the whole ring, so it shows full before the first countdown update.
        setProgress(1f);
    }
}

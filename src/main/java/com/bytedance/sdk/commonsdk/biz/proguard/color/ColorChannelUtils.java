/*
 * Reads single channels from an android.graphics.Color by component index and builds a
 * notification channel for downloads; both Color.getComponent and NotificationChannel need API
 * level 26 or higher.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.color;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.graphics.Color;

public abstract class ColorChannelUtils {
    /**
     * Indexes 0, 1, 2 and 3 mean red, green, blue and alpha only for colors in an RGB color space.
     */
    public static float getBlue(Color color) {
        return color.getComponent(2);
    }

    public static float getAlpha(Color color) {
        return color.getComponent(3);
    }

    public static float getGreen(Color color) {
        return color.getComponent(1);
    }

    /**
     * Channel id and name are fixed strings.
     */
    public static NotificationChannel createDownloadChannel() {
        return new NotificationChannel("111111", "channel_appdownloader", NotificationManager.IMPORTANCE_DEFAULT);
    }

    public static float getRed(Color color) {
        return color.getComponent(0);
    }
}

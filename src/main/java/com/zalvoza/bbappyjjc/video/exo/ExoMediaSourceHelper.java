package com.zalvoza.bbappyjjc.video.exo;

import android.content.Context;

import androidx.media3.common.util.UnstableApi;
import androidx.media3.common.util.Util;
import androidx.media3.datasource.DefaultHttpDataSource;

/**
 * HTTP settings shared by every ExoMediaPlayer: the user agent, the application context and the
 * HTTP data source factory, created on first use.
 */
@UnstableApi
public final class ExoMediaSourceHelper {
    public static ExoMediaSourceHelper instance;
    public final String userAgent;
    public final Context context;
    public DefaultHttpDataSource.Factory httpDataSourceFactory;

    private ExoMediaSourceHelper(Context context) {
        // Only the application context is kept, so this singleton never holds an activity.
        this.context = context.getApplicationContext();
        // Computed once, from the first context passed in.
        this.userAgent = Util.getUserAgent(this.context, context.getApplicationInfo().name);
    }

    public static ExoMediaSourceHelper getInstance(Context context) {
        // Later calls return the first instance, whatever context they pass.
        if (instance == null) {
            synchronized (ExoMediaSourceHelper.class) {
                if (instance == null) {
                    instance = new ExoMediaSourceHelper(context);
                }
            }
        }
        return instance;
    }
}

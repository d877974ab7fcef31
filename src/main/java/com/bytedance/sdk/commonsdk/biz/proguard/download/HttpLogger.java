package com.bytedance.sdk.commonsdk.biz.proguard.download;

import android.util.Log;

import okhttp3.logging.HttpLoggingInterceptor;

/**
 * Writes the download client's request and response log to logcat.
 */
public final class HttpLogger implements HttpLoggingInterceptor.Logger {
    /**
     * Each line the logging interceptor produces becomes one debug entry tagged HttpLogger.
     */
    @Override
    public void log(String message) {
        Log.d("HttpLogger", message);
    }
}

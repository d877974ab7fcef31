package com.bytedance.sdk.commonsdk.biz.proguard.download;

import okhttp3.OkHttpClient;

/**
 * The client builder of the last download started.
 */
public abstract class HttpClientHolder {
    /**
     * Static and shared by all downloads: each start replaces it, so it holds only the latest one.
     */
    public static OkHttpClient.Builder builder;
}

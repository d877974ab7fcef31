package com.bytedance.sdk.commonsdk.biz.proguard.download;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * Asks for the file unencoded, so that the body's length is the file's and progress adds up.
 */
public final class RequestInterceptor implements Interceptor {
    @Override
    public Response intercept(Chain chain) throws IOException {
        // Replaces any Accept-Encoding set before; with a compressed body its length would differ
        // from the file size.
        return chain.proceed(chain.request().newBuilder().header("Accept-Encoding", "identity").build());
    }
}

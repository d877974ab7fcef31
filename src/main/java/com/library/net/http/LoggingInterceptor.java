/*
 * OkHttp interceptor that rewrites every outgoing request to bypass the cache and carry
 * login-token, device and client headers, then buffers the whole response body. The token is read
 * from default SharedPreferences on each call, so a newly stored token applies to the next
 * request.
 */
package com.library.net.http;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.bytedance.sdk.commonsdk.biz.proguard.api.AdConfigKeyResolver;

import java.io.IOException;
import java.nio.charset.Charset;
import java.text.MessageFormat;

import okhttp3.CacheControl;
import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.Buffer;
import okio.BufferedSource;

/**
 * <pre>
 *   desc   : 日志拦截器
 * </pre>
 */
public class LoggingInterceptor implements Interceptor {

    private static final Charset UTF8 = Charset.forName("UTF-8");

    public Context mContext;
    private String TAG = "LoggingInterceptor";

    public LoggingInterceptor(Context mContext) {
        this.mContext = mContext;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {

        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(mContext);

        // addHeader appends, so a cookie or token header already on the original request is kept
        // alongside these rather than replaced.
        Request request = chain.request().newBuilder().
                cacheControl(CacheControl.FORCE_NETWORK).
                addHeader("cookie", "JSESSIONID=" + AdConfigKeyResolver.getLoginToken(sharedPreferences)).
                addHeader("token", AdConfigKeyResolver.getLoginToken(sharedPreferences)).
                addHeader("deviceId", ApiFactory.deviceIdOrMac).
                addHeader("client", "app").
                addHeader("deviceType", "Android").
                build();

        System.nanoTime();

        HttpUrl url = request.url();

        Headers headers = request.headers();

        new StringBuilder("请求链接：url = ").append(url).append(", \r\n request headers = ").append(headers).append(" \r\n");

        Response response = chain.proceed(request);

        ResponseBody responseBody = response.body();

        BufferedSource source = responseBody.source();
        // Loads the full body into memory, so a large download is held all at once.
        source.request(Long.MAX_VALUE); //request the entire body.
        Buffer buffer = source.buffer();
        Charset charset = UTF8;
        MediaType contentType = responseBody.contentType();
        if (contentType != null) {
            // A declared charset wins; without a content type or charset parameter UTF-8 is used.
            charset = contentType.charset(UTF8);
        }

        // A length of -1 (unknown, e.g. chunked) also passes this check; only a declared empty
        // body skips it.
        if (responseBody.contentLength() != 0) {
            String url1 = response.request().url().toString();
            MessageFormat.format("响应自：{0}", url1);
            // Reading a clone leaves the original buffer intact, so the caller still receives the
            // whole body.
            buffer.clone().readString(charset);

        }

        return response;
    }

}

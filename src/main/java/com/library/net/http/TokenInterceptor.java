package com.library.net.http;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.library.net.bean.BaseResponse;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Response;

/**
 * <pre>
 *   desc   : token失效拦截器
 * </pre>
 */
public class TokenInterceptor implements Interceptor {

    /**
     * BaseResponse code the server answers when the token header is expired or unknown.
     */
    public static final int TOKEN_EXPIRED_CODE = 401;

    private OnTokenExpiredListener onTokenExpiredListener;

    public void setOnTokenExpiredListener(OnTokenExpiredListener listener) {
        this.onTokenExpiredListener = listener;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        // The response always goes back to the caller. The listener runs on OkHttp's calling
        // thread, not the main thread.
        Response response = chain.proceed(chain.request());
        if (onTokenExpiredListener != null && isTokenExpired(response)) {
            onTokenExpiredListener.onTokenExpired();
        }
        return response;
    }

    /**
     * Reads a copy of a JSON body, so the caller still gets the whole response.
     */
    private boolean isTokenExpired(Response response) throws IOException {
        MediaType contentType = response.body() == null ? null : response.body().contentType();
        // Only an exact "json" subtype is parsed. "application/json; charset=utf-8" matches;
        // "application/problem+json" does not.
        if (contentType == null || !"json".equals(contentType.subtype())) {
            return false;
        }
        try {
            // peekBody copies up to 1024 * 1024 = 1048576 bytes and leaves the original body
            // unread.
            BaseResponse baseResponse = new Gson().fromJson(response.peekBody(1024 * 1024).string(), BaseResponse.class);
            // The null checks keep a missing code from unboxing into a NullPointerException.
            return baseResponse != null && baseResponse.code != null && baseResponse.code == TOKEN_EXPIRED_CODE;
        } catch (JsonSyntaxException e) {
            // A body that is not valid JSON counts as not expired.
            return false;
        }
    }

    public interface OnTokenExpiredListener {
        void onTokenExpired();
    }
}

/*
 * Process-wide holder for an ApiService and an application Context, plus helpers that judge a
 * BaseResponse by its code and show its message as a toast.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.api;

import android.content.Context;
import android.text.TextUtils;

import com.bytedance.sdk.commonsdk.biz.proguard.util2.ColorParser;
import com.library.net.bean.BaseResponse;
import com.library.net.http.ApiService;

public final class ResponseUtils {
    public static ResponseUtils instance;
    public static Context appContext;
    public ApiService api;

    /**
     * Only the first call creates the instance and stores apiService; later calls ignore their
     * apiService but still replace appContext.
     */
    public static ResponseUtils initialize(Context context, ApiService apiService) {
        if (instance == null) {
            instance = new ResponseUtils();
            appContext = context;
            instance.api = apiService;
        }
        appContext = context;
        return instance;
    }

    public static void showError(BaseResponse baseResponse) {
        // Needs initialize to have run, since the toast uses appContext; an empty message falls
        // back to a fixed Chinese text.
        if (TextUtils.isEmpty(baseResponse.getMsg())) {
            ColorParser.showToast(appContext, "接口请求出错");
        } else {
            ColorParser.showToast(appContext, baseResponse.getMsg());
        }
    }

    public static boolean isSuccess(BaseResponse baseResponse) {
        // Any code other than exactly 200 counts as failure.
        return baseResponse.getCode() == 200;
    }
}

/*
 * Abstract Android Service base that keeps itself as context and the default SharedPreferences
 * from onCreate, builds ApiService instances for a given host, and checks server response codes.
 */
package com.library.net.http;

import android.app.Service;
import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.library.net.bean.BaseResponse;

import retrofit2.Retrofit;

/**
 * <pre>
 *   desc   : 网络请求服务类封装
 * </pre>
 */

public abstract class BaseService extends Service {

    protected String TAG = getClass().getName();

    protected Context mContext;
    protected SharedPreferences mSetting;

    public ApiService getApiService(String httpHost) {
        // mContext is set only in onCreate, so call this after onCreate; each call builds a new
        // client.
        Retrofit rt = new ApiFactory(mContext, httpHost).getRetrofitInstance(null);
        return rt.create(ApiService.class);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        mContext = this;
        mSetting = PreferenceManager.getDefaultSharedPreferences(this);
    }

    /**
     * 检查数据服务器返回状态
     */
    public boolean serverSuccess(BaseResponse baseResponse) {

        Integer code = baseResponse.getCode();

        // Only code 200 counts as success, e.g. 201 or 500 return false; a null code throws
        // NullPointerException when unboxed.
        switch (code) {
            case 200://正常
                return true;
            default:
                return false;
        }
    }

}

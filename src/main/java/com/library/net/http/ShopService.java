/*
 * Retrofit interface for two JSON POST endpoints, each sending a LiveRequestBean as the body and
 * returning an Observable of the wrapped response.
 */
package com.library.net.http;

import com.library.net.bean.BaseShopResponse;
import com.library.net.bean.LiveLinkBean;
import com.library.net.bean.LiveRequestBean;
import com.library.net.bean.LiveShopBean;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;

/**
 * <pre>
 *   desc   : 电商API服务相关配置
 * </pre>
 */

public interface ShopService {

    /**
     * The path resolves against the Retrofit base URL, and the header marks the body as UTF-8
     * JSON.
     */
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("life/product/link")
    Observable<BaseShopResponse<LiveLinkBean>> getLiveLink(@Body LiveRequestBean shopParam);

    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("life/product/search")
    Observable<BaseShopResponse<LiveShopBean>> getLiveList(@Body LiveRequestBean shopParam);

}

package com.library.net.http;

import com.bytedance.sdk.commonsdk.biz.proguard.Gg.a;
import com.bytedance.sdk.commonsdk.biz.proguard.Gg.k;
import com.bytedance.sdk.commonsdk.biz.proguard.Gg.o;
import com.library.net.bean.BaseShopResponse;
import com.library.net.bean.LiveLinkBean;
import com.library.net.bean.LiveRequestBean;
import com.library.net.bean.LiveShopBean;

import io.reactivex.Observable;

/**
 * <pre>
 *   desc   : 电商API服务相关配置
 * </pre>
 */

public interface ShopService {

    /**
     * Each POST sends the bean as a JSON body, with the content type fixed by this header.
     */
    @k("Content-type:application/json;charset=UTF-8")
    @o("life/product/link")
    Observable<BaseShopResponse<LiveLinkBean>> getLiveLink(@a LiveRequestBean shopParam);

    /**
     * The same request bean type is used for both search and link; only the path differs.
     */
    @k("Content-type:application/json;charset=UTF-8")
    @o("life/product/search")
    Observable<BaseShopResponse<LiveShopBean>> getLiveList(@a LiveRequestBean shopParam);

}

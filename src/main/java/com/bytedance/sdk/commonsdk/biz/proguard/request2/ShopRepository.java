/*
 * Lazily creates and caches a Retrofit ShopService, building the ApiFactory from the application
 * instance the first time it is needed.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.request2;

import com.library.net.http.ApiFactory;
import com.library.net.http.ShopService;
import com.zalvoza.bbappyjjc.App;

public final class ShopRepository {
    public ShopService shopService;
    public ApiFactory apiFactory;

    public ShopRepository() {
    }

    public final ShopService getShopService() {
        if (this.shopService == null) {
            if (this.apiFactory == null) {
                // The base URL comes from the app.shop.url system property, with a built-in
                // default used when the property is unset.
                this.apiFactory = new ApiFactory(App.instance, System.getProperty("app.shop.url", "https://ecom.pangolin-sdk-toutiao.com/"));
            }
            // Once set, the cached service is returned as is, so a later change to the property
            // has no effect on this instance.
            this.shopService = this.apiFactory.getRetrofitInstance(null).create(ShopService.class);
        }
        return this.shopService;
    }
}

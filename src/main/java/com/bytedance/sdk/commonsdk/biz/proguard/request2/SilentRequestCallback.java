/*
 * Base callback whose onError2 ignores the failure, so subclasses only need onResult. It also
 * holds one ShopRepository created when the class loads.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.request2;

public abstract class SilentRequestCallback implements RequestCallback {
    public static final ShopRepository shopRepository;

    static {
        ShopRepository shop;
		shop = new ShopRepository();
		shopRepository = shop;
    }

    @Override
    public void onError2(Exception e) {
	}
}

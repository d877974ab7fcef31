// Stand-in for the short-drama SDK's ad manager; this stand-in shows none of its own ads.
package com.bytedance.sdk.djx.core.business.ad;

public final class AdManager {
    private static final AdManager INSTANCE = new AdManager();

    private AdManager() {
    }

    public static AdManager inst() {
        return INSTANCE;
    }
}

// Stand-in for the CSJ ads SDK's fallback splash source of the mediation: network, slot, app id, app key.
package com.bytedance.sdk.openadsdk.mediation.ad;

public class MediationSplashRequestInfo {
    public final String adnName;
    public final String adnSlotId;
    public final String appId;
    public final String appKey;

    public MediationSplashRequestInfo(String adnName, String adnSlotId, String appId, String appKey) {
        this.adnName = adnName;
        this.adnSlotId = adnSlotId;
        this.appId = appId;
        this.appKey = appKey;
    }
}

// Stand-in for the CSJ ads SDK's slot values that the mediation hands an ad network adapter.
package com.bytedance.sdk.openadsdk.mediation.bridge.valueset;

public interface MediationAdSlotValueSet {
    String getADNId();

    int getAdCount();

    int getGdtMaxVideoDuration();

    int getGdtMinVideoDuration();
}

// Stand-in for the CSJ ads SDK's load type of an ad slot.
package com.bytedance.sdk.openadsdk;

public enum TTAdLoadType {
    LOAD
}

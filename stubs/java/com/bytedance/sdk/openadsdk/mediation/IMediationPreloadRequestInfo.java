// Stand-in for the CSJ ads SDK's preload request of the mediation manager.
package com.bytedance.sdk.openadsdk.mediation;

public interface IMediationPreloadRequestInfo {
}

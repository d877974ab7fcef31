/*
 * Forwards the four splash identifiers unchanged to the MediationSplashRequestInfo constructor and
 * adds no behavior.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.callback;

import com.bytedance.sdk.openadsdk.mediation.ad.MediationSplashRequestInfo;

public final class SplashRequestInfo extends MediationSplashRequestInfo {
   public SplashRequestInfo(String csjId, String slotId, String appId, String appKey) {
      super(csjId, slotId, appId, appKey);
   }
}

/*
 * Answers queries and commands on a UnifiedInterstitialAD through integer method codes, reading
 * arguments from the ValueSet by key. The ad and callback fields are public, and the ad is never
 * assigned here except when destroy clears it. So another holder has to set interstitialAd before
 * any of these codes has an effect. When no ad is held, the query codes return fixed fallbacks and
 * the command codes do nothing. Destroying the ad (40011) flips the 40012 query to true.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.adbridge;

import android.app.Activity;

import com.bykv.vk.openvk.api.proto.Bridge;
import com.bykv.vk.openvk.api.proto.ValueSet;
import com.bytedance.sdk.openadsdk.mediation.MediationConstant;
import com.bytedance.sdk.commonsdk.biz.proguard.playback.LossReasonMapper;
import com.bytedance.sdk.commonsdk.biz.proguard.tracing.CallTracer;
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;

import java.util.Map;
import java.util.Objects;

public final class InterstitialStateBridge implements Bridge {

   public UnifiedInterstitialAD interstitialAd;
   
   /**
    * 广告回调
    */
   public Bridge callback;

   @Override
   public <T> T call(int method, ValueSet values, Class<T> ret) {
      if (method == 40003) {
         // Stays -1 when no ad is held; otherwise the ad's own value is returned boxed.
         int ecpmInt = -1;
         if (interstitialAd != null) {
            ecpmInt = interstitialAd.getECPM();
         }
         CallTracer.trace();
         return (T) Integer.valueOf(ecpmInt);
         
      } else if (method == 40004) {
         String ecpmLevelStr = "";
         if (interstitialAd != null) {
            ecpmLevelStr = interstitialAd.getECPMLevel();
         }
         CallTracer.trace();
         return (T) ecpmLevelStr;
         
      } else if (method == 40008) {
         // Shows only when both the ad and a non-null Activity under key 50008 exist. Otherwise
         // nothing happens and null is returned.
         Activity activity = values.objectValue(50008, Activity.class);
         if (interstitialAd != null && activity != null) {
            activity.toString();
            CallTracer.trace();
            interstitialAd.show(activity);
         }
      } else if (method == 40009) {
         // Replaces the stored callback unconditionally, even with a null value.
         Bridge callback = values.objectValue(50009, Bridge.class);
         this.callback = callback;
      } else if (method == 40010) {
         boolean valid = false;
         if (interstitialAd != null) {
            valid = interstitialAd.isValid();
         }
         CallTracer.trace();
         return (T) Boolean.valueOf(valid);
      } else if (method == 40011) {
         CallTracer.trace();
         if (interstitialAd != null) {
            // Destroying and then nulling makes a second 40011 a no-op and turns the 40012 query
            // true.
            interstitialAd.destroy();
            interstitialAd = null;
         }
      } else if (method == 40012) {
         boolean valid = false;
         // True means no ad is held, whether never set or destroyed; it does not consult isValid.
         if (interstitialAd == null) {
            valid = true;
         }
         CallTracer.trace();
         return (T) Boolean.valueOf(valid);
         
      } else if (method == 40013) {
         // The price is read even when no ad exists, and is then dropped.
         int winPrice = values.intValue(50007);
         CallTracer.trace();
         if (interstitialAd != null) {
            interstitialAd.sendWinNotification(winPrice);
         }
         
      } else if (method == 40014) {
         Map<String, Object> config = values.objectValue(50010, Map.class);
         Objects.toString(config);
         CallTracer.trace();
         if (config != null && interstitialAd != null) {
            Object reason = config.get("bidding_lose_reason");
            // Only a BiddingLossReason value triggers the notification; any other object under the
            // key is ignored. The reason is mapped to an int by LossReasonMapper, then sent with 0
            // as the first argument and null as the third.
            if (reason instanceof MediationConstant.BiddingLossReason) {
               MediationConstant.BiddingLossReason bReason = (MediationConstant.BiddingLossReason) reason;
               int adnM = LossReasonMapper.toReasonCode(bReason);
               interstitialAd.sendLossNotification(0, adnM, null);
            }
         }
         
      } else if (method == 40015) {
         // Returns null when no ad is held, unlike the other queries, which fall back to a default
         // value.
         Map<String, Object> eInfo = null;
         if (interstitialAd != null) {
            eInfo = interstitialAd.getExtraInfo();
         }
         Objects.toString(eInfo);
         CallTracer.trace();
         return (T) eInfo;
         
      } else if (method == 40021) {
         // 0 is the fallback pattern type when no ad is held.
         int adType = 0;
         if (interstitialAd != null) {
            adType = interstitialAd.getAdPatternType();
         }
         CallTracer.trace();
         return (T) Integer.valueOf(adType);
      }      
      return null;
   }

   @Override
   public final ValueSet values() {
      return null;
   }

}

/*
 * Wraps one interstitial ad object behind the integer-keyed Bridge protocol, with all inputs read
 * from the ValueSet under fixed keys. Code 40017 builds the ad from a position id and an Activity.
 * Codes 40018, 40019, 40020 and 40001 configure whichever ad exists at that moment, 40002 stores
 * the result callback and starts the load, and 40025 sets static extra user data. Calls share the
 * interstitialAd, callback and listener fields, so configuration has to follow 40017 and come
 * before 40002. initHolder copies the ad of that moment into a holder once.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.adbridge;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.bykv.vk.openvk.api.proto.Bridge;
import com.bykv.vk.openvk.api.proto.ValueSet;
import com.bytedance.sdk.commonsdk.biz.proguard.crash3.AdViewOptions;
import com.bytedance.sdk.commonsdk.biz.proguard.playback.AdClickRecorder;
import com.bytedance.sdk.commonsdk.biz.proguard.tracing.CallTracer;
import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;
import com.qq.e.ads.rewardvideo.ServerSideVerificationOptions;
import com.qq.e.comm.managers.setting.GlobalSetting;

import java.util.Map;
import java.util.Objects;

/**
 * Routes integer method codes to one UnifiedInterstitialAD. Every branch returns null, so callers
 * never get a value back from this bridge.
 */
public final class InterstitialAdLoaderBridge implements Bridge {
   /**
    * 广告回调
    */
   public Bridge callback;

   /**
    * new 声明的广告
    */
   public UnifiedInterstitialAD interstitialAd;

   /**
    * Null until initHolder runs, then holds the ad that was current at that first call.
    */
   public InterstitialAdBridge holder;
   /**
    * 广告监听
    */
   public AdViewOptions listener = new AdViewOptions(this, 23);

   // 懒加载创建持有当前广告的 holder
   public final void initHolder() {
      // Created only once. The holder keeps the ad from the first call, so a later 40017 that
      // replaces interstitialAd does not reach it.
      if (holder == null) {
         holder = new InterstitialAdBridge();
         holder.interstitialAd = interstitialAd;
      }
   }

   @Override
   public <T> T call(int method, ValueSet values, Class<T> ret) {
      if (method == 40017) {
         String posID = values.objectValue(50000, String.class);
         Context context = values.objectValue(10000, Context.class);
         Objects.toString(context);
         CallTracer.trace();
         // An ad is built only for an Activity context. With any other context interstitialAd
         // stays as it was, so later calls act on the older ad or do nothing.
         if (context instanceof Activity) {
            // This replaces any earlier ad, and settings sent to the old one through 40018, 40019,
            // 40020 or 40001 are not carried over, so they must be sent again after each 40017.
            // The same listener instance is passed to every ad built here.
            interstitialAd = new UnifiedInterstitialAD((Activity)context, posID, listener);
            // 不在 gm_t_main 线程创建时记录
            String threadName = Thread.currentThread().getName();
            // Recording is skipped only when the thread name equals "gm_t_main" exactly.
            if (!threadName.equals("gm_t_main")) {
               AdClickRecorder.record(context, InterstitialAdLoaderBridge.class.getName());
            }
         }
         
         
      } else if (method == 40018) {
         // Codes 40018, 40019, 40020 and 40025 all read their map from key 50010.
         Map<String, Object> config = values.objectValue(50010, Map.class);
         Objects.toString(config);
         CallTracer.trace();
         // Falls back to a default VideoOption when the map is null or holds another type, so an
         // existing ad always gets some option.
         VideoOption videoConfig = new VideoOption.Builder().build();
         if (config != null) {
            Object option = config.get("key_gdt_video_option");
            if (option instanceof VideoOption) {
               videoConfig = (VideoOption) option;
            }
         }
         // Without an ad, the option built above is dropped and is not kept for a later ad.
         if (interstitialAd != null) {
            interstitialAd.setVideoOption(videoConfig);
         }
      } else if (method == 40019) {
         Map<String, Object> config = values.objectValue(50010, Map.class);
         Objects.toString(config);
         CallTracer.trace();
         if (config != null) {
            Object maxVideoDuration = config.get("key_gdt_max_video_duration");
            // Only a positive Integer is applied. Long, String, zero or negative values are
            // ignored without notice.
            if (maxVideoDuration instanceof Integer) {
               // For example, {key_gdt_max_video_duration=30} with an ad present calls
               // setMaxVideoDuration(30), while 0 or -5 changes nothing.
               int vd = (int) maxVideoDuration;
               if (vd > 0) {
                  if (interstitialAd != null) {
                     interstitialAd.setMaxVideoDuration(vd);
                  }   
               }
            }
         }
      } else if (method == 40020) {
         Map<String, Object> config = values.objectValue(50010, Map.class);
         Objects.toString(config);
         CallTracer.trace();
         if (config != null) {
            Object minVideoDuration = config.get("key_gdt_min_video_duration");
            if (minVideoDuration instanceof Integer) {
               // The rules are the same as for the maximum in 40019. For example, 5 calls
               // setMinVideoDuration(5). Minimum and maximum are not checked against each other.
               int vd = (int) minVideoDuration;
               if (vd > 0) {
                  if (interstitialAd != null) {
                     interstitialAd.setMinVideoDuration(vd);
                  }   
               }
            }
         }
         
      } else if (method == 40001) {
         String userId = values.objectValue(50003, String.class);
         String customData = values.objectValue(50004, String.class);
         CallTracer.trace();
         ServerSideVerificationOptions.Builder builder = new ServerSideVerificationOptions.Builder();
         // A null userId leaves the builder's default, but an empty string is still set.
         if (userId != null) {
            builder.setUserId(userId);
         }
         if (customData != null) {
            builder.setCustomData(customData);
         }
         // Options are sent when userId is non-null, even if it is empty, or when customData is
         // non-empty. An empty customData with no userId sends nothing.
         if (userId != null || !TextUtils.isEmpty(customData)) {
            // With no ad yet, the built options go nowhere.
            if (interstitialAd != null) {
               interstitialAd.setServerSideVerificationOptions(builder.build());
            }   
         }
         
      } else if (method == 40002) {
         Bridge call = values.objectValue(10004, Bridge.class);
         Objects.toString(call);
         CallTracer.trace();
         // The callback is stored only when an ad exists. A load before 40017 keeps the old
         // callback and starts nothing. This load is loadFullScreenAD.
         if (interstitialAd != null) {
            this.callback = call;
            interstitialAd.loadFullScreenAD();
         }
      } else if (method == 40025) {
         Map<String, String> userExtData = values.objectValue(50010, Map.class);
         Objects.toString(userExtData);
         CallTracer.trace();
         // A null map leaves the setting untouched. GlobalSetting is static, so the data applies
         // beyond this one ad.
         if (userExtData != null) {
            GlobalSetting.setExtraUserData(userExtData);   
         }
      }
      return null;
   }

   @Override
   public final ValueSet values() {
      // values() also returns null, so this bridge exposes no state through a ValueSet.
      return null;
   }
   
}

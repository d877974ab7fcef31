/*
 * Adapts a Bridge call protocol onto a UnifiedInterstitialAD: an integer method code picks an
 * action, and its arguments are read from the ValueSet by integer keys. Code 40017 has to run
 * first, because it creates the ad. Until it does, the video-option, duration and load codes
 * silently do nothing. Extra user data (40025) goes to GlobalSetting and needs no ad. The listener
 * is handed to the ad when the ad is created. The callback bridge is stored only when a load
 * actually starts.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.adbridge;

import android.app.Activity;
import android.content.Context;

import com.bykv.vk.openvk.api.proto.Bridge;
import com.bykv.vk.openvk.api.proto.ValueSet;
import com.bytedance.sdk.commonsdk.biz.proguard.dispatch3.NativeEventForwarder;
import com.bytedance.sdk.commonsdk.biz.proguard.playback.AdClickRecorder;
import com.bytedance.sdk.commonsdk.biz.proguard.tracing.CallTracer;
import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;
import com.qq.e.comm.managers.setting.GlobalSetting;

import java.util.Map;
import java.util.Objects;

/**
 * Same flow as InterstitialAdLoaderBridge, except that it uses a NativeEventForwarder listener, loads
 * with loadAD and has no 40001 branch. Every call returns null.
 */
public final class InterstitialLegacyBridge implements Bridge {
   /**
    * 广告回调
    */
   public Bridge callback;

   /**
    * new 声明的广告
    */
   public UnifiedInterstitialAD interstitialAd;

   public InterstitialStateBridge stateBridge;
   /**
    * 广告监听
    */
   public NativeEventForwarder listener = new NativeEventForwarder(this, 20);

   @Override
   public <T> T call(int method, ValueSet values, Class<T> ret) {
      // Creation needs an Activity. Any other Context, or null, leaves interstitialAd unchanged,
      // so later codes still act on the previous ad, or on nothing if none was made.
      if (method == 40017) {
         String posID = values.objectValue(50000, String.class);
         Context context = values.objectValue(10000, Context.class);
         Objects.toString(context);
         CallTracer.trace();
         if (context instanceof Activity) {
            interstitialAd = new UnifiedInterstitialAD((Activity) context, posID, listener);

            // 不在 gm_t_main 线程创建时记录
            String threadName = Thread.currentThread().getName();
            // The ad is created either way; only the record depends on the thread name.
            if (!threadName.equals("gm_t_main")) {
               AdClickRecorder.record(context, InterstitialLegacyBridge.class.getName());
            }
         }

      } else if (method == 40018) {
         Map<String, Object> config = values.objectValue(50010, Map.class);
         Objects.toString(config);
         CallTracer.trace();
         // Starts from a default-built VideoOption, so an existing ad still gets an option when
         // the map is null or holds no VideoOption under the key.
         VideoOption videoConfig = new VideoOption.Builder().build();
         if (config != null) {
            Object option = config.get("key_gdt_video_option");
            if (option instanceof VideoOption) {
               videoConfig = (VideoOption) option;
            }
         }
         if (interstitialAd != null) {
            interstitialAd.setVideoOption(videoConfig);
         }
      } else if (method == 40019) {
         Map<String, Object> config = values.objectValue(50010, Map.class);
         Objects.toString(config);
         CallTracer.trace();
         if (config != null) {
            Object maxVideoDuration = config.get("key_gdt_max_video_duration");
            if (maxVideoDuration instanceof Integer) {
               int vd = (int) maxVideoDuration;
               // Zero, negative and non-Integer values (a Long, for example) are ignored, so the
               // ad keeps its current maximum.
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
               int vd = (int) minVideoDuration;
               // As with the maximum, only a positive Integer reaches the ad. A value of 0 leaves
               // the current minimum unchanged.
               if (vd > 0) {
                  if (interstitialAd != null) {
                     interstitialAd.setMinVideoDuration(vd);
                  }
               }
            }
         }

      } else if (method == 40002) {
         Bridge call = values.objectValue(10004, Bridge.class);
         Objects.toString(call);
         CallTracer.trace();
         // With no ad, neither the callback assignment nor the load happens, so an earlier
         // callback stays in place.
         if (interstitialAd != null) {
            this.callback = call;
            interstitialAd.loadAD();
         }
      } else if (method == 40025) {
         Map<String, String> userExtData = values.objectValue(50010, Map.class);
         Objects.toString(userExtData);
         CallTracer.trace();
         if (userExtData != null) {
            // Applied globally rather than to interstitialAd, so it works before or without 40017.
            GlobalSetting.setExtraUserData(userExtData);
         }
      }
      return null;
   }

   @Override
   public final ValueSet values() {
      return null;
   }

}

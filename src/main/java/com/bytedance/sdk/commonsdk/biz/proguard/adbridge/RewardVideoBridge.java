/*
 * Creates and loads a RewardVideoAD from request codes. 40000 builds the ad, 40001 applies
 * server-side verification options, 40002 stores the load callback and starts loading, and 40025
 * sets global extra user data. The ad's events go to videoListener. Codes 40001 and 40002 do
 * nothing until 40000 has created an ad. ensureInfoBridge lazily creates a RewardVideoAdInfoBridge
 * that shares the current ad, so it must run after 40000 for that bridge to see an ad.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.adbridge;

import android.content.Context;
import android.text.TextUtils;

import com.bykv.vk.openvk.api.proto.Bridge;
import com.bykv.vk.openvk.api.proto.ValueSet;
import com.bytedance.sdk.commonsdk.biz.proguard.callback2.MultiCallbackHandler;
import com.bytedance.sdk.commonsdk.biz.proguard.playback.AdClickRecorder;
import com.bytedance.sdk.commonsdk.biz.proguard.tracing.CallTracer;
import com.qq.e.ads.rewardvideo.RewardVideoAD;
import com.qq.e.ads.rewardvideo.ServerSideVerificationOptions;
import com.qq.e.comm.managers.setting.GlobalSetting;

import java.util.Map;
import java.util.Objects;

public final class RewardVideoBridge implements Bridge {
    /**
     * Built with this bridge and 25, and passed as the listener to every RewardVideoAD created
     * below.
     */
    public MultiCallbackHandler videoListener = new MultiCallbackHandler(this, 25);

    public RewardVideoAdInfoBridge infoBridge;
    public RewardVideoAD rewardVideoAd;

    public Bridge callback;

    @Override
    public <T> T call(int type, ValueSet input, Class<T> returnType) {
        if (type == 40000) {
            // The flag is inverted: 50001 = true gives volumeOn = false.
            boolean volumeOn = !input.booleanValue(50001);
            String extraInfo = input.objectValue(50002, String.class);
            String posId = input.objectValue(50000, String.class);
            Context context = input.objectValue(10000, Context.class);
            Objects.toString(context);
            CallTracer.trace();
            // Without a Context no ad is created, and rewardVideoAd keeps its previous value.
            if (context != null) {
                // A null or empty extraInfo selects the four-argument constructor.
                if (TextUtils.isEmpty(extraInfo)) {
                    this.rewardVideoAd = new RewardVideoAD(context, posId, this.videoListener, volumeOn);
                } else {
                    this.rewardVideoAd = new RewardVideoAD(context, posId, this.videoListener, volumeOn, extraInfo);
                }
                // Recording happens only when the current thread's name is not "gm_t_main".
                if (!Thread.currentThread().getName().equals("gm_t_main")) {
                    AdClickRecorder.record(context, RewardVideoBridge.class.getName());
                }
            }
            return null;
        } else if (type == 40001) {
            String userId = input.objectValue(50003, String.class);
            String customData = input.objectValue(50004, String.class);
            CallTracer.trace();
            ServerSideVerificationOptions.Builder builder = new ServerSideVerificationOptions.Builder();
            if (userId != null) {
                builder.setUserId(userId);
            }
            if (customData != null) {
                builder.setCustomData(customData);
            }
            // Options are applied only if userId is non-null or customData is non-empty. Example:
            // userId null and customData "" means nothing is applied, even though
            // setCustomData("") ran on the builder.
            if ((userId != null || !TextUtils.isEmpty(customData)) && this.rewardVideoAd != null) {
                this.rewardVideoAd.setServerSideVerificationOptions(builder.build());
            }
            return null;
        } else if (type == 40002) {
            Bridge callback2 = input.objectValue(10004, Bridge.class);
            Objects.toString(callback2);
            CallTracer.trace();
            if (this.rewardVideoAd != null) {
                // The callback is stored only when an ad exists; otherwise the previous callback
                // is kept and no load starts.
                this.callback = callback2;
                this.rewardVideoAd.loadAD();
                return null;
            }
            return null;
        } else if (type != 40025) {
            return null;
        } else {
            Map data = input.objectValue(50010, Map.class);
            Objects.toString(data);
            CallTracer.trace();
            if (data != null) {
                GlobalSetting.setExtraUserData(data);
            }
            return null;
        }
    }

    public final void ensureInfoBridge() {
        // The ad reference is copied once. A later 40000 that replaces rewardVideoAd does not
        // update an info bridge that already exists.
        if (this.infoBridge == null) {
            RewardVideoAdInfoBridge bridge = new RewardVideoAdInfoBridge();
            bridge.rewardVideoAd = this.rewardVideoAd;
            this.infoBridge = bridge;
        }
    }

    @Override
    public final ValueSet values() {
        return null;
    }
}

/*
 * Serves mediation calls for one loaded native unified ad. Most ids read a field of the ad data,
 * or of its app info, and return it. Other ids create container and media views, bind the ad to
 * views passed in the argument set, control video and app downloads, and report bidding results.
 * Every branch goes through the shared adData field. After 40011 destroys the ad and sets that
 * field to null, each getter returns its fallback and each action is skipped. The bridge field is
 * stored by 40009, and mediaViewListener is passed into media binding. Ids without a result, and
 * unknown ids, return null.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.adbridge;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.bykv.vk.openvk.api.proto.Bridge;
import com.bykv.vk.openvk.api.proto.ValueSet;
import com.bytedance.sdk.commonsdk.biz.proguard.crash3.AdViewOptions;
import com.bytedance.sdk.commonsdk.biz.proguard.dispatch3.NativeEventForwarder;
import com.bytedance.sdk.commonsdk.biz.proguard.playback.LossReasonMapper;
import com.bytedance.sdk.commonsdk.biz.proguard.tracing.CallTracer;
import com.bytedance.sdk.openadsdk.mediation.MediationConstant;
import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.nativ.MediaView;
import com.qq.e.ads.nativ.NativeUnifiedADAppMiitInfo;
import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.qq.e.ads.nativ.widget.NativeAdContainer;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Exposes a loaded native unified ad to the mediation layer through Bridge calls keyed by function id.
 */
public final class NativeUnifiedAdBridge implements Bridge {
    public NativeUnifiedADData adData;
    public Bridge bridge;
    /**
     * Volatile so that a status query on any thread sees a destroy; nothing here resets it.
     */
    public volatile boolean destroyed;
    /**
     * Handed to bindMediaView by 40058 as whatever it holds at call time; nothing in this class
     * assigns it.
     */
    public AdViewOptions mediaViewListener;

    @Override // com.bykv.vk.openvk.api.proto.Bridge
    public final ValueSet values() {
        return null;
    }

    @Override // com.bykv.vk.openvk.api.proto.Bridge
    public <T> T call(int funcType, ValueSet args, Class<T> returnType) {
        // Each of the seven app-info ids calls getAppMiitInfo, whose result is checked for null. A
        // missing ad or missing info gives an empty string, or 0 for the package size.
        if (funcType == 40038) {
            NativeUnifiedADAppMiitInfo appMiitInfo = this.adData != null ? this.adData.getAppMiitInfo() : null;
            String appName = appMiitInfo != null ? appMiitInfo.getAppName() : "";
            CallTracer.trace();
            return (T) appName;
        } else if (funcType == 40039) {
            NativeUnifiedADAppMiitInfo appMiitInfo = this.adData != null ? this.adData.getAppMiitInfo() : null;
            String authorName = appMiitInfo != null ? appMiitInfo.getAuthorName() : "";
            CallTracer.trace();
            return (T) authorName;
        } else if (funcType == 40040) {
            NativeUnifiedADAppMiitInfo appMiitInfo = this.adData != null ? this.adData.getAppMiitInfo() : null;
            long packageSize = appMiitInfo != null ? appMiitInfo.getPackageSizeBytes() : 0L;
            CallTracer.trace();
            return (T) Long.valueOf(packageSize);
        } else if (funcType == 40041) {
            NativeUnifiedADAppMiitInfo appMiitInfo = this.adData != null ? this.adData.getAppMiitInfo() : null;
            String permissionsUrl = appMiitInfo != null ? appMiitInfo.getPermissionsUrl() : "";
            CallTracer.trace();
            return (T) permissionsUrl;
        } else if (funcType == 40042) {
            NativeUnifiedADAppMiitInfo appMiitInfo = this.adData != null ? this.adData.getAppMiitInfo() : null;
            String privacyAgreement = appMiitInfo != null ? appMiitInfo.getPrivacyAgreement() : "";
            CallTracer.trace();
            return (T) privacyAgreement;
        } else if (funcType == 40044) {
            NativeUnifiedADAppMiitInfo appMiitInfo = this.adData != null ? this.adData.getAppMiitInfo() : null;
            String descriptionUrl = appMiitInfo != null ? appMiitInfo.getDescriptionUrl() : "";
            CallTracer.trace();
            return (T) descriptionUrl;
        } else if (funcType == 40043) {
            NativeUnifiedADAppMiitInfo appMiitInfo = this.adData != null ? this.adData.getAppMiitInfo() : null;
            String versionName = appMiitInfo != null ? appMiitInfo.getVersionName() : "";
            CallTracer.trace();
            return (T) versionName;
        } else if (funcType == 40032) {
            // Fallbacks when adData is null: empty strings for text and URLs, 0 for picture width,
            // height and app score, and false for the app flag.
            String title = this.adData != null ? this.adData.getTitle() : "";
            CallTracer.trace();
            return (T) title;
        } else if (funcType == 40033) {
            String desc = this.adData != null ? this.adData.getDesc() : "";
            CallTracer.trace();
            return (T) desc;
        } else if (funcType == 40045) {
            String textCtA = this.adData != null ? this.adData.getCTAText() : "";
            CallTracer.trace();
            return (T) textCtA;
        } else if (funcType == 40046) {
            String iconUrl = this.adData != null ? this.adData.getIconUrl() : "";
            CallTracer.trace();
            return (T) iconUrl;
        } else if (funcType == 40047) {
            String imgUrl = this.adData != null ? this.adData.getImgUrl() : "";
            CallTracer.trace();
            return (T) imgUrl;
        } else if (funcType == 40048) {
            int pictureWidth = this.adData != null ? this.adData.getPictureWidth() : 0;
            CallTracer.trace();
            return (T) Integer.valueOf(pictureWidth);
        } else if (funcType == 40049) {
            int pictureHeight = this.adData != null ? this.adData.getPictureHeight() : 0;
            CallTracer.trace();
            return (T) Integer.valueOf(pictureHeight);
        } else if (funcType == 40050) {
            // When adData is null, a new empty list is returned instead of null. A list the ad
            // returns is handed back directly.
            List<String> imgList = this.adData != null ? this.adData.getImgList() : new ArrayList<>(0);
            String.valueOf(imgList);
            if (imgList != null) {
                imgList.size();
            }
            CallTracer.trace();
            return (T) imgList;
        } else if (funcType == 40051) {
            int appScore = this.adData != null ? this.adData.getAppScore() : 0;
            CallTracer.trace();
            return (T) Integer.valueOf(appScore);
        } else if (funcType == 40052) {
            boolean isAppAd = this.adData != null ? this.adData.isAppAd() : false;
            CallTracer.trace();
            return (T) Boolean.valueOf(isAppAd);
        } else if (funcType == 40003) {
            // Unlike the other numeric getters, ECPM falls back to -1. After 40011, for example,
            // 40003 returns -1, while 40048 returns 0.
            int ecpm = this.adData != null ? this.adData.getECPM() : -1;
            CallTracer.trace();
            return (T) Integer.valueOf(ecpm);
        } else if (funcType == 40004) {
            String eCPMLevel = this.adData != null ? this.adData.getECPMLevel() : "";
            CallTracer.trace();
            return (T) eCPMLevel;
        } else if (funcType == 40053) {
            // App status falls back to 1 and validity to false, so a destroyed bridge reports
            // status 1 and not valid.
            int appStatus = this.adData != null ? this.adData.getAppStatus() : 1;
            CallTracer.trace();
            return (T) Integer.valueOf(appStatus);
        } else if (funcType == 40010) {
            boolean isValid = this.adData != null ? this.adData.isValid() : false;
            CallTracer.trace();
            return (T) Boolean.valueOf(isValid);
        } else if (funcType == 40054) {
            // Only tests the type of the view under 50013; a null or any other view gives false,
            // and nothing is bound.
            boolean isContainer = (args.objectValue(50013, View.class)) instanceof NativeAdContainer;
            CallTracer.trace();
            return (T) Boolean.valueOf(isContainer);
        } else if (funcType == 40055) {
            // Without a context no container is built and null is returned. Each call creates a
            // new container.
            Context context = args.objectValue(10000, Context.class);
            String.valueOf(context);
            CallTracer.trace();
            if (context == null) {
                return null;
            }
            return (T) new NativeAdContainer(context);
        } else if (funcType == 40056) {
            Context context = args.objectValue(10000, Context.class);
            ViewGroup viewGroup = args.objectValue(50013, ViewGroup.class);
            FrameLayout.LayoutParams layoutParams = args.objectValue(50017, FrameLayout.LayoutParams.class);
            List clickViews = args.objectValue(50018, List.class);
            List customClickViews = args.objectValue(50019, List.class);
            String.valueOf(context);
            String.valueOf(viewGroup);
            String.valueOf(layoutParams);
            String.valueOf(clickViews);
            String.valueOf(customClickViews);
            CallTracer.trace();
            // Binding needs both an ad and a NativeAdContainer, and any other group is ignored
            // silently. The layout params and both click-view lists are passed on without checks.
            if (this.adData != null && (viewGroup instanceof NativeAdContainer)) {
                this.adData.bindAdToView(context, (NativeAdContainer) viewGroup, layoutParams, clickViews, customClickViews);
            }
        } else if (funcType == 40057) {
            Context context = args.objectValue(10000, Context.class);
            String.valueOf(context);
            CallTracer.trace();
            if (context == null) {
                return null;
            }
            // Like the container branch, this returns null without a context and otherwise builds
            // a new view on each call.
            return (T) new MediaView(context);
        } else if (funcType == 40058) {
            ViewGroup viewGroup = args.objectValue(50013, ViewGroup.class);
            Object option = args.objectValue(50020, Object.class);
            String.valueOf(viewGroup);
            String.valueOf(option);
            CallTracer.trace();
            // A default option from an empty builder is used unless the caller passes a
            // VideoOption; an option of any other type is dropped.
            VideoOption videoOption = new VideoOption.Builder().build();
            if (option instanceof VideoOption) {
                videoOption = (VideoOption) option;
            }
            // The view is bound only if it is a MediaView, such as the one made by 40057, and only
            // while an ad is held.
            if ((viewGroup instanceof MediaView) && this.adData != null) {
                this.adData.bindMediaView((MediaView) viewGroup, videoOption, this.mediaViewListener);
            }
        } else if (funcType == 40059) {
            List ctaViews = args.objectValue(50021, List.class);
            String.valueOf(ctaViews);
            CallTracer.trace();
            if (this.adData != null) {
                // The list goes to the ad without a null check.
                this.adData.bindCTAViews(ctaViews);
            }
        } else if (funcType == 40060) {
            CallTracer.trace();
            if (this.adData != null) {
                // Each call sets a new forwarder built around this bridge.
                this.adData.setNativeAdEventListener(new NativeEventForwarder(this, 18));
            }
        } else if (funcType == 40009) {
            // Stored without a trace call or null check.
            this.bridge = args.objectValue(50009, Bridge.class);
        } else if (funcType == 40021) {
            // Pattern type falls back to 0 here, not to the 4 used by the express bridge.
            int adPatternType = this.adData != null ? this.adData.getAdPatternType() : 0;
            CallTracer.trace();
            return (T) Integer.valueOf(adPatternType);
        } else if (funcType == 40015) {
            Map map = this.adData != null ? this.adData.getExtraInfo() : null;
            String.valueOf(map);
            CallTracer.trace();
            return (T) map;
        } else if (funcType == 40061) {
            CallTracer.trace();
            if (this.adData != null) {
                this.adData.resume();
            }
        } else if (funcType == 40062) {
            CallTracer.trace();
            if (this.adData != null) {
                this.adData.pauseVideo();
            }
        } else if (funcType == 40011) {
            CallTracer.trace();
            // The flag is set first, and adData is set to null after destroy, so every later call
            // takes its null branch. A second call only sets the flag again.
            this.destroyed = true;
            if (this.adData != null) {
                this.adData.destroy();
                this.adData = null;
            }
        } else if (funcType == 40012) {
            Boolean isDestroyed = Boolean.valueOf(this.destroyed);
            CallTracer.trace();
            return (T) isDestroyed;
        } else if (funcType == 40063) {
            CallTracer.trace();
            if (this.adData != null) {
                this.adData.pauseAppDownload();
            }
        } else if (funcType == 40064) {
            CallTracer.trace();
            if (this.adData != null) {
                this.adData.resumeAppDownload();
            }
        } else if (funcType == 40013) {
            // The price is read before the ad check, so it is taken from args even when nothing is
            // sent.
            int intValue = args.intValue(50007);
            CallTracer.trace();
            if (this.adData != null) {
                this.adData.sendWinNotification(intValue);
            }
        } else if (funcType == 40014) {
            Map map = args.objectValue(50010, Map.class);
            String.valueOf(map);
            CallTracer.trace();
            if (map != null && this.adData != null) {
                // Only a BiddingLossReason under this key sends a loss notice, with 0 as the first
                // argument and null as the third.
                Object reason = map.get("bidding_lose_reason");
                if (reason instanceof MediationConstant.BiddingLossReason) {
                    this.adData.sendLossNotification(0, LossReasonMapper.toReasonCode((MediationConstant.BiddingLossReason) reason), null);
                }
            }
        } else if (funcType == 40065) {
            CallTracer.trace();
            if (this.adData != null) {
                this.adData.negativeFeedback();
            }
        } else if (funcType == 40007) {
            // The bid price is read only when an ad is held.
            if (this.adData != null) {
                int intValue = args.intValue(50007);
                CallTracer.trace();
                this.adData.setBidECPM(intValue);
            }
        }
        return null;
    }
}

/*
 * Adapts a NativeUnifiedADData to the Bridge call protocol: call() dispatches on a numeric request
 * type, reads arguments from the ValueSet by numeric key, and either returns ad content (texts,
 * image URLs and sizes, app download info, price, status) or performs an action such as building
 * views, binding them, attaching the event listener, controlling video and download, sending bid
 * results or destroying the ad. Most branches check nativeAd for null and fall back to a default,
 * so they keep answering after destroy. View binding follows a fixed pairing: a NativeAdContainer
 * made by 40055 is what 40056 binds into, and a MediaView made by 40057 is what 40058 binds to;
 * any other view type makes those binds do nothing. Destruction is tracked in the separate
 * destroyed flag, which 40012 reports.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.adbridge;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.bykv.vk.openvk.api.proto.Bridge;
import com.bykv.vk.openvk.api.proto.ValueSet;
import com.bytedance.sdk.commonsdk.biz.proguard.tracing.CallTracer;
import com.bytedance.sdk.commonsdk.biz.proguard.playback.LossReasonMapper;
import com.bytedance.sdk.commonsdk.biz.proguard.dispatch3.NativeEventForwarder;
import com.bytedance.sdk.commonsdk.biz.proguard.crash3.AdViewOptions;
import com.bytedance.sdk.openadsdk.mediation.MediationConstant;
import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.nativ.MediaView;
import com.qq.e.ads.nativ.NativeUnifiedADAppMiitInfo;
import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.qq.e.ads.nativ.widget.NativeAdContainer;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public final class NativeAdBridge implements Bridge {
    // 内部指定需要调用的回调
    public Bridge callbackBridge;
    /**
     * The wrapped ad; set from outside and cleared by 40011, after which the content getters
     * return their defaults.
     */
    public NativeUnifiedADData nativeAd;
    /**
     * Passed through as the third argument of bindMediaView in request 40058.
     */
    public AdViewOptions mediaOptions;
    /**
     * Set by 40011 and read by 40012; volatile so a destroy on one thread is seen by a check on
     * another. Unlike the interstitial bridge, it stays false when no ad was ever assigned, until
     * destroy is requested.
     */
    public volatile boolean destroyed;

    @Override
    public <T> T call(int type, ValueSet valueSet, Class<T> returnType) {
        // Each app-info branch fetches the ad's app info object afresh and returns an empty string
        // (0 for the size) when either the ad or that object is absent.
        if (type == 40038) { // app name
            String appName = "";
            if (nativeAd != null) {
                NativeUnifiedADAppMiitInfo appMiitInfo = nativeAd.getAppMiitInfo();
                if (appMiitInfo != null) {
                    appName = appMiitInfo.getAppName();
                }
            }
            CallTracer.trace();
            return (T) appName;
        } else if (type == 40039) { // author name
            String authorName = "";
            if (nativeAd != null) {
                NativeUnifiedADAppMiitInfo appMiitInfo = nativeAd.getAppMiitInfo();
                if (appMiitInfo != null) {
                    authorName = appMiitInfo.getAuthorName();
                }
            }
            CallTracer.trace();
            return (T) authorName;
        } else if (type == 40040) { // package size
            // The size is in bytes and is boxed as a Long, so the caller has to request a Long
            // rather than an Integer.
            long packageSize = 0L;
            if (nativeAd != null) {
                NativeUnifiedADAppMiitInfo appMiitInfo = nativeAd.getAppMiitInfo();
                if (appMiitInfo != null) {
                    packageSize = appMiitInfo.getPackageSizeBytes();
                }
            }
            CallTracer.trace();
            return (T) (Long) packageSize;
        } else if (type == 40041) { // permission url
            String applicationPermissionPage = "";
            if (nativeAd != null) {
                NativeUnifiedADAppMiitInfo appMiitInfo = nativeAd.getAppMiitInfo();
                if (appMiitInfo != null) {
                    applicationPermissionPage = appMiitInfo.getPermissionsUrl();
                }
            }
            CallTracer.trace();
            return (T) applicationPermissionPage;
        } else if (type == 40042) { // privacy agreement
            String privacyAgreement = "";
            if (nativeAd != null) {
                NativeUnifiedADAppMiitInfo appMiitInfo = nativeAd.getAppMiitInfo();
                if (appMiitInfo != null) {
                    privacyAgreement = appMiitInfo.getPrivacyAgreement();
                }
            }
            CallTracer.trace();
            return (T) privacyAgreement;
        } else if (type == 40044) { // version intro url
            String introUrl = "";
            if (nativeAd != null) {
                NativeUnifiedADAppMiitInfo appMiitInfo = nativeAd.getAppMiitInfo();
                if (appMiitInfo != null) {
                    introUrl = appMiitInfo.getDescriptionUrl();
                }
            }
            CallTracer.trace();
            return (T) introUrl;
        } else if (type == 40043) { // version name
            String versionName = "";
            if (nativeAd != null) {
                NativeUnifiedADAppMiitInfo appMiitInfo = nativeAd.getAppMiitInfo();
                if (appMiitInfo != null) {
                    versionName = appMiitInfo.getVersionName();
                }
            }
            CallTracer.trace();
            return (T) versionName;
        } else if (type == 40032) { // title
            String title = "";
            if (nativeAd != null) {
                title = nativeAd.getTitle();
            }
            CallTracer.trace();
            return (T) title;
        } else if (type == 40033) { // desc
            String desc = "";
            if (nativeAd != null) {
                desc = nativeAd.getDesc();
            }
            CallTracer.trace();
            return (T) desc;
        } else if (type == 40045) { // call to action
            String callToAction = "";
            if (nativeAd != null) {
                callToAction = nativeAd.getCTAText();
            }
            CallTracer.trace();
            return (T) callToAction;
        } else if (type == 40046) { // icon url
            String iconUrl = "";
            if (nativeAd != null) {
                iconUrl = nativeAd.getIconUrl();
            }
            CallTracer.trace();
            return (T) iconUrl;
        } else if (type == 40047) { // picture url
            String imageUrl = "";
            if (nativeAd != null) {
                imageUrl = nativeAd.getImgUrl();
            }
            CallTracer.trace();
            return (T) imageUrl;
        } else if (type == 40048) { // picture width
            int pictureWidth = 0;
            if (nativeAd != null) {
                pictureWidth = nativeAd.getPictureWidth();
            }
            CallTracer.trace();
            return (T) (Integer) pictureWidth;
        } else if (type == 40049) { // picture height
            int pictureHeight = 0;
            if (nativeAd != null) {
                pictureHeight = nativeAd.getPictureHeight();
            }
            CallTracer.trace();
            return (T) (Integer) pictureHeight;
        } else if (type == 40050) { // picture list
            // Unlike the other getters, an absent ad yields an empty list instead of null; when an
            // ad is held its own list is returned directly.
            List<String> imgList;
            if (nativeAd != null) {
                imgList = nativeAd.getImgList();
            } else {
                imgList = new ArrayList<>(0);
            }
            Objects.toString(imgList);
            if (imgList != null) {
                imgList.size();
            }
            CallTracer.trace();
            return (T) imgList;
        } else if (type == 40051) { // app score
            int score = 0;
            if (nativeAd != null) {
                score = nativeAd.getAppScore();
            }
            CallTracer.trace();
            return (T) (Integer) score;
        } else if (type == 40052) { // is app ad
            boolean appAd = false;
            if (nativeAd != null) {
                appAd = nativeAd.isAppAd();
            }
            CallTracer.trace();
            return (T) (Boolean) appAd;
        } else if (type == 40003) { // ecpm
            // Returns -1 when no ad is held; otherwise the ad's reported price.
            int ecpm = -1;
            if (nativeAd != null) {
                ecpm = nativeAd.getECPM();
            }
            CallTracer.trace();
            return (T) (Integer) ecpm;
        } else if (type == 40004) { // ecpm level
            String ecpmLevel = "";
            if (nativeAd != null) {
                ecpmLevel = nativeAd.getECPMLevel();
            }
            CallTracer.trace();
            return (T) ecpmLevel;
        } else if (type == 40053) { // app status
            // App status defaults to 1 when no ad is held.
            int status = 1;
            if (nativeAd != null) {
                status = nativeAd.getAppStatus();
            }
            CallTracer.trace();
            return (T) (Integer) status;
        } else if (type == 40010) { // is valid
            boolean valid = false;
            if (nativeAd != null) {
                valid = nativeAd.isValid();
            }
            CallTracer.trace();
            return (T) (Boolean) valid;
        } else if (type == 40054) { // check ad container
            // Reports whether the view under key 50013 is a NativeAdContainer, the only container
            // type 40056 will bind into; a null view gives false.
            View container = valueSet.objectValue(50013, View.class);
            java.lang.Object isContainer = container instanceof NativeAdContainer;
            CallTracer.trace();
            return (T) isContainer;
        } else if (type == 40055) {
            // Builds a fresh NativeAdContainer from the Context under key 10000; without a context
            // the branch falls through and null is returned.
            Context context = valueSet.objectValue(10000, Context.class);
            Objects.toString(context);
            CallTracer.trace();
            if (context != null) {
                return (T) new NativeAdContainer(context);
            }
        } else if (type == 40056) {
            // Reads the context (10000), container (50013), layout params (50017), clickable views
            // (50018) and creative views (50019); binding happens only when an ad is held and the
            // container is a NativeAdContainer, otherwise the request is silently dropped.
            Context context = valueSet.objectValue(10000, Context.class);
            ViewGroup container = valueSet.objectValue(50013, ViewGroup.class);
            FrameLayout.LayoutParams layoutParams = valueSet.objectValue(50017, FrameLayout.LayoutParams.class);
            List<View> clickViews = valueSet.objectValue(50018, List.class);
            List<View> creativeViews = valueSet.objectValue(50019, List.class);
            Objects.toString(context);
            Objects.toString(container);
            Objects.toString(layoutParams);
            Objects.toString(clickViews);
            Objects.toString(creativeViews);
            CallTracer.trace();
            if (nativeAd != null && container instanceof NativeAdContainer) {
                nativeAd.bindAdToView(context, (NativeAdContainer) container, layoutParams, clickViews, creativeViews);
            }
        } else if (type == 40057) { // create media view
            // Builds a MediaView for later use with 40058; without a context it returns null.
            Context context = valueSet.objectValue(10000, Context.class);
            Objects.toString(context);
            CallTracer.trace();
            if (context != null) {
                return (T) new MediaView(context);
            }
        } else if (type == 40058) {
            ViewGroup container = valueSet.objectValue(50013, ViewGroup.class);
            java.lang.Object videoOption = valueSet.objectValue(50020, java.lang.Object.class);
            Objects.toString(container);
            Objects.toString(videoOption);
            CallTracer.trace();
            // Starts from the builder's default options and uses the object under key 50020 only
            // if it really is a VideoOption, so a missing or wrongly typed value falls back to the
            // defaults.
            VideoOption option = new VideoOption.Builder().build();
            if (videoOption instanceof VideoOption) {
                option = (VideoOption) videoOption;
            }
            // Only a MediaView, such as one made by 40057, is bound; any other container is
            // ignored.
            if (container instanceof MediaView) {
                if (nativeAd != null) {
                    nativeAd.bindMediaView((MediaView) container, option, mediaOptions);
                }
            }
        } else if (type == 40059) {
            // The views under key 50021 are handed to the ad as its call-to-action views.
            List<View> adsClickView = valueSet.objectValue(50021, List.class);
            Objects.toString(adsClickView);
            CallTracer.trace();
            if (nativeAd != null) {
                nativeAd.bindCTAViews(adsClickView);
            }
        } else if (type == 40060) {
            CallTracer.trace();
            // Events are forwarded through a NativeEventForwarder built around this bridge; this
            // branch reads nativeAd without a null check, so it needs an ad to be set and belongs
            // before 40011.
            nativeAd.setNativeAdEventListener(new NativeEventForwarder(this, 19));
        } else if (type == 40009) {
            // Stores the callback bridge from key 50009, replacing any earlier one.
            callbackBridge = valueSet.objectValue(50009, Bridge.class);
        } else if (type == 40021) { // ad pattern type
            int patternType = 0;
            if (nativeAd != null) {
                patternType = nativeAd.getAdPatternType();
            }
            CallTracer.trace();
            return (T) (Integer) patternType;
        } else if (type == 40015) { // get extra info
            Map<String, Object> extraInfo = null;
            if (nativeAd != null) {
                extraInfo = nativeAd.getExtraInfo();
            }
            Objects.toString(extraInfo);
            CallTracer.trace();
            return (T) extraInfo;
        } else if (type == 40061) { // on resume
            CallTracer.trace();
            if (nativeAd != null) {
                nativeAd.resume();
            }
        } else if (type == 40062) { // on pause video
            CallTracer.trace();
            if (nativeAd != null) {
                nativeAd.pauseVideo();
            }
        } else if (type == 40011) { // destroy
            CallTracer.trace();
            // The flag is set before the ad is released, so 40012 reports true afterwards even
            // when no ad was held.
            destroyed = true;
            if (nativeAd != null) {
                nativeAd.destroy();
                nativeAd = null;
            }
        } else if (type == 40012) {
            // Reports the flag, not whether nativeAd is null.
            java.lang.Object isDestroyed = destroyed;
            CallTracer.trace();
            return (T) isDestroyed;
        } else if (type == 40063) { // pause app dowload
            CallTracer.trace();
            if (nativeAd != null) {
                nativeAd.pauseAppDownload();
            }
        } else if (type == 40064) { // resume app download
            CallTracer.trace();
            if (nativeAd != null) {
                nativeAd.resumeAppDownload();
            }
        } else if (type == 40013) { // send win notice
            // The winning price is read as an int from key 50007 and passed to the ad unchanged.
            int price = valueSet.intValue(50007);
            CallTracer.trace();
            if (nativeAd != null) {
                nativeAd.sendWinNotification(price);
            }
        } else if (type == 40014) { // send loss notice
            Map<String, java.lang.Object> map = valueSet.objectValue(50010, Map.class);
            Objects.toString(map);
            CallTracer.trace();
            if (map != null && nativeAd != null) {
                java.lang.Object biddingLossReason = map.get("bidding_lose_reason");
                // Only a BiddingLossReason stored under bidding_lose_reason sends a loss notice,
                // mapped to the ad's reason code and sent with 0 and null as the other arguments;
                // anything else sends nothing.
                if (biddingLossReason instanceof MediationConstant.BiddingLossReason) {
                    int reason = LossReasonMapper.toReasonCode((MediationConstant.BiddingLossReason) biddingLossReason);
                    nativeAd.sendLossNotification(0, reason, null);
                }
            }
        } else if (type == 40065) { // negative feedback
            CallTracer.trace();
            if (nativeAd != null) {
                nativeAd.negativeFeedback();
            }
        } else if (type == 40007) {
            // The bid price from key 50007 is read and applied only while an ad is held.
            if (nativeAd != null) {
                int price = valueSet.intValue(50007);
                CallTracer.trace();
                nativeAd.setBidECPM(price);
            }
        }
        // Action types, unknown types, and the view builders called without a context all return
        // null.
        return null;
    }

    @Override
    public final ValueSet values() {
        return null;
    }
}

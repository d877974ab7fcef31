/*
 * Exposes a native unified ad object through the Bridge call protocol. The caller sets nativeAd,
 * then calls call with an integer code and a ValueSet of keyed arguments, and the if-chain runs
 * one branch per code. Getter codes read the ad or its app info object and return a typed default
 * when either is absent. Action codes forward to the ad and return null. Code 40011 sets the
 * volatile destroyed flag, destroys the ad and clears nativeAd, so later ad-dependent codes fall
 * back to their defaults. Most branches call CallTracer.trace before returning.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.adbridge;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.bykv.vk.openvk.api.proto.Bridge;
import com.bykv.vk.openvk.api.proto.ValueSet;
import com.bytedance.sdk.commonsdk.biz.proguard.adevents.AdCallbackHub;
import com.bytedance.sdk.commonsdk.biz.proguard.callback2.MultiCallbackHandler;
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
import java.util.Objects;

/**
 * Dispatches mediation bridge calls, identified by numeric call codes, to a GDT native unified ad.
 */
public final class NativeAdBridge2 implements Bridge {
    /**
     * The wrapped ad. It is null before it is set and after code 40011, and every branch that uses
     * it checks for null first.
     */
    public NativeUnifiedADData nativeAd;
    /**
     * Written by code 40011 and read by code 40012. Being volatile, a write on one thread is
     * visible to a read on another without locking.
     */
    public volatile boolean destroyed;
    /**
     * Set only by code 40009 from argument key 50009; no branch in this class reads it.
     */
    public Bridge bridgeDelegate;
    /**
     * Passed as the third argument of bindMediaView in code 40058. It is never assigned in this
     * class, so it stays null unless set from outside.
     */
    public MultiCallbackHandler mediaConfig;


    @SuppressWarnings("unchecked")
    @Override
    public <T> T call(int code, ValueSet args, Class<T> type) {
        // Codes 40038 to 40044 each read one field of the ad's app info object. A null ad or a
        // null info object yields the default, such as an empty string.
        if (code == 40038) {
            String str = "";
            if (this.nativeAd != null) {
                NativeUnifiedADAppMiitInfo info = this.nativeAd.getAppMiitInfo();
                if (info != null) {
                    str = info.getAppName();
                }
            }
            CallTracer.trace();
            // The cast is unchecked, so the caller's type argument must fit the returned class
            // (String here). Otherwise a ClassCastException appears at the caller's assignment,
            // not here.
            return (T) str;
        }
        if (code == 40039) {
            String str = "";
            if (this.nativeAd != null) {
                NativeUnifiedADAppMiitInfo info = this.nativeAd.getAppMiitInfo();
                if (info != null) {
                    str = info.getAuthorName();
                }
            }
            CallTracer.trace();
            return (T) str;
        }
        if (code == 40040) {
            long size = 0L;
            if (this.nativeAd != null) {
                NativeUnifiedADAppMiitInfo info = this.nativeAd.getAppMiitInfo();
                if (info != null) {
                    // The package size is returned boxed as a Long and defaults to 0.
                    size = info.getPackageSizeBytes();
                }
            }
            CallTracer.trace();
            return (T) Long.valueOf(size);
        }
        if (code == 40041) {
            String urlStr = "";
            if (this.nativeAd != null) {
                NativeUnifiedADAppMiitInfo info = this.nativeAd.getAppMiitInfo();
                if (info != null) {
                    urlStr = info.getPermissionsUrl();
                }
            }
            CallTracer.trace();
            return (T) urlStr;
        }
        if (code == 40042) {
            String content = "";
            if (this.nativeAd != null) {
                NativeUnifiedADAppMiitInfo info = this.nativeAd.getAppMiitInfo();
                if (info != null) {
                    content = info.getPrivacyAgreement();
                }
            }
            CallTracer.trace();
            return (T) content;
        }
        if (code == 40044) {
            String urlStr = "";
            if (this.nativeAd != null) {
                NativeUnifiedADAppMiitInfo info = this.nativeAd.getAppMiitInfo();
                if (info != null) {
                    urlStr = info.getDescriptionUrl();
                }
            }
            CallTracer.trace();
            return (T) urlStr;
        }
        if (code == 40043) {
            String str = "";
            if (this.nativeAd != null) {
                NativeUnifiedADAppMiitInfo info = this.nativeAd.getAppMiitInfo();
                if (info != null) {
                    str = info.getVersionName();
                }
            }
            CallTracer.trace();
            return (T) str;
        }
        // Codes 40032 to 40053 read straight from the ad. Whatever the ad returns replaces the
        // default, so a null title from the ad reaches the caller as null, not as an empty string.
        if (code == 40032) {
            String str = "";
            if (this.nativeAd != null) {
                str = this.nativeAd.getTitle();
            }
            CallTracer.trace();
            return (T) str;
        }
        if (code == 40033) {
            String str = "";
            if (this.nativeAd != null) {
                str = this.nativeAd.getDesc();
            }
            CallTracer.trace();
            return (T) str;
        }
        if (code == 40045) {
            String str = "";
            if (this.nativeAd != null) {
                str = this.nativeAd.getCTAText();
            }
            CallTracer.trace();
            return (T) str;
        }
        if (code == 40046) {
            String str = "";
            if (this.nativeAd != null) {
                str = this.nativeAd.getIconUrl();
            }
            CallTracer.trace();
            return (T) str;
        }
        if (code == 40047) {
            String str = "";
            if (this.nativeAd != null) {
                str = this.nativeAd.getImgUrl();
            }
            CallTracer.trace();
            return (T) str;
        }
        if (code == 40048) {
            int width = 0;
            if (this.nativeAd != null) {
                width = this.nativeAd.getPictureWidth();
            }
            CallTracer.trace();
            return (T) Integer.valueOf(width);
        }
        if (code == 40049) {
            int height = 0;
            if (this.nativeAd != null) {
                height = this.nativeAd.getPictureHeight();
            }
            CallTracer.trace();
            return (T) Integer.valueOf(height);
        }
        if (code == 40050) {
            // An absent ad gives this empty list. With an ad, its own list replaces it, so the
            // result may still be null.
            List<String> list = new ArrayList<>(0);
            if (this.nativeAd != null) {
                list = this.nativeAd.getImgList();
            }
            Objects.toString(list);
            if (list != null) {
                list.size();
            }
            CallTracer.trace();
            return (T) list;
        }
        if (code == 40051) {
            int score = 0;
            if (this.nativeAd != null) {
                score = this.nativeAd.getAppScore();
            }
            CallTracer.trace();
            return (T) Integer.valueOf(score);
        }
        if (code == 40052) {
            boolean isApp = false;
            if (this.nativeAd != null) {
                isApp = this.nativeAd.isAppAd();
            }
            CallTracer.trace();
            return (T) Boolean.valueOf(isApp);
        }
        if (code == 40003) {
            // The price defaults to -1, not 0 like the other numeric getters. For example, after
            // code 40011 this branch returns -1.
            int ecpm = -1;
            if (this.nativeAd != null) {
                ecpm = this.nativeAd.getECPM();
            }
            CallTracer.trace();
            return (T) Integer.valueOf(ecpm);
        }
        if (code == 40004) {
            String str = "";
            if (this.nativeAd != null) {
                str = this.nativeAd.getECPMLevel();
            }
            CallTracer.trace();
            return (T) str;
        }
        if (code == 40053) {
            // The status defaults to 1, not 0, when there is no ad.
            int status = 1;
            if (this.nativeAd != null) {
                status = this.nativeAd.getAppStatus();
            }
            CallTracer.trace();
            return (T) Integer.valueOf(status);
        }
        if (code == 40010) {
            boolean isValid = false;
            if (this.nativeAd != null) {
                isValid = this.nativeAd.isValid();
            }
            CallTracer.trace();
            return (T) Boolean.valueOf(isValid);
        }
        if (code == 40054) {
            // Reports whether the view at key 50013 is a NativeAdContainer; a null or other view
            // gives false. The ad itself is not consulted.
            boolean need = args.objectValue(50013, View.class)
                    instanceof NativeAdContainer;
            CallTracer.trace();
            return (T) Boolean.valueOf(need);
        }
        if (code == 40055) {
            // Builds a container from the Context at key 10000. With a null context, the branch
            // drops through to the final return null.
            Context ctx = args.objectValue(10000, Context.class);
            Objects.toString(ctx);
            CallTracer.trace();
            if (ctx != null) {
                return (T) new NativeAdContainer(ctx);
            }
        } else if (code == 40056) {
            // Binding happens only when the ad exists and the view at key 50013 is a
            // NativeAdContainer, such as one made by code 40055. Otherwise nothing happens. The
            // raw List arguments are forwarded as received.
            Context ctx = args.objectValue(10000, Context.class);
            ViewGroup container = args.objectValue(50013, ViewGroup.class);
            FrameLayout.LayoutParams layoutParams = args.objectValue(
                    50017,
                    FrameLayout.LayoutParams.class);
            List clickViews = args.objectValue(50018, List.class);
            List customViews = args.objectValue(50019, List.class);
            Objects.toString(ctx);
            Objects.toString(container);
            Objects.toString(layoutParams);
            Objects.toString(clickViews);
            Objects.toString(customViews);
            CallTracer.trace();
            if (nativeAd != null && container instanceof NativeAdContainer) {
                nativeAd.bindAdToView(ctx, (NativeAdContainer) container,
                        layoutParams,
                        clickViews,
                        customViews);
            }
        } else if (code == 40057) {
            // Same pattern as 40055, but creates the MediaView that code 40058 requires as its
            // container.
            Context ctx = args.objectValue(10000, Context.class);
            Objects.toString(ctx);
            CallTracer.trace();
            if (ctx != null) {
                return (T) new MediaView(ctx);
            }
        } else if (code == 40058) {
            ViewGroup container = args.objectValue(50013, ViewGroup.class);
            Object video = args.objectValue(50020, Object.class);
            Objects.toString(container);
            Objects.toString(video);
            CallTracer.trace();
            // A default VideoOption is built first and replaced only when key 50020 holds a
            // VideoOption, so a missing or wrongly typed value still binds with default options.
            VideoOption option = new VideoOption.Builder().build();
            if (video instanceof VideoOption) {
                option = (VideoOption) video;
            }
            if (container instanceof MediaView && nativeAd != null) {
                nativeAd.bindMediaView((MediaView) container, option, mediaConfig);
            }
        } else if (code == 40059) {
            List clickViews = args.objectValue(50021, List.class);
            Objects.toString(clickViews);
            CallTracer.trace();
            if (nativeAd != null) {
                // A null list from key 50021 is forwarded as is.
                nativeAd.bindCTAViews(clickViews);
            }
        } else if (code == 40060) {
            CallTracer.trace();
            if (nativeAd != null) {
                // Sets a new AdCallbackHub, built from this bridge and the value 20, as the ad's
                // event listener.
                nativeAd.setNativeAdEventListener(new AdCallbackHub(this, 20));
            }
        } else if (code == 40009) {
            // Stores the Bridge found at key 50009, overwriting any earlier one. Unlike most
            // branches, it does not trace.
            this.bridgeDelegate = args.objectValue(50009, Bridge.class);
        } else {
            if (code == 40021) {
                int patternType = 0;
                if (nativeAd != null) {
                    patternType = nativeAd.getAdPatternType();
                }
                CallTracer.trace();
                return (T) Integer.valueOf(patternType);
            }
            if (code == 40015) {
                // Extra info stays null without an ad, unlike the string getters, which default to
                // empty.
                Map<String, Object> extra = null;
                if (nativeAd != null) {
                    extra = nativeAd.getExtraInfo();
                }
                Objects.toString(extra);
                CallTracer.trace();
                return (T) extra;
            }
            if (code == 40061) {
                CallTracer.trace();
                if (nativeAd != null) {
                    nativeAd.resume();
                }
            } else if (code == 40062) {
                CallTracer.trace();
                if (nativeAd != null) {
                    nativeAd.pauseVideo();
                }
            } else if (code == 40011) {
                CallTracer.trace();
                // The flag is set even when no ad was ever set. Clearing nativeAd makes a repeated
                // 40011 only set the flag again.
                this.destroyed = true;
                if (nativeAd != null) {
                    nativeAd.destroy();
                    this.nativeAd = null;
                }
            } else {
                if (code == 40012) {
                    boolean isDestroyed = this.destroyed;
                    CallTracer.trace();
                    return (T) Boolean.valueOf(isDestroyed);
                }
                if (code == 40063) {
                    CallTracer.trace();
                    if (nativeAd != null) {
                        nativeAd.pauseAppDownload();
                    }
                } else if (code == 40064) {
                    CallTracer.trace();
                    if (nativeAd != null) {
                        nativeAd.resumeAppDownload();
                    }
                } else if (code == 40013) {
                    // The winning price is read as an int from key 50007, the same key code 40007
                    // uses for the bid price.
                    int price = args.intValue(50007);
                    CallTracer.trace();
                    if (nativeAd != null) {
                        nativeAd.sendWinNotification(price);
                    }
                } else if (code == 40014) {
                    // A loss is sent only when the map at key 50010 holds a BiddingLossReason
                    // under bidding_lose_reason. LossReasonMapper turns it into the int passed as
                    // the second argument, with 0 and null for the others.
                    Map extra = args.objectValue(50010, Map.class);
                    Objects.toString(extra);
                    CallTracer.trace();
                    if (extra != null && nativeAd != null) {
                        Object obj = extra.get("bidding_lose_reason");
                        if (obj instanceof MediationConstant.BiddingLossReason) {
                            int code2 = LossReasonMapper.toReasonCode((MediationConstant.BiddingLossReason) obj);
                            nativeAd.sendLossNotification(0, code2, null);
                        }
                    }
                } else if (code == 40065) {
                    CallTracer.trace();
                    if (nativeAd != null) {
                        nativeAd.negativeFeedback();
                    }
                } else if (code == 40007
                        && nativeAd != null) {
                    // The null check sits in the code test, so 40007 without an ad skips both this
                    // read and the trace.
                    int bidPrice = args.intValue(50007);
                    CallTracer.trace();
                    nativeAd.setBidECPM(bidPrice);
                }
            }
        }
        // Action codes that did not return earlier, and any unknown code, end here with null.
        return null;
    }

    @Override
    public final ValueSet values() {
        // The bridge carries no values of its own; all data travels through call.
        return null;
    }
}

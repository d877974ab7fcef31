/*
 * Receives the ad library's native-express callbacks and passes them on to the mediation side
 * through Bridge and Caller objects. On load, each NativeExpressADView is wrapped in a
 * NativeExpressAdBridge and stored in the loader's viewHolders map, keyed by the view. The list of
 * wrappers is then handed to the loader's callback. Later per-view events look up that map and
 * call the holder's bridgeDelegate with a fixed event code. Closing a view removes its entry and
 * destroys the view, so any later event for that view finds no holder and is dropped. Load
 * failures go to NativeExpressAdLoaderBridge.sendError.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.adbridge;

import com.bykv.vk.openvk.api.proto.Bridge;
import com.bykv.vk.openvk.api.proto.Caller;
import com.bytedance.sdk.openadsdk.mediation.bridge.MediationValueSetBuilder;
import com.bytedance.sdk.commonsdk.biz.proguard.tracing.CallTracer;
import com.qq.e.ads.nativ.NativeExpressAD;
import com.qq.e.ads.nativ.NativeExpressADView;
import com.qq.e.comm.util.AdError;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;

public final class NativeExpressAdListener implements NativeExpressAD.NativeExpressADListener {
    /**
     * Shared loader state: its callback is read here, and its viewHolders map is created and
     * changed by these callbacks.
     */
    public final NativeExpressAdLoaderBridge adBridge;

    public NativeExpressAdListener(NativeExpressAdLoaderBridge adBridge) {
        this.adBridge = adBridge;
    }

    @Override
    public final void onADLoaded(List<NativeExpressADView> ads) {
        Objects.toString(ads);
        if (ads != null) {
            ads.size();
        }
        CallTracer.trace();
        Bridge callback = this.adBridge.callback;
        // With no callback or a null list, nothing is wrapped or registered, so later events for
        // those views find no holder and do nothing.
        if (callback != null && ads != null) {
            MediationValueSetBuilder ext = MediationValueSetBuilder.create();
            List<NativeExpressAdBridge> bridges = new ArrayList<>(ads.size());
            // The map is created on the first successful load and reused afterwards, so holders
            // from earlier loads stay in it until their view is closed.
            if (this.adBridge.viewHolders == null) {
                this.adBridge.viewHolders = new ConcurrentHashMap<>();
            }
            for (NativeExpressADView ad : ads) {
                // bridgeDelegate is not set here, so the event methods below stay silent for this
                // view until something else assigns it.
                NativeExpressAdBridge holder = new NativeExpressAdBridge();
                holder.destroyed = false;
                holder.adHolder = this.adBridge;
                holder.nativeExpressAd = ad;
                bridges.add(holder);
                // Keyed by the view object itself, so loading the same view again replaces its
                // earlier holder.
                this.adBridge.viewHolders.put(ad, holder);
            }
            // The wrappers are sent in load order under key 50015; an empty list still produces a
            // callback, carrying an empty list.
            ext.add(50015, (Object) bridges);
            callback.call(60000, ext.build(), null);
        }
    }

    @Override
    public final void onNoAD(AdError error) {
        Objects.toString(error);
        CallTracer.trace();
        NativeExpressAdLoaderBridge.sendError(this.adBridge, error);
    }

    @Override
    public final void onADExposure(NativeExpressADView ad) {
        Objects.toString(ad);
        CallTracer.trace();
        if (this.adBridge.viewHolders != null) {
            NativeExpressAdBridge b = this.adBridge.viewHolders.get(ad);
            if (b != null) {
                Caller callback = b.bridgeDelegate;
                if (callback != null) {
                    callback.call(60009, null, Void.class);
                }
            }
        }
    }

    @Override
    public final void onADClicked(NativeExpressADView ad) {
        Objects.toString(ad);
        CallTracer.trace();
        if (this.adBridge.viewHolders != null) {
            NativeExpressAdBridge b = this.adBridge.viewHolders.get(ad);
            if (b != null) {
                Caller callback = b.bridgeDelegate;
                if (callback != null) {
                    callback.call(60004, null, Void.class);
                }
            }
        }
    }

    /**
     * This event is not forwarded.
     */
    @Override
    public final void onADLeftApplication(NativeExpressADView ad) {
    }

    @Override
    public final void onADClosed(NativeExpressADView ad) {
        Objects.toString(ad);
        CallTracer.trace();
        if (this.adBridge.viewHolders != null) {
            NativeExpressAdBridge holder = this.adBridge.viewHolders.get(ad);
            if (holder != null) {
                Caller callback = holder.bridgeDelegate;
                if (callback != null) {
                    callback.call(60006, null, Void.class);
                }
            }
            // The entry is removed even when the holder or its delegate is missing, and only after
            // the delegate has been notified.
            this.adBridge.viewHolders.remove(ad);
        }
        if (ad != null) {
            // The view is destroyed after the delegate call, so the delegate gets the close event
            // while the view still exists.
            ad.destroy();
        }
    }

    @Override
    public final void onRenderFail(NativeExpressADView ad) {
        Objects.toString(ad);
        CallTracer.trace();
        if (this.adBridge.viewHolders != null) {
            NativeExpressAdBridge holder = this.adBridge.viewHolders.get(ad);
            if (holder != null) {
                Caller callback = holder.bridgeDelegate;
                if (callback != null) {
                    callback.call(60016, null, Void.class);
                }
            }
        }
    }

    @Override
    public final void onRenderSuccess(NativeExpressADView ad) {
        Objects.toString(ad);
        CallTracer.trace();
        if (this.adBridge.viewHolders != null) {
            NativeExpressAdBridge holder = this.adBridge.viewHolders.get(ad);
            // Both a registered holder and a delegate are needed; otherwise the render result is
            // dropped.
            if (!(holder == null || holder.bridgeDelegate == null)) {
                MediationValueSetBuilder set = MediationValueSetBuilder.create();
                // The values -1 and -2 are fixed constants and are not measured from the rendered
                // view.
                set.add(50014, -1);
                set.add(50016, -2);
                holder.bridgeDelegate.call(60017, set.build(), Void.class);
            }
        }
    }
}

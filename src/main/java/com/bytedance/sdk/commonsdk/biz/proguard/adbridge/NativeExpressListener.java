/*
 * Receives NativeExpressAD events for a NativeExpressBridge and forwards them to that owner's
 * Bridges. Click, close, exposure and left-application events go to the callback of the owner's
 * current adHolder, as codes 60004, 60006, 60009 and 60012. They are dropped when no ad has loaded
 * or no callback is set. A load wraps the first ad view for the caller. A failed load or a failed
 * render goes through NativeExpressBridge.notifyError, and a successful render reaches the caller
 * as 60017.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.adbridge;

import com.bykv.vk.openvk.api.proto.Caller;
import com.bytedance.sdk.commonsdk.biz.proguard.tracing.CallTracer;
import com.bytedance.sdk.openadsdk.mediation.bridge.MediationValueSetBuilder;
import com.qq.e.ads.nativ.NativeExpressAD;
import com.qq.e.ads.nativ.NativeExpressADView;
import com.qq.e.comm.util.AdError;

import java.util.List;
import java.util.Objects;

public final class NativeExpressListener implements NativeExpressAD.NativeExpressADListener {
    /**
     * Shared with the bridge that created this listener. Its adHolder and caller fields are read
     * anew on every event.
     */
    public final NativeExpressBridge owner;

    public NativeExpressListener(NativeExpressBridge nativeExpressBridge2) {
        this.owner = nativeExpressBridge2;
    }

    @Override // com.qq.e.ads.nativ.NativeExpressAD.NativeExpressADListener
    public final void onADClicked(NativeExpressADView nativeExpressADView) {
        Objects.toString(nativeExpressADView);
        CallTracer.trace();
        NativeExpressAdBridge2 adHolder = this.owner.adHolder;
        if (adHolder != null) {
            Caller callback = adHolder.callback;
            if (callback != null) {
                callback.call(60004, null, Void.class);
            }
        }
    }

    @Override // com.qq.e.ads.nativ.NativeExpressAD.NativeExpressADListener
    public final void onADClosed(NativeExpressADView nativeExpressADView) {
        Objects.toString(nativeExpressADView);
        CallTracer.trace();
        NativeExpressAdBridge2 adHolder = this.owner.adHolder;
        if (adHolder != null) {
            Caller callback = adHolder.callback;
            if (callback != null) {
                callback.call(60006, null, Void.class);
            }
        }
    }

    @Override // com.qq.e.ads.nativ.NativeExpressAD.NativeExpressADListener
    public final void onADExposure(NativeExpressADView nativeExpressADView) {
        Objects.toString(nativeExpressADView);
        CallTracer.trace();
        NativeExpressAdBridge2 adHolder = this.owner.adHolder;
        if (adHolder != null) {
            Caller callback = adHolder.callback;
            if (callback != null) {
                callback.call(60009, null, Void.class);
            }
        }
    }

    @Override // com.qq.e.ads.nativ.NativeExpressAD.NativeExpressADListener
    public final void onADLeftApplication(NativeExpressADView nativeExpressADView) {
        Objects.toString(nativeExpressADView);
        CallTracer.trace();
        NativeExpressAdBridge2 adHolder = this.owner.adHolder;
        if (adHolder != null) {
            Caller callback = adHolder.callback;
            if (callback != null) {
                callback.call(60012, null, Void.class);
            }
        }
    }

    @Override // com.qq.e.ads.nativ.NativeExpressAD.NativeExpressADListener
    public final void onADLoaded(List list) {
        Objects.toString(list);
        if (list != null) {
            list.size();
        }
        CallTracer.trace();
        NativeExpressBridge nativeExpressBridge = this.owner;
        // A null or empty list returns without notifying the caller, so the caller hears nothing
        // for that load.
        if (list == null || list.size() <= 0) {
            return;
        }
        // Only index 0 is wrapped. For example, if the list holds three views, the other two are
        // not passed on.
        NativeExpressADView nativeExpressADView = (NativeExpressADView) list.get(0);
        NativeExpressAdBridge2 nativeExpressAdBridge2 = new NativeExpressAdBridge2();
        nativeExpressAdBridge2.destroyed = false;
        nativeExpressAdBridge2.expressAd = nativeExpressADView;
        // Replaces any earlier holder, so events for older views are then routed to the new
        // holder's callback.
        nativeExpressBridge.adHolder = nativeExpressAdBridge2;
        MediationValueSetBuilder builder = MediationValueSetBuilder.create();
        builder.add(50005, nativeExpressBridge.adHolder);
        // Relies on caller having been recorded by the load call that produced this result.
        nativeExpressBridge.caller.call(60000, builder.build(), null);
    }

    @Override // com.qq.e.ads.nativ.NativeExpressAD.NativeExpressADListener
    public final void onNoAD(AdError adError) {
        Objects.toString(adError);
        CallTracer.trace();
        NativeExpressBridge.notifyError(this.owner, adError);
    }

    @Override // com.qq.e.ads.nativ.NativeExpressAD.NativeExpressADListener
    public final void onRenderFail(NativeExpressADView nativeExpressADView) {
        Objects.toString(nativeExpressADView);
        CallTracer.trace();
        // A render failure is reported as an AdError with code 80001 and the message "render
        // fail".
        AdError adError = new AdError(80001, "render fail");
        NativeExpressBridge.notifyError(this.owner, adError);
    }

    @Override // com.qq.e.ads.nativ.NativeExpressAD.NativeExpressADListener
    public final void onRenderSuccess(NativeExpressADView nativeExpressADView) {
        Objects.toString(nativeExpressADView);
        CallTracer.trace();
        Caller caller = this.owner.caller;
        if (caller != null) {
            caller.call(60017, null, null);
        }
    }
}

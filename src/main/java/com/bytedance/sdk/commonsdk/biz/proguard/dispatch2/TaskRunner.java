package com.bytedance.sdk.commonsdk.biz.proguard.dispatch2;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Message;

import androidx.camera.core.ImageProcessor;
import androidx.camera.core.processing.DefaultSurfaceProcessor;
import androidx.camera.core.processing.InternalImageProcessor;
import androidx.camera.core.processing.ShaderProvider;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.media3.common.Format;
import androidx.media3.common.util.Util;
import androidx.media3.exoplayer.DecoderReuseEvaluation;
import androidx.media3.exoplayer.audio.AudioRendererEventListener;
import androidx.media3.exoplayer.drm.DrmSessionEventListener;
import androidx.media3.exoplayer.source.MediaLoadData;
import androidx.media3.exoplayer.source.MediaSourceEventListener;
import androidx.recyclerview.widget.DiffUtil;
/* Left out: Room's internal interceptor is not served.
import androidx.room.QueryInterceptorDatabase;
*/

import cn.hutool.core.io.watch.watchers.DelayWatcher;

/* Left out: the fusion-auth stand-in has no FusionAuthProxy.
import com.alicom.fusion.auth.FusionAuthProxy;
*/
import com.alicom.fusion.auth.token.AlicomFusionAuthToken;
import com.alipay.sdk.app.PayTask;
/* Left out: Retrofit's and Play services' internal classes, not held.
import com.bytedance.sdk.commonsdk.biz.proguard.http.CallbackCall;
import com.bytedance.sdk.commonsdk.biz.proguard.http.CallbackRelay;
import com.bytedance.sdk.commonsdk.biz.proguard.http.HttpCallback;
import com.bytedance.sdk.commonsdk.biz.proguard.http.HttpResponse;
import com.google.android.gms.common.util.BiConsumer;
*/
import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.SettableFuture;
/* Left out: Firebase Performance and Remote Config internals, the reader's adapter.
import com.google.firebase.perf.session.PerfSession;
import com.google.firebase.perf.session.SessionManager;
import com.google.firebase.perf.transport.TransportManager;
import com.google.firebase.perf.v1.ApplicationProcessState;
import com.google.firebase.perf.v1.GaugeMetric;
import com.google.firebase.perf.v1.NetworkRequestMetric;
import com.google.firebase.perf.v1.TraceMetric;
import com.google.firebase.remoteconfig.internal.ConfigContainer;
import com.google.firebase.remoteconfig.internal.ConfigGetParameterHandler;
import com.zalvoza.bbappyjjc.read.RecyclerAdapter;
*/

import java.io.IOException;
import java.nio.file.Path;
import java.nio.file.WatchEvent;
import java.util.List;
import java.util.Map;

/* Left out: Cronet's Chromium base is not served.
import org.chromium.base.Callback;
import org.chromium.base.supplier.ObservableSupplierImpl;
*/

/**
 * One Runnable shape for many unrelated callbacks: kind picks the routine and fixes how target,
 * argument and extra are cast. A mismatched kind fails with ClassCastException when run, not when
 * constructed.
 */
public final class TaskRunner implements Runnable {
    public final int kind;
    public final Object target;
    public final Object argument;
    public final Object extra;

    public TaskRunner(int kind, Object target, Object argument, Object extra) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
        this.extra = extra;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        Object extra = this.extra;
        Object argument = this.argument;
        Object target = this.target;
        switch (kind) {
            /* Left out: CameraX, media3, Room, Hutool, fusion-auth and Firebase lambda bodies over private or synthetic members, and the reader's adapter (17), which the first commit doesn't hold.
            case 0:
                DefaultSurfaceProcessor.c((DefaultSurfaceProcessor) target, (ShaderProvider) argument, (CallbackToFutureAdapter.Completer) extra);
                return;
            case 1:
                InternalImageProcessor.a((ImageProcessor.Request) argument, (InternalImageProcessor) target, (CallbackToFutureAdapter.Completer) extra);
                return;
            case 2:
                Util.c((ListenableFuture) target, (SettableFuture) argument, (AsyncFunction) extra);
                return;
            case 3:
                // extra is passed uncast, so its type is whatever Util.a accepts.
                Util.a((SettableFuture) target, (Runnable) argument, extra);
                return;
            case 4:
                AudioRendererEventListener.EventDispatcher.h((AudioRendererEventListener.EventDispatcher) target, (Format) argument, (DecoderReuseEvaluation) extra);
                return;
            case 5:
                DrmSessionEventListener.EventDispatcher.e((DrmSessionEventListener.EventDispatcher) target, (DrmSessionEventListener) argument, (Exception) extra);
                return;
            case 6:
                MediaSourceEventListener.EventDispatcher.e((MediaSourceEventListener.EventDispatcher) target, (MediaSourceEventListener) argument, (MediaLoadData) extra);
                return;
            case 7:
                QueryInterceptorDatabase.g((QueryInterceptorDatabase) target, (String) argument, (Object[]) extra);
                return;
            case 8:
                QueryInterceptorDatabase.d((QueryInterceptorDatabase) target, (String) argument, (List) extra);
                return;
            case 9:
                DelayWatcher.a((DelayWatcher) target, (Path) argument, (WatchEvent) extra);
                return;
            // There is no case 11; kind 11 falls to the default HTTP failure branch and will cast
            // target to CallbackRelay.
            case 10:
                FusionAuthProxy.a((FusionAuthProxy) target, (String) argument, (AlicomFusionAuthToken) extra);
                return;
            case 12:
                SessionManager.a((SessionManager) target, (Context) argument, (PerfSession) extra);
                return;
            case 13:
                TransportManager.f((TransportManager) target, (GaugeMetric) argument, (ApplicationProcessState) extra);
                return;
            case 14:
                TransportManager.c((TransportManager) target, (TraceMetric) argument, (ApplicationProcessState) extra);
                return;
            case 15:
                TransportManager.d((TransportManager) target, (NetworkRequestMetric) argument, (ApplicationProcessState) extra);
                return;
            case 16:
                ConfigGetParameterHandler.a((BiConsumer) target, (String) argument, (ConfigContainer) extra);
                return;
            case 17:
                DiffUtil.DiffResult result = (DiffUtil.DiffResult) target;
                RecyclerAdapter recyclerAdapter = (RecyclerAdapter) argument;
                List list = (List) extra;
                // With no diff result the adapter replaces its items wholesale instead of
                // dispatching granular updates.
                if (result == null) {
                    recyclerAdapter.setItems(list);
                    return;
                }
                // The items list is refilled before dispatchUpdatesTo so the adapter already holds
                // the new contents when change notifications arrive; a null list leaves it empty.
                if (!recyclerAdapter.items.isEmpty()) {
                    recyclerAdapter.items.clear();
                }
                if (list != null) {
                    recyclerAdapter.items.addAll(list);
                }
                result.dispatchUpdatesTo(recyclerAdapter);
                recyclerAdapter.onItemsUpdated();
                return;
            */
            case 18:
                com.bytedance.sdk.commonsdk.biz.proguard.pay.AdLoadCallback adLoadCallback = (com.bytedance.sdk.commonsdk.biz.proguard.pay.AdLoadCallback) target;
                Activity activity = (Activity) argument;
                String payInfo = (String) extra;
                // Forces a NullPointerException here if the callback is null, before the blocking
                // payment call starts.
                adLoadCallback.getClass();
                // payV2 blocks until the payment flow finishes, so this kind must run off the main
                // thread; the result reaches the UI through the handler.
                Map<String, String> payV2 = new PayTask(activity).payV2(payInfo, true);
                payV2.toString();
                Message message = new Message();
                // The handler distinguishes this result by what == 1.
                message.what = 1;
                message.obj = payV2;
                adLoadCallback.handler.sendMessage(message);
                return;
            /* Left out: Cronet's supplier lambda and Retrofit's callback executor (20 and the default), over their private classes.
            case 19:
                ObservableSupplierImpl.b((ObservableSupplierImpl) target, argument, (Callback) extra);
                return;
            case 20:
                CallbackRelay relay = (CallbackRelay) target;
                HttpCallback callback = (HttpCallback) argument;
                HttpResponse response = (HttpResponse) extra;
                CallbackCall call = (CallbackCall) relay.call;
                // A call cancelled after its response arrived is still reported as a failure with
                // an IOException, never as a response.
                if (call.delegate.isCanceled()) {
                    callback.onFailure(call, new IOException("Canceled"));
                    return;
                } else {
                    callback.onResponse(call, response);
                    return;
                }
            // Every kind not matched above, including 11 and anything over 20, is treated as an
            // HTTP failure with extra as the Throwable.
            default:
                CallbackRelay failedRelay = (CallbackRelay) target;
                HttpCallback failedCallback = (HttpCallback) argument;
                failedCallback.onFailure((CallbackCall) failedRelay.call, (Throwable) extra);
                return;
            */
        }
    }

    /**
     * Shortcut for kind 1 with the fields matching the argument order used by case 1.
     */
    public TaskRunner(ImageProcessor.Request request, InternalImageProcessor internalImageProcessor, CallbackToFutureAdapter.Completer completer) {
        this.kind = 1;
        this.target = internalImageProcessor;
        this.extra = completer;
        this.argument = request;
    }
}

/*
 * Adapts one stored triple of objects to several library callback interfaces, so a single instance
 * can be registered as a CameraX transformation listener, a datatransport critical section, a
 * Tasks continuation or success listener, or a jsoup node visitor. Each callback method casts the
 * three fields to the types it needs and forwards them, with the callback's own argument, to a
 * static method on the class named in the call. The kind code is read only in then(), where it
 * picks between two continuations. The caller must fill the fields with types matching the
 * interface the instance is registered as.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.dispatch2;

import androidx.camera.core.SurfaceOutput;
import androidx.camera.core.SurfaceRequest;
import androidx.camera.core.processing.SettableSurface;
import androidx.camera.core.processing.SurfaceProcessorNode;

import com.google.android.datatransport.runtime.EventInternal;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.DefaultScheduler;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.internal.ConfigContainer;
import com.google.firebase.remoteconfig.internal.ConfigRealtimeHttpClient;
import com.google.firebase.remoteconfig.internal.rollouts.RolloutsStateSubscriptionsHandler;
import com.google.firebase.remoteconfig.interop.rollouts.RolloutsStateSubscriber;

import org.jsoup.nodes.Element;
import org.jsoup.nodes.Node;
import org.jsoup.select.Collector;
import org.jsoup.select.Elements;
import org.jsoup.select.Evaluator;
import org.jsoup.select.NodeVisitor;

public final class CallbackDispatcher implements SurfaceRequest.TransformationInfoListener, SynchronizationGuard.CriticalSection, Continuation, OnSuccessListener, NodeVisitor {
    public final Object owner;
    public final Object source;
    public final Object extra;

    /**
     * The fields are set only here and nothing is checked, so a field of the wrong type surfaces
     * as a ClassCastException when the callback fires, not at construction.
     */
    public CallbackDispatcher(int kind, Object owner, Object source, Object extra) {
        this.kind = kind;
        this.owner = owner;
        this.source = source;
        this.extra = extra;
    }

    public final int kind;

    @Override // com.google.android.datatransport.runtime.synchronization.SynchronizationGuard.CriticalSection
    public final Object execute() {
        return DefaultScheduler.a((DefaultScheduler) this.owner, (TransportContext) this.source, (EventInternal) this.extra);
    }

    @Override // org.jsoup.select.NodeVisitor
    public final void head(Node node, int depth) {
        Collector.a((Evaluator) this.owner, (Element) this.source, (Elements) this.extra, node, depth);
    }

    @Override // com.google.android.gms.tasks.OnSuccessListener
    public final void onSuccess(Object result) {
        // The Task result is cast to ConfigContainer, so this listener works only on a task that
        // yields one.
        RolloutsStateSubscriptionsHandler.a((RolloutsStateSubscriptionsHandler) this.owner, (Task) this.source, (RolloutsStateSubscriber) this.extra, (ConfigContainer) result);
    }

    @Override // androidx.camera.core.SurfaceRequest.TransformationInfoListener
    public final void onTransformationInfoUpdate(SurfaceRequest.TransformationInfo transformationInfo) {
        SurfaceProcessorNode.b((SurfaceOutput) this.owner, (SettableSurface) this.source, (SettableSurface) this.extra, transformationInfo);
    }

    @Override // com.google.android.gms.tasks.Continuation
    public final Object then(Task task) {
        int kind = this.kind;
        Object extra = this.extra;
        Object source = this.source;
        Object owner = this.owner;
        // A kind of 2 selects FirebaseRemoteConfig.h. Every other value, for example 0 or 7, falls
        // to ConfigRealtimeHttpClient.b. Either way the completed task is passed last.
        switch (kind) {
            case 2:
                return FirebaseRemoteConfig.h((FirebaseRemoteConfig) owner, (Task) source, (Task) extra, task);
            default:
                return ConfigRealtimeHttpClient.b((ConfigRealtimeHttpClient) owner, (Task) source, (Task) extra, task);
        }
    }
}

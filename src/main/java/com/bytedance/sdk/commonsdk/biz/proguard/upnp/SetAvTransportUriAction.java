/*
 * Sends a SetAVTransportURI request, which gives the renderer a media URI and its metadata. The
 * constructor builds the request, stores the proxy and reload callback, and logs the URI at fine
 * level. On a device reply, the proxy reports success with Unit or failure with a message to that
 * callback.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.upnp;

import com.bytedance.sdk.commonsdk.biz.proguard.device.DeviceService;
import com.bytedance.sdk.commonsdk.biz.proguard.invocation.RequestContext;
import com.bytedance.sdk.commonsdk.biz.proguard.protocol.SubscriptionEvent;
import com.bytedance.sdk.commonsdk.biz.proguard.text.LogQueueHolder;
import com.bytedance.sdk.commonsdk.biz.proguard.logging2.LoggedBase;
import com.bytedance.sdk.commonsdk.biz.proguard.values.UnsignedIntValue;
import com.zalvoza.bbappyjjc.activity.video.ReloadCallback;

import kotlin.Unit;

public final class SetAvTransportUriAction extends LoggedBase {

    public final ServiceProxy service;
    public final ActionCallback callback;

    public SetAvTransportUriAction(String initialUri, String metadata, ServiceProxy service, ReloadCallback callback, DeviceService deviceService) {
        // createRequest is static because it runs before the superclass constructor, when no
        // fields are set yet.
        super(createRequest(deviceService, initialUri, metadata));
        this.service = service;
        this.callback = callback;
        // LOGGER comes from the base class; the log line is formatted from a fixed prefix plus the
        // URI.
        String logMessage = LogQueueHolder.format("Creating SetAVTransportURI action for URI: ", initialUri);
        LOGGER.fine(logMessage);
    }

    /**
     * Sets InstanceID to 0, CurrentURI to the URI and CurrentURIMetaData to the metadata, each put
     * with the value first and the argument name second.
     */
    private static RequestContext createRequest(DeviceService deviceService, String initialUri, String metadata) {
        UnsignedIntValue instanceId = new UnsignedIntValue(0L);
        RequestContext request = new RequestContext(deviceService.findAction("SetAVTransportURI"));
        request.put(instanceId, "InstanceID");
        request.put(initialUri, "CurrentURI");
        request.put(metadata, "CurrentURIMetaData");
        return request;
    }

    @Override
    public final void onActionFailure(RequestContext request, SubscriptionEvent response, String message) {
        // A null message is replaced with "Error" before the proxy reports the failure.
        String errorMessage = message == null ? "Error" : message;
        service.reportFailure(callback, errorMessage);
    }

    @Override
    public final void onActionSuccess(RequestContext request) {
        // Success carries no data, so Unit.INSTANCE is passed as the result.
        service.reportSuccess(callback, Unit.INSTANCE);
    }
}

/*
 * Sends a Stop request for one device service and reports the outcome through the proxy to an
 * AdCallback held as an ActionCallback. The request is built statically before the base
 * constructor runs. Failure messages default to "Error", and success reports Unit.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.upnp;

import com.bytedance.sdk.commonsdk.biz.proguard.device.DeviceService;
import com.bytedance.sdk.commonsdk.biz.proguard.invocation.RequestContext;
import com.bytedance.sdk.commonsdk.biz.proguard.protocol.SubscriptionEvent;
import com.bytedance.sdk.commonsdk.biz.proguard.refresh.AdCallback;
import com.bytedance.sdk.commonsdk.biz.proguard.logging2.StaticLoggedBase;
import com.bytedance.sdk.commonsdk.biz.proguard.values.UnsignedIntValue;

import kotlin.Unit;

public final class StopAction extends StaticLoggedBase {

    public final ServiceProxy service;
    public final ActionCallback callback;

    public StopAction(ServiceProxy service, AdCallback callback, DeviceService deviceService) {
        super(createRequest(deviceService));
        this.service = service;
        this.callback = callback;
    }

    /**
     * InstanceID 0 is the only argument Stop carries.
     */
    private static RequestContext createRequest(DeviceService deviceService) {
        UnsignedIntValue instanceId = new UnsignedIntValue(0L);
        RequestContext request = new RequestContext(deviceService.findAction("Stop"));
        request.put(instanceId, "InstanceID");
        return request;
    }

    @Override
    public final void onActionFailure(RequestContext request, SubscriptionEvent response, String message) {
        // A null message becomes "Error" before the failure reaches the callback.
        String errorMessage = message == null ? "Error" : message;
        service.reportFailure(callback, errorMessage);
    }

    @Override
    public final void onActionSuccess(RequestContext request) {
        // Stop returns no data, so Unit.INSTANCE is reported as the result.
        service.reportSuccess(callback, Unit.INSTANCE);
    }
}

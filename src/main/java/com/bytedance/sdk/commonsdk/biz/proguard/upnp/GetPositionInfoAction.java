/*
 * Builds and runs the GetPositionInfo request for one device service. The constructor builds the
 * request before the base class takes it, and keeps the proxy and callback for later. Failures are
 * routed back through the proxy to the stored callback. This class does not override a success
 * handler, so the base class handles success.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.upnp;

import com.bytedance.sdk.commonsdk.biz.proguard.callbacks5.PositionCallback;
import com.bytedance.sdk.commonsdk.biz.proguard.device.DeviceService;
import com.bytedance.sdk.commonsdk.biz.proguard.invocation.RequestContext;
import com.bytedance.sdk.commonsdk.biz.proguard.protocol.SubscriptionEvent;
import com.bytedance.sdk.commonsdk.biz.proguard.transport.PositionInfoActionBase;
import com.bytedance.sdk.commonsdk.biz.proguard.values.UnsignedIntValue;

public final class GetPositionInfoAction extends PositionInfoActionBase {
    public final ServiceProxy service;
    public final ActionCallback callback;

    /**
     * The PositionCallback is stored in a field of type ActionCallback, so failure reports reach
     * the caller's position callback.
     */
    public GetPositionInfoAction(ServiceProxy service, PositionCallback callback, DeviceService deviceService) {
        super(createRequest(deviceService));
        this.service = service;
        this.callback = callback;
    }

    /**
     * Looks up the GetPositionInfo action on the service and sets InstanceID to 0, the only
     * argument this request carries.
     */
    private static RequestContext createRequest(DeviceService deviceService) {
        UnsignedIntValue instanceId = new UnsignedIntValue(0L);
        RequestContext request = new RequestContext(deviceService.findAction("GetPositionInfo"));
        request.put(instanceId, "InstanceID");
        return request;
    }

    @Override
    public final void onActionFailure(RequestContext request, SubscriptionEvent response, String message) {
        // A null message becomes "Error", so the proxy always receives non-null text. For example,
        // a null message is reported as "Error".
        String errorMessage = message == null ? "Error" : message;
        service.reportFailure(callback, errorMessage);
    }
}

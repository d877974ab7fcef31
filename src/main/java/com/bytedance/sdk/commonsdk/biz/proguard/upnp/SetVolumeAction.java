/*
 * Sends a SetVolume request for the master channel to one device service. The constructor builds
 * the request from the desired volume and stores the proxy; no callback is taken. Success and
 * failure are still forwarded through the proxy with the stored callback.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.upnp;

import com.bytedance.sdk.commonsdk.biz.proguard.audio.AudioChannel;
import com.bytedance.sdk.commonsdk.biz.proguard.device.DeviceService;
import com.bytedance.sdk.commonsdk.biz.proguard.invocation.RequestContext;
import com.bytedance.sdk.commonsdk.biz.proguard.protocol.SubscriptionEvent;
import com.bytedance.sdk.commonsdk.biz.proguard.rendering.VolumeActionBase;
import com.bytedance.sdk.commonsdk.biz.proguard.values.UnsignedIntValue;
import com.bytedance.sdk.commonsdk.biz.proguard.values.UnsignedShortValue;

import kotlin.Unit;

public final class SetVolumeAction extends VolumeActionBase {
    public final ServiceProxy service;
    public final ActionCallback callback;

    /**
     * No callback parameter exists, so the callback field is set to null and both reports pass
     * null to the proxy.
     */
    public SetVolumeAction(ServiceProxy service, DeviceService deviceService, long desiredVolume) {
        super(createRequest(deviceService, desiredVolume));
        this.service = service;
        this.callback = null;
    }

    /**
     * Sets InstanceID to 0, Channel to the master channel's string form, and DesiredVolume wrapped
     * as an unsigned short value built from the long.
     */
    private static RequestContext createRequest(DeviceService deviceService, long desiredVolume) {
        UnsignedIntValue instanceId = new UnsignedIntValue(0L);
        RequestContext request = new RequestContext(deviceService.findAction("SetVolume"));
        request.put(instanceId, "InstanceID");
        request.put(AudioChannel.Master.toString(), "Channel");
        request.put(new UnsignedShortValue(desiredVolume), "DesiredVolume");
        return request;
    }

    @Override
    public final void onActionFailure(RequestContext request, SubscriptionEvent response, String message) {
        // A null message is reported as "Error".
        String errorMessage = message == null ? "Error" : message;
        service.reportFailure(callback, errorMessage);
    }

    @Override
    public final void onActionSuccess(RequestContext request) {
        // Success has no payload, so Unit.INSTANCE is passed.
        service.reportSuccess(callback, Unit.INSTANCE);
    }
}

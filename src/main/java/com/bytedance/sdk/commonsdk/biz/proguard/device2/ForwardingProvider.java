package com.bytedance.sdk.commonsdk.biz.proguard.device2;

import java.util.Map;

import ms.security.device.core.Pgl.SessionApi;
import ms.security.device.core.Pgl.TrackerSession;

public final class ForwardingProvider implements SessionApi.Listener {
    public final SessionApi.Listener delegate;

    public ForwardingProvider(TrackerSession tracker) {
        super();
        this.delegate = tracker;
    }

    @Override
    public final Map send(String type, byte[] event) {
        return this.delegate.send(type, event);
    }

    @Override
    public final void begin(String value) {
        this.delegate.begin(value);
    }

    @Override
    public final void end(String value) {
        this.delegate.end(value);
    }
}

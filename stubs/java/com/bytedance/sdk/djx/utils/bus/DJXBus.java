// Stand-in for the short-drama SDK's event bus; nothing in this stand-in subscribes, so an event goes no
// further.
package com.bytedance.sdk.djx.utils.bus;

public final class DJXBus {
    private static final DJXBus INSTANCE = new DJXBus();

    public static DJXBus getInstance() {
        return INSTANCE;
    }

    public void sendEvent(Object event) {
    }
}

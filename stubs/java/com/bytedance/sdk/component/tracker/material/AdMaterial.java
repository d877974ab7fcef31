// Stand-in for the CSJ ads SDK's material of a tracked event: the event and its key; delivering it sends
// nothing anywhere.
package com.bytedance.sdk.component.tracker.material;

import com.bytedance.sdk.component.j.n.pv;

public class AdMaterial {
    private final pv event;

    public AdMaterial(String type) {
        this.event = new pv(type);
    }

    public pv getEvent() {
        return event;
    }

    public String getKey() {
        return event.pv();
    }

    public void deliver(Object target) {
    }
}

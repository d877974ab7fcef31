// Stand-in for the CSJ ads SDK's registry of event sources; none is registered, so an event has no start
// or end events.
package com.bytedance.sdk.component.tracker.event;

import com.bytedance.sdk.component.j.n.pv;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class EventRegistry {
    private EventRegistry() {
    }

    public static Source lookup(String key) {
        return new Source();
    }

    public static final class Source {
        public List<pv> startEvents(pv event, String tag, Map<String, Object> extra) {
            return new ArrayList<>();
        }

        public List<pv> endEvents(pv event, String tag, Map<String, Object> extra) {
            return new ArrayList<>();
        }
    }
}

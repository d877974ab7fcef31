// Stand-in for APM Insight's crash monitor: it keeps its tags and uploads nothing.
package com.apm.insight;

import java.util.HashMap;
import java.util.Map;

public class MonitorCrash {
    public final Map<String, String> tags = new HashMap<>();

    public MonitorCrash addTags(String key, String value) {
        tags.put(key, value);
        return this;
    }
}

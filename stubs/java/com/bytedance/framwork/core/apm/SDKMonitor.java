// Stand-in for the CSJ ads SDK's performance monitor; it reports nothing anywhere.
package com.bytedance.framwork.core.apm;

import org.json.JSONObject;

public class SDKMonitor {
    public void monitorCommonLogInternal(String type, JSONObject log, long time) {
    }

    public void monitorSLA(String serviceName, int type, JSONObject category, JSONObject metric, JSONObject extra,
            JSONObject common, long time) {
    }
}

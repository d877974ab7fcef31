// Stand-in for APM Insight's source of the app's common report parameters.
package com.apm.insight;

import java.util.List;
import java.util.Map;

public interface ICommonParams {
    Map getCommonParams();

    String getDeviceId();

    long getUserId();

    String getSessionId();

    List getPatchInfo();

    Map getPluginInfo();
}

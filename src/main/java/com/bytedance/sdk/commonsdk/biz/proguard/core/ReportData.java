/*
 * Interface whose seven getters supply the report metadata that SdkCore.init passes to
 * MultiHolder.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.core;

import java.util.List;
import java.util.Map;

public interface ReportData {
    List getThreadList();

    String getAppVersion();

    String getEventHash();

    Map getHeaders();

    String getName();

    Map getPayload();

    Map getWatchCounts();
}

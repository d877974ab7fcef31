/*
 * Plain holder for one report event's name, category, action, label, value, source and extra map.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.report;

import java.util.Map;

public final class ReportData {
    public String action;
    public String category;
    public String eventName;
    public String label;
    public String source;
    public Map extras;
    public String value;
}

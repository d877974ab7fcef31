/*
 * Sends report requests either through a JSON event builder or to a wrapped ItemListener. The
 * three-argument pv takes the builder path only when enabled, version and config allow it.
 * Otherwise, and always for the ChildView overload, the request goes to delegate when one is set.
 * On the builder path, the report data and sinks are stored on one lazily created
 * ServiceConnector, whose own pv() forwards them to that same delegate. buildJson separately
 * flattens an event into a JSON object.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.service;

import com.bytedance.sdk.commonsdk.biz.proguard.adevents.AdCallbackHub;
import com.bytedance.sdk.commonsdk.biz.proguard.dispatch.DispatchCallback;
import com.bytedance.sdk.commonsdk.biz.proguard.report.ErrorSink;
import com.bytedance.sdk.commonsdk.biz.proguard.report.ItemListener;
import com.bytedance.sdk.commonsdk.biz.proguard.report.ReportData;
import com.bytedance.sdk.commonsdk.biz.proguard.report.ResultSink;
import com.bytedance.sdk.commonsdk.biz.proguard.view.ChildView;
import com.bytedance.sdk.component.j.n.pv;
import com.bytedance.sdk.component.j.pv.av;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public final class ReportingDelegate implements ItemListener {

    public boolean enabled;
    public boolean ready;
    public String version;
    public JSONObject config;

    public volatile ServiceConnector serviceConnector;
    public ItemListener delegate;

    /**
     * Returns {"type": ...} plus every extra entry, and an extra keyed "type" overwrites it:
     * extras {"type":"b"} give type "b". A null event gives an empty object and leaves reportData
     * untouched.
     */
    public static JSONObject buildJson(ChildView rawAd, ReportData reportData, pv adEvent) {
        try {
            final JSONObject result = new JSONObject();
            if (adEvent == null) {
                return result;
            }

            final Map<String, String> eventExtraJsonMap = adEvent.n();
            final String eventType = adEvent.pv();
            reportData.view = rawAd;

            result.put("type", eventType);
            if (eventExtraJsonMap == null || eventExtraJsonMap.isEmpty()) {
                return result;
            }

            for (Map.Entry<String, String> entry : eventExtraJsonMap.entrySet()) {
                result.put(entry.getKey(), entry.getValue());
            }
            return result;
        } catch (JSONException unused) {
            // A JSON failure returns a fresh empty object rather than a partly filled one.
            return new JSONObject();
        }
    }


    /**
     * Double-checked locking: the volatile field is read without a lock, then checked again under
     * the ServiceConnector.class lock, so concurrent first callers end up sharing one connector.
     */
    public final ServiceConnector obtainConnector() {
        if (serviceConnector != null) {
            return serviceConnector;
        }

        synchronized ((ServiceConnector.class)) {
            if (serviceConnector != null) {
                return serviceConnector;
            }

            serviceConnector = new ServiceConnector(this);
        }

        return serviceConnector;
    }

    @Override
    public final void pv(ReportData reportData, ResultSink resultCallback, ErrorSink errorCallback) {

        // Routed through the event builder only when enabled, at version "3" or later, with a config.
        if (enabled && version != null && "3".compareTo(version) <= 0 && config != null) {
            if (serviceConnector == null) {
                serviceConnector = obtainConnector();
            }
            // Each call overwrites these fields on the single shared connector, and they are what
            // ServiceConnector.pv() passes on to delegate.
            serviceConnector.data = reportData;
            serviceConnector.extra = resultCallback;
            ((ServiceConnector) serviceConnector).callback = errorCallback;

            JSONObject adData = reportData.json;
            if (adData != null) {
                new av.pv(adData.optString("type")).av(config).pv(
                        new AdCallbackHub(this, 13)
                ).pv().pv();
            }
            // Returning here keeps delegate from being called directly on this path, even when
            // reportData.json is null and nothing is built.
            return;
        }

        if (delegate != null) {
            delegate.pv(reportData, resultCallback, errorCallback);
        }
    }

    @Override
    public final void pv(ChildView rawAd, String featureId, DispatchCallback result) {
        if (delegate == null) {
            return;
        }
        ItemListener internalReportingDispatcher = delegate;
        internalReportingDispatcher.pv(rawAd, featureId, result);
    }
}

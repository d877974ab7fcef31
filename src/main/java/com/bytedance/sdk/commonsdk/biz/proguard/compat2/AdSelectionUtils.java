/*
 * Static helpers that build Android ad-selection objects and mark an EditText as a handwriting
 * delegate. Each helper forwards straight to the platform call and keeps no state between calls,
 * and warmUp does nothing.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.compat2;

import android.adservices.adselection.AdSelectionConfig;
import android.adservices.adselection.ReportImpressionRequest;
import android.widget.EditText;

public abstract class AdSelectionUtils {
    public static AdSelectionConfig.Builder newConfigBuilder() {
        return new AdSelectionConfig.Builder();
    }

    public static ReportImpressionRequest newReportImpressionRequest(long adSelectionId, AdSelectionConfig adSelectionConfig) {
        return new ReportImpressionRequest(adSelectionId, adSelectionConfig);
    }

    public static void warmUp() {
    }

    public static void enableHandwriting(EditText editText) {
        editText.setIsHandwritingDelegate(true);
    }

}

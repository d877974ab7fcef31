/*
 * Orders BaseUrl objects by ascending priority, breaking ties by serviceLocation in natural string
 * order; arguments that are not BaseUrl fail the cast.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.streamtasks;

import androidx.media3.exoplayer.dash.BaseUrlExclusionList;
import androidx.media3.exoplayer.dash.manifest.BaseUrl;

import java.util.Comparator;

public final class BaseUrlComparator implements Comparator {
    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        return Comparator.comparingInt((BaseUrl baseUrl) -> baseUrl.priority).thenComparing(baseUrl -> baseUrl.serviceLocation).compare((BaseUrl) obj, (BaseUrl) obj2);
    }
}

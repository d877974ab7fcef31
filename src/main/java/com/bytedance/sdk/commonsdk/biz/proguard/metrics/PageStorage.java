/*
 * Storage contract for metrics entries keyed by string, with single lookup, bulk read, insert,
 * update and clear.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.metrics;

import java.util.List;

public interface PageStorage {
    void clear();

    MetricsEntry get(String pageName);

    List getAll();

    void insert(String key , MetricsEntry entry);

    void update(String key , MetricsEntry entry);
}

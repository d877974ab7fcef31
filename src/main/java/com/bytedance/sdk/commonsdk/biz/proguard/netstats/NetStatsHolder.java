/*
 * Builds one shared NetStatsRecorder when the class loads, giving it a synchronized, size-bounded
 * cache before publishing it.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.netstats;

import java.util.Collections;

public abstract class NetStatsHolder {
    public static final NetStatsRecorder instance;

    static {
        NetStatsRecorder netStatsRecorder = new NetStatsRecorder();
        netStatsRecorder.cache = Collections.synchronizedMap(new BoundedLinkedMap(netStatsRecorder));
        instance = netStatsRecorder;
    }
}

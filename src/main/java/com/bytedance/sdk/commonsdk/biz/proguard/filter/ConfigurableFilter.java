/*
 * Concrete filter that stores the key set, per-key field sets and mode that the inherited
 * filterParams reads.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.filter;

import java.util.HashMap;
import java.util.HashSet;

public final class ConfigurableFilter extends AbstractFilter {

    public final int mode;

    public ConfigurableFilter(HashSet hashSet, HashMap hashMap, int mode) {
        this.mode = mode;
        keySet = hashSet;
        keyFilters = hashMap;
    }

}

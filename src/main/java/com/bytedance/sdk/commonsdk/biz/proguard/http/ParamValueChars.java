package com.bytedance.sdk.commonsdk.biz.proguard.http;

import java.util.BitSet;

/**
 * Holds the baseChars set without ';'.
 */
public final class ParamValueChars extends BitSet {
    public ParamValueChars() {
        this.or(HeaderCharSets.baseChars);
        this.clear(59);
    }
}

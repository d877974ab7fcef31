package com.bytedance.sdk.commonsdk.biz.proguard.http;

import java.util.BitSet;

/**
 * Holds the baseChars set without ';' and '='.
 */
public final class ParamNameChars extends BitSet {
    public ParamNameChars() {
        this.or(HeaderCharSets.baseChars);
        this.clear(59);
        this.clear(61);
    }
}

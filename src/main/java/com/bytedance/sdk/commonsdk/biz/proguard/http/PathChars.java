package com.bytedance.sdk.commonsdk.biz.proguard.http;

import java.util.BitSet;

/**
 * Holds baseChars plus '/' and '?'.
 */
public final class PathChars extends BitSet {
    public PathChars() {
        this.or(HeaderCharSets.baseChars);
        this.set(47);
        this.set(63);
    }
}

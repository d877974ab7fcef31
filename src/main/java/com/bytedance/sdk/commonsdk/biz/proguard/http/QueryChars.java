/*
 * Starts from URIUtil.ALLOWED, adds character codes 47 and 63 as PathChars does, then clears codes
 * 61, 38 and 43.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.http;

import java.util.BitSet;

import org.jupnp.util.URIUtil;

public final class QueryChars extends BitSet {
    public QueryChars() {
        this.or(URIUtil.ALLOWED);
        this.set(47);
        this.set(63);
        this.clear(61);
        this.clear(38);
        this.clear(43);
    }
}
